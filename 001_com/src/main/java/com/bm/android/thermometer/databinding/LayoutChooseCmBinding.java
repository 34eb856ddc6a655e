/*
 * Gives typed access to the views of the choose-cm layout: a LinearLayout named blank, a guide
 * ImageView and three TextViews, all under a LinearLayout root. inflate creates the layout and
 * passes its root to bind, which looks up the five children by ID in field order and returns one
 * binding holding them. If a lookup fails, bind throws and names that view's resource ID. The
 * TextViews are only located here, and this binding attaches no listeners to them.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class LayoutChooseCmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by ID, separate from rootView even though both share the same type.
   */
  @NonNull
  public final LinearLayout blank;

  @NonNull
  public final ImageView ivCmGuide;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvImportFromGallery;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * Private; only bind builds instances, once all five views are known to be non-null.
   */
  private LayoutChooseCmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout blank,
      @NonNull ImageView ivCmGuide, @NonNull TextView tvCancel,
      @NonNull TextView tvImportFromGallery, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.blank = blank;
    this.ivCmGuide = ivCmGuide;
    this.tvCancel = tvCancel;
    this.tvImportFromGallery = tvImportFromGallery;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseCmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so it has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is left to the
    // addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_choose_cm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseCmBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so on a miss it names the missing one.
    int id;
    missingId: {
      // Five lookups follow field order, and the first that returns null ends the block. For
      // example, if both tv_cancel and tv_take_photo are missing, only tv_cancel is reported.
      id = R.id.blank;
      LinearLayout blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.iv_cm_guide;
      ImageView ivCmGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivCmGuide == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_import_from_gallery;
      TextView tvImportFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvImportFromGallery == null) {
        break missingId;
      }

      // Last lookup: passing it means every view has been found and the binding can be built.
      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The root is cast without a check; if it is not a LinearLayout, a ClassCastException is
      // thrown here rather than a missing-view error.
      return new LayoutChooseCmBinding((LinearLayout) rootView, blank, ivCmGuide, tvCancel,
          tvImportFromGallery, tvTakePhoto);
    }
    // Only reached through a break, so id names the failed lookup; its resource name makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
