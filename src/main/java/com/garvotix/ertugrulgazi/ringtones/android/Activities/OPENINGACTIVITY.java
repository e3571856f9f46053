/*
 * Inflates the launcher layout through view binding and makes it the content before any listener
 * is attached. Each of four cards gets a listener from openList that starts MainActivity with its
 * own fixed number: ringtones 1, contact tones 2, SMS tones 3, alarms 4. The wallpapers card
 * starts MYWALLPAPERS with no extra.
 */
package com.garvotix.ertugrulgazi.ringtones.android.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garvotix.ertugrulgazi.ringtones.android.databinding.ContentOpeningactivityBinding;

/**
 * The launcher: its cards open the four tone lists (MainActivity by "position") and the
 * wallpapers.
 */
public class OPENINGACTIVITY extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentOpeningactivityBinding binding = ContentOpeningactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        openList(binding.cardRingtones, 1);
        openList(binding.cardContect, 2);
        openList(binding.cardSmstones, 3);
        openList(binding.cardAlarm, 4);
        binding.cardWallpapers.setOnClickListener(v -> startActivity(new Intent(this, MYWALLPAPERS.class)));
    }

    /**
     * Every tap builds a fresh Intent, so the number captured when the listener was attached is
     * the only state passed on.
     */
    private void openList(View card, int position) {
        card.setOnClickListener(v -> startActivity(new Intent(this, MainActivity.class).putExtra("position", position)));
    }
}
