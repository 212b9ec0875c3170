/*
 * isTv(Context) reads the UI mode and caches the answer in a static that isTv() returns, so isTv()
 * gives false until the first isTv(Context) call. The fullscreen flag is a private preference,
 * false when unset.
 */
package pe.hf.black20.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

public final class Methods {
    // The last answer of isTv(Context), for callers with no context at hand.
    private static boolean tv;

    public static boolean isTv(Context context) {
        // uiMode also carries night-mode bits, so the type mask strips them before the television
        // comparison.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        tv = uiMode == Configuration.UI_MODE_TYPE_TELEVISION;
        return tv;
    }

    public static boolean isTv() {
        return tv;
    }

    public static boolean isFullscreenAllowed(Context context) {
        return context.getSharedPreferences("pe.hf.black20", Context.MODE_PRIVATE).getBoolean("fullscreen_allowed", false);
    }

    // Amazon's devices ship without the YouTube app.
    public static boolean isYoutubeAppUnavailable() {
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
