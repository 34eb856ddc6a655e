/*
 * Gives typed access to the views of the ui_lh_test_analysis layout, whose root is a
 * RelativeLayout. Both inflate overloads create the view tree and delegate to bind. bind looks up
 * each required child by id in a fixed order and builds the binding only when all of them exist.
 * Otherwise it reports the first missing id by its resource name. The public fields are then fixed
 * for the life of the binding and point into that one view tree.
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

public final class UiLhTestAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivResultIvy;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llResultParent;

  /**
   * This field is the root view itself, not a child, so it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout llStripTest;

  @NonNull
  public final RelativeLayout rlAppend;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlNormal;

  @NonNull
  public final TextView tvIvyUnit;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultIvy301;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments arrive in the same order bind resolves them. Only rootView is held privately; every
   * other view is exposed as a final field.
   */
  private UiLhTestAnalysisBinding(@NonNull RelativeLayout rootView, @NonNull View bottomDivider,
      @NonNull ImageView ivResult, @NonNull ImageView ivResultIvy, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llResultParent, @NonNull RelativeLayout llStripTest,
      @NonNull RelativeLayout rlAppend, @NonNull RelativeLayout rlFilter,
      @NonNull RelativeLayout rlNormal, @NonNull TextView tvIvyUnit, @NonNull TextView tvResult,
      @NonNull TextView tvResultIvy301, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.ivResult = ivResult;
    this.ivResultIvy = ivResultIvy;
    this.llResult = llResult;
    this.llResultParent = llResultParent;
    this.llStripTest = llStripTest;
    this.rlAppend = rlAppend;
    this.rlFilter = rlFilter;
    this.rlNormal = rlNormal;
    this.tvIvyUnit = tvIvyUnit;
    this.tvResult = tvResult;
    this.tvResultIvy301 = tvResultIvy301;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLhTestAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLhTestAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the layout resolve its parameters against parent without
    // attaching. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ui_lh_test_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLhTestAnalysisBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. After a break it therefore names the view
    // that was not found.
    int id;
    // The labeled block acts as a single exit for failure. Each missing view breaks out, and the
    // code after the block builds the error, so only a complete set of views reaches the
    // constructor.
    missingId: {
      id = R.id.bottom_divider;
      // findChildViewById searches beneath rootView, so the root's own id is never matched here.
      // That is why llStripTest is taken from rootView directly further down.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_result_ivy;
      ImageView ivResultIvy = ViewBindings.findChildViewById(rootView, id);
      if (ivResultIvy == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_result_parent;
      LinearLayout llResultParent = ViewBindings.findChildViewById(rootView, id);
      if (llResultParent == null) {
        break missingId;
      }

      // No lookup is done for this one, because the strip test container is the root. The cast
      // throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout llStripTest = (RelativeLayout) rootView;

      id = R.id.rl_append;
      RelativeLayout rlAppend = ViewBindings.findChildViewById(rootView, id);
      if (rlAppend == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rl_normal;
      RelativeLayout rlNormal = ViewBindings.findChildViewById(rootView, id);
      if (rlNormal == null) {
        break missingId;
      }

      id = R.id.tv_ivy_unit;
      TextView tvIvyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvIvyUnit == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_ivy301;
      TextView tvResultIvy301 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultIvy301 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new UiLhTestAnalysisBinding((RelativeLayout) rootView, bottomDivider, ivResult,
          ivResultIvy, llResult, llResultParent, llStripTest, rlAppend, rlFilter, rlNormal,
          tvIvyUnit, tvResult, tvResultIvy301, tvTime);
    }
    // The numeric id is turned into its resource name, for example "package:id/tv_time" when
    // tv_time is absent, so the message identifies the layout entry. getResourceName throws if the
    // id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
