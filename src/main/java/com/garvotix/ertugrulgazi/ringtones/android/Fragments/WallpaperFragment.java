/*
 * Shows the bundled wallpapers in a grid. A tap starts ViewWallpaper with the tapped index in the
 * "position" extra. The adapter reports only that index, not the image id.
 */
package com.garvotix.ertugrulgazi.ringtones.android.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garvotix.ertugrulgazi.ringtones.android.Activities.ViewWallpaper;
import com.garvotix.ertugrulgazi.ringtones.android.Adapter.MyAdapter;
import com.garvotix.ertugrulgazi.ringtones.android.databinding.FragmentWallpaperBinding;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Globals;

/**
 * A grid of Globals.images; a tap opens ViewWallpaper on that image.
 */
public class WallpaperFragment extends Fragment {

    /**
     * Read and reset by ViewWallpaper.
     */
    public static int count;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentWallpaperBinding binding = FragmentWallpaperBinding.inflate(inflater, container, false);
        MyAdapter adapter = new MyAdapter(Globals.images, getContext());
        // A new Intent is built on every tap. The value passed along is whatever position
        // MyAdapter reports for the tapped cell.
        adapter.setOnItemClickListener(pos -> {
            Intent intent = new Intent(getContext(), ViewWallpaper.class);
            intent.putExtra("position", pos);
            startActivity(intent);
        });
        // Two columns, so the three images fill one full row and one half row.
        binding.recyclerViewId.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerViewId.setAdapter(adapter);
        return binding.getRoot();
    }
}
