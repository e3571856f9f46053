/*
 * Binds a card-shaped sound row inflated from sound_item and exposes its play icon, set icon, and
 * two text labels. inflate creates the view and adds it to a parent only on request, and bind
 * resolves every child by ID. A binding is returned only when all four children exist; otherwise a
 * NullPointerException reports the full resource name of the first one not found.
 */
package com.garvotix.ertugrulgazi.ringtones.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvotix.ertugrulgazi.ringtones.android.R;

/**
 * A view binding class that generates a binding object from the sound_item.xml layout.
 */
public final class SoundItemBinding implements ViewBinding {
  /**
   * This is the same object as cardView, since bind uses the root view for both fields.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView setBtn;

  @NonNull
  public final TextView txtAlpha;

  @NonNull
  public final TextView txtTitle;

  private SoundItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView playBtn, @NonNull ImageView setBtn, @NonNull TextView txtAlpha,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.playBtn = playBtn;
    this.setBtn = setBtn;
    this.txtAlpha = txtAlpha;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for its layout parameters and is not attached here. A true
    // attachToParent therefore requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.sound_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the fixed order play_btn, set_btn, txtAlpha, txtTitle, and each one records
    // its ID first. A break therefore leaves id holding the first child that was not found, which
    // the code after the block turns into a readable resource name.
    missingId: {
      CardView cardView = (CardView) rootView;

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.set_btn;
      ImageView setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.txtAlpha;
      TextView txtAlpha = ViewBindings.findChildViewById(rootView, id);
      if (txtAlpha == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new SoundItemBinding((CardView) rootView, cardView, playBtn, setBtn, txtAlpha,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
