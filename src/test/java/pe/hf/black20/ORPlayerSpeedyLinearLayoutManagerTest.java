/*
 * Times a smooth scroll to item 150 of 200 on Robolectric's virtual clock, once with the speedy
 * manager and once with a plain LinearLayoutManager, and expects the speedy one to finish first.
 */
package pe.hf.black20;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ORPlayerSpeedyLinearLayoutManagerTest {

    // Smooth-scrolls 200 items to item 150 and gives the virtual time it took.
    private long scrollTime(LinearLayoutManager manager) {
        // Each call gets its own activity and list, so the two timings share no views.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public int getItemCount() {
                return 200;
            }

            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(activity);
                // 50-pixel rows make 200 items far taller than the screen, so a real scroll is
                // needed.
                item.setMinimumHeight(50);
                return new RecyclerView.ViewHolder(item) {};
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }
        });
        activity.setContentView(list);
        // The first layout runs before the clock is read, so only the scroll is timed.
        shadowOf(Looper.getMainLooper()).idle();
        long start = SystemClock.uptimeMillis();
        list.smoothScrollToPosition(150);
        do {
            // The clock moves only when idleFor advances it, so times come in 10 ms steps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        } while (list.getScrollState() != RecyclerView.SCROLL_STATE_IDLE);
        // Item 150 must be laid out, so a scroll that stopped early cannot pass as fast.
        assertNotNull(manager.findViewByPosition(150));
        return SystemClock.uptimeMillis() - start;
    }

    @Test
    public void scrollsToPositionFasterThanDefault() {
        // This constructor never uses its context, so null gives a default vertical manager.
        assertTrue(scrollTime(new ORPlayerSpeedyLinearLayoutManager(RecyclerView.VERTICAL)) < scrollTime(new LinearLayoutManager(null)));
    }
}
