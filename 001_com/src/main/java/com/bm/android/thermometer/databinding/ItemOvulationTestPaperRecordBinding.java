/*
 * Binds the item_ovulation_test_paper_record layout, whose root is a LinearLayout, to eight typed
 * child views: a FrameLayout, two ImageViews, two nested LinearLayouts and three TextViews.
 * inflate creates the layout and hands it straight to bind. bind resolves every child by id in a
 * fixed order and builds the binding only when all eight are found. If any lookup returns null, it
 * throws a NullPointerException naming that id.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class ItemOvulationTestPaperRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flResultIvy;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivResultIvy;

  @NonNull
  public final LinearLayout llLh;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvIvyUnit;

  @NonNull
  public final TextView tvLhResult;

  @NonNull
  public final TextView tvRecordTime;

  /**
   * Private, so instances come only from bind, after all eight child views have been found.
   */
  private ItemOvulationTestPaperRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flResultIvy, @NonNull ImageView ivResult, @NonNull ImageView ivResultIvy,
      @NonNull LinearLayout llLh, @NonNull LinearLayout llMain, @NonNull TextView tvIvyUnit,
      @NonNull TextView tvLhResult, @NonNull TextView tvRecordTime) {
    this.rootView = rootView;
    this.flResultIvy = flResultIvy;
    this.ivResult = ivResult;
    this.ivResultIvy = ivResultIvy;
    this.llLh = llLh;
    this.llMain = llMain;
    this.tvIvyUnit = tvIvyUnit;
    this.tvLhResult = tvLhResult;
    this.tvRecordTime = tvRecordTime;
  }

  /**
   * Returns the same LinearLayout that bind received as rootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOvulationTestPaperRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOvulationTestPaperRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the item's own root; attaching is left
    // to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ovulation_test_paper_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOvulationTestPaperRecordBinding bind(@NonNull View rootView) {
    int id;
    // The checks run from fl_result_ivy down to tv_record_time and stop at the first null, so if
    // both ll_lh and tv_ivy_unit are missing, only ll_lh is reported.
    missingId: {
      id = R.id.fl_result_ivy;
      FrameLayout flResultIvy = ViewBindings.findChildViewById(rootView, id);
      if (flResultIvy == null) {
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

      id = R.id.ll_lh;
      LinearLayout llLh = ViewBindings.findChildViewById(rootView, id);
      if (llLh == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_ivy_unit;
      TextView tvIvyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvIvyUnit == null) {
        break missingId;
      }

      id = R.id.tv_lh_result;
      TextView tvLhResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLhResult == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type raises ClassCastException
      // instead of the missing-id exception.
      return new ItemOvulationTestPaperRecordBinding((LinearLayout) rootView, flResultIvy, ivResult,
          ivResultIvy, llLh, llMain, tvIvyUnit, tvLhResult, tvRecordTime);
    }
    // id still holds the last id looked up, which is the one that returned null, so the message
    // names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
