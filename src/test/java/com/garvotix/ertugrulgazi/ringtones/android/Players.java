/*
 * Makes every MediaPlayer built under Robolectric report playable media and records it in one
 * static list, shared by the whole test JVM. Tests call register before each case, and last and
 * lastSound then read the newest player and the sound resource it was created from.
 */
package com.garvotix.ertugrulgazi.ringtones.android;

import android.media.MediaPlayer;

import com.garvotix.ertugrulgazi.ringtones.android.utils.MediaPlayerUtils;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** Gives the host's MediaPlayer media to play, and keeps each player that the app creates. */
final class Players {
    static final List<MediaPlayer> created = new ArrayList<>();

    static void register() {
        created.clear();
        // MediaInfo(1000, 0) gives a 1000 ms track with no preparation delay, so each player is
        // ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
        MediaPlayerUtils.stopSound();
        MediaPlayerUtils.isPlaying = false;
    }

    static MediaPlayer last() {
        return created.get(created.size() - 1);
    }

    static int lastSound() {
        return org.robolectric.Shadows.shadowOf(last()).getSourceResId();
    }
}
