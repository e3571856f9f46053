/*
 * Holds the tone titles shown by the lists, a static MediaPlayer field, and a reader that turns
 * the contacts provider's rows into Contact objects sorted by display name.
 */
package com.garvotix.ertugrulgazi.ringtones.android.utils;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.provider.ContactsContract;

import java.util.ArrayList;

public class Utils {

    public static MediaPlayer mp;

    /**
     * Titles shown for the tones, index for index with Globals' SOUNDS arrays.
     */
    public static String[] ring_tones_title = {"Ringtone 1", "Ringtone 2", "Ringtone 3"};
    public static String[] sms_tones_title = {"SMS Tone 1", "SMS Tone 2", "SMS Tone 3"};
    public static String[] alarm_tones_title = {"Alarm Tone 1", "Alarm Tone 2", "Alarm Tone 3"};

    /**
     * Reads every device contact's _ID and display name; the list is empty when the provider
     * returns no cursor.
     */
    public static ArrayList<Contact> getAllContact(Context context) {
        ArrayList<Contact> contacts = new ArrayList<>();
        // The projection order fixes the indexes read below: 0 is _ID and 1 is DISPLAY_NAME. With
        // no selection every contact comes back, sorted by name.
        Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME},
                null, null, ContactsContract.Contacts.DISPLAY_NAME);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                contacts.add(new Contact(cursor.getString(0), cursor.getString(1)));
            }
            // Closed once every row has been copied, so the returned list no longer depends on the
            // cursor.
            cursor.close();
        }
        return contacts;
    }
}
