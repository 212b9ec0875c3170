package pe.hf.black20;

import scroll.ScrollerBase;
import scroll.SpeedyScroller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ORPlayerSpeedyLinearLayoutManager extends LinearLayoutManager {
    public ORPlayerSpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ORPlayerSpeedyLinearLayoutManager(int orientation) {
        super(orientation);
    }

    /**
     * Each call builds a new SpeedyScroller aimed at the given position and passes it to R0.
     */
    @Override
    public final void Q0(RecyclerView recyclerView, int position) {
        ScrollerBase speedyScroller = new SpeedyScroller(this, recyclerView.getContext(), 1);
        speedyScroller.targetPosition = position;

        R0(speedyScroller);
    }
}
