/*
 * Pins down ActionDispatcher, whose constructor's kind code picks what apply, get and invoke do;
 * every assertion builds its own dispatcher. The static logEntry is checked through Robolectric's
 * captured log.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.util.Log;

import androidx.media3.effect.DefaultVideoFrameProcessor;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherTest {
    @Test
    public void applyMapsByKind() {
        assertEquals("campaign-7", new ActionDispatcher(0).apply(new CampaignImpression("campaign-7")));
        assertSame(n6.b_2.a, new ActionDispatcher(6).apply(new IllegalStateException()));
        byte[] bytes = {1, 2};
        assertSame(bytes, new ActionDispatcher(3).apply(bytes));
        // Kind 3 casts its input to byte[]: the same array comes back, while a String fails the
        // cast.
        assertThrows(ClassCastException.class, () -> new ActionDispatcher(3).apply("text"));
    }

    @Test
    public void getGivesBufferingSessionIdAndBuilderClass() {
        B0.m_2 buffering = (B0.m_2) new ActionDispatcher(0).get();
        // All six fields are joined into one string, so a single failure shows every value at
        // once.
        assertEquals("50000 50000 1000 2000 -1 false", buffering.minBufferMs + " " + buffering.maxBufferMs + " " + buffering.bufferForPlaybackMs
                + " " + buffering.bufferForPlaybackAfterRebufferMs + " " + buffering.targetBufferBytes + " " + buffering.prioritizeTimeOverSize);
        String id = (String) new ActionDispatcher(1).get();
        // Exactly 16 word characters or hyphens; the id is also the failure message, so a bad one
        // is shown.
        assertTrue(id, id.matches("[\\w-]{16}"));
        // A second dispatcher gives a different id, so an id is made fresh on each call.
        assertNotEquals(id, new ActionDispatcher(1).get());
        assertSame(DefaultVideoFrameProcessor.Factory.Builder.class, new ActionDispatcher(2).get());
        assertThrows(IllegalStateException.class, () -> new ActionDispatcher(3).get());
    }

    @Test
    public void invokeNeedsListenerAndLogEntryWarns() {
        new ActionDispatcher(0).invoke(new AnalyticsListener() {});
        assertThrows(NullPointerException.class, () -> new ActionDispatcher(1).invoke(null));
        ActionDispatcher.logEntry(new K.k_2("bitrate", "high"));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("PLAYER_TAG").get(0);
        // Log.WARN is 5, so the expected text is "5 bitrate: high": the pair's two values joined
        // by a colon.
        assertEquals(Log.WARN + " bitrate: high", item.type + " " + item.msg);
    }
}
