/*
 * A LinearLayoutManager whose smooth scrolling is done by a SpeedyScroller instead of the default
 * scroller. Both constructors otherwise set up the usual linear layout.
 */
package pe.hf.black20;

import scroll.SpeedyScroller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ORPlayerSpeedyLinearLayoutManager extends LinearLayoutManager {
    public ORPlayerSpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ORPlayerSpeedyLinearLayoutManager(int orientation) {
        // Builds with no context, the given orientation, and items in non-reversed order.
        super(null, orientation, false);
    }

    /**
     * Each call builds a new SpeedyScroller aimed at the given position and passes it to startSmoothScroll.
     */
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller speedyScroller = new SpeedyScroller(this, recyclerView.getContext(), 1);
        speedyScroller.setTargetPosition(position);

        // startSmoothScroll stops any smooth scroll already running before this one begins.
        startSmoothScroll(speedyScroller);
    }
}
