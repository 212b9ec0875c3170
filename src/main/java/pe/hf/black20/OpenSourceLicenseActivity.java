/*
 * Shows the bundled open source license page in a WebView as soon as the activity is created.
 */
package pe.hf.black20;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class OpenSourceLicenseActivity extends Activity {
    public WebView opensourcelicenseWebView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.openlicense_activity);

        opensourcelicenseWebView = findViewById(R.id.opensourcelicense_web_view);
        // The android_asset file URL reads opensourcelicense.html from the app's assets folder.
        opensourcelicenseWebView.loadUrl("file:///android_asset/opensourcelicense.html");
    }
}
