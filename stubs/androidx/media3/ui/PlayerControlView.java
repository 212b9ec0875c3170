// Stand-in: media3-ui's control view, whose members used here are private in the library.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.common.Player;

public class PlayerControlView extends View {
    public Player player;
    public final SettingsAdapter settingsAdapter = new SettingsAdapter();
    public final PopupWindow settingsWindow;
    public Object playbackSpeedAdapter, audioTrackSelectionAdapter, shown;
    public View settingsButton;

    public PlayerControlView(Context context) {
        super(context);
        settingsWindow = new PopupWindow(new View(context), 100, 100);
    }

    /**
     * This stub only records the adapter and shows the popup under the anchor; media3 also puts
     * the adapter on its settings list, then sizes the window and shows it at an offset.
     */
    public void displaySettingsWindow(Object adapter, View anchor) {
        shown = adapter;
        settingsWindow.showAsDropDown(anchor);
    }

    // Each settings row's second line.
    public static final class SettingsAdapter {
        public final String[] subTexts = new String[2];

        public void setSubTextAtPosition(int position, String subText) {
            subTexts[position] = subText;
        }
    }

    public static class TrackSelectionAdapter {
        public final PlayerControlView controlView;

        public TrackSelectionAdapter(PlayerControlView controlView) {
            this.controlView = controlView;
        }
    }

    public static class SettingViewHolder {
        public final PlayerControlView controlView;
        private final int position;

        public SettingViewHolder(PlayerControlView controlView, int position) {
            this.controlView = controlView;
            this.position = position;
        }

        public int getBindingAdapterPosition() {
            return position;
        }
    }
}
