/*
 * Binds the activity_special_event_dialog layout, a FrameLayout root holding a ConstraintLayout, a
 * ShopSpecialEventCountDownView, an ImageView and a RoundImageView, to typed fields. inflate
 * builds the tree and hands its root to bind. bind finds four children by id and uses the root
 * itself for the flSpecialEvent field. A child not found ends bind with a NullPointerException
 * naming its id, so a returned binding always has every field set.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.amazon.widgets.ShopSpecialEventCountDownView;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

public final class ActivitySpecialEventDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ShopSpecialEventCountDownView countDown;

  /**
   * Refers to the same object as rootView. Both getRoot and flSpecialEvent return the root
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flSpecialEvent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivPic;

  private ActivitySpecialEventDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ShopSpecialEventCountDownView countDown,
      @NonNull FrameLayout flSpecialEvent, @NonNull ImageView ivClose,
      @NonNull RoundImageView ivPic) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.countDown = countDown;
    this.flSpecialEvent = flSpecialEvent;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens through addView only when requested, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_special_event_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialEventDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // A failed lookup here skips all later steps, including the iv_close and iv_pic lookups, and
      // only count_down is reported.
      id = R.id.count_down;
      ShopSpecialEventCountDownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      // No lookup is done for this field: the root itself is used, so it can never be missing, and
      // a non-FrameLayout root fails this cast with ClassCastException.
      FrameLayout flSpecialEvent = (FrameLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as flSpecialEvent, so the two fields
      // always refer to the same view.
      return new ActivitySpecialEventDialogBinding((FrameLayout) rootView, clContainer, countDown,
          flSpecialEvent, ivClose, ivPic);
    }
    // id holds the last id that was looked up, which is always the one that came back null,
    // because the root is cast without a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
