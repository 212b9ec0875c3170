/*
 * Two immersive-mode helpers: one stops the window's decor from fitting the system bars, the other
 * sets how hidden bars come back; both calls exist only from API 30.
 */
package insets;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowUtils {
    // The window draws behind the system bars.
    public static void enableEdgeToEdge(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    // Hidden bars come back only for a while on a swipe.
    public static void configureInsets(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
