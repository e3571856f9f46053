/*
 * Binds a card-shaped list row inflated from list_item_row and holds direct references to its play
 * and set icons and its two text labels. Both inflate methods end in bind, and callers that
 * already have a view can call bind themselves. bind looks up each child by ID and throws if any
 * one is absent, so a returned binding has every field filled.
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
 * A view binding class that generates a binding object from the list_item_row.xml layout.
 */
public final class ListItemRowBinding implements ViewBinding {
  /**
   * rootView and cardView hold the same object, because bind casts the root once and passes it for
   * both.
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

  private ListItemRowBinding(@NonNull CardView rootView, @NonNull CardView cardView,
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
  public static ListItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it supplies layout parameters, and false stops the inflater
    // from attaching the view. Attaching happens separately below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so a break leaves id naming the first absent child. For
    // example, if play_btn is found and set_btn is not, id ends as R.id.set_btn and the exception
    // names it.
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

      return new ListItemRowBinding((CardView) rootView, cardView, playBtn, setBtn, txtAlpha,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
