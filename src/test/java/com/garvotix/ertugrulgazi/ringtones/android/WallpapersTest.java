/*
 * Drives the wallpaper flow in two steps. MYWALLPAPERS lays out one grid cell per entry of
 * Globals.images, and a tap opens ViewWallpaper with that cell's index. ViewWallpaper shows the
 * image and hands a bitmap to WallpaperManager. Robolectric's shadows record the started intent,
 * the set bitmap and the toast, which the assertions read.
 */
package com.garvotix.ertugrulgazi.ringtones.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvotix.ertugrulgazi.ringtones.android.Activities.MYWALLPAPERS;
import com.garvotix.ertugrulgazi.ringtones.android.Activities.ViewWallpaper;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Globals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The wallpaper grid, and setting one. */
@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {

    @Test
    public void gridOpensTheTappedWallpaper() {
        Activity activity = Robolectric.buildActivity(MYWALLPAPERS.class).setup().get();
        TextView header = activity.findViewById(R.id.text_header);
        assertEquals("Wallpapers", header.getText().toString());
        // Any typeface other than the default shows that a custom font was applied to the header.
        assertTrue(header.getTypeface() != Typeface.DEFAULT);
        RecyclerView grid = activity.findViewById(R.id.recycler_view_id);
        // The grid must lay out every image at once, since the count is of child views.
        assertEquals(Globals.images.length, grid.getChildCount());

        grid.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewWallpaper.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("position", -1));
    }

    @Test
    public void buttonSetsTheShownImageAsWallpaper() {
        Activity activity = Robolectric.buildActivity(ViewWallpaper.class,
                new Intent().putExtra("position", 1)).setup().get();
        ImageView image = activity.findViewById(R.id.imageWallpaper);
        assertEquals(Globals.images[1], shadowOf(image.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.setWallapaper).performClick();
        // The WallpaperManager shadow keeps the bitmap set for each flag, here the system screen.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        // The image must be scaled to the exact display size before it is set.
        assertEquals(screen.widthPixels, wallpaper.getWidth());
        assertEquals(screen.heightPixels, wallpaper.getHeight());
        // The centre pixel is compared with one fixed colour, which checks the bitmap's content as
        // well as its size.
        assertEquals(Color.parseColor("#1F4E7A"), wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2));
        assertEquals("Wallpaper Changed", ShadowToast.getTextOfLatestToast());
        // Setting the wallpaper also closes the viewer.
        assertTrue(activity.isFinishing());
    }
}
