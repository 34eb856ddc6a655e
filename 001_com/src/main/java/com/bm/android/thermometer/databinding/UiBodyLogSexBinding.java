/*
 * Binds the sex body-log layout to two typed fields: a SymptomCategoryGroupView and a "more" row.
 * Both inflate overloads lead to bind, which resolves group_detail and then ll_more. It throws
 * naming the first one absent; otherwise it builds the binding through the private constructor.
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

public final class UiBodyLogSexBinding implements ViewBinding {
  /**
   * This is exposed through getRoot as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SymptomCategoryGroupView groupDetail;

  @NonNull
  public final LinearLayout llMore;

  private UiBodyLogSexBinding(@NonNull ConstraintLayout rootView,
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
  public static UiBodyLogSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBodyLogSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here; the root is attached by the explicit addView
    // below so it is added at most once.
    View root = inflater.inflate(R.layout.ui_body_log_sex, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBodyLogSexBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID to report it.
    int id;
    // If both views are missing, the message names group_detail because it is checked first.
    missingId: {
      id = R.id.group_detail;
      // The search skips the root itself, and it returns null when the root is not a ViewGroup.
      SymptomCategoryGroupView groupDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupDetail == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // This needs the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new UiBodyLogSexBinding((ConstraintLayout) rootView, groupDetail, llMore);
    }
    // id holds whichever of the two IDs failed, turned into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
