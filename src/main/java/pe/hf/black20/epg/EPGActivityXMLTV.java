/*
 * Bare activity with a static dialog shared by all instances and outliving them.
 */
package pe.hf.black20.epg;

import android.app.Activity;
import android.app.Dialog;

public class EPGActivityXMLTV extends Activity {
    public static Dialog dialog;
}
