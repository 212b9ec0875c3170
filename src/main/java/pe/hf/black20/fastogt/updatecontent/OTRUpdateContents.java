/*
 * Activity subclass that adds no members or behaviour of its own.
 */
package pe.hf.black20.fastogt.updatecontent;

import android.app.Activity;

public class OTRUpdateContents extends Activity {
}
