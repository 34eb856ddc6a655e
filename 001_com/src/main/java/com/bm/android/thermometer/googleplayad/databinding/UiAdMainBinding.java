/*
 * Binds the main-screen native ad layout to typed fields. The root is a NativeAdView that holds a
 * logo, primary and secondary text and a rating bar. The inflate overloads inflate without
 * attaching, optionally add the root to the parent, and delegate to bind. bind finds each child by
 * id or throws with the name of the first missing one.
 */
package com.bm.android.thermometer.googleplayad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.googleplayad.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class UiAdMainBinding implements ViewBinding {
  private final NativeAdView rootView;

  public final ImageView ivLogo;

  /**
   * Set from the root itself in bind, so it is identical to the object getRoot returns.
   */
  public final NativeAdView nativeAdView;

  public final TextView primary;

  public final RatingBar ratingBar;

  public final TextView secondary;

  private UiAdMainBinding(NativeAdView rootView, ImageView ivLogo,
      NativeAdView nativeAdView, TextView primary, RatingBar ratingBar,
      TextView secondary) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
  }

  @Override
  public NativeAdView getRoot() {
    return rootView;
  }

  public static UiAdMainBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static UiAdMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Whether the root is added is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.ui_ad_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static UiAdMainBinding bind(View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // This cast happens after iv_logo is found but before the remaining lookups. A root of
      // another type throws ClassCastException instead of the missing-view error.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      // Children are searched in a fixed order, iv_logo, primary, rating_bar, secondary. Only the
      // first absent id is named in the exception.
      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // The root appears twice in the constructor, as rootView and as nativeAdView.
      return new UiAdMainBinding((NativeAdView) rootView, ivLogo, nativeAdView, primary, ratingBar,
          secondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
