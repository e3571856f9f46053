/*
 * Shows the activity_setringtoneactivity layout; the class adds no behaviour beyond inflating that
 * layout.
 */
package com.garvotix.ertugrulgazi.ringtones.android.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garvotix.ertugrulgazi.ringtones.android.R;

public class SETRINGTONEACTIVITY extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setringtoneactivity);
    }
}
