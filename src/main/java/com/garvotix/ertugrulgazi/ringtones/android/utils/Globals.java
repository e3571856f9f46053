/*
 * Holds resource ids and save names as public static, mutable arrays shared by every screen. Each
 * SOUNDS array also lines up by index with a title array in Utils, so adding a tone means
 * extending three arrays together.
 */
package com.garvotix.ertugrulgazi.ringtones.android.utils;

import com.garvotix.ertugrulgazi.ringtones.android.R;

/**
 * The bundled tones and wallpapers. Each NAMES entry is the file name that the SOUNDS entry at the
 * same index is saved under.
 */
public class Globals {

    public static int[] images = {R.drawable.wallpaper1, R.drawable.wallpaper2, R.drawable.wallpaper3};

    /**
     * For example, index 1 is the second ringtone, saved as ringtone2.mp3 and titled "Ringtone 2"
     * in Utils.
     */
    public static int[] ROMANTIC_SOUNDS = {R.raw.ringtone1, R.raw.ringtone2, R.raw.ringtone3};
    public static String[] ROMANTIC_NAMES = {"ringtone1.mp3", "ringtone2.mp3", "ringtone3.mp3"};

    public static int[] SMS_SOUNDS = {R.raw.smstone1, R.raw.smstone2, R.raw.smstone3};
    public static String[] SMS_NAMES = {"smstone1.mp3", "smstone2.mp3", "smstone3.mp3"};

    public static int[] ALRM_SOUNDS = {R.raw.alarmtone1, R.raw.alarmtone2, R.raw.alarmtone3};
    public static String[] ALARM_NAMES = {"alarmtone1.mp3", "alarmtone2.mp3", "alarmtone3.mp3"};
}
