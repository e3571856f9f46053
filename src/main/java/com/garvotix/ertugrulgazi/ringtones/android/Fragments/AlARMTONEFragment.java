/*
 * Reuses the ringtone list over the alarm sounds. The constructor hands both arrays to the parent,
 * which pairs them index for index.
 */
package com.garvotix.ertugrulgazi.ringtones.android.Fragments;

import com.garvotix.ertugrulgazi.ringtones.android.utils.Globals;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Utils;

/**
 * Lists the alarm tones.
 */
public class AlARMTONEFragment extends RingtonesFragment {

    public AlARMTONEFragment() {
        super(Globals.ALRM_SOUNDS, Utils.alarm_tones_title);
    }
}
