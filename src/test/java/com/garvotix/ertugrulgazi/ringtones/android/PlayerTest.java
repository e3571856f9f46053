/*
 * Drives MusicActivity under Robolectric the way a list screen opens it. The category number goes
 * into the Prafrences.activityno shared preference first, then the activity starts with the tone
 * index in the "position" extra. Players.register runs before each test, and the tests read
 * Players.last() and Players.lastSound(). The tests cover play and pause, stepping through a
 * category, opening MYCONTENTS, and setting a tone through the confirmation dialog, including the
 * failure path.
 */
package com.garvotix.ertugrulgazi.ringtones.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garvotix.ertugrulgazi.ringtones.android.Activities.MYCONTENTS;
import com.garvotix.ertugrulgazi.ringtones.android.Activities.MusicActivity;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Globals;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Prafrences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

/** The player, opened as a list opens it, and setting its tone. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Before
    public void setUp() {
        Players.register();
    }

    /**
     * The category travels through shared preferences, not the intent: 1 is ringtones, 3 SMS tones
     * and 4 alarm tones, as the asserted titles show. commit writes synchronously, so the value is
     * stored before the activity is built.
     */
    private static Activity open(int category, int position) {
        RuntimeEnvironment.getApplication().getSharedPreferences(Prafrences.activityno, Context.MODE_PRIVATE)
                .edit().putInt(Prafrences.activityno, category).commit();
        return Robolectric.buildActivity(MusicActivity.class, new Intent().putExtra("position", position))
                .setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int icon(Activity activity) {
        // Returns the drawable resource the play button currently shows, which tells play from
        // pause.
        return shadowOf(((ImageView) activity.findViewById(R.id.btn_playtone)).getDrawable()).getCreatedFromResId();
    }

    /** Scrolls the card fully on screen, as a finger would, and taps it there. */
    private static void press(Activity activity, int id) {
        View card = activity.findViewById(id);
        ScrollView screen = (ScrollView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Puts the card's bottom edge at the bottom of the ScrollView. ScrollView.scrollTo clamps
        // an offset outside the scroll range.
        screen.scrollTo(0, card.getBottom() - screen.getHeight());
        Rect shown = new Rect();
        // The card must be fully visible and unclipped, so the tap is one a user could make.
        assertTrue(card.getGlobalVisibleRect(shown));
        assertTrue(card.getHeight() > 0);
        assertEquals(card.getHeight(), shown.height());
        assertEquals(card.getWidth(), shown.width());
        card.performClick();
    }

    @Test
    public void playsPausesAndStepsThroughTheCategory() {
        // Category 1 at index 1. The counter is one-based, so it reads 2/3, and playback starts at
        // once.
        Activity player = open(1, 1);
        assertEquals("RINGTONE", text(player, R.id.ringtone_name));
        assertEquals("2/3", text(player, R.id.ringtone_counter));
        assertEquals(Globals.ROMANTIC_SOUNDS[1], Players.lastSound());
        assertTrue(Players.last().isPlaying());

        // Each tap on the play button toggles playback and swaps the icon: play while paused,
        // pause while playing.
        player.findViewById(R.id.btn_playtone).performClick();
        assertFalse(Players.last().isPlaying());
        assertEquals(R.drawable.play, icon(player));
        player.findViewById(R.id.btn_playtone).performClick();
        assertTrue(Players.last().isPlaying());
        assertEquals(R.drawable.pause, icon(player));

        // Forward steps 2/3 to 3/3 and then wraps to 1/3. Back at 1/3 stays at 1/3 instead of
        // wrapping, and playback continues.
        player.findViewById(R.id.btn_forword).performClick();
        assertEquals("3/3", text(player, R.id.ringtone_counter));
        player.findViewById(R.id.btn_forword).performClick();
        assertEquals("1/3", text(player, R.id.ringtone_counter));
        assertEquals(Globals.ROMANTIC_SOUNDS[0], Players.lastSound());
        player.findViewById(R.id.btn_back).performClick();
        assertEquals("1/3", text(player, R.id.ringtone_counter));
        assertTrue(Players.last().isPlaying());

        // The player is now on index 0, and the contact card passes that index on as position.
        press(player, R.id.card_contect);
        Intent opened = shadowOf(player).getNextStartedActivity();
        assertEquals(MYCONTENTS.class.getName(), opened.getComponent().getClassName());
        assertEquals(0, opened.getIntExtra("position", -1));

        // Category 3 is SMS tones and category 4 alarm tones; each opening starts the tone at the
        // given index.
        player = open(3, 2);
        assertEquals("SMS TONE", text(player, R.id.ringtone_name));
        assertEquals("3/3", text(player, R.id.ringtone_counter));
        assertEquals(Globals.SMS_SOUNDS[2], Players.lastSound());
        player = open(4, 0);
        assertEquals("ALARM TONE", text(player, R.id.ringtone_name));
        assertEquals(Globals.ALRM_SOUNDS[0], Players.lastSound());
    }

    @Test
    public void playButtonFollowsThePlayer() {
        Activity player = open(1, 0);
        // After two seconds of main-looper time the player has stopped on its own and the button
        // shows play again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(Players.last().isPlaying());
        assertEquals(R.drawable.play, icon(player));
        player.findViewById(R.id.btn_playtone).performClick();
        assertTrue(Players.last().isPlaying());

        // Pausing and then stepping forward leaves the next tone playing; one more tap pauses it.
        player.findViewById(R.id.btn_playtone).performClick();
        player.findViewById(R.id.btn_forword).performClick();
        assertTrue(Players.last().isPlaying());
        player.findViewById(R.id.btn_playtone).performClick();
        assertFalse(Players.last().isPlaying());
        assertEquals(R.drawable.play, icon(player));
    }

    @Test
    public void setsTheToneAfterAsking() throws Exception {
        // Parallel arrays, one entry per card: the card tapped, words the dialog must contain, the
        // file name saved and the start of the toast. The alarm card saves sound3.mp3 and the SMS
        // card saves sound2.mp3.
        int[] cards = {R.id.card_ringtones, R.id.card_alarm, R.id.card_smstones};
        String[] questions = {"Ring Tone", "Alarm tone", "sms tone"};
        String[] files = {"sound1.mp3", "sound3.mp3", "sound2.mp3"};
        String[] toasts = {"Ringtone", "Alarm tone", "Notification"};
        // Files land in a folder spelled notificaton under the public Downloads directory.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "notificaton");
        for (int i = 0; i < cards.length; i++) {
            // Every round reopens category 4 at index 1, so each card saves the second alarm tone.
            Activity player = open(4, 1);
            byte[] tone;
            try (InputStream in = player.getResources().openRawResource(Globals.ALRM_SOUNDS[1])) {
                tone = in.readAllBytes();
            }
            File saved = new File(folder, files[i]);

            press(player, cards[i]);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(((TextView) dialog.findViewById(R.id.txt_data)).getText().toString().contains(questions[i]));
            // Cancel must leave no file and keep the screen open.
            dialog.findViewById(R.id.buttoncancel).performClick();
            assertFalse(saved.exists());
            assertFalse(player.isFinishing());

            press(player, cards[i]);
            // OK copies the tone, adds a MediaStore row titled with the file name, passes the path
            // to the media scanner, shows a toast and finishes.
            ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.buttonOk).performClick();
            assertArrayEquals(tone, Files.readAllBytes(saved.toPath()));
            assertArrayEquals(tone, mediaStoreBytes(player, files[i]));
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith(toasts[i]));
            assertTrue(player.isFinishing());
        }
    }

    @Test
    public void failedCopyToastsAndStays() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // A plain file named notificaton takes the folder's place, so the copy cannot create its
        // directory.
        assertTrue(new File(downloads, "notificaton").createNewFile());
        Activity player = open(1, 0);
        press(player, R.id.card_ringtones);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.buttonOk).performClick();
        // The failure shows this toast and the screen stays open.
        assertEquals("Sorry no storage found!", ShadowToast.getTextOfLatestToast());
        assertFalse(player.isFinishing());
    }

    /**
     * Reads the content of the MediaStore audio row with the given title through the resolver.
     * moveToLast takes the newest row if the title appears more than once.
     */
    private static byte[] mediaStoreBytes(Activity activity, String title) throws Exception {
        Uri audio = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        try (Cursor row = activity.getContentResolver().query(audio, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.TITLE + " = ?", new String[]{title}, null)) {
            assertTrue(row.moveToLast());
            try (InputStream in = activity.getContentResolver().openInputStream(
                    Uri.withAppendedPath(audio, row.getString(0)))) {
                return in.readAllBytes();
            }
        }
    }
}
