/*
 * Declares no constructor, so the implicit one keeps the parent's ringtone sounds and titles. The
 * subclass only swaps in a ContectSoundsAdapter through the adapter hook that onCreateView calls.
 */
package com.garvotix.ertugrulgazi.ringtones.android.Fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.garvotix.ertugrulgazi.ringtones.android.Adapter.ContectSoundsAdapter;
import com.garvotix.ertugrulgazi.ringtones.android.interfaces.OnSoundClickListener;
import com.garvotix.ertugrulgazi.ringtones.android.model.SoundModel;

import java.util.ArrayList;

/**
 * Lists the ringtones for a contact: a row's set button opens MYCONTENTS.
 */
public class ContentRingtonesFragment extends RingtonesFragment {

    /**
     * The listener passed in is the parent's play-preview callback, so rows here start the same
     * preview as in the plain list.
     */
    @Override
    RecyclerView.Adapter<?> adapter(ArrayList<SoundModel> list, OnSoundClickListener listener) {
        ContectSoundsAdapter adapter = new ContectSoundsAdapter(getActivity(), list);
        adapter.setOnSoundClickListener(listener);
        return adapter;
    }
}
