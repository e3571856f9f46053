/*
 * Plays bundled tones one at a time from a category chosen earlier, with play/pause and
 * forward/back stepping, and lets the user make the current tone the default ringtone,
 * notification sound or alarm, or open a contacts screen with it. onCreate reads the category into
 * prefsno and the start index into no, then prefs_chaker creates and starts a MediaPlayer for that
 * entry of a Globals array; the step buttons change no and call prefs_chaker again. To set a tone,
 * a confirmation dialog calls a save method. The save method copies the raw resource to a file
 * under PathNotf and then calls a setAs method. That method scans the file, sets the system
 * default in the scan callback, shows a toast and requests an interstitial that finishes the
 * activity once it closes. mp, no, prefsno and isplaying are shared by all handlers, and
 * prefs_chaker must run before anything reads mp.
 */
package com.garvotix.ertugrulgazi.ringtones.android.Activities;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garvotix.ertugrulgazi.ringtones.android.LoadingsAdDialog;
import com.garvotix.ertugrulgazi.ringtones.android.Network;
import com.garvotix.ertugrulgazi.ringtones.android.R;
import com.garvotix.ertugrulgazi.ringtones.android.ads.ActionOnAdClosedListener;
import com.garvotix.ertugrulgazi.ringtones.android.ads.Banner_Native_MATHODS;
import com.garvotix.ertugrulgazi.ringtones.android.ads.InterstitialClass;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Globals;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Prafrences;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One MediaPlayer lives in mp at a time; each forward or back step releases the old player before
 * prefs_chaker creates the next one.
 */
public class MusicActivity extends AppCompatActivity {


