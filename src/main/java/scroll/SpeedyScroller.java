/*
 * Overrides only the per-pixel time, so targeting and the final deceleration stay as in
 * LinearSmoothScroller.
 */
package scroll;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * A smooth scroller that takes a fifth of the default time per pixel.
 */
public final class SpeedyScroller extends LinearSmoothScroller {

    public SpeedyScroller(Object target, Context context, int kind) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // The default is 25 ms per inch over densityDpi: at 160 dpi that is 0.15625 ms per pixel,
        // here 0.03125.
        return super.calculateSpeedPerPixel(displayMetrics) / 5;
    }
}
