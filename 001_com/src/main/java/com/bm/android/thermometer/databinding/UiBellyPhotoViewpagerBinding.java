/*
 * Binds the ui_belly_photo_viewpager layout, whose root must be a ConstraintLayout, to an
 * ImageView ivPhoto and a LinearLayout llEmpty. inflate inflates the layout without attaching,
 * adds it to the parent when asked, and passes it to bind, which looks up iv_photo and then
 * ll_empty. A binding is built only when both exist, so both fields are non-null; otherwise the
 * first missing id is named in a NullPointerException.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiBellyPhotoViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llEmpty;

  private UiBellyPhotoViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBellyPhotoViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBellyPhotoViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only builds the root's layout parameters; the view is attached
    // separately, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.ui_belly_photo_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBellyPhotoViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      return new UiBellyPhotoViewpagerBinding((ConstraintLayout) rootView, ivPhoto, llEmpty);
    }
    // For example, with iv_photo absent, ll_empty is never searched and id still holds
    // R.id.iv_photo, so its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
