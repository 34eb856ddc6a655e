/*
 * Connects the item_sub_course_detail layout to typed fields for its root and five child views.
 * Both inflate overloads build the view tree without attaching it, add it to the parent only on
 * request, and hand it to bind. bind looks the children up by id in a fixed order. The first child
 * that cannot be found ends the lookup with a NullPointerException naming that id's resource, so a
 * binding either holds every view or is not created at all.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.courses.R;
import com.bm.android.thermometer.sys.widgets.imageview.ClickImageView;
import com.bm.android.thermometer.sys.widgets.view.RoundFrameLayout;

public final class ItemSubCourseDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final RoundFrameLayout flCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ClickImageView ivLock;

  @NonNull
  public final TextView tvTitle;

  private ItemSubCourseDetailBinding(@NonNull RelativeLayout rootView, @NonNull View anchor,
      @NonNull RoundFrameLayout flCover, @NonNull ImageView ivCover, @NonNull ClickImageView ivLock,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.flCover = flCover;
    this.ivCover = ivCover;
    this.ivLock = ivLock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to derive layout params from, so the returned
    // root carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, and the addView
    // below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_sub_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCourseDetailBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with its id still in "id".
    int id;
    missingId: {
      View anchor;
      id = R.id.anchor;
      anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      RoundFrameLayout flCover;
      id = R.id.fl_cover;
      flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      ImageView ivCover;
      id = R.id.iv_cover;
      ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      ClickImageView ivLock;
      id = R.id.iv_lock;
      ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      TextView tvTitle;
      id = R.id.tv_title;
      tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSubCourseDetailBinding((RelativeLayout) rootView, anchor, flCover, ivCover,
          ivLock, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
