/*
 * Holds typed references to the views of the activity_food_detail layout, so callers can reach
 * them without their own lookups. Callers get an instance from inflate, which builds the layout
 * and hands its root to bind, or by calling bind on a root they already have. bind finds all eight
 * required children and only then calls the private constructor, so every public field is set once
 * and is never null. A missing child stops binding with a NullPointerException that names its
 * resource ID.
 */
package com.bm.android.module.record.databinding;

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

import com.bm.android.module.record.R;

public final class ActivityFoodDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same object on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFoodInfo;

  @NonNull
  public final ImageView ivFoodDetailBack;

  @NonNull
  public final ImageView ivFoodEatState;

  @NonNull
  public final ImageView ivFoodPic;

  @NonNull
  public final TextView tvFoodDetailContent;

  @NonNull
  public final TextView tvFoodDetailSubTitle;

  @NonNull
  public final TextView tvFoodDetailTitle;

  @NonNull
  public final View vHelperLine;

  private ActivityFoodDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFoodInfo, @NonNull ImageView ivFoodDetailBack,
      @NonNull ImageView ivFoodEatState, @NonNull ImageView ivFoodPic,
      @NonNull TextView tvFoodDetailContent, @NonNull TextView tvFoodDetailSubTitle,
      @NonNull TextView tvFoodDetailTitle, @NonNull View vHelperLine) {
    this.rootView = rootView;
    this.clFoodInfo = clFoodInfo;
    this.ivFoodDetailBack = ivFoodDetailBack;
    this.ivFoodEatState = ivFoodEatState;
    this.ivFoodPic = ivFoodPic;
    this.tvFoodDetailContent = tvFoodDetailContent;
    this.tvFoodDetailSubTitle = tvFoodDetailSubTitle;
    this.tvFoodDetailTitle = tvFoodDetailTitle;
    this.vHelperLine = vHelperLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. parent is passed only so the root's layout
    // parameters are resolved for that parent. Attaching is done separately below so that bind
    // receives the layout's own root, not parent.
    View root = inflater.inflate(R.layout.activity_food_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws, so a parent is required
      // whenever attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this block with id still holding the ID just tried, skips
    // the return and reaches the throw below. For example, if iv_food_pic and v_helper_line are
    // both absent, iv_food_pic is checked first, so the message names it.
    missingId: {
      id = R.id.cl_food_info;
      ConstraintLayout clFoodInfo = ViewBindings.findChildViewById(rootView, id);
      if (clFoodInfo == null) {
        break missingId;
      }

      id = R.id.iv_food_detail_back;
      ImageView ivFoodDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodDetailBack == null) {
        break missingId;
      }

      id = R.id.iv_food_eat_state;
      ImageView ivFoodEatState = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodEatState == null) {
        break missingId;
      }

      id = R.id.iv_food_pic;
      ImageView ivFoodPic = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodPic == null) {
        break missingId;
      }

      id = R.id.tv_food_detail_content;
      TextView tvFoodDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_food_detail_sub_title;
      TextView tvFoodDetailSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodDetailSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_food_detail_title;
      TextView tvFoodDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodDetailTitle == null) {
        break missingId;
      }

      id = R.id.v_helper_line;
      View vHelperLine = ViewBindings.findChildViewById(rootView, id);
      if (vHelperLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast needs rootView to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new ActivityFoodDetailBinding((ConstraintLayout) rootView, clFoodInfo,
          ivFoodDetailBack, ivFoodEatState, ivFoodPic, tvFoodDetailContent, tvFoodDetailSubTitle,
          tvFoodDetailTitle, vHelperLine);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
