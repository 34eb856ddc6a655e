/*
 * Binds the item_gallery_test_item layout: a ConstraintLayout root holding an image
 * iv_gallery_photo and a text tv_see_gallery_num. The three-argument inflate hands off to bind,
 * which looks up the two children in that order. bind either returns the filled holder or throws a
 * NullPointerException naming the first absent id.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.userstory.R;

public final class ItemGalleryTestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGalleryPhoto;

  @NonNull
  public final TextView tvSeeGalleryNum;

  private ItemGalleryTestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGalleryPhoto, @NonNull TextView tvSeeGalleryNum) {
    this.rootView = rootView;
    this.ivGalleryPhoto = ivGalleryPhoto;
    this.tvSeeGalleryNum = tvSeeGalleryNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so it never reaches the parent.addView
    // branch.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryTestItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.iv_gallery_photo;
      ImageView ivGalleryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryPhoto == null) {
        break missingId;
      }

      // Runs only after the photo was found; a layout missing both children reports
      // iv_gallery_photo.
      id = R.id.tv_see_gallery_num;
      TextView tvSeeGalleryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeGalleryNum == null) {
        break missingId;
      }

      // Both children were found, so the holder is built with non-null fields.
      return new ItemGalleryTestItemBinding((ConstraintLayout) rootView, ivGalleryPhoto,
          tvSeeGalleryNum);
    }
    // getResourceName yields the qualified package:type/name string, so the message names the id
    // instead of showing its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
