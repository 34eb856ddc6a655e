/*
 * Binds the item_search_result layout: a LinearLayout root carrying a FrameLayout fr_image, a
 * RoundImageView image, a LinearLayout ll_sensitive and two TextViews, tv_content and tv_date.
 * bind is the single place the holder is built. It resolves the five ids in that order and stops
 * at the first absent one; otherwise it returns a holder whose fields are all non-null.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.userstory.R;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frImage;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final LinearLayout llSensitive;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  private ItemSearchResultBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frImage,
      @NonNull RoundImageView image, @NonNull LinearLayout llSensitive,
      @NonNull TextView tvContent, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.frImage = frImage;
    this.image = image;
    this.llSensitive = llSensitive;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The LinearLayout root gets its layout params from parent when one is given; with a null
    // parent, its layout_ attributes are ignored.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.fr_image;
      FrameLayout frImage = ViewBindings.findChildViewById(rootView, id);
      if (frImage == null) {
        break missingId;
      }

      // The image lookup starts from rootView, not from frImage, so it finds the id wherever it
      // sits under the root.
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_sensitive;
      // llSensitive shares the LinearLayout type with the root, so a mix-up between them would
      // still type-check at the constructor call.
      LinearLayout llSensitive = ViewBindings.findChildViewById(rootView, id);
      if (llSensitive == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to a LinearLayout root; a different root type
      // throws ClassCastException here.
      return new ItemSearchResultBinding((LinearLayout) rootView, frImage, image, llSensitive,
          tvContent, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
