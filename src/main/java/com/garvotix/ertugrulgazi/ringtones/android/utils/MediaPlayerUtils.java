/*
 * Keeps one shared, looping MediaPlayer in a static field, so only one sound plays at a time.
 * startSound replaces and releases any previous player. stopSound releases the player and clears
 * the field, after which the resume, toggle and pause methods do nothing until startSound runs
 * again.
 */
package com.garvotix.ertugrulgazi.ringtones.android.utils;

import android.content.Context;
import android.media.MediaPlayer;

public class MediaPlayerUtils {
    static MediaPlayer mediaPlayer;
    public static boolean isPlaying = false;

    public synchronized static void startSound(Context context, int resId){
        if(context == null){
            throw new IllegalArgumentException("Context cannot be null.");
        }

        if(mediaPlayer == null){
            mediaPlayer = MediaPlayer.create(context, resId);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        } else {
            if(mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            // The old player is released before the field is overwritten, so its native resources
            // are freed rather than dropped.
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(context, resId);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
    }
    public static void stopSound(){
        if(mediaPlayer != null){
            if(mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Clearing the field makes the null checks in the other methods skip the released
            // player instead of calling into it.
            mediaPlayer = null;
        }
    }


    public static void ResumeMusic() {

        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public static void PlayPauseMusic() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            } else {
               mediaPlayer.start();
            }
        }
    }


    public static void PauseMusic() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

}
