/*
 * Holds the six TextViews of the ui_fetal_movement_record layout, under a LinearLayout root:
 * tvDate, tvLasting, tvRecordCount, tvTime, tvValidCount and tvValidDesc. Inflation and binding
 * meet in bind, which resolves the children in a fixed order and builds the binding only once
 * every lookup has succeeded. The class has no other state, and each instance stays tied to the
 * one view tree it was bound to.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

/**
 * Every field is final and set only by the private constructor, which bind alone calls, so the
 * references never change after binding.
 */
public final class UiFetalMovementRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLasting;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValidCount;

  @NonNull
  public final TextView tvValidDesc;

  private UiFetalMovementRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvLasting, @NonNull TextView tvRecordCount, @NonNull TextView tvTime,
      @NonNull TextView tvValidCount, @NonNull TextView tvValidDesc) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvLasting = tvLasting;
    this.tvRecordCount = tvRecordCount;
    this.tvTime = tvTime;
    this.tvValidCount = tvValidCount;
    this.tvValidDesc = tvValidDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFetalMovementRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root without container LayoutParams and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFetalMovementRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's LayoutParams apply while attach stays false here, and the explicit addView
    // below handles attaching; attachToParent true is only valid with a non-null parent.
    View root = inflater.inflate(R.layout.ui_fetal_movement_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFetalMovementRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // Ids are checked date, lasting, record count, time, valid count, valid desc. If tv_time and
    // tv_valid_desc were both missing, the error would name tv_time, the fourth check, before the
    // sixth is ever reached.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_lasting;
      TextView tvLasting = ViewBindings.findChildViewById(rootView, id);
      if (tvLasting == null) {
        break missingId;
      }

      id = R.id.tv_record_count;
      TextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_valid_count;
      TextView tvValidCount = ViewBindings.findChildViewById(rootView, id);
      if (tvValidCount == null) {
        break missingId;
      }

      id = R.id.tv_valid_desc;
      TextView tvValidDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDesc == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; a different root type throws ClassCastException here
      // even though all six children were found.
      return new UiFetalMovementRecordBinding((LinearLayout) rootView, tvDate, tvLasting,
          tvRecordCount, tvTime, tvValidCount, tvValidDesc);
    }
    // Turns the int id of the failed lookup into its full resource name so the message reads as a
    // readable entry name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
