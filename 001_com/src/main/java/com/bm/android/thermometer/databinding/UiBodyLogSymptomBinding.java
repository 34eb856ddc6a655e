/*
 * Binds the symptom body-log layout to a SymptomCategoryGroupView and a "more" row, both required.
 * Each inflate overload ends in bind, which resolves group_detail before ll_more. It throws naming
 * the first ID not found; otherwise it wraps both views and the ConstraintLayout root in a binding
 * whose final fields never change.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView;

public final class UiBodyLogSymptomBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with the ConstraintLayout type fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SymptomCategoryGroupView groupDetail;

  @NonNull
  public final LinearLayout llMore;

  private UiBodyLogSymptomBinding(@NonNull ConstraintLayout rootView,
      @NonNull SymptomCategoryGroupView groupDetail, @NonNull LinearLayout llMore) {
    this.rootView = rootView;
    this.groupDetail = groupDetail;
    this.llMore = llMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBodyLogSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBodyLogSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout parameters suited to that parent; the
    // actual attach is the addView step below.
    View root = inflater.inflate(R.layout.ui_body_log_symptom, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBodyLogSymptomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID to report it.
    int id;
    // The check order decides the message: with both views gone, group_detail is named.
    missingId: {
      id = R.id.group_detail;
      // Only descendants of the root are searched. A root that is not a ViewGroup gives null,
      // which reports group_detail.
      SymptomCategoryGroupView groupDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupDetail == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, since the cast throws ClassCastException for any
      // other class.
      return new UiBodyLogSymptomBinding((ConstraintLayout) rootView, groupDetail, llMore);
    }
    // Reached only via break; the failed ID becomes a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
