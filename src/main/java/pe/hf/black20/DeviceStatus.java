/*
 * Shows a status screen. onCreate picks a TV or phone splash image, hides the progress bar, fills
 * in the support email and phone from the app's private preferences, and wires the action button
 * to a ButtonClickListener. Each time the window gains focus, the system bars are hidden unless
 * Methods reports a TV with fullscreen allowed. On Android 11 and later this uses the insets
 * controller; on older versions it uses the legacy system UI flags. The static initializer loads
 * the native library that backs papi.
 */
package pe.hf.black20;

import insets.WindowUtils;

import display.DisplayUtils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import listener.ButtonClickListener;

import org.json.JSONObject;

import pe.hf.black20.util.Methods;

public class DeviceStatus extends Activity {
    public final DeviceStatus activity = this;

    public SharedPreferences preferences;
    public ProgressBar progressBar;

    public JSONObject deviceInfo;
    public JSONObject statusInfo;

    public String deviceName;
    public String deviceId;

    public TextView emailView;
    public TextView phoneView;
    public ImageButton actionButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_activity);

        // Cutout modes exist only from Android 9, so this step is skipped on older versions. The
        // window's attributes are changed by DisplayUtils and then set back so the change takes
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            DisplayUtils.applyCutoutMode(lp);
            getWindow().setAttributes(lp);
        }

        ImageView splashScreenImage = findViewById(R.id.splash_screen_image);
        if (Methods.isTv(activity)) {
            splashScreenImage.setBackgroundResource(R.drawable.splash_screen_tv);
        } else {
            splashScreenImage.setBackgroundResource(R.drawable.splash_screen_phone);
        }

        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.INVISIBLE);

        // Preferences come from a private file named after the package, and a key that is absent
        // yields null.
        preferences = activity.getSharedPreferences("pe.hf.black20", MODE_PRIVATE);
        preferences.getString("MAC", null);

        emailView = findViewById(R.id.info_email);
        phoneView = findViewById(R.id.info_phone);
        // When nothing is stored, setText receives null and the TextView shows empty text.
        emailView.setText(preferences.getString("support_email", null));
        phoneView.setText(preferences.getString("support_phone", null));

        actionButton = findViewById(R.id.action);
        actionButton.setOnClickListener(new ButtonClickListener(activity, 7));
        // Focusing the button lets a remote or D-pad press it without first moving focus.
        actionButton.requestFocus();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The bars are kept only when both checks are true; if either is false, they are
            // hidden.
            if (!(Methods.isTv() && Methods.isFullscreenAllowed(activity))) {
                // Hide the status and navigation bars
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowUtils.enableEdgeToEdge(getWindow());

                    // getInsetsController may return null, and in that case nothing is hidden or
                    // configured.
                    if (getWindow().getInsetsController() != null) {
                        getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        WindowUtils.configureInsets(getWindow().getInsetsController());
                    }
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    );
                }
            }
        }
    }

    public native static String papi();

    static {
        // Runs once, when the class is first initialized. If the library cannot be loaded, an
        // UnsatisfiedLinkError stops initialization before papi can be called.
        System.loadLibrary("native-lib");
    }
}
