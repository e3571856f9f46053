/*
 * Builds one SoundModel per sound from two arrays fixed at construction and shows them in a
 * vertical RecyclerView. onCreateView creates the rows and one shared listener, then passes both
 * to adapter(), which subclasses override to pick the row adapter. The listener plays the tapped
 * row's raw sound through MediaPlayerUtils.startSound. The framework recreates fragments through
 * the public no-argument constructor, so each tone list keeps one of its own that passes its
 * arrays.
 */
package com.garvotix.ertugrulgazi.ringtones.android.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotix.ertugrulgazi.ringtones.android.Adapter.SoundsAdapter;
import com.garvotix.ertugrulgazi.ringtones.android.R;
import com.garvotix.ertugrulgazi.ringtones.android.databinding.FragmentRingtoneBinding;
import com.garvotix.ertugrulgazi.ringtones.android.interfaces.OnSoundClickListener;
import com.garvotix.ertugrulgazi.ringtones.android.model.SoundModel;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Globals;
import com.garvotix.ertugrulgazi.ringtones.android.utils.MediaPlayerUtils;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Utils;

import java.util.ArrayList;

/**
 * Lists the ringtones in recycler_sounds; a row's play button previews its tone. The SMS and
 * alarm lists are this fragment over their own sounds and titles.
 */
public class RingtonesFragment extends Fragment {

    /**
     * Raw resource ids of the tones; its length alone decides how many rows are built.
     */
    private final int[] sounds;
    /**
     * Row titles, matched to sounds by index. The array must be at least as long as sounds, or
     * building the rows throws ArrayIndexOutOfBoundsException.
     */
    private final String[] titles;

    public RingtonesFragment() {
        this(Globals.ROMANTIC_SOUNDS, Utils.ring_tones_title);
    }

    /**
     * Package-private, so only the tone lists in this package can choose other arrays.
     */
    RingtonesFragment(int[] sounds, String[] titles) {
        this.sounds = sounds;
        this.titles = titles;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRingtoneBinding binding = FragmentRingtoneBinding.inflate(inflater, container, false);
        ArrayList<SoundModel> list = new ArrayList<>();
        for (int i = 0; i < sounds.length; i++) {
            // Every row gets the same play and pause icons; only title and sound differ. For
            // example, index 1 pairs "Ringtone 2" with the second romantic sound.
            list.add(new SoundModel(titles[i], R.drawable.play_btn, R.drawable.pause_btn, sounds[i]));
        }
        binding.recyclerSounds.setLayoutManager(new LinearLayoutManager(getContext()));
        // getContext() is read when a row is tapped, not when the listener is built.
        binding.recyclerSounds.setAdapter(adapter(list,
                (sound, position) -> MediaPlayerUtils.startSound(getContext(), sound.getSound())));
        return binding.getRoot();
    }

    RecyclerView.Adapter<?> adapter(ArrayList<SoundModel> list, OnSoundClickListener listener) {
        SoundsAdapter adapter = new SoundsAdapter(getActivity(), list, getActivity());
        adapter.setOnSoundClickListener(listener);
        return adapter;
    }
}
