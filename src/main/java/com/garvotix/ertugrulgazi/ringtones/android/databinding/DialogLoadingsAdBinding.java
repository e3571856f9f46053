/*
 * Holds references to the dialog_loadings_ad layout: a CardView root with a LinearLayout, a
 * ProgressBar and a TextView, all required. inflate produces the CardView and passes it to bind.
 * bind finds the three children in the order loadingView, spinKit, txtDia and stops at the first
 * one missing.
 */
package com.garvotix.ertugrulgazi.ringtones.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvotix.ertugrulgazi.ringtones.android.R;

public final class DialogLoadingsAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final TextView txtDia;

  private DialogLoadingsAdBinding(@NonNull CardView rootView, @NonNull LinearLayout loadingView,
      @NonNull ProgressBar spinKit, @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.spinKit = spinKit;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingsAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root rather than the parent because attachToRoot is false. bind
    // depends on that to receive the CardView. Manual attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loadings_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingsAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this first lookup fails, the exception names loadingView and the other two are never
      // searched.
      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.txt_dia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException even though all three
      // children were located.
      return new DialogLoadingsAdBinding((CardView) rootView, loadingView, spinKit, txtDia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
