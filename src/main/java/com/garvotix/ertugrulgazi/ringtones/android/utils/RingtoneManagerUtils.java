/*
 * Copies a raw audio resource to a file on external storage and makes it the device's default
 * sound of the given type. setSong reads the resource, writes the file, asks the media scanner to
 * scan it, and updates or inserts its MediaStore row with a flag for the type. It then points
 * RingtoneManager at that row's URI. It returns false if reading or writing fails or if no row URI
 * is obtained.
 */
package com.garvotix.ertugrulgazi.ringtones.android.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class RingtoneManagerUtils {

    public static boolean setSong(Context context, int ringtoneType, int Ringtone, String fileName) {
        Resources ringtoneSound = context.getResources();

        InputStream ringtoneSoundSource = ringtoneSound.openRawResource(Ringtone);

        byte[] songSourceBytes = null;
        try {
            // The whole resource is read into memory before any file is touched, so a read failure
            // returns false with nothing written.
            songSourceBytes = new byte[ringtoneSoundSource.available()];
            ringtoneSoundSource.read(songSourceBytes);
            ringtoneSoundSource.close();
        } catch (IOException e1) {
            return false;
        }

        // Example: fileName "tone1" gives the file <external
        // storage>/media/audio/ringtones/tone1.mp3. The directory is created first if it does not
        // exist.
        String ringtonePath = Environment.getExternalStorageDirectory().getPath() + "/media/audio/ringtones/";
        String filePath = fileName + ".mp3";
        File createRingtonePath = new File(ringtonePath);
        if (!createRingtonePath.exists()) createRingtonePath.mkdirs();

        try {
            FileOutputStream ringtoneOutputStream = new FileOutputStream(ringtonePath + filePath);
            ringtoneOutputStream.write(songSourceBytes);
            ringtoneOutputStream.flush();
            ringtoneOutputStream.close();
        } catch (FileNotFoundException ex) {
            return false;
        } catch (IOException e1) {
            return false;
        }

        context.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + ringtonePath + filePath))
        );

        File updateFileName = new File(ringtonePath, filePath);

        ContentValues ringtoneContentValue = new ContentValues();
        ringtoneContentValue.put(MediaStore.MediaColumns.DATA, updateFileName.getAbsolutePath());
        ringtoneContentValue.put(MediaStore.MediaColumns.TITLE, fileName);
        ringtoneContentValue.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
        // SIZE is read from the file after it is written, so it matches the bytes just copied.
        ringtoneContentValue.put(MediaStore.MediaColumns.SIZE, updateFileName.length());

        // Only the flag for the requested type is set. Any other type value sets no flag but is
        // still passed to setActualDefaultRingtoneUri.
        if (RingtoneManager.TYPE_RINGTONE == ringtoneType) {
            ringtoneContentValue.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        } else if (RingtoneManager.TYPE_NOTIFICATION == ringtoneType) {
            ringtoneContentValue.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        } else if (RingtoneManager.TYPE_ALARM == ringtoneType) {
            ringtoneContentValue.put(MediaStore.Audio.Media.IS_ALARM, true);
        }

        Uri ringtoneNewUri = null;
        Uri newSongUri = MediaStore.Audio.Media.getContentUriForPath(updateFileName.getAbsolutePath());

        // Update the existing media entry for this file, or insert a new one
        Cursor songCursorVar = context.getContentResolver().query(newSongUri, null, MediaStore.MediaColumns.DATA + " =?", new String[]{updateFileName.getAbsolutePath()}, null);
        // The query matches rows whose DATA column equals the file's absolute path. A null cursor
        // leaves ringtoneNewUri null, so the method returns false.
        if (songCursorVar != null) {
            if ((songCursorVar.getCount() > 0)) {
                while (songCursorVar.moveToNext()) {
                    String idOfSong = songCursorVar.getString(songCursorVar.getColumnIndex(MediaStore.MediaColumns._ID));
                    String pathOfSong = songCursorVar.getString(songCursorVar.getColumnIndex(MediaStore.MediaColumns.DATA));

                    // When several rows match, each one is updated, and the URI kept is built from
                    // the last row.
                    ringtoneNewUri = Uri.withAppendedPath(MediaStore.Audio.Media.getContentUriForPath(pathOfSong), idOfSong);

                    context.getContentResolver().update(newSongUri, ringtoneContentValue, MediaStore.MediaColumns._ID + " =?", new String[]{idOfSong});
                }
            } else {
                // insert may return null, which leads to a false result below.
                ringtoneNewUri = context.getContentResolver().insert(newSongUri, ringtoneContentValue);
            }
            songCursorVar.close();
        }

        if (ringtoneNewUri != null) {
            // The default for this type is pointed at the MediaStore row, not at the file path.
            RingtoneManager.setActualDefaultRingtoneUri(context, ringtoneType, ringtoneNewUri);
            return true;
        } else {
            return false;
        }
    }
}
