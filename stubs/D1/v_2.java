// Stand-in: the player library's control view.
package D1;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.common.Player;

public class v_2 extends View {
    public Player V0;
    public final Rows R = new Rows();
    public final PopupWindow W;
    // The speed list, the audio track list and the settings button.
    public Object S, U;
    public View o0;
    public Object shown;

    public v_2(Context context) {
        super(context);
        W = new PopupWindow(new View(context), 100, 100);
    }

    // Shows the settings popup with the given list at the anchor.
    public void e(Object list, View anchor) {
        shown = list;
        W.showAsDropDown(anchor);
    }

    // The settings list: f(row, text) sets a row's second line.
    public static final class Rows {
        public final String[] subTexts = new String[2];

        public void f(int row, String text) {
            subTexts[row] = text;
        }
    }
}
