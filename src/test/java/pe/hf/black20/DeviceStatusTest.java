/*
 * Checks the startup status screen and the licences page. The launcher class comes from the
 * manifest, and the support contact and fullscreen flag go into shared preferences before launch;
 * the phone and television runs then differ in splash art and system bars.
 */
package pe.hf.black20;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DeviceStatusTest {
    /**
     * Status and navigation bars in one mask: the requested-visible types ANDed with it give 0
     * when both bars are hidden and BARS when both show.
     */
    private static final int BARS = WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars();

    // Starts the manifest's launcher activity with these preferences stored, and gives it focus.
    private DeviceStatus launch(String email, String phone) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // fullscreen_allowed is true in both tests, so the bars differ only by device type.
        context.getSharedPreferences("pe.hf.black20", Context.MODE_PRIVATE).edit().putString("support_email", email)
                .putString("support_phone", phone).putBoolean("fullscreen_allowed", true).commit();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage("pe.hf.black20");
        // Following the manifest's launcher keeps the test on whatever class it names; asSubclass
        // throws ClassCastException if that class is not a DeviceStatus.
        DeviceStatus activity = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(DeviceStatus.class), launcher).setup().get();
        // Focus is sent by hand so that behaviour tied to gaining focus has run before the checks.
        activity.onWindowFocusChanged(true);
        return activity;
    }

    @Test
    public void launcherShowsContactHidesBarsAndClosesFromButton() throws Exception {
        DeviceStatus activity = launch("help@example.com", "+51 1 234");
        assertEquals("help@example.com", activity.emailView.getText().toString());
        assertEquals("+51 1 234", activity.phoneView.getText().toString());
        // INVISIBLE, not GONE: the bar is hidden but still takes up its space.
        assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());
        assertTrue(activity.actionButton.isFocused());
        // The resource id the background was created from tells the phone art from the TV art.
        assertEquals(R.drawable.splash_screen_phone, shadowOf(activity.findViewById(R.id.splash_screen_image).getBackground()).getCreatedFromResId());
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        WindowInsetsController controller = activity.getWindow().getInsetsController();
        assertEquals(0, controller.getRequestedVisibleTypes() & BARS);
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, controller.getSystemBarsBehavior());

        activity.actionButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "television")
    public void tvWhereFullscreenIsAllowedKeepsBars() throws Exception {
        // A null value removes the preference, so this run has no contact stored.
        DeviceStatus activity = launch(null, null);
        assertEquals(R.drawable.splash_screen_tv, shadowOf(activity.findViewById(R.id.splash_screen_image).getBackground()).getCreatedFromResId());
        assertEquals(BARS, activity.getWindow().getInsetsController().getRequestedVisibleTypes() & BARS);
    }

    @Test
    public void licencesPageLoadsFromBundledAssets() throws Exception {
        OpenSourceLicenseActivity activity = Robolectric.buildActivity(OpenSourceLicenseActivity.class).setup().get();
        // The android_asset URL loads a file from the app's assets folder.
        assertEquals("file:///android_asset/opensourcelicense.html", shadowOf(activity.opensourcelicenseWebView).getLastLoadedUrl());
        assertTrue(new String(activity.getAssets().open("opensourcelicense.html").readAllBytes()).contains("Apache License"));
    }
}
