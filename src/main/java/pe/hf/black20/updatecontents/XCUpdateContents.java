/*
 * Empty activity subclass; all its behaviour comes from Activity itself.
 */
package pe.hf.black20.updatecontents;

import android.app.Activity;

public class XCUpdateContents extends Activity {
}
