/*
 * Drives ClickActionHandler, whose target and kind code decide each click: track rows and settings
 * rows on the control view, the trailer button and the update screens. DialogDismissTask is
 * checked alongside on the EPG dialog. Clicks pass a null view, so the handler must act from its
 * target alone. A proxy player keeps whatever track parameters it is given in a one-slot array
 * that the tests read.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerControlView.SettingViewHolder;
import androidx.media3.ui.PlayerControlView.TrackSelectionAdapter;

import java.lang.reflect.Proxy;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import pe.hf.black20.MovieInfoActivity;
import pe.hf.black20.epg.EPGActivityXMLTV;
import pe.hf.black20.fastogt.updatecontent.OTRUpdateContents;
import pe.hf.black20.updatecontents.XCUpdateContents;

@RunWith(RobolectricTestRunner.class)
public class ClickActionHandlerTest {
    private static final String LINK = "http://www.youtube.com/watch?v=abc123";

    // A control view with its settings popup showing at the settings button.
    private PlayerControlView controlView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerControlView view = new PlayerControlView(activity);
        // The button becomes the content view so it is attached and can anchor the popup; the
        // adapter fields hold plain strings, so the list that is shown can be checked by identity.
        view.settingsButton = new View(activity);
        activity.setContentView(view.settingsButton);
        view.playbackSpeedAdapter = "speed list";
        view.audioTrackSelectionAdapter = "audio list";
        view.displaySettingsWindow(view.playbackSpeedAdapter, view.settingsButton);
        return view;
    }

    private void click(Object target, int kind) {
        new ClickActionHandler(target, kind).onClick(null);
    }

    // A player keeping the parameters it is given, with the track command if trackCommand.
    private Player player(boolean trackCommand, TrackSelectionParameters[] params) {
        return (Player) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Player.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                // Answers true only for the track-selection command, and only when trackCommand is
                // set.
                case "isCommandAvailable": return trackCommand && (int) args[0] == Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS;
                // No break: the new parameters are stored, then returned by the default branch,
                // which also serves getTrackSelectionParameters and every other call.
                case "setTrackSelectionParameters": params[0] = (TrackSelectionParameters) args[0];
                default: return params[0];
            }
        });
    }

    @Test
    public void audioAutoAndSubtitlesOffOnlyWithTheTrackCommand() {
        PlayerControlView view = controlView();
        // Start state: audio disabled, English preferred for text, plus one audio and one text
        // override; each group's track type comes from its mime type.
        TrackSelectionParameters.Builder start = TrackSelectionParameters.DEFAULT.buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).setPreferredTextLanguage("en");
        for (String type : new String[] {"audio/mp4a-latm", "text/vtt"}) {
            start.addOverride(new TrackSelectionOverride(new TrackGroup(new Format.Builder().setSampleMimeType(type).build()), 0));
        }
        TrackSelectionParameters[] params = {start.build()};
        // Each kind is clicked once with no player and once with a player lacking the command;
        // setting player back to null makes each round start with no player.
        for (int kind : new int[] {0, 2}) {
            click(new TrackSelectionAdapter(view), kind);
            view.player = player(false, params);
            click(new TrackSelectionAdapter(view), kind);
            view.player = null;
        }
        // Neither case may change anything: both overrides stay, the popup stays open and row 1
        // has no subtext.
        assertEquals(2, params[0].overrides.size());
        assertTrue(view.settingsWindow.isShowing());
        assertNull(view.settingsAdapter.subTexts[1]);

        view.player = player(true, params);
        click(new TrackSelectionAdapter(view), 0);
        // Kind 0 re-enables audio and drops the audio override but keeps the text one, labels row
        // 1 Auto and closes the popup.
        assertEquals(Set.of(), params[0].disabledTrackTypes);
        assertEquals(C.TRACK_TYPE_TEXT, params[0].overrides.keySet().iterator().next().type);
        assertEquals("Auto", view.settingsAdapter.subTexts[1]);
        assertFalse(view.settingsWindow.isShowing());
        click(new TrackSelectionAdapter(view), 2);
        assertTrue(params[0].overrides.isEmpty() && params[0].preferredTextLanguages.isEmpty());
        // Kind 2 clears every override and preferred text language; ~SELECTION_FLAG_FORCED is -3,
        // every flag bit but forced, so only the forced flag still counts.
        assertEquals(~C.SELECTION_FLAG_FORCED, params[0].ignoredTextSelectionFlags);
    }

    @Test
    public void settingsRowsShowTheirListOrClose() {
        PlayerControlView view = controlView();
        // Kind 1 shows the list for the row's position: 1 the audio list, 0 the speed list, while
        // 2 closes the popup.
        click(new SettingViewHolder(view, 1), 1);
        assertSame(view.audioTrackSelectionAdapter, view.shown);
        click(new SettingViewHolder(view, 0), 1);
        assertSame(view.playbackSpeedAdapter, view.shown);
        assertTrue(view.settingsWindow.isShowing());
        click(new SettingViewHolder(view, 2), 1);
        assertFalse(view.settingsWindow.isShowing());
    }

    // Clicks the trailer button and gives the intent started; with no YouTube app only a browser opens the link.
    private Intent trailer(boolean noYoutubeApp) {
        MovieInfoActivity movie = Robolectric.buildActivity(MovieInfoActivity.class).setup().get();
        movie.youtubeId = "abc123";
        // With checks on, starting an intent that nothing resolves throws; only the package-less
        // view of the link gets a resolver, so an intent aimed at the YouTube package cannot
        // start.
        shadowOf(movie.getApplication()).checkActivities(noYoutubeApp);
        shadowOf(movie.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK)), new ResolveInfo());
        click(movie, 3);
        Intent started = shadowOf(movie).getNextStartedActivity();
        assertEquals(LINK, started.getDataString());
        return started;
    }

    @Test
    public void trailerOpensInYoutubeAppElseAnyHandler() {
        // With checks off any intent starts, so the first one, aimed at the YouTube app, is the
        // one recorded.
        assertEquals("com.google.android.youtube", trailer(false).getPackage());
        assertNull(trailer(true).getPackage());
        // The manufacturer check skips the YouTube app even when it could start; Robolectric
        // resets this build value after the test.
        ShadowBuild.setManufacturer("Amazon");
        Intent amazon = trailer(false);
        assertNull(amazon.getPackage());
        // The fallback gets NEW_TASK plus MULTIPLE_TASK, 0x18000000, so it opens in a separate new
        // task each time.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, amazon.getFlags());
    }

    @Test
    public void closesUpdateScreensAndEpgDialog() {
        OTRUpdateContents otr = Robolectric.buildActivity(OTRUpdateContents.class).setup().get();
        XCUpdateContents xc = Robolectric.buildActivity(XCUpdateContents.class).setup().get();
        click(otr, 4);
        click(xc, 5);
        // Kinds 4 and 5 finish the OTR and XC update screens.
        assertTrue(otr.isFinishing() && xc.isFinishing());

        // The static dialog is set and shown first, because the tasks are checked through it.
        EPGActivityXMLTV.dialog = new Dialog(Robolectric.buildActivity(EPGActivityXMLTV.class).setup().get());
        EPGActivityXMLTV.dialog.show();
        new DialogDismissTask(0).run();
        new DialogDismissTask(1).run();
        // Kinds 0 and 1 leave the dialog open.
        assertTrue(EPGActivityXMLTV.dialog.isShowing());
        new DialogDismissTask(2).run();
        // Kind 2 dismisses it, and a second run on the closed dialog must not throw.
        new DialogDismissTask(2).run();
        assertFalse(EPGActivityXMLTV.dialog.isShowing());
    }
}
