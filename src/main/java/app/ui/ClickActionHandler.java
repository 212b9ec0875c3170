/*
 * Handles clicks on player settings controls and activity buttons. kind picks the action, and
 * target is cast to the type that action needs, so a mismatched pair throws ClassCastException at
 * click time. Kinds 0 and 2 reset the player's audio or text track choice and close the settings
 * popup. Kind 1 routes a settings menu row to a submenu, kind 3 opens a YouTube link, and the
 * remaining kinds finish an update screen.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.ui.PlayerControlView;

import pe.hf.black20.MovieInfoActivity;
import pe.hf.black20.R;
import pe.hf.black20.fastogt.updatecontent.OTRUpdateContents;
import pe.hf.black20.updatecontents.XCUpdateContents;
import pe.hf.black20.util.Methods;

public final class ClickActionHandler implements View.OnClickListener {

    public final int kind;
    /**
     * Holds the object the chosen branch acts on, and its type must match kind.
     */
    public final Object target;


    public ClickActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PlayerControlView dialog = ((PlayerControlView.TrackSelectionAdapter) target).controlView;
                Player player;
                TrackSelectionParameters params;
                TrackSelectionParameters.Builder builder;

                // Without a player, or without the track-selection command, the click changes
                // nothing and the popup stays open.
                if ((player = dialog.player) != null && player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    params = dialog.player.getTrackSelectionParameters();

                    builder = params.buildUpon();
                    // Clearing the audio overrides and re-enabling the audio type returns audio to
                    // the player's automatic selection.
                    builder.clearOverridesOfType(C.TRACK_TYPE_AUDIO);
                    builder.setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false);

                    params = builder.build();

                    dialog.player.setTrackSelectionParameters(params);

                    String text = dialog.getResources().getString(R.string.track_selection_auto);

                    // Row 1 is the entry that kind 1 opens as the audio track list, so its sub
                    // text now shows the auto label.
                    dialog.settingsAdapter.setSubTextAtPosition(1, text);
                    dialog.settingsWindow.dismiss();
                }
                break;

            case 1:
                PlayerControlView.SettingViewHolder item = (PlayerControlView.SettingViewHolder) target;
                // An unbound holder reports RecyclerView.NO_POSITION (-1), which falls through to
                // the dismiss below, as any row past 1 does.
                int selection = item.getBindingAdapterPosition();

                if (selection == 0) {
                    // Throws if the anchor view is null before the popup is shown; selections other
                    // than 0 and 1 only dismiss.
                    View anchor = item.controlView.settingsButton;
                    anchor.getClass();
                    item.controlView.displaySettingsWindow(item.controlView.playbackSpeedAdapter, anchor);
                    break;
                }

                if (selection == 1) {
                    View anchor = item.controlView.settingsButton;
                    anchor.getClass();
                    item.controlView.displaySettingsWindow(item.controlView.audioTrackSelectionAdapter, anchor);
                    break;
                }

                item.controlView.settingsWindow.dismiss();
                break;

            case 2:
                PlayerControlView subtitle = ((PlayerControlView.TrackSelectionAdapter) target).controlView;
                Player subPlayer;
                TrackSelectionParameters subParams;
                TrackSelectionParameters.Builder subBuilder;

                if ((subPlayer = subtitle.player) != null && subPlayer.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    subParams = subtitle.player.getTrackSelectionParameters();

                    subBuilder = subParams.buildUpon();
                    subBuilder.clearOverridesOfType(C.TRACK_TYPE_TEXT);
                    // Every flag except the forced flag is ignored, and there is no preferred
                    // language or role, so only forced text tracks stay eligible for automatic
                    // selection and ordinary subtitles are turned off.
                    subBuilder.setIgnoredTextSelectionFlags(~C.SELECTION_FLAG_FORCED);
                    subBuilder.setPreferredTextLanguage(null);
                    subBuilder.setPreferredTextRoleFlags(0);

                    subParams = subBuilder.build();

                    subtitle.player.setTrackSelectionParameters(subParams);
                    // Unlike kind 0, this branch updates no settings row sub text.
                    subtitle.settingsWindow.dismiss();
                }
                break;

            case 3:
                MovieInfoActivity activity = (MovieInfoActivity) target;
                // The id is appended as the v query parameter, and a null id appends the text
                // null.
                String videoUrl = "http://www.youtube.com/watch?v=" + activity.youtubeId;

                try {
                    Uri uri = Uri.parse(videoUrl);
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, uri);

                    // When the check reports the app unavailable, the intent is left open to any
                    // handler. Otherwise it is bound to the YouTube app package, and any
                    // activities above an existing instance are cleared.
                    if (Methods.isYoutubeAppUnavailable()) {
                        appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    } else {
                        appIntent.setPackage("com.google.android.youtube");
                        appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }

                    // startActivity throws when no activity matches, for example when the bound
                    // package is not installed, and that sends control to the retry below.
                    activity.startActivity(appIntent);

                } catch (Exception e) {
                    // Retry without binding the intent to a package
                    try {
                        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl));
                        if (Methods.isYoutubeAppUnavailable()) {
                            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        } else {
                            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        }
                        activity.startActivity(webIntent);
                    } catch (Exception ex) {
                        // A second failure is only logged, so the click has no visible effect.
                        Log.e("PLAYER_TAG", "Failed to open YouTube video: " + ex.getMessage());
                    }
                }
                break;

            case 4:
                ((OTRUpdateContents) target).finish();
                break;

            // Any kind other than 0 to 4, including a negative one, finishes the target as an
            // XCUpdateContents screen.
            default:
                ((XCUpdateContents) target).finish();
                break;
        }
    }
}