    /**
     * prefsno is read once in onCreate and selects the Globals array that both playback and saving
     * index: 1 for ROMANTIC_SOUNDS, 3 for SMS_SOUNDS, 4 for ALRM_SOUNDS. no is the index into that
     * array; the step buttons change it and prefs_chaker wraps it.
     */
    int prefsno, no;
    SeekBar seekBar;
    ImageView pause;
    ImageView play;
    ImageView forword, backword;
    boolean ring = false, alarm = false, contact = false, notification = false;
    /**
     * Each save method writes its own fixed name plus ".mp3", so saving the same kind again
     * overwrites the earlier copy; for example every ringtone save writes sound1.mp3.
     */
    String soundnamecall = "sound1", soundnamenotification = "sound2", soundnamealarm = "sound3", soundnamecontact = "sound4";
    /**
     * These paths are built when the activity object is constructed; all four save methods shown
     * write under PathNotf, which sits inside the public Downloads directory.
     */
    String Path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Dowmload/tones/";
    String Pathcall = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Dowmload/calltune/";
    String PathNotf = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/notificaton/";
    String PathAlrm = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Dowmload/alarm/";
    String Pathcontact = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Dowmload/contact/";
    /**
     * Starts null and is assigned only in prefs_chaker; for a prefsno other than 1, 3 or 4 no case
     * assigns it.
     */
    MediaPlayer mp = null;
    LinearLayout set_rintone, set_alamtone, set_smstone, set_contacttone;
    /**
     * Tracks whether the player is meant to be running; play_audio decides between start and pause
     * from this flag, not from mp.isPlaying(), so every place that starts or stops the player also
     * sets it.
     */
    Boolean isplaying = true;
    TextView toneno, Ringtonename;
    /**
     * handler and runnable let change_seekbar reschedule itself once a second on the main thread.
     */
    private Handler handler;
    private Runnable runnable;
    Network network;
    LoadingsAdDialog dialog;
    SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_view);


        // The same key string names both the preferences file and the int entry read from it; -1
        // is returned when nothing was stored.
        sp = getSharedPreferences(Prafrences.activityno, MODE_PRIVATE);
        prefsno = sp.getInt(Prafrences.activityno, -1);

        // Defaults to index 0 when the caller passed no position; prefs_chaker brings any
        // out-of-range value back to 0.
        no = getIntent().getIntExtra("position", 0);
        seekBar = findViewById(R.id.seek_ring);
        // The seek bar is hidden, but its maximum is still set from the player below.
        seekBar.setVisibility(View.GONE);
        play = findViewById(R.id.btn_playtone);
        // play and pause refer to the same view, so one button swaps between the play and pause
        // icons.
        pause = findViewById(R.id.btn_playtone);
        forword = findViewById(R.id.btn_forword);
        backword = findViewById(R.id.btn_back);
        set_rintone = findViewById(R.id.card_ringtones);
        set_alamtone = findViewById(R.id.card_alarm);
        set_smstone = findViewById(R.id.card_smstones);
        set_contacttone = findViewById(R.id.card_contect);
        toneno = findViewById(R.id.ringtone_counter);
        Ringtonename = findViewById(R.id.ringtone_name);

        // Must run before the seekBar.setMax call and before the completion listener is attached,
        // because it creates the first player in mp.
        prefs_chaker(prefsno);

        load_banner();
        handler = new Handler();
        // MediaPlayer.create returns an already prepared player, so its duration in milliseconds
        // is available here.
        seekBar.setMax(mp.getDuration());

        play.setOnClickListener(view -> play_audio());

        // Decrements then rebuilds; prefs_chaker turns a negative index into 0, so pressing back
        // on the first tone replays it (0 becomes -1, then 0).
        backword.setOnClickListener(v -> {
            no--;
            // The old player is released before prefs_chaker assigns a new one, so two tones never
            // play over each other.
            mp.release();
            prefs_chaker(prefsno);
        });

        // Stepping past the last tone wraps to the first: with 10 tones, no = 9 becomes 10, and
        // prefs_chaker resets it to 0.
        forword.setOnClickListener(v -> {
            no++;
            mp.release();
            prefs_chaker(prefsno);
        });

        // At the end of the tone the player is kept, so the next tap on the button plays it again;
        // onDestroy releases it. This listener goes only on the first player; players made later
        // by the forward and back buttons do not get it.
        mp.setOnCompletionListener(mp -> {
            isplaying = false;
            play.setImageResource(R.drawable.play);
        });

        // Each setting button only opens a confirmation dialog; the save happens when the user
        // presses OK there.
        set_rintone.setOnClickListener(view -> {
            alertDialog_ringtone();
        });

        set_alamtone.setOnClickListener(view -> alertDialog_alarm());

        // The contacts screen receives the current index so it can work on the same tone that is
        // showing.
        set_contacttone.setOnClickListener(view -> {
            Intent intent1 = new Intent(getApplicationContext(), MYCONTENTS.class);
            intent1.putExtra("position", no);
            startActivity(intent1);
        });
        set_smstone.setOnClickListener(view -> {
            alertDialog_sms();
        });
    }

    /**
     * While the player is running this posts itself again after 1000 ms, so it keeps polling until
     * playback stops; at that point it resets the bar to 0 and releases the player. Only
     * IllegalArgumentException is caught.
     */
    public void change_seekbar() {
        try {
            if (mp.isPlaying()) {
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        change_seekbar();
                    }
                };
                handler.postDelayed(runnable, 1000);
            } else {
                seekBar.setProgress(0);
                mp.release();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles between start and pause based on isplaying and keeps the icon in step. After the
     * completion listener clears the flag, start plays the tone again from the beginning.
     * MediaPlayer throws IllegalStateException when called in a wrong state, such as after
     * release; that case is logged rather than crashing the click handler.
     */
    public void play_audio() {
        try {
            if (mp != null) {
                if (!isplaying) {
                    mp.start();
                    isplaying = true;
                    play.setImageResource(R.drawable.pause);
                } else {
                    mp.pause();
                    isplaying = false;
                    play.setImageResource(R.drawable.play);
                }
            } else {
                // Handle the case where MediaPlayer is not initialized correctly
                Log.e("play_audio", "MediaPlayer is not initialized properly");
            }
        } catch (IllegalStateException e) {
            // Handle the exception
            Log.e("play_audio", "Error: " + e.getMessage());
        }
    }



    /**
     * Fills the banner_vcard container with a smart banner, using the ad unit id held in a string
     * resource.
     */
    private void load_banner() {
        Banner_Native_MATHODS.load_smart_banner(this,
                findViewById(R.id.banner_vcard),
                getString(R.string.benner_setringtone));
    }

    /**
     * Copies the current tone to PathNotf/sound1.mp3 and makes it the default ringtone. The
     * parameter no shadows the field, and the dialog passes the field's value. Returns false when
     * reading the resource or writing the file fails. Otherwise it returns true as soon as
     * setAsRingtone has been started, because the system setting is only changed later in the scan
     * callback.
     */
    public boolean saveCallRingtone(int no) {
        byte[] buffer;
        InputStream fIn;


        // Categories 1, 3 and 4 open the same Globals arrays that prefs_chaker plays, so the saved
        // file is the tone currently on screen.
        if (prefsno == 1) {
            fIn = this.getBaseContext().getResources().openRawResource(Globals.ROMANTIC_SOUNDS[no]);
        } else if (prefsno == 2) {
            fIn = null;
        } else if (prefsno == 3) {
            fIn = this.getBaseContext().getResources().openRawResource(Globals.SMS_SOUNDS[no]);
        } else if (prefsno == 4) {
            fIn = this.getBaseContext().getResources().openRawResource(Globals.ALRM_SOUNDS[no]);
        } else {
            fIn = null;
        }
        try {
            // The buffer is sized from available() and filled by a single read call, then the
            // stream is closed.
            buffer = new byte[fIn.available()];
            fIn.read(buffer);
            fIn.close();
        } catch (IOException e) {
            Log.d(" StorageError", e.getMessage().toString());

            return false;
        }


        String fileName = soundnamecall + ".mp3";


        File folder = new File(PathNotf);
        // The mkdirs result is not checked; if the folder still cannot be created, opening the
        // output stream below throws FileNotFoundException and the method returns false.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        FileOutputStream save;
        try {
            save = new FileOutputStream(PathNotf + fileName);
            save.write(buffer);
            save.flush();
            save.close();
        } catch (FileNotFoundException e) {
            Log.d(" StorageError1", e.getMessage().toString());
            return false;
        } catch (IOException e) {
            Log.d(" StorageError2", e.getMessage().toString());
            return false;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + PathNotf + fileName)));

        File existingFile = new File(PathNotf, fileName);
        Log.d("fgsgs", "saveCallRingtone: " + existingFile.getAbsolutePath());

        // On API 33 and below, the file path goes straight to setAsRingtone, whose scan supplies
        // the content URI that is set as the default.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, existingFile.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, soundnamecall);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.Audio.Media.ARTIST, "Elvis");
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
            values.put(MediaStore.Audio.Media.IS_ALARM, false);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);

            Uri uri = MediaStore.Audio.Media.getContentUriForPath(existingFile.getAbsolutePath());

            setAsRingtone(existingFile.getAbsolutePath());
        } else {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.TITLE, existingFile.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3"); // Adjust mime type based on your file format
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true); // Set as a ringtone

            // Insert file into MediaStore
            Uri uri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            Log.d("fgsgs", "saveCallRingtone: " + uri);

            // try-with-resources closes outStream; any exception from opening or writing it lands
            // in the outer catch and returns false.
            try (OutputStream outStream = getContentResolver().openOutputStream(uri)) {

                // The array is sized from the length of the file just written; for example a
                // 150000-byte file gives a 150000-byte array that one read fills.
                int fileLength = (int) existingFile.length();
                byte[] audioData = new byte[fileLength];

                try {
                    BufferedInputStream in = new BufferedInputStream(new FileInputStream(existingFile));
                    in.read(audioData, 0, fileLength);
                    in.close();

                    outStream.write(audioData);
                    outStream.close();

                    outStream.flush();
                } catch (IOException e) {
                    Log.d(" StorageError3", e.getMessage().toString());

                    return false;
                }
            }catch (Exception e){
                Log.d(" StorageError4", e.getMessage().toString());

                return false;

            }

            setAsRingtone(existingFile.getAbsolutePath());
        }
        return true;
    }

    /**
     * Starts an asynchronous scan of filePath. The callback sets the scanned URI as the default
     * ringtone, or falls back to the system default when the path comes back empty. The toast and
     * the interstitial request run straight away without waiting for the scan, and the method
     * always returns true. Closing the ad finishes the activity, and onDestroy then releases the
     * player.
     */
    public boolean setAsRingtone(String filePath) {


        MediaScannerConnection
                .scanFile(
                        this,
                        new String[]{
                                filePath
                        },
                        null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {
                                System.out
                                        .println("Ringtone file " + path
                                                + " was scanned seccessfully: "
                                                + uri);

                                // In the fallback, the path of the default ringtone setting's URI
                                // is turned into a MediaStore content URI and set; any error there
                                // is swallowed.
                                if ((path == null || path.isEmpty())) {
                                    // Fall back to the system default ringtone
                                    String mediaPath = Settings.System.DEFAULT_RINGTONE_URI
                                            .getPath();
                                    File mediaFile = new File(mediaPath);
                                    String absolutePath = mediaFile
                                            .getAbsolutePath();
                                    Uri contentUriMediaFile = MediaStore.Audio.Media
                                            .getContentUriForPath(absolutePath);
                                    try {
                                        RingtoneManager
                                                .setActualDefaultRingtoneUri(
                                                        MusicActivity.this,
                                                        RingtoneManager.TYPE_RINGTONE,
                                                        contentUriMediaFile);
                                    } catch (Throwable einner) {

                                    }
                                } else {
                                    // RingtoneManager.setActualDefaultRingtoneUri writes system
                                    // settings, which needs the write-settings permission. A
                                    // failure is only logged, so the callback never throws, and
                                    // the success toast has already been shown either way.
                                    try {
                                        RingtoneManager
                                                .setActualDefaultRingtoneUri(
                                                        MusicActivity.this,
                                                        RingtoneManager.TYPE_RINGTONE,
                                                        uri);
                                    } catch (Throwable a) {
                                        Log.d(" StorageError5", a.getMessage().toString());


                                    }

                                }

                            }

                        });

        // Shown as soon as the scan has been requested, before the callback has run.
        Toast.makeText(
                this,
                "Ringtone has been set successfully",
                Toast.LENGTH_SHORT).show();

        // The listener runs after the interstitial closes and finishes this screen, so a
        // successful set returns the user to the previous screen.
        InterstitialClass.request_interstitial(this, this,
                getString(R.string.intrestitial_ok), new ActionOnAdClosedListener() {
                    @Override
                    public void ActionAfterAd() {
                        MusicActivity.this.finish();
                    }
                });
        return true;
    }

    /**
     * Same flow as setAsRingtone but for RingtoneManager.TYPE_NOTIFICATION; both the fallback and
     * the normal set swallow errors without logging.
     */
    public boolean setAsNotification(String filePath) {

        MediaScannerConnection
                .scanFile(
                        this,
                        new String[]{
                                filePath
                        },
                        null,

                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {

                                System.out
                                        .println("Ringtone file " + path
                                                + " was scanned seccessfully: "
                                                + uri);

                                // The fallback reads the path of the default ringtone setting, not
                                // the notification setting, and sets it as the notification sound.
                                if ((path == null || path.isEmpty())) {
                                    // Fall back to the system default ringtone
                                    String mediaPath = Settings.System.DEFAULT_RINGTONE_URI
                                            .getPath();
                                    File mediaFile = new File(mediaPath);
                                    String absolutePath = mediaFile
                                            .getAbsolutePath();
                                    Uri contentUriMediaFile = MediaStore.Audio.Media
                                            .getContentUriForPath(absolutePath);
                                    try {
                                        RingtoneManager
                                                .setActualDefaultRingtoneUri(
                                                        MusicActivity.this,
                                                        RingtoneManager.TYPE_NOTIFICATION,
                                                        contentUriMediaFile);
                                    } catch (Throwable einner) {

                                    }
                                } else {
                                    try {
                                        RingtoneManager
                                                .setActualDefaultRingtoneUri(
                                                        MusicActivity.this,
                                                        RingtoneManager.TYPE_NOTIFICATION,
                                                        uri);
                                    } catch (Throwable a) {

                                    }

                                }

                            }

                        });

        Toast.makeText(
                this,
                "Notification has been set successfully",
                Toast.LENGTH_SHORT).show();

        InterstitialClass.request_interstitial(this, this,
                getString(R.string.intrestitial_ok), new ActionOnAdClosedListener() {
                    @Override
                    public void ActionAfterAd() {
                        MusicActivity.this.finish();
                    }
                });

        return true;
    }

    /**
     * Same flow as setAsRingtone but for RingtoneManager.TYPE_ALARM; errors inside the callback
     * are swallowed without logging.
     */
    public boolean setAsAlaram(String filePath) {
        MediaScannerConnection
                .scanFile(
                        this,
                        new String[]{
                                filePath
                        },
                        null,

                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {

                                System.out
                                        .println("Ringtone file " + path
                                                + " was scanned seccessfully: "
                                                + uri);

                                if ((path == null || path.isEmpty())) {
                                    // Fall back to the system default ringtone
                                    String mediaPath = Settings.System.DEFAULT_RINGTONE_URI
                                            .getPath();
                                    File mediaFile = new File(mediaPath);
                                    String absolutePath = mediaFile
                                            .getAbsolutePath();
                                    Uri contentUriMediaFile = MediaStore.Audio.Media
                                            .getContentUriForPath(absolutePath);
                                    try {
                                        RingtoneManager
                                                .setActualDefaultRingtoneUri(
                                                        MusicActivity.this,
                                                        RingtoneManager.TYPE_ALARM,
                                                        contentUriMediaFile);
                                    } catch (Throwable einner) {

                                    }
                                } else {
                                    try {
                                        RingtoneManager
                                                .setActualDefaultRingtoneUri(
                                                        MusicActivity.this,
                                                        RingtoneManager.TYPE_ALARM,
                                                        uri);
                                    } catch (Throwable a) {

                                    }

                                }

                            }

                        });

        Toast.makeText(
                this,
                "Alarm tone has been set successfully",
                Toast.LENGTH_SHORT).show();

        InterstitialClass.request_interstitial(this, this,
                getString(R.string.intrestitial_ok), new ActionOnAdClosedListener() {
                    @Override
                    public void ActionAfterAd() {
                        MusicActivity.this.finish();
                    }
                });
        return true;
    }

    /**
     * Same copy-and-register steps as saveCallRingtone, but it writes sound2.mp3 and finishes
     * through setAsNotification. Failures return false without logging. The SMS dialog uses it, so
     * choosing an SMS tone changes the default notification sound.
     */
    public boolean saveNotification(int no) {
        byte[] buffer;
        InputStream fIn;


        if (prefsno == 1) {
            fIn = this.getBaseContext().getResources().openRawResource(Globals.ROMANTIC_SOUNDS[no]);
        } else if (prefsno == 2) {
            fIn = null;
        } else if (prefsno == 3) {
            fIn = this.getBaseContext().getResources().openRawResource(Globals.SMS_SOUNDS[no]);
        } else if (prefsno == 4) {
            fIn = this.getBaseContext().getResources().openRawResource(Globals.ALRM_SOUNDS[no]);
        } else {
            fIn = null;
        }

        try {
            buffer = new byte[fIn.available()];
            fIn.read(buffer);
            fIn.close();
        } catch (IOException e) {
            return false;
        }
        String fileName = soundnamenotification + ".mp3";//change mp3 to whatever extension is appropriate

        File folder = new File(PathNotf);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        FileOutputStream save;
        try {
            save = new FileOutputStream(PathNotf
                    +fileName);

            save.write(buffer);
            save.flush();
            save.close();
        } catch (FileNotFoundException e) {
            return false;
        } catch (IOException e) {
            return false;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + PathNotf + fileName)));

        File existingFile = new File(PathNotf, fileName);
        // On API 33 and below, the file path goes straight to setAsNotification, whose scan
        // supplies the URI.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, existingFile.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, soundnamecall);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.Audio.Media.ARTIST, "Elvis");
            values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, false);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);

            Uri uri = MediaStore.Audio.Media.getContentUriForPath(existingFile.getAbsolutePath());

            setAsNotification(existingFile.getAbsolutePath());
        } else {
            // Above API 33, a new audio row flagged as a notification is inserted and filled with
            // the file's bytes before setAsNotification runs.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.TITLE, existingFile.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3"); // Adjust mime type based on your file format
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true); // Set as a notification sound

            // Insert file into MediaStore
            Uri uri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            Log.d("fgsgs", "saveCallRingtone: " + uri);

            try (OutputStream outStream = getContentResolver().openOutputStream(uri)) {

                int fileLength = (int) existingFile.length();
                byte[] audioData = new byte[fileLength];

                try {
                    BufferedInputStream in = new BufferedInputStream(new FileInputStream(existingFile));
                    in.read(audioData, 0, fileLength);
                    in.close();

                    outStream.write(audioData);
                    outStream.close();

                    outStream.flush();
                } catch (IOException e) {
                    return false;
                }
            }catch (Exception e){
                return false;

            }

            setAsNotification(existingFile.getAbsolutePath());
        }
        return true;
    }

    /**
     * Same copy-and-register steps as saveCallRingtone, but it writes sound3.mp3 and finishes
     * through setAsAlaram, so the default alarm sound is what changes.
     */
    public boolean saveAlarm(int no) {
        byte[] buffer;
        InputStream fIn;
        if (prefsno == 1) {
            fIn = this.getBaseContext().getResources().openRawResource(Globals.ROMANTIC_SOUNDS[no]);
        } else if (prefsno == 2) {
            fIn = null;
        } else if (prefsno == 3) {
            fIn = this.getBaseContext().getResources().openRawResource(Globals.SMS_SOUNDS[no]);
        } else if (prefsno == 4) {
            fIn = this.getBaseContext().getResources().openRawResource(Globals.ALRM_SOUNDS[no]);
        } else {
            fIn = null;
        }
        try {
            buffer = new byte[fIn.available()];
            fIn.read(buffer);
            fIn.close();
        } catch (IOException e) {
            return false;
        }
        String fileName = soundnamealarm + ".mp3";//change mp3 to whatever extension is appropriate
        File folder = new File(PathNotf);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        FileOutputStream save;
        try {
            save = new FileOutputStream(PathNotf
                    + fileName);
            save.write(buffer);
            save.flush();
            save.close();
        } catch (FileNotFoundException e) {
            return false;
        } catch (IOException e) {
            return false;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + PathNotf + fileName)));

        File existingFile = new File(PathNotf, fileName);
        // On API 33 and below, the file path goes straight to setAsAlaram, whose scan supplies the
        // URI.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, existingFile.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, soundnamecall);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.Audio.Media.ARTIST, "Elvis");
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
            values.put(MediaStore.Audio.Media.IS_ALARM, false);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);

            Uri uri = MediaStore.Audio.Media.getContentUriForPath(existingFile.getAbsolutePath());

            setAsAlaram(existingFile.getAbsolutePath());
        } else {
            // Above API 33, a new audio row flagged as an alarm is inserted and filled with the
            // file's bytes before setAsAlaram runs.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.TITLE, existingFile.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3"); // Adjust mime type based on your file format
            values.put(MediaStore.Audio.Media.IS_ALARM, true); // Set as an alarm sound

            // Insert file into MediaStore
            Uri uri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            Log.d("fgsgs", "saveCallRingtone: " + uri);

            try (OutputStream outStream = getContentResolver().openOutputStream(uri)) {

                int fileLength = (int) existingFile.length();
                byte[] audioData = new byte[fileLength];

                try {
                    BufferedInputStream in = new BufferedInputStream(new FileInputStream(existingFile));
                    in.read(audioData, 0, fileLength);
                    in.close();

                    outStream.write(audioData);
                    outStream.close();

                    outStream.flush();
                } catch (IOException e) {
                    return false;
                }
            }catch (Exception e){
                return false;

            }

            setAsAlaram(existingFile.getAbsolutePath());
        }
        return true;


    }

    /**
     * Copies the tone to PathNotf/sound4.mp3 like the other save methods. With no version branch,
     * it then replaces the MediaStore row for that path and sets the new row's URI as both the
     * default notification sound and the default ringtone, synchronously. Exceptions from the
     * delete, insert or settings calls are not caught here.
     */
    public boolean saveContact(int no) {
        byte[] buffer;
        InputStream fIn;


        if (prefsno == 1) {
            fIn = this.getBaseContext().getResources().openRawResource(Globals.ROMANTIC_SOUNDS[no]);
        } else if (prefsno == 2) {
            fIn = null;
        } else if (prefsno == 3) {
            fIn = this.getBaseContext().getResources().openRawResource(Globals.SMS_SOUNDS[no]);
        } else if (prefsno == 4) {
            fIn = this.getBaseContext().getResources().openRawResource(Globals.ALRM_SOUNDS[no]);
        } else {
            fIn = null;
        }

        try {
            buffer = new byte[fIn.available()];
            fIn.read(buffer);
            fIn.close();
        } catch (IOException e) {
            return false;
        }


        String fileName = soundnamecontact + ".mp3";//change mp3 to whatever extension is appropriate

        File folder = new File(PathNotf);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        FileOutputStream save;
        try {
            save = new FileOutputStream(PathNotf
                    +fileName);

            save.write(buffer);
            save.flush();
            save.close();
        } catch (FileNotFoundException e) {

            return false;
        } catch (IOException e) {

            return false;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + PathNotf + fileName)));

        File existingFile = new File(PathNotf, fileName);

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, existingFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, soundnamecontact);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.Audio.Media.ARTIST, "Elvis");
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        values.put(MediaStore.Audio.Media.IS_ALARM, false);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        // getContentUriForPath picks the audio table URI from the file's path, and that URI is
        // used for both the delete and the insert.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(existingFile.getAbsolutePath());

        // Deleting any row whose DATA equals this path before inserting means repeated saves leave
        // a single row for the file instead of piling up duplicates.
        getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + existingFile.getAbsolutePath() + "\"", null);
        Uri newUri = getContentResolver().insert(uri, values);

        // Both settings receive the same newly inserted URI, so one file serves as ringtone and
        // notification sound.
        RingtoneManager.setActualDefaultRingtoneUri(MusicActivity.this, RingtoneManager.TYPE_NOTIFICATION, newUri);
        RingtoneManager.setActualDefaultRingtoneUri(MusicActivity.this, RingtoneManager.TYPE_RINGTONE, newUri);

        Toast.makeText(getApplicationContext(), "Content Ringtone Selected", Toast.LENGTH_SHORT).show();
        return true;
    }


    /**
     * Releases the player however the screen closes, also when it finishes after a tone is set.
     */
    @Override
    protected void onDestroy() {
        mp.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The player is released and the icon reset before the default back handling closes the
        // screen.
        mp.release();
        isplaying = true;
        play.setImageResource(R.drawable.play);
        if (isplaying) {
            mp.release();
        } else {
            mp.release();
        }
        super.onBackPressed();
    }


    // Shows and plays the tone at the current position of the chosen category, wrapping out-of-range positions to 0
    public void prefs_chaker(int starts) {
        // Each case starts its tone and shows the pause icon, so the button's next tap pauses.
        isplaying = true;
        // Only categories 1, 3 and 4 have a case; any other value leaves the labels unchanged and
        // assigns no player.
        switch (starts) {
            case 1:
                Ringtonename.setText("RINGTONE");


                // Any index of 0 or below becomes 0, and any index at or past the end also becomes
                // 0: with 10 tones, -1 becomes 0 and 10 becomes 0.
                if (no <= 0) {
                    no = 0;

                } else if (no >= Globals.ROMANTIC_SOUNDS.length) {

                    no = 0;
                }
                // The counter is built from no after the wrap, so it names the tone that plays. For
                // example, no = 2 with 10 tones shows "3/10".
                toneno.setText(no + 1 + "/" + Globals.ROMANTIC_SOUNDS.length);
                // Both branches show the pause icon, create a player for the tone at no and start
                // it; callers release the previous player before calling this method.
                if (no >= Globals.ROMANTIC_SOUNDS.length) {
                    no = 0;
                    mp.release();
                    play.setImageResource(R.drawable.pause);
                    mp = MediaPlayer.create(MusicActivity.this, Globals.ROMANTIC_SOUNDS[no]);
                    mp.start();

                } else {
                    play.setImageResource(R.drawable.pause);
                    mp = MediaPlayer.create(MusicActivity.this, Globals.ROMANTIC_SOUNDS[no]);
                    mp.start();
                }

                break;

            // Same wrap and playback steps as case 1, using SMS_SOUNDS.
            case 3:

                Ringtonename.setText("SMS TONE");


                if (no <= 0) {
                    no = 0;

                } else if (no >= Globals.SMS_SOUNDS.length) {
                    no = 0;
                }
                toneno.setText(no + 1 + "/" + Globals.SMS_SOUNDS.length);
                if (no >= Globals.SMS_SOUNDS.length) {
                    no = 0;
                    mp.release();

                    play.setImageResource(R.drawable.pause);
                    mp = MediaPlayer.create(MusicActivity.this, Globals.SMS_SOUNDS[no]);
                    mp.start();

                } else {
                    play.setImageResource(R.drawable.pause);
                    mp = MediaPlayer.create(MusicActivity.this, Globals.SMS_SOUNDS[no]);
                    mp.start();
                }


                break;
            // Same wrap and playback steps as case 1, using ALRM_SOUNDS; this is the last case and
            // has no break.
            case 4:

                Ringtonename.setText("ALARM TONE");


                if (no <= 0) {
                    no = 0;

                } else if (no >= Globals.ALRM_SOUNDS.length) {
                    no = 0;
                }
                toneno.setText(no + 1 + "/" + Globals.ALRM_SOUNDS.length);
                if (no >= Globals.ALRM_SOUNDS.length) {
                    no = 0;
                    mp.release();

                    play.setImageResource(R.drawable.pause);
                    mp = MediaPlayer.create(MusicActivity.this, Globals.ALRM_SOUNDS[no]);
                    mp.start();

                } else {
                    play.setImageResource(R.drawable.pause);
                    mp = MediaPlayer.create(MusicActivity.this, Globals.ALRM_SOUNDS[no]);
                    mp.start();
                }
        }
    }

    /**
     * Builds a confirmation dialog from the customdialog layout that cannot be dismissed by
     * tapping outside it or pressing back. OK runs saveCallRingtone and shows a storage toast only
     * when it returns false; the dialog closes in both cases, while the activity itself finishes
     * later when the interstitial closes.
     */
    void alertDialog_ringtone() {

        View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.customdialog,
                null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        TextView message = dialogView.findViewById(R.id.txt_data);
        message.setText("Are you sure want to Set as Ring Tone?");
        Button btnok = dialogView.findViewById(R.id.buttonOk);
        Button buttoncancel = dialogView.findViewById(R.id.buttoncancel);
        builder.setCancelable(false);
        // The dialog is created before the button listeners are set because they capture it to
        // close it.
        final AlertDialog alertDialog = builder.create();

        buttoncancel.setOnClickListener(v -> alertDialog.cancel());
        btnok.setOnClickListener(view -> {

            if (saveCallRingtone(no)) {

            } else {
                Toast.makeText(getApplicationContext(), "Sorry no storage found!", Toast.LENGTH_SHORT).show();

            }
            alertDialog.dismiss();

        });
        alertDialog.show();
    }

    /**
     * Same dialog as alertDialog_ringtone, but OK runs saveAlarm.
     */
    void alertDialog_alarm() {

        View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.customdialog,
                null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        TextView message = dialogView.findViewById(R.id.txt_data);
        message.setText("Are you sure want to Set as Alarm tone?");
        Button btnok = dialogView.findViewById(R.id.buttonOk);
        Button buttoncancel = dialogView.findViewById(R.id.buttoncancel);
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();

        buttoncancel.setOnClickListener(v -> alertDialog.cancel());
        btnok.setOnClickListener(view -> {
            if (saveAlarm(no)) {
            } else {
                Toast.makeText(getApplicationContext(), "Sorry no storage found!", Toast.LENGTH_SHORT).show();
            }
            alertDialog.dismiss();

        });

        alertDialog.show();
    }

    /**
     * Same dialog as alertDialog_ringtone, but OK runs saveNotification, so the chosen tone
     * becomes the default notification sound.
     */
    void alertDialog_sms() {

        View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.customdialog,
                null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        TextView message = dialogView.findViewById(R.id.txt_data);
        message.setText("Are you sure want to Set as sms tone?");
        Button btnok = dialogView.findViewById(R.id.buttonOk);
        Button buttoncancel = dialogView.findViewById(R.id.buttoncancel);
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();

        buttoncancel.setOnClickListener(v -> alertDialog.cancel());
        btnok.setOnClickListener(view -> {
            if (saveNotification(no)) {
            } else {
                Toast.makeText(getApplicationContext(), "Sorry no storage found!", Toast.LENGTH_SHORT).show();
            }
            alertDialog.dismiss();
        });
        alertDialog.show();
    }


}
