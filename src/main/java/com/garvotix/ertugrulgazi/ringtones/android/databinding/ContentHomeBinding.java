/*
 * Holds references to the content_home layout: a ConstraintLayout root with ten required children
 * (three buttons, three LinearLayouts and four RelativeLayouts). inflate creates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each child in a fixed
 * order and builds the immutable instance only when every lookup succeeds, so callers never see a
 * half-filled binding.
 */
package com.garvotix.ertugrulgazi.ringtones.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvotix.ertugrulgazi.ringtones.android.R;

public final class ContentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button about;

  @NonNull
  public final LinearLayout bannerVcard;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final RelativeLayout first1;

  @NonNull
  public final RelativeLayout first2;

  @NonNull
  public final Button rate;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final RelativeLayout second1;

  @NonNull
  public final RelativeLayout second2;

  @NonNull
  public final Button share;

  private ContentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button about,
      @NonNull LinearLayout bannerVcard, @NonNull LinearLayout first,
      @NonNull RelativeLayout first1, @NonNull RelativeLayout first2, @NonNull Button rate,
      @NonNull LinearLayout second, @NonNull RelativeLayout second1,
      @NonNull RelativeLayout second2, @NonNull Button share) {
    this.rootView = rootView;
    this.about = about;
    this.bannerVcard = bannerVcard;
    this.first = first;
    this.first1 = first1;
    this.first2 = first2;
    this.rate = rate;
    this.second = second;
    this.second1 = second1;
    this.second2 = second2;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent; the
    // parent is still used for layout parameters. When attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    // id always holds the resource ID of the lookup in progress, so when a check fails and control
    // leaves the block, the exception below names exactly the view that was not found.
    int id;
    // Each lookup is checked in turn, and the first missing view breaks out of this labeled block.
    // For example, if first1 is absent, id still equals R.id.first1 and second, share and the rest
    // are never searched. Only when all ten are found does the block return.
    missingId: {
      id = R.id.about;
      Button about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.banner_vcard;
      LinearLayout bannerVcard = ViewBindings.findChildViewById(rootView, id);
      if (bannerVcard == null) {
        break missingId;
      }

      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.first1;
      RelativeLayout first1 = ViewBindings.findChildViewById(rootView, id);
      if (first1 == null) {
        break missingId;
      }

      id = R.id.first2;
      RelativeLayout first2 = ViewBindings.findChildViewById(rootView, id);
      if (first2 == null) {
        break missingId;
      }

      id = R.id.rate;
      Button rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.second;
      LinearLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.second1;
      RelativeLayout second1 = ViewBindings.findChildViewById(rootView, id);
      if (second1 == null) {
        break missingId;
      }

      id = R.id.second2;
      RelativeLayout second2 = ViewBindings.findChildViewById(rootView, id);
      if (second2 == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with ClassCastException even if every child was found.
      return new ContentHomeBinding((ConstraintLayout) rootView, about, bannerVcard, first, first1,
          first2, rate, second, second1, second2, share);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
