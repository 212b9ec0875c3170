/*
 * Click listener holding a target and a kind code; only kind 7 acts, and the view is never read.
 * For kind 7, a target that is not an Activity makes the cast throw ClassCastException.
 */
package listener;

import android.app.Activity;
import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 7 closes the status screen.
        if (kind == 7) {
            ((Activity) target).finish();
        }
    }
}
