/*
 * Binds the small native ad row layout to typed references for its title, description, install
 * label, logo and image container. The inflate overloads build the view tree and then pass it to
 * bind. bind looks up each child by id and fails with a NullPointerException that names the first
 * id it could not find.
 */
package com.bm.android.thermometer.googleplayad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.googleplayad.R;

public final class NativeAdItemSmallBinding implements ViewBinding {
  /**
   * This is the same ConstraintLayout that bind received and cast, and getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final TextView adDesc;

  public final FrameLayout adImage;

  public final TextView adInstall;

  public final ImageView adLogo;

  public final TextView adTitle;

  private NativeAdItemSmallBinding(ConstraintLayout rootView, TextView adDesc,
      FrameLayout adImage, TextView adInstall, ImageView adLogo,
      TextView adTitle) {
    this.rootView = rootView;
    this.adDesc = adDesc;
    this.adImage = adImage;
    this.adInstall = adInstall;
    this.adLogo = adLogo;
    this.adTitle = adTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NativeAdItemSmallBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until someone adds it to
    // one.
    return inflate(inflater, null, false);
  }

  public static NativeAdItemSmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent's attributes
    // without attaching. Attaching happens on the next line instead, so bind always sees the
    // layout's own root.
    View root = inflater.inflate(R.layout.native_ad_item_small, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static NativeAdItemSmallBinding bind(View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in this fixed order, so when several are missing, only ad_desc, or
      // the earliest absent one, is reported.
      id = R.id.ad_desc;
      TextView adDesc = ViewBindings.findChildViewById(rootView, id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.ad_image;
      FrameLayout adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_install;
      TextView adInstall = ViewBindings.findChildViewById(rootView, id);
      if (adInstall == null) {
        break missingId;
      }

      id = R.id.ad_logo;
      ImageView adLogo = ViewBindings.findChildViewById(rootView, id);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException after all
      // five children were found.
      return new NativeAdItemSmallBinding((ConstraintLayout) rootView, adDesc, adImage, adInstall,
          adLogo, adTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
