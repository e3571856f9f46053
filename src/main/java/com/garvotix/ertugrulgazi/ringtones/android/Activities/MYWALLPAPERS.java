/*
 * Opens a screen whose only content is a WallpaperFragment, put into fragmet_container by a
 * replace transaction in onCreate. Because replace runs on every onCreate, a recreated activity
 * puts a fresh fragment in place of any restored one.
 */
package com.garvotix.ertugrulgazi.ringtones.android.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garvotix.ertugrulgazi.ringtones.android.Fragments.WallpaperFragment;
import com.garvotix.ertugrulgazi.ringtones.android.R;

public class MYWALLPAPERS extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywallpapers);
        Fragment wallpaperfragment = new WallpaperFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmet_container, wallpaperfragment);
        transaction.commit();
    }
}
