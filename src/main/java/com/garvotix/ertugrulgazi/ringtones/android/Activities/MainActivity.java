/*
 * Hosts one of four tone-list fragments under a banner ad, chosen by the "position" extra.
 * onCreate saves that extra to shared preferences before choosing the fragment. The home menu item
 * and the back key both stop playback through MediaPlayerUtils and release Utils.mp, when one is
 * set, before leaving.
 */
package com.garvotix.ertugrulgazi.ringtones.android.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotix.ertugrulgazi.ringtones.android.Adapter.RingtoneAdapter;
import com.garvotix.ertugrulgazi.ringtones.android.Fragments.AlARMTONEFragment;
import com.garvotix.ertugrulgazi.ringtones.android.Fragments.ContentRingtonesFragment;
import com.garvotix.ertugrulgazi.ringtones.android.Fragments.RingtonesFragment;
import com.garvotix.ertugrulgazi.ringtones.android.Fragments.SMSTONEFragment;
import com.garvotix.ertugrulgazi.ringtones.android.LoadingsAdDialog;
import com.garvotix.ertugrulgazi.ringtones.android.Network;
import com.garvotix.ertugrulgazi.ringtones.android.R;
import com.garvotix.ertugrulgazi.ringtones.android.ads.Banner_Native_MATHODS;
import com.garvotix.ertugrulgazi.ringtones.android.utils.MediaPlayerUtils;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Prafrences;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Utils;
import com.romainpiel.shimmer.ShimmerTextView;

public class MainActivity extends AppCompatActivity {

    LoadingsAdDialog dialog;
    Network network;

    /**
     * Category picked by the caller; it stays 0 when the extra is missing.
     */
    int position =0;
    RelativeLayout adslayout;
    ShimmerTextView loadingtext;
    RecyclerView recyclerView;
    RingtoneAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        load_banner();

        Fragment ringtonefragment;
         FragmentTransaction transaction;

    // The same name serves as both the preferences file and the key. apply updates the in-memory
    // copy at once and writes to disk in the background.
    position = getIntent().getIntExtra("position", 0);
        // MusicActivity, opened from this list, plays the category stored here.
        getSharedPreferences(Prafrences.activityno, MODE_PRIVATE).edit().putInt(Prafrences.activityno, position).apply();
        // 1 opens RingtonesFragment, 2 ContentRingtonesFragment, 3 SMSTONEFragment and 4
        // AlARMTONEFragment. Any other value, 0 included, commits no fragment and leaves the
        // container empty.
        switch (position)
        {
            case 1:
                ringtonefragment = new RingtonesFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragmet_container, ringtonefragment);
                transaction.commit();
                break;
            case 2:
                ringtonefragment = new ContentRingtonesFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragmet_container, ringtonefragment);
                transaction.commit();
                break;

            case 3:
                ringtonefragment = new SMSTONEFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragmet_container, ringtonefragment);
                transaction.commit();
                break;

            case 4:
                ringtonefragment = new AlARMTONEFragment();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragmet_container, ringtonefragment);
                transaction.commit();
                break;

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Inflates the home menu; returning true lets it be shown.
        inflater.inflate(R.menu.home, menu);

        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_home:
            {
                // finish only marks this activity to close, so the stop and release calls below
                // still run within this call.
                Intent i = new Intent(getApplicationContext(), OPENINGACTIVITY.class);
                startActivity(i);
                finish();
                MediaPlayerUtils.stopSound();
                // The null check skips the release when no player has been assigned to Utils.mp.
                if (Utils.mp != null)
                {
                    Utils.mp.release();
                }
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Playback is stopped and the player released before super.onBackPressed closes the
        // activity.
        MediaPlayerUtils.stopSound();
        if (Utils.mp != null)
        {
            Utils.mp.release();
        }
        super.onBackPressed();
    }

    /**
     * Passes the benner_list string resource, while the other screens shown here pass benner_ad.
     */
    private void load_banner() {
        LinearLayout bannerlay = findViewById(R.id.banner_vcard);
        Banner_Native_MATHODS.load_smart_banner(this,bannerlay,getString(R.string.benner_list));
    }
}
