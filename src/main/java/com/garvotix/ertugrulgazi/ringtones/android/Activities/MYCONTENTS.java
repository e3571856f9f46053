/*
 * Lets the user pick a phone contact and gives that contact a custom ringtone taken from the app's
 * bundled sounds. onCreate reads the sound index from the "position" extra and asks for
 * READ_CONTACTS when it is not yet held. It fills a list adapter from Utils.getAllContact, and the
 * permission callback later appends to that same list. A tap on a contact calls one of three
 * static assign methods, chosen by apos, then shows a toast and finishes. Each assign method
 * copies a raw resource to a file once, finds or creates a MediaStore audio row for it, and writes
 * that row's URI into the contact's CUSTOM_RINGTONE column.
 */
package com.garvotix.ertugrulgazi.ringtones.android.Activities;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garvotix.ertugrulgazi.ringtones.android.Adapter.ListContactsAdapter;
import com.garvotix.ertugrulgazi.ringtones.android.R;
import com.garvotix.ertugrulgazi.ringtones.android.ads.Banner_Native_MATHODS;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Contact;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Globals;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Holds the contact list and the chosen sound index for one pick; the three assign methods are
 * static and take everything they use as arguments.
 */
public class MYCONTENTS extends AppCompatActivity {

    /**
     * Built over listContacts itself, so changes made to that list appear once
     * notifyDataSetChanged is called.
     */
    ListContactsAdapter adapter;
    private ArrayList<Contact> listSearch;
    private EditText txt_search;
    Context context;
    ListView lv_contect;
    /**
     * Index of the chosen sound in the Globals name and sound arrays and in the Utils title
     * arrays; it comes from the "position" extra and is 0 when the extra is absent.
     */
    int pos;
    private Handler guiThread;
    /**
     * The single list the adapter shows. After onCreate it is only filled in place and never
     * reassigned, so the adapter keeps seeing every addition.
     */
    private ArrayList<Contact> listContacts;
    /**
     * apos picks the assign variant in the click handler: 1 for ring, 2 for alarm, 3 for message.
     */
    int position,apos;
    private Runnable updateTask;
    /**
     * Request code sent with the permission request and matched in onRequestPermissionsResult to
     * recognise its answer.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS =0;
    LinearLayout bannerlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycontents);
        // pos and position both hold the same extra; pos is the one the click handler passes on.
        pos = getIntent().getIntExtra("position",0);
        // This is the only value apos gets in this class, so taps go to
        // assignRingtoneToContact_ring.
        apos = 1;
        load_banner();
        // The application context is what the click handler hands to the assign methods for their
        // resolver and resource calls.
        context = getApplicationContext();
        lv_contect = findViewById(R.id.list);
        Intent intent = getIntent();
        position = intent.getIntExtra("position",0);



        // The permission request is asynchronous. Until it is granted the list starts empty, so
        // listContacts is never null for the size log and the adapter below. Once the user grants
        // it, onRequestPermissionsResult fills the list.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_CONTACTS},
                    MY_PERMISSIONS_REQUEST_READ_CONTACTS);
            listContacts = new ArrayList<>();
        }
        else {
            // The permission is already held, so the contacts are read at once, inside onCreate.
            listContacts = Utils.getAllContact(this);

        }




        Log.i("LOG", "Size: "+ listContacts.size());
        // simple_list_item_1 is passed as the row layout; how each row is drawn is up to
        // ListContactsAdapter.
        adapter = new ListContactsAdapter(this, android.R.layout.simple_list_item_1, listContacts);
        lv_contect.setAdapter(adapter);
        lv_contect.setTextFilterEnabled(true);

        ((ListView) findViewById(R.id.list)).setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int itemPosition,
                                    long id) {
                // The guard below returns early on a missing adapter, on an index outside 0 to
                // getCount()-1, or on a null item, so no assign call runs for such a tap.
                ListContactsAdapter lcAdapter = MYCONTENTS.this.adapter;

                if (lcAdapter == null
                        || itemPosition < 0
                        || itemPosition >= lcAdapter.getCount()
                        || lcAdapter.getItem(itemPosition) == null )
                    return;
                // Each case runs its assign work on the UI thread, then toasts and finishes; an
                // apos outside 1 to 3 does nothing and leaves the screen open.
                switch (apos) {
                    case 1:

                    // pos, not the tapped row, picks the sound; the tapped row only picks the
                    // contact.
                    assignRingtoneToContact_ring(context, pos,
                           listContacts.get(itemPosition));

                        Toast.makeText(getApplicationContext(), " Contect Ringtone has been set now", Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                    case 2:

                        assignRingtoneToContact_alarm(context, pos,
                                listContacts.get(itemPosition));
                        Toast.makeText(getApplicationContext(), " Contect Ringtone has been set now", Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                    case 3:

                        assignRingtoneToContact_message(context, pos,
                               listContacts.get(itemPosition));
                        Toast.makeText(getApplicationContext(), " Contect Ringtone has been set now", Toast.LENGTH_SHORT).show();
                        finish();
                        break;

                }

            }
        });


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so grantResults[0] is its answer. An empty array, as
        // from a cancelled request, or a denial leaves the list empty.
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_CONTACTS && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Appends to the existing list rather than assigning a new one, because the adapter
            // holds that exact list instance.
            listContacts.addAll(Utils.getAllContact(this));
            adapter.notifyDataSetChanged();
        }
    }



    /**
     * Copies the raw sound at position into a "Ringtones" folder, or into the cache dir when
     * external storage is not mounted. It then looks the file up in MediaStore by its path and
     * sets the contact's CUSTOM_RINGTONE to the URI of a matching row flagged IS_RINGTONE. If no
     * flagged row is found, the file is registered and the new row's URI is used. If the query
     * returns null, values stays empty.
     */
    public static void assignRingtoneToContact_ring(Context context, int position,
                                               Contact contact) {

        // Collects the CUSTOM_RINGTONE value for the final contact update; if nothing is put, that
        // update carries no columns.
        ContentValues values = new ContentValues();
         File dir = null;

        // The folder is <external storage root>/Ringtones when external storage is mounted, and
        // the app's cache dir otherwise.
        if(android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED))
            dir = new File(android.os.Environment.getExternalStorageDirectory(), "Ringtones");
        else
            dir = context.getCacheDir();

