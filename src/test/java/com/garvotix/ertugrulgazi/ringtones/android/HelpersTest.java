/*
 * Covers SETRINGTONEACTIVITY's layout, RingtoneManagerUtils.setSong, RingtoneAdapter and every
 * generated view binding under Robolectric. JUnit makes a new instance per test, so each test gets
 * its own freshly set-up activity to use as context. The setSong tests check the copied file, the
 * MediaStore row and the default stored by RingtoneManager. The binding test uses reflection so
 * every listed binding class is checked the same way.
 */
package com.garvotix.ertugrulgazi.ringtones.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvotix.ertugrulgazi.ringtones.android.Activities.SETRINGTONEACTIVITY;
import com.garvotix.ertugrulgazi.ringtones.android.Adapter.RingtoneAdapter;
import com.garvotix.ertugrulgazi.ringtones.android.databinding.*;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Globals;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Information;
import com.garvotix.ertugrulgazi.ringtones.android.utils.RingtoneManagerUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.util.ArrayList;

/** The set-ringtone screen and the public helpers. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * Built in a field initialiser, so each test method starts with its own activity already
     * through setup.
     */
    private final Activity activity = Robolectric.buildActivity(SETRINGTONEACTIVITY.class).setup().get();

    @Test
    public void setRingtoneScreenShowsItsLayout() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame must be a LinearLayout, showing that the screen set
        // its own layout.
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
    }

    /**
     * Returns the requested columns of the first matching row as strings, in the order asked;
     * fails when nothing matches.
     */
    private String[] row(Uri uri, String... columns) {
        try (Cursor row = activity.getContentResolver().query(uri, columns, null, null, null)) {
            assertTrue(row.moveToFirst());
            String[] values = new String[columns.length];
            for (int i = 0; i < columns.length; i++) values[i] = row.getString(i);
            return values;
        }
    }

    @Test
    public void setSongCopiesRegistersAndSetsTheDefault() throws Exception {
        // Only this test registers LegacyMediaStore; setSongIsFalseWhenItCannotWrite runs without
        // it.
        Robolectric.setupContentProvider(LegacyMediaStore.class, MediaStore.AUTHORITY);
        Context context = activity;
        // The expected location: setSong writes under media/audio/ringtones on external storage
        // and names the file from the title plus .mp3, so "bell" becomes bell.mp3.
        File song = new File(Environment.getExternalStorageDirectory(), "media/audio/ringtones/bell.mp3");
        assertTrue(RingtoneManagerUtils.setSong(context, RingtoneManager.TYPE_RINGTONE, Globals.ROMANTIC_SOUNDS[2], "bell"));
        try (InputStream tone = context.getResources().openRawResource(Globals.ROMANTIC_SOUNDS[2])) {
            assertArrayEquals(tone.readAllBytes(), Files.readAllBytes(song.toPath()));
        }
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
        // The default ringtone URI must lead to a row carrying the copied file's path, with
        // IS_RINGTONE set to 1.
        assertArrayEquals(new String[]{song.getAbsolutePath(), "1"},
                row(ringtone, MediaStore.MediaColumns.DATA, MediaStore.Audio.Media.IS_RINGTONE));

        // Setting the same title as an alarm reuses the existing row: the alarm default equals the
        // ringtone default, and that row now also has IS_ALARM set to 1.
        assertTrue(RingtoneManagerUtils.setSong(context, RingtoneManager.TYPE_ALARM, Globals.ALRM_SOUNDS[0], "bell"));
        Uri alarm = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM);
        assertEquals(ringtone, alarm);
        assertEquals("1", row(alarm, MediaStore.Audio.Media.IS_ALARM)[0]);
        // Dropping the trailing numeric id turns the row URI into its collection URI; for example,
        // ".../7" becomes "...".
        Uri all = Uri.parse(ringtone.toString().replaceAll("/\\d+$", ""));
        try (Cursor rows = context.getContentResolver().query(all, null, null, null, null)) {
            // A single row in the collection shows the second call updated the row instead of
            // inserting another.
            assertEquals(1, rows.getCount());
        }
    }

    @Test
    public void setSongIsFalseWhenItCannotWrite() throws Exception {
        // A plain file named ringtones sits where setSong needs a folder, so writing the tone must
        // fail.
        File folder = new File(Environment.getExternalStorageDirectory(), "media/audio");
        folder.mkdirs();
        assertTrue(new File(folder, "ringtones").createNewFile());
        // On failure setSong returns false and sets no default, so the ringtone default reads back
        // as null.
        assertFalse(RingtoneManagerUtils.setSong(activity, RingtoneManager.TYPE_RINGTONE, Globals.ROMANTIC_SOUNDS[0], "bell"));
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void ringtoneAdapterBindsEachRow() {
        // Two rows that differ only in title, both with the play and set icons.
        ArrayList<Information> data = new ArrayList<>();
        for (String title : new String[]{"First", "Second"}) {
            Information information = new Information();
            information.title = title;
            information.btn_play = R.drawable.play_btn;
            information.btn_apply = R.drawable.btn_set;
            data.add(information);
        }
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RingtoneAdapter(activity, data));
        // A fixed 800 by 1200 measure and layout make the detached RecyclerView create and bind
        // its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1200);
        assertEquals(2, list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals("Second", ((TextView) second.findViewById(R.id.txtTitle)).getText().toString());
        // getCreatedFromResId shows which drawable resource the adapter loaded into each button.
        assertEquals(R.drawable.play_btn,
                shadowOf(((ImageView) second.findViewById(R.id.play_btn)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.btn_set,
                shadowOf(((ImageView) second.findViewById(R.id.set_btn)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void eachBindingFindsItsViewsAndNamesAMissingOne() throws Exception {
        // Every binding class to check; a binding left out of this list is not tested.
        Class<?>[] bindings = {CatgoryCustomLayoutBinding.class, ContentHomeBinding.class,
                ContentOpeningactivityBinding.class, CustomdialogBinding.class, DialogLoadingsAdBinding.class,
                FlashLightAccessDailogBinding.class, FragmentRingtoneBinding.class, FragmentWallpaperBinding.class,
                ListItemRowBinding.class, NavHeaderOpeningactivityBinding.class, SoundItemBinding.class};
        LayoutInflater inflater = activity.getLayoutInflater();
        for (Class<?> type : bindings) {
            // Calls each class's static inflate(LayoutInflater) by reflection, with null as the
            // receiver because the method is static.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            View missing = null;
            // The public fields are the views with ids; the root can appear among them, hence the
            // root check below.
            for (Field field : type.getFields()) {
                View view = (View) field.get(binding);
                assertNotNull(type.getSimpleName() + "." + field.getName(), view);
                // The first non-root view becomes the one hidden from bind. A binding whose only
                // view field is the root is skipped.
                if (missing == null && view != binding.getRoot()) missing = view;
            }
            if (missing == null) continue;
            // The resource name is read before the id is cleared, since it cannot be looked up
            // afterwards.
            String name = activity.getResources().getResourceName(missing.getId());
            // Without its id, bind cannot find the view, just as if the layout had lost it.
            missing.setId(View.NO_ID);
            try {
                // bind is expected to throw. Reflection wraps that exception, so the message is
                // read from its cause.
                type.getMethod("bind", View.class).invoke(null, binding.getRoot());
                fail(type.getSimpleName() + " bound without " + name);
            } catch (InvocationTargetException e) {
                // The message names the missing view by the full resource name that
                // getResourceName returns.
                assertEquals("Missing required view with ID: " + name, e.getCause().getMessage());
            }
        }
    }
}
