/*
 * Exposes the curve guide layout ui_refer_curve_guide through typed fields: a description image of
 * type ClickImageView, a guide image, a title row, and the position and title texts. inflate
 * builds the tree and calls bind. bind checks the five ids one after another and returns the
 * holder once all are found; otherwise it throws with the name of the first id it could not find.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.imageview.ClickImageView;

public final class UiReferCurveGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ClickImageView rather than a plain ImageView, so the layout must declare iv_desc with
   * that class.
   */
  @NonNull
  public final ClickImageView ivDesc;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTitle;

  private UiReferCurveGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ClickImageView ivDesc, @NonNull ImageView ivGuide, @NonNull LinearLayout llTitle,
      @NonNull TextView tvPosition, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDesc = ivDesc;
    this.ivGuide = ivGuide;
    this.llTitle = llTitle;
    this.tvPosition = tvPosition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiReferCurveGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiReferCurveGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_refer_curve_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiReferCurveGuideBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_desc;
      // findChildViewById casts to the requested type, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      ClickImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException here.
      return new UiReferCurveGuideBinding((RelativeLayout) rootView, ivDesc, ivGuide, llTitle,
          tvPosition, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
