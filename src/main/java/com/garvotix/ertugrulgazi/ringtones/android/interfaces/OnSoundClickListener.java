/*
 * Callback that reports a click on a sound, with its model and position.
 */
package com.garvotix.ertugrulgazi.ringtones.android.interfaces;

import com.garvotix.ertugrulgazi.ringtones.android.model.SoundModel;

public interface OnSoundClickListener {
    void onSoundClick(SoundModel sound, int position);
}
