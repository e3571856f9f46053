/*
 * Holds references to the fragment_wallpaper layout: a FrameLayout root with a RecyclerView and an
 * AvalonTextView header, both required. inflate produces the root and passes it to bind. bind
 * checks the recycler first and the header second, so a layout missing both reports
 * recycler_view_id.
 */
package com.garvotix.ertugrulgazi.ringtones.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvotix.ertugrulgazi.ringtones.android.R;
import com.garvotix.ertugrulgazi.ringtones.android.views.AvalonTextView;

public final class FragmentWallpaperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewId;

  @NonNull
  public final AvalonTextView textHeader;

  private FragmentWallpaperBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewId, @NonNull AvalonTextView textHeader) {
    this.rootView = rootView;
    this.recyclerViewId = recyclerViewId;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned is the inflated FrameLayout, not the parent, because attaching is left to
    // the code below. That code needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view_id;
      RecyclerView recyclerViewId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewId == null) {
        break missingId;
      }

      id = R.id.text_header;
      // The generic lookup is cast to AvalonTextView here. A text_header view of another type
      // throws ClassCastException rather than failing the null check.
      AvalonTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The block returns only after both children are non-null, and the root cast requires a
      // FrameLayout.
      return new FragmentWallpaperBinding((FrameLayout) rootView, recyclerViewId, textHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
