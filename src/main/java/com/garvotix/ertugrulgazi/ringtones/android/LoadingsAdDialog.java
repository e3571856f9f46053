/*
 * A dialog tied to the given activity that inflates and sets its layout once, in the constructor,
 * so every instance shows the same content from creation on.
 */
package com.garvotix.ertugrulgazi.ringtones.android;

import android.app.Activity;
import android.app.Dialog;

import com.garvotix.ertugrulgazi.ringtones.android.databinding.DialogLoadingsAdBinding;

/**
 * The "Loading Ad..." dialog, on dialog_loadings_ad.
 */
public class LoadingsAdDialog extends Dialog {

    public LoadingsAdDialog(Activity activity) {
        super(activity);
        setContentView(DialogLoadingsAdBinding.inflate(getLayoutInflater()).getRoot());
    }
}
