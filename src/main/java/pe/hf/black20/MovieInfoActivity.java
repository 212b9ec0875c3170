/*
 * Bare activity whose only addition is one public, mutable string field.
 */
package pe.hf.black20;

import android.app.Activity;

public class MovieInfoActivity extends Activity {
    // The YouTube id of the movie's trailer.
    public String youtubeId;
}
