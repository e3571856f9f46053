/*
 * Holds references to the flash_light_access_dailog layout: a RelativeLayout root with two
 * buttons, an ImageView, a LinearLayout and a TextView, all required. Both inflate overloads end
 * in bind, which finds the five children in declaration order. bind throws NullPointerException
 * naming the first one not found, so an instance always has every field set.
 */
package com.garvotix.ertugrulgazi.ringtones.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvotix.ertugrulgazi.ringtones.android.R;

public final class FlashLightAccessDailogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button Setting;

  @NonNull
  public final ImageView TitleIcon;

  @NonNull
  public final LinearLayout iconlayout;

  @NonNull
  public final Button notAllow;

  @NonNull
  public final TextView textId;

  private FlashLightAccessDailogBinding(@NonNull RelativeLayout rootView, @NonNull Button Setting,
      @NonNull ImageView TitleIcon, @NonNull LinearLayout iconlayout, @NonNull Button notAllow,
      @NonNull TextView textId) {
    this.rootView = rootView;
    this.Setting = Setting;
    this.TitleIcon = TitleIcon;
    this.iconlayout = iconlayout;
    this.notAllow = notAllow;
    this.textId = textId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashLightAccessDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashLightAccessDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root. When attachToParent
    // is true it is added to a parent, which must be non-null.
    View root = inflater.inflate(R.layout.flash_light_access_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashLightAccessDailogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field names keep the capital letters of their IDs. Setting comes from R.id.Setting,
      // and TitleIcon comes from R.id.Title_Icon with the underscore dropped.
      id = R.id.Setting;
      Button Setting = ViewBindings.findChildViewById(rootView, id);
      if (Setting == null) {
        break missingId;
      }

      // id now holds R.id.Title_Icon, so if this lookup fails the message names Title_Icon, not
      // Setting.
      id = R.id.Title_Icon;
      ImageView TitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (TitleIcon == null) {
        break missingId;
      }

      id = R.id.iconlayout;
      LinearLayout iconlayout = ViewBindings.findChildViewById(rootView, id);
      if (iconlayout == null) {
        break missingId;
      }

      id = R.id.notAllow;
      Button notAllow = ViewBindings.findChildViewById(rootView, id);
      if (notAllow == null) {
        break missingId;
      }

      id = R.id.text_id;
      TextView textId = ViewBindings.findChildViewById(rootView, id);
      if (textId == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Every child reference passed in was checked
      // non-null above.
      return new FlashLightAccessDailogBinding((RelativeLayout) rootView, Setting, TitleIcon,
          iconlayout, notAllow, textId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
