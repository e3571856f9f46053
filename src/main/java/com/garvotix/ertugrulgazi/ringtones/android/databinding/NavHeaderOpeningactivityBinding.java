/*
 * Binds the navigation header layout nav_header_openingactivity, whose root is a LinearLayout and
 * which exposes no child views. Both inflate methods inflate the layout without attaching it, add
 * it to the parent only when asked, and then hand it to bind.
 */
package com.garvotix.ertugrulgazi.ringtones.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvotix.ertugrulgazi.ringtones.android.R;

/**
 * A view binding class that generates a binding object from the nav_header_openingactivity.xml
 * layout.
 */
public final class NavHeaderOpeningactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NavHeaderOpeningactivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderOpeningactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderOpeningactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout parameters. If attachToParent is
    // true and the parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.nav_header_openingactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderOpeningactivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new NavHeaderOpeningactivityBinding((LinearLayout) rootView);
  }
}