        if(!dir.exists())
            dir.mkdirs();


        // position must be a valid index in ROMANTIC_NAMES, ROMANTIC_SOUNDS and ring_tones_title
        // alike. An index past the end of any of them throws ArrayIndexOutOfBoundsException at its
        // use.
        File toneFile = new File(dir, Globals.ROMANTIC_NAMES[position]);


        // copy the raw resource to storage on first use
        if (!toneFile.exists()) {
            try {
                // If creating the file fails, the error is only printed and the copy below still
                // runs; FileOutputStream creates the file itself when it can.
                toneFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Copy errors are swallowed, and the method goes on to the MediaStore lookup with the
            // file as it stands. Because the copy runs only when the file is absent, any existing
            // file is reused as is on later calls.
            try {
                InputStream in = context.getResources().openRawResource(Globals.ROMANTIC_SOUNDS[position]);

                OutputStream out = new FileOutputStream(toneFile);
                byte[] buff = new byte[1024];
                int read = 0;
                // Copies in 1024-byte chunks until read returns -1; a 2500-byte sound goes over as
                // 1024, 1024 and 452 bytes.
                while ((read = in.read(buff)) > 0) {
                    out.write(buff, 0, read);
                }
                out.flush();
                out.close();
                in.close();
            } catch (final Exception e) {
            }

        }
        boolean isRing = false;
        // Finds MediaStore audio rows whose DATA equals this file's absolute path, passed as a
        // bound argument; of the projected columns, only DATA, _ID and IS_RINGTONE are read below.
        Cursor ringCur = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.MediaColumns.DATA, MediaStore.Audio.Media._ID, MediaStore.MediaColumns.TITLE,
                        MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.Audio.Media.IS_RINGTONE },
                MediaStore.MediaColumns.DATA + " = ?", new String[] {toneFile.getAbsolutePath()}, null);

        if (ringCur != null) {
            int idColumn = ringCur.getColumnIndex(MediaStore.MediaColumns._ID);
            int ringToneData = ringCur.getColumnIndex(MediaStore.MediaColumns.DATA);
            int ringToneInd = ringCur.getColumnIndex(MediaStore.Audio.AudioColumns.IS_RINGTONE);
            String value, rowId;
            while (ringCur.moveToNext()) {
                value = ringCur.getString(ringToneData);

                String uriString;
                String strRingToneInd = ringCur.getString(ringToneInd);
                if (strRingToneInd != null) {
                    // IS_RINGTONE is read as text and only "1" counts. Each flagged row overwrites
                    // CUSTOM_RINGTONE, so with two flagged rows the later row's URI is kept.
                    if (strRingToneInd.equals("1")) {

                        rowId = ringCur.getString(idColumn);
                        uriString = Uri.withAppendedPath(
                                MediaStore.Audio.Media.getContentUriForPath(value), rowId)
                                .toString();

                        values.put(ContactsContract.CommonDataKinds.Phone.CUSTOM_RINGTONE,
                                uriString);
                        isRing = true;

                    }
                }
            }
            // Closed before any insert, so the cursor is released whether or not a new row is
            // needed.
            ringCur.close();

            // Reached both when the query matched no rows and when it matched only unflagged rows;
            // in the second case another row for the same path is added.
            if ( isRing == false )
            {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE));
                Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(toneFile.getAbsolutePath());

                ContentValues c = new ContentValues();

                // The new row stores the file path in DATA and IS_RINGTONE true, so the next
                // call's lookup finds it flagged and reuses it instead of inserting again.
                c.put(MediaStore.MediaColumns.DATA, toneFile.getAbsolutePath());
                c.put(MediaStore.MediaColumns.TITLE, Utils.ring_tones_title[position]);

                c.put(MediaStore.MediaColumns.SIZE, toneFile.length());
                c.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                c.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                // The URI returned by insert becomes the contact's CUSTOM_RINGTONE value.
                values.put(ContactsContract.CommonDataKinds.Phone.CUSTOM_RINGTONE, context.getContentResolver()
                        .insert(contentUri, c).toString());
            }

        }

        // Updates the Contacts table, with the row chosen by an _ID built from contact.getId()
        // straight into the where clause and no selection args.
        context.getContentResolver().update(
                ContactsContract.Contacts.CONTENT_URI, values,
                ContactsContract.Contacts._ID + " = " + contact.getId(), null);

    }

    /**
     * Alarm variant, using ALARM_NAMES, ALRM_SOUNDS and alarm_tones_title. A file with no flagged
     * row is registered again, and the new row's URI is used.
     */
    public static void assignRingtoneToContact_alarm(Context context, int position,
                                                   Contact contact) {

        ContentValues values = new ContentValues();
        File dir = null;

        if(android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED))
            dir = new File(android.os.Environment.getExternalStorageDirectory(), "Ringtones");
        else
            dir = context.getCacheDir();

        if(!dir.exists())
            dir.mkdirs();


        // position must be a valid index in ALARM_NAMES, ALRM_SOUNDS and alarm_tones_title alike.
        File toneFile = new File(dir, Globals.ALARM_NAMES[position]);


        // copy the raw resource to storage on first use
        if (!toneFile.exists()) {
            try {
                toneFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                InputStream in = context.getResources().openRawResource(Globals.ALRM_SOUNDS[position]);

                OutputStream out = new FileOutputStream(toneFile);
                byte[] buff = new byte[1024];
                int read = 0;
                while ((read = in.read(buff)) > 0) {
                    out.write(buff, 0, read);
                }
                out.flush();
                out.close();
                in.close();
            } catch (final Exception e) {
            }

        }
        boolean isRing = false;
        // Same path lookup as the ring variant; only IS_RINGTONE, not any alarm flag, decides
        // whether a row is reused.
        Cursor ringCur = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.MediaColumns.DATA, MediaStore.Audio.Media._ID, MediaStore.MediaColumns.TITLE,
                        MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.Audio.Media.IS_RINGTONE },
                MediaStore.MediaColumns.DATA + " = ?", new String[] {toneFile.getAbsolutePath()}, null);

        if (ringCur != null) {
            int idColumn = ringCur.getColumnIndex(MediaStore.MediaColumns._ID);
            int ringToneData = ringCur.getColumnIndex(MediaStore.MediaColumns.DATA);
            int ringToneInd = ringCur.getColumnIndex(MediaStore.Audio.AudioColumns.IS_RINGTONE);
            String value, rowId;
            while (ringCur.moveToNext()) {
                value = ringCur.getString(ringToneData);

                String uriString;
                String strRingToneInd = ringCur.getString(ringToneInd);
                if (strRingToneInd != null) {
                    if (strRingToneInd.equals("1")) {

                        rowId = ringCur.getString(idColumn);
                        uriString = Uri.withAppendedPath(
                                MediaStore.Audio.Media.getContentUriForPath(value), rowId)
                                .toString();

                        values.put(ContactsContract.CommonDataKinds.Phone.CUSTOM_RINGTONE,
                                uriString);
                        isRing = true;

                    }
                }
            }
            ringCur.close();

            // not registered as a ringtone yet: re-add it to the media store
            if ( isRing == false )
            {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE));
                Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(toneFile.getAbsolutePath());

                ContentValues c = new ContentValues();

                // Deletes every row already registered for this path, flagged or not, before
                // inserting, so unflagged rows found above are not left beside the new one.
                context.getContentResolver().delete(
                        contentUri,
                        MediaStore.MediaColumns.DATA + " = ?",
                        new String[] {toneFile.getAbsolutePath()});
                c.put(MediaStore.MediaColumns.DATA, toneFile.getAbsolutePath());
                c.put(MediaStore.MediaColumns.TITLE, Utils.alarm_tones_title[position]);

                c.put(MediaStore.MediaColumns.SIZE, toneFile.length());
                c.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                // IS_RINGTONE is set to true here as well, because that is the flag the lookup
                // above tests on later calls.
                c.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                String newUri = context.getContentResolver()
                        .insert(MediaStore.Audio.Media.getContentUriForPath(toneFile
                                .getAbsolutePath()), c).toString();
                values.put(ContactsContract.CommonDataKinds.Phone.CUSTOM_RINGTONE,
                        newUri);
                Log.i("LOG", "uriString: "+ newUri);


            }

        }

        // The contact row is chosen by _ID exactly as in the ring variant.
        context.getContentResolver().update(
                ContactsContract.Contacts.CONTENT_URI, values,
                ContactsContract.Contacts._ID + " = " + contact.getId(), null);

    }





    /**
     * Message variant. It follows the same steps as the alarm variant, with SMS_NAMES, SMS_SOUNDS
     * and sms_tones_title, and also deletes the path's rows before inserting a new one.
     */
    public static void assignRingtoneToContact_message(Context context, int position,
                                                    Contact contact) {

        ContentValues values = new ContentValues();
        File dir = null;

        if(android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED))
            dir = new File(android.os.Environment.getExternalStorageDirectory(), "Ringtones");
        else
            dir = context.getCacheDir();

        if(!dir.exists())
            dir.mkdirs();


        // position must be a valid index in SMS_NAMES, SMS_SOUNDS and sms_tones_title alike.
        File toneFile = new File(dir, Globals.SMS_NAMES[position]);


        // copy the raw resource to storage on first use
        if (!toneFile.exists()) {
            try {
                toneFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                InputStream in = context.getResources().openRawResource(Globals.SMS_SOUNDS[position]);

                OutputStream out = new FileOutputStream(toneFile);
                byte[] buff = new byte[1024];
                int read = 0;
                while ((read = in.read(buff)) > 0) {
                    out.write(buff, 0, read);
                }
                out.flush();
                out.close();
                in.close();
            } catch (final Exception e) {
            }

        }
        boolean isRing = false;
        Cursor ringCur = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.MediaColumns.DATA, MediaStore.Audio.Media._ID, MediaStore.MediaColumns.TITLE,
                        MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.Audio.Media.IS_RINGTONE },
                MediaStore.MediaColumns.DATA + " = ?", new String[] {toneFile.getAbsolutePath()}, null);

        if (ringCur != null) {
            int idColumn = ringCur.getColumnIndex(MediaStore.MediaColumns._ID);
            int ringToneData = ringCur.getColumnIndex(MediaStore.MediaColumns.DATA);
            int ringToneInd = ringCur.getColumnIndex(MediaStore.Audio.AudioColumns.IS_RINGTONE);
            String value, rowId;
            while (ringCur.moveToNext()) {
                value = ringCur.getString(ringToneData);

                String uriString;
                String strRingToneInd = ringCur.getString(ringToneInd);
                if (strRingToneInd != null) {
                    if (strRingToneInd.equals("1")) {

                        rowId = ringCur.getString(idColumn);
                        uriString = Uri.withAppendedPath(
                                MediaStore.Audio.Media.getContentUriForPath(value), rowId)
                                .toString();

                        values.put(ContactsContract.CommonDataKinds.Phone.CUSTOM_RINGTONE,
                                uriString);
                        isRing = true;

                    }
                }
            }
            ringCur.close();

            // not registered as a ringtone yet: re-add it to the media store
            if ( isRing == false )
            {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE));
                Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(toneFile.getAbsolutePath());

                ContentValues c = new ContentValues();

                // Removes existing rows for this path, so the row inserted next is the one the
                // following lookup finds flagged.
                context.getContentResolver().delete(
                        contentUri,
                        MediaStore.MediaColumns.DATA + " = ?",
                        new String[] {toneFile.getAbsolutePath()});
                c.put(MediaStore.MediaColumns.DATA, toneFile.getAbsolutePath());
                c.put(MediaStore.MediaColumns.TITLE, Utils.sms_tones_title[position]);

                c.put(MediaStore.MediaColumns.SIZE, toneFile.length());
                c.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                c.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                String newUri = context.getContentResolver()
                        .insert(MediaStore.Audio.Media.getContentUriForPath(toneFile
                                .getAbsolutePath()), c).toString();
                values.put(ContactsContract.CommonDataKinds.Phone.CUSTOM_RINGTONE,
                        newUri);
                Log.i("LOG", "uriString: "+ newUri);


            }

        }

        context.getContentResolver().update(
                ContactsContract.Contacts.CONTENT_URI, values,
                ContactsContract.Contacts._ID + " = " + contact.getId(), null);

    }

    /**
     * Loads a banner into the banner_vcard layout, passing the benner_ad string resource.
     */
    private void load_banner() {
        bannerlay = findViewById(R.id.banner_vcard);
        Banner_Native_MATHODS.load_smart_banner(this,bannerlay,getString(R.string.benner_ad));
    }

}
