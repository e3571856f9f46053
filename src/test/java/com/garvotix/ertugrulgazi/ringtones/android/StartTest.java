/*
 * Resolves the launcher activity through the package manager as the system would, starts it with
 * that same intent, then clicks each card and checks which activity and position extra the click
 * starts.
 */
package com.garvotix.ertugrulgazi.ringtones.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;


import com.garvotix.ertugrulgazi.ringtones.android.Activities.MYWALLPAPERS;
import com.garvotix.ertugrulgazi.ringtones.android.Activities.MainActivity;
import com.garvotix.ertugrulgazi.ringtones.android.Activities.OPENINGACTIVITY;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher, found as Android finds it, and where each of its cards leads. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensEachListAndTheWallpapers() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // This takes the first activity that matches MAIN plus LAUNCHER within this package;
        // get(0) throws if the manifest declares none.
        ActivityInfo launcher = context.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo;
        assertEquals(OPENINGACTIVITY.class.getName(), launcher.name);

        Activity start = Robolectric.buildActivity(OPENINGACTIVITY.class,
                main.setComponent(new ComponentName(context, launcher.name))).setup().get();
        // Card order sets the expected position: ringtones 1, contacts 2, SMS tones 3, alarm 4.
        int[] cards = {R.id.card_ringtones, R.id.card_contect, R.id.card_smstones, R.id.card_alarm};
        for (int i = 0; i < cards.length; i++) {
            assertTrue(start.findViewById(cards[i]).isShown());
            start.findViewById(cards[i]).performClick();
            // Each call removes the intent it returns, so every pass sees only the activity its
            // own click started.
            Intent opened = shadowOf(start).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
            // A missing extra reads as 0, which never equals i + 1, so the assertion fails.
            assertEquals(i + 1, opened.getIntExtra("position", 0));
        }
        assertTrue(start.findViewById(R.id.card_wallpapers).isShown());
        start.findViewById(R.id.card_wallpapers).performClick();
        assertEquals(MYWALLPAPERS.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
