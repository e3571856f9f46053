/*
 * Holds references to the content_openingactivity layout: a ConstraintLayout root with thirteen
 * required children. These are an ad container RelativeLayout, six LinearLayouts (the banner and
 * five cards), a ShimmerTextView from the shimmer library, and five plain TextViews. Callers
 * either inflate the layout here or pass an existing root to bind. In both cases bind resolves
 * every child before the instance exists, and the fields are final, so they stay tied to the views
 * found at bind time.
 */
package com.garvotix.ertugrulgazi.ringtones.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvotix.ertugrulgazi.ringtones.android.R;
import com.romainpiel.shimmer.ShimmerTextView;

public final class ContentOpeningactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final LinearLayout bannerVcard;

  @NonNull
  public final LinearLayout cardAlarm;

  @NonNull
  public final LinearLayout cardContect;

  @NonNull
  public final LinearLayout cardRingtones;

  @NonNull
  public final LinearLayout cardSmstones;

  @NonNull
  public final LinearLayout cardWallpapers;

  @NonNull
  public final ShimmerTextView loadingsShimar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  private ContentOpeningactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adsView, @NonNull LinearLayout bannerVcard,
      @NonNull LinearLayout cardAlarm, @NonNull LinearLayout cardContect,
      @NonNull LinearLayout cardRingtones, @NonNull LinearLayout cardSmstones,
      @NonNull LinearLayout cardWallpapers, @NonNull ShimmerTextView loadingsShimar,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.bannerVcard = bannerVcard;
    this.cardAlarm = cardAlarm;
    this.cardContect = cardContect;
    this.cardRingtones = cardRingtones;
    this.cardSmstones = cardSmstones;
    this.cardWallpapers = cardWallpapers;
    this.loadingsShimar = loadingsShimar;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOpeningactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOpeningactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root itself, which is what
    // bind needs. Any attaching happens only afterwards through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_openingactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOpeningactivityBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so the failure path after the block knows which ID was
    // being searched when it stopped.
    int id;
    // The labeled block gives one shared failure exit: any null result jumps past the return
    // straight to the exception. With thirteen lookups, a missing textView5 means ten views were
    // already found and textView7 is never looked up. The reported ID is then textView5.
    missingId: {
      id = R.id.ads_View;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.banner_vcard;
      LinearLayout bannerVcard = ViewBindings.findChildViewById(rootView, id);
      if (bannerVcard == null) {
        break missingId;
      }

      id = R.id.card_alarm;
      LinearLayout cardAlarm = ViewBindings.findChildViewById(rootView, id);
      if (cardAlarm == null) {
        break missingId;
      }

      id = R.id.card_contect;
      LinearLayout cardContect = ViewBindings.findChildViewById(rootView, id);
      if (cardContect == null) {
        break missingId;
      }

      id = R.id.card_ringtones;
      LinearLayout cardRingtones = ViewBindings.findChildViewById(rootView, id);
      if (cardRingtones == null) {
        break missingId;
      }

      id = R.id.card_smstones;
      LinearLayout cardSmstones = ViewBindings.findChildViewById(rootView, id);
      if (cardSmstones == null) {
        break missingId;
      }

      id = R.id.card_wallpapers;
      LinearLayout cardWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (cardWallpapers == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to ShimmerTextView at this assignment.
      // A view with this ID but another type would throw ClassCastException instead of reaching
      // the null check.
      id = R.id.loadings_shimar;
      ShimmerTextView loadingsShimar = ViewBindings.findChildViewById(rootView, id);
      if (loadingsShimar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // All thirteen children were found. The root is cast to ConstraintLayout, which must match
      // the layout's actual root element.
      return new ContentOpeningactivityBinding((ConstraintLayout) rootView, adsView, bannerVcard,
          cardAlarm, cardContect, cardRingtones, cardSmstones, cardWallpapers, loadingsShimar,
          textView, textView3, textView4, textView5, textView7);
    }
    // The exception type is NullPointerException, and its message carries the full resource name
    // of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
