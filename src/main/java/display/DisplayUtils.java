/*
 * Writes the short-edges cutout mode into the given layout params; both the field and the constant
 * exist only from API 28.
 */
package display;

import android.view.WindowManager;

public final class DisplayUtils {
    // Lets the window lay out into the display cutout on the short edges.
    public static void applyCutoutMode(WindowManager.LayoutParams lp) {
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
