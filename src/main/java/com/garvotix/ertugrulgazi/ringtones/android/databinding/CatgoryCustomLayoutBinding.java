/*
 * Holds references to the catgory_custom_layout layout: a LinearLayout root with one required
 * ImageView. Both inflate overloads end in bind, which finds the image view and throws at once if
 * it is missing.
 */
package com.garvotix.ertugrulgazi.ringtones.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvotix.ertugrulgazi.ringtones.android.R;

public final class CatgoryCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageWallpaperId;

  private CatgoryCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageWallpaperId) {
    this.rootView = rootView;
    this.imageWallpaperId = imageWallpaperId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatgoryCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatgoryCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new layout root rather than the
    // parent, and bind gets the right view. Attaching is done by hand; passing a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.catgory_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatgoryCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_wallpaper_id;
      ImageView imageWallpaperId = ViewBindings.findChildViewById(rootView, id);
      if (imageWallpaperId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CatgoryCustomLayoutBinding((LinearLayout) rootView, imageWallpaperId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
