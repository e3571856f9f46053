/*
 * Runs MYCONTENTS and its static assign helpers under Robolectric against two fake providers: the
 * nested Contacts provider for contacts and LegacyMediaStore for media rows. setUp clears the
 * recorded ringtones, registers both providers and reports external storage as mounted before each
 * test. Each test then checks what an assignment left behind: the contact's CUSTOM_RINGTONE value
 * from the map, resolved through the media store to the copied file's path, name or bytes.
 */
package com.garvotix.ertugrulgazi.ringtones.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import com.garvotix.ertugrulgazi.ringtones.android.Activities.MYCONTENTS;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Contact;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Globals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** Setting a tone for a contact, against a small contacts provider. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    /** The device's contacts: Ayse (1) and Burak (2); updates record CUSTOM_RINGTONE by _ID. */
    public static class Contacts extends ContentProvider {
        /**
         * Static so tests can read it after the provider instance has done its work. Keyed by the
         * contact _ID that the update selected; the value is the CUSTOM_RINGTONE string written.
         */
        static final Map<String, String> ringtones = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Column names come from the caller's projection, so the rows fit only a two-column
            // projection in _ID, name order. Any selection and sort order are ignored.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"1", "Ayse"});
            cursor.addRow(new Object[]{"2", "Burak"});
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // The regex removes everything up to the last equals sign and the spaces after it. For
            // example, a selection of "_id = 2" is recorded under key "2".
            ringtones.put(selection.replaceAll(".*= *", ""),
                    values.getAsString(ContactsContract.CommonDataKinds.Phone.CUSTOM_RINGTONE));
            // Always reports one row changed, whatever the selection matched.
            return 1;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Robolectric's application context, used only to reach the content resolver and the raw
     * resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Contacts.ringtones.clear();
        // Registering under the real authorities routes ContactsContract and MediaStore URIs used
        // by app code to these fakes.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(LegacyMediaStore.class, MediaStore.AUTHORITY);
        // External storage is reported as mounted for every test here.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private Activity open() {
        // Position 1 selects the second romantic sound, as tappedContactGetsTheTone checks.
        // setup() runs create through resume, so any permission check has already happened when
        // the test looks.
        return Robolectric.buildActivity(MYCONTENTS.class, new Intent().putExtra("position", 1)).setup().get();
    }

    /** The path of the MediaStore row behind a media URI. */
    private String mediaPath(String uri) {
        // Reads only the _data column of the row the URI names. The assert fails the test when the
        // URI matches no row.
        try (Cursor row = context.getContentResolver().query(Uri.parse(uri),
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(row.moveToFirst());
            return row.getString(0);
        }
    }

    @Test
    public void tappedContactGetsTheTone() throws Exception {
        // Granting READ_CONTACTS before opening lets the list fill during setup, unlike
        // listFillsOnceThePermissionIsGranted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity activity = open();
        ListView list = activity.findViewById(R.id.list);
        // Two rows, because the Contacts provider always returns Ayse and Burak, in that order.
        assertEquals(2, list.getChildCount());
        assertEquals("Ayse", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Burak", ((TextView) list.getChildAt(1)).getText().toString());

        // Row 1 is Burak, whose _ID is "2", so only key "2" may be recorded.
        shadowOf(list).performItemClick(1);
        // The recorded value is a media URI; mediaPath turns it into the path of the copied file.
        File copied = new File(mediaPath(Contacts.ringtones.get("2")));
        // Name and bytes must match index 1 of the romantic arrays, the position the screen was
        // opened with.
        assertEquals(Globals.ROMANTIC_NAMES[1], copied.getName());
        try (InputStream tone = context.getResources().openRawResource(Globals.ROMANTIC_SOUNDS[1])) {
            assertArrayEquals(tone.readAllBytes(), Files.readAllBytes(copied.toPath()));
        }
        assertFalse(Contacts.ringtones.containsKey("1"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Ringtone has been set"));
        // After setting the tone, the screen finishes itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listFillsOnceThePermissionIsGranted() {
        Activity activity = open();
        ListView list = activity.findViewById(R.id.list);
        // Without the permission the adapter exists but holds no contacts, and READ_CONTACTS is
        // the only permission requested.
        assertEquals(0, list.getAdapter().getCount());
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Feeds the result back under the activity's own request code, as the system would after
        // the user allows it.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        // Runs any work the result handler posted to the main looper before the rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        shadowOf(list).performItemClick(0);
        // Row 0 is Ayse ("1"). The tone is still index 1, because the activity was opened at
        // position 1.
        assertTrue(mediaPath(Contacts.ringtones.get("1")).endsWith("/" + Globals.ROMANTIC_NAMES[1]));
    }

    @Test
    public void alarmAndMessageVariantsSetTheirOwnTone() {
        // The static helpers need no activity. Index 0 of the alarm tones goes to contact 1 and
        // index 2 of the SMS tones to contact 2, and each recorded URI must resolve to a file
        // named after that index.
        MYCONTENTS.assignRingtoneToContact_alarm(context, 0, new Contact("1", "Ayse"));
        MYCONTENTS.assignRingtoneToContact_message(context, 2, new Contact("2", "Burak"));
        assertTrue(mediaPath(Contacts.ringtones.get("1")).endsWith("/" + Globals.ALARM_NAMES[0]));
        assertTrue(mediaPath(Contacts.ringtones.get("2")).endsWith("/" + Globals.SMS_NAMES[2]));
    }
}
