/*
 * Reuses the parent fragment, giving it only the SMS sound list and its title.
 */
package com.garvotix.ertugrulgazi.ringtones.android.Fragments;

import com.garvotix.ertugrulgazi.ringtones.android.utils.Globals;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Utils;

/**
 * Lists the SMS tones.
 */
public class SMSTONEFragment extends RingtonesFragment {

    public SMSTONEFragment() {
        // These two arguments are all that sets this screen apart from its parent.
        super(Globals.SMS_SOUNDS, Utils.sms_tones_title);
    }
}
