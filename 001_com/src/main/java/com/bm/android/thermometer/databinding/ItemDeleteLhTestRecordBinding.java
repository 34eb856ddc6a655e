/*
 * Binds one LH test record row of the deletion list: a selection check box, a frame layout, two
 * images, an inner LinearLayout, and text views for unit, result and record time, all under a
 * LinearLayout root. inflate creates the item layout and passes it to bind. bind resolves all
 * eight children by id before building the binding, whose fields never change afterwards. Any
 * missing child aborts with a NullPointerException that names it.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class ItemDeleteLhTestRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDeleteChoose;

  @NonNull
  public final FrameLayout flResultIvy;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivResultIvy;

  @NonNull
  public final LinearLayout llLh;

  @NonNull
  public final TextView tvIvyUnit;

  /**
   * Declared as AppCompatTextView rather than TextView, so code using this field can rely on that
   * class.
   */
  @NonNull
  public final AppCompatTextView tvLhResult;

  @NonNull
  public final TextView tvRecordTime;

  private ItemDeleteLhTestRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDeleteChoose, @NonNull FrameLayout flResultIvy,
      @NonNull ImageView ivResult, @NonNull ImageView ivResultIvy, @NonNull LinearLayout llLh,
      @NonNull TextView tvIvyUnit, @NonNull AppCompatTextView tvLhResult,
      @NonNull TextView tvRecordTime) {
    this.rootView = rootView;
    this.cbDeleteChoose = cbDeleteChoose;
    this.flResultIvy = flResultIvy;
    this.ivResult = ivResult;
    this.ivResultIvy = ivResultIvy;
    this.llLh = llLh;
    this.tvIvyUnit = tvIvyUnit;
    this.tvLhResult = tvLhResult;
    this.tvRecordTime = tvRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteLhTestRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteLhTestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_delete_lh_test_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteLhTestRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The eight lookups run in field order and the first null skips the rest, so only one missing
    // id is reported even when several views are absent.
    missingId: {
      id = R.id.cb_delete_choose;
      CheckBox cbDeleteChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbDeleteChoose == null) {
        break missingId;
      }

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

      id = R.id.tv_ivy_unit;
      TextView tvIvyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvIvyUnit == null) {
        break missingId;
      }

      id = R.id.tv_lh_result;
      // The generic lookup is assigned to AppCompatTextView, so a view of another TextView class
      // under tv_lh_result throws ClassCastException here.
      AppCompatTextView tvLhResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLhResult == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new ItemDeleteLhTestRecordBinding((LinearLayout) rootView, cbDeleteChoose, flResultIvy,
          ivResult, ivResultIvy, llLh, tvIvyUnit, tvLhResult, tvRecordTime);
    }
    // The numeric id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
