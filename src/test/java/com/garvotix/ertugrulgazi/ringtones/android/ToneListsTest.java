/*
 * Opens MainActivity with each list position, reads the rows of the fragment's RecyclerView, and
 * taps them through real touch dispatch. checkList runs one path for a list: play row 0, switch to
 * row 2, stop row 2, then press set on row 1 and check the started activity and the saved
 * position. Players is reset before every test and supplies the recorded players that the
 * assertions read.
 */
package com.garvotix.ertugrulgazi.ringtones.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvotix.ertugrulgazi.ringtones.android.Activities.MYCONTENTS;
import com.garvotix.ertugrulgazi.ringtones.android.Activities.MainActivity;
import com.garvotix.ertugrulgazi.ringtones.android.Activities.MusicActivity;
import com.garvotix.ertugrulgazi.ringtones.android.Activities.OPENINGACTIVITY;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Globals;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Prafrences;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The lists that MainActivity shows by the "position" that the start screen puts. */
@RunWith(RobolectricTestRunner.class)
public class ToneListsTest {

    /**
     * Each open call replaces this, so touch always targets the newest activity.
     */
    private ActivityController<MainActivity> controller;
    private RecyclerView list;

    @Before
    public void setUp() {
        Players.register();
    }

    private Activity open(int position) {
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("position", position)).setup();
        ViewGroup container = controller.get().findViewById(R.id.fragmet_container);
        // This is null when the activity put no fragment into the container, as with position 0.
        list = container.getChildCount() == 0 ? null : container.findViewById(R.id.recycler_sounds);
        return controller.get();
    }

    private View row(int index, int id) {
        // The index counts laid-out child views, which matches the row number only while every row
        // is on screen and nothing has scrolled.
        return list.getChildAt(index).findViewById(id);
    }

    /** A finger's tap: a press and a release sent through the window at the view's centre. */
    private void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // obtain takes down time, event time, action, x, y and meta state; the assertion fails
            // if no view in the window consumed the event.
            assertTrue(controller.get().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0)));
        }
    }

    private static int icon(View view) {
        // Returns the drawable resource id that Robolectric recorded when the icon was loaded, for
        // example R.drawable.pause_btn after a play tap.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private void checkList(int position, int[] sounds, String[] titles) {
        Activity activity = open(position);
        // Every title and sound must have a laid-out row, and the steps below need at least three
        // rows.
        assertEquals(sounds.length, list.getChildCount());
        for (int i = 0; i < sounds.length; i++) {
            assertEquals(titles[i], ((TextView) row(i, R.id.txtTitle)).getText().toString());
            assertEquals(R.drawable.play_btn, icon(row(i, R.id.play_btn)));
        }

        touch(row(0, R.id.play_btn));
        assertEquals(sounds[0], Players.lastSound());
        assertTrue(Players.last().isPlaying());
        assertEquals(R.drawable.pause_btn, icon(row(0, R.id.play_btn)));

        touch(row(2, R.id.play_btn));
        assertEquals(sounds[2], Players.lastSound());
        assertTrue(Players.last().isPlaying());
        // created.get(0) is row 0's player as long as opening the list built none; reaching END
        // means it was released when row 2 started.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(Players.created.get(0)).getState());

        touch(row(2, R.id.play_btn));
        // A second tap on the playing row releases its player instead of restarting it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(Players.last()).getState());

        touch(row(1, R.id.set_btn));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MusicActivity.class.getName(), opened.getComponent().getClassName());
        // The extra carries the row index, not the list position.
        assertEquals(1, opened.getIntExtra("position", -1));
        // Null confirms that the tap started exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(position, activity.getSharedPreferences(Prafrences.activityno, Context.MODE_PRIVATE)
                .getInt(Prafrences.activityno, -1));
    }

    @Test
    public void ringtoneList() {
        checkList(1, Globals.ROMANTIC_SOUNDS, Utils.ring_tones_title);
    }

    @Test
    public void smsToneList() {
        checkList(3, Globals.SMS_SOUNDS, Utils.sms_tones_title);
    }

    @Test
    public void alarmToneList() {
        checkList(4, Globals.ALRM_SOUNDS, Utils.alarm_tones_title);
    }

    @Test
    public void contactToneListOpensTheContacts() {
        // Position 2 shows the ringtone titles and sounds, but its set button leads to MYCONTENTS
        // instead of MusicActivity.
        Activity activity = open(2);
        assertEquals(Utils.ring_tones_title[2], ((TextView) row(2, R.id.txtTitle)).getText().toString());
        touch(row(1, R.id.play_btn));
        assertEquals(Globals.ROMANTIC_SOUNDS[1], Players.lastSound());
        touch(row(2, R.id.set_btn));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MYCONTENTS.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("position", -1));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Leaving the list through set leaves the preview stopped.
        assertFalse(Players.last().isPlaying());
    }

    @Test
    public void homeAndBackStopThePreview() {
        Activity activity = open(1);
        touch(row(0, R.id.play_btn));
        // clickMenuItem sends the item through the activity's options-menu handling, as a toolbar
        // tap would.
        shadowOf(activity).clickMenuItem(R.id.action_home);
        assertEquals(OPENINGACTIVITY.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(Players.last()).getState());

        // Players.created is not cleared here, so last() now returns the newest player of this
        // second activity.
        activity = open(3);
        touch(row(1, R.id.play_btn));
        assertTrue(Players.last().isPlaying());
        activity.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(Players.last()).getState());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noPositionLeavesTheContainerEmpty() {
        open(0);
        assertEquals(null, list);
    }
}
