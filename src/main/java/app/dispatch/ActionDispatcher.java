/*
 * Bundles several one-method callbacks into one class. The kind field, set at construction, picks
 * the branch that apply, get and invoke run, and the same number means a different action in each
 * method. apply maps an input value, get builds a new object or string on each call, and invoke
 * only touches the listener it receives.
 */
package app.dispatch;

import static androidx.media3.exoplayer.DefaultLoadControl.*;

import android.util.Base64;
import android.util.Log;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.effect.DefaultVideoFrameProcessor;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.common.base.Supplier;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;

public final class ActionDispatcher implements y4.t_2, Supplier, k6.a_2, ListenerSet.Event {

    /**
     * This is fixed for the object's life and read on every call, so one instance always takes the
     * same branch.
     */
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    public static void logEntry(K.k_2 pair) {
        // The cast of pair.I throws ClassCastException when that field is not a String.
        Log.w("PLAYER_TAG", pair.H + ": " + (String) pair.I);
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0:
                return ((CampaignImpression) input).getCampaignId();
            case 6:
                // Any error maps to the same shared value
                return n6.b_2.a;
            // Kinds other than 0 and 6 return the input as a byte array, and an input that is not
            // one throws ClassCastException.
            default:
                return (byte[]) input;
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // A new instance is built on each call from the DefaultLoadControl default buffer
                // constants.
                return new B0.m_2(
                    new S0.d_2(),
                    DEFAULT_MIN_BUFFER_MS,
                    DEFAULT_MAX_BUFFER_MS,
                    DEFAULT_BUFFER_FOR_PLAYBACK_MS,
                    DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS,
                    DEFAULT_TARGET_BUFFER_BYTES,
                    false);
            case 1:
                byte[] randomBytes = new byte[12];
                C0.C_2.i.nextBytes(randomBytes);
                // Twelve random bytes are 96 bits, which encode to exactly 16 URL-safe characters
                // with no padding and no line break.
                return Base64.encodeToString(randomBytes, Base64.URL_SAFE | Base64.NO_WRAP);
            case 2:
                return DefaultVideoFrameProcessor.Factory.Builder.class;
            default:
                // Any kind outside 0, 1 and 2, including a negative one, fails here.
                throw new IllegalStateException();
        }
    }

    @Override
    public void invoke(Object input) {
        AnalyticsListener listener = (AnalyticsListener) input;
        switch (kind) {
            case 0:
                // getClass is called only so that a null listener throws NullPointerException, and
                // both branches do the same thing.
                listener.getClass();
                break;
            default:
                listener.getClass();
                break;
        }
    }

    public ActionDispatcher(AnalyticsListener.EventTime event, String name, long first, long second, int kind) {
        this.kind = kind;
    }
}
