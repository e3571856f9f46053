/*
 * Holds a reference to the fragment_ringtone layout: a FrameLayout root wrapping one required
 * RecyclerView. inflate creates the root and passes it to bind. bind finds recycler_sounds and
 * throws NullPointerException naming that ID if it is absent.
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

public final class FragmentRingtoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerSounds;

  private FragmentRingtoneBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerSounds) {
    this.rootView = rootView;
    this.recyclerSounds = recyclerSounds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the FrameLayout itself. Attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingtoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_sounds;
      RecyclerView recyclerSounds = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSounds == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentRingtoneBinding((FrameLayout) rootView, recyclerSounds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
