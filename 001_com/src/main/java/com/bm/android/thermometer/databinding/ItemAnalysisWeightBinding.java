/*
 * Binds the item_analysis_weight layout, the largest of these rows. Its LinearLayout root holds a
 * divider, two record containers, a RecyclerView and three text views. inflate creates the tree
 * and passes it to bind. bind looks up all seven children by id, returning a binding only when
 * every one is present; otherwise it throws, naming the first missing id. Callers reach the list
 * through recyclerView and must give it an adapter and layout manager themselves, since nothing
 * here sets them.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class ItemAnalysisWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final LinearLayout llManualWeightRecord;

  @NonNull
  public final LinearLayout llMultipleRecord;

  /**
   * Found by the id recyclerView, not by a snake_case id like the other fields.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemAnalysisWeightBinding(@NonNull LinearLayout rootView, @NonNull View dividerBottom,
      @NonNull LinearLayout llManualWeightRecord, @NonNull LinearLayout llMultipleRecord,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvPeriod, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.llManualWeightRecord = llManualWeightRecord;
    this.llMultipleRecord = llMultipleRecord;
    this.recyclerView = recyclerView;
    this.tvPeriod = tvPeriod;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalysisWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalysisWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView only when asked keeps attaching explicit. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_analysis_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalysisWeightBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Seven lookups run in field order. For example, if ll_multiple_record and tv_time are both
    // missing, the break happens at ll_multiple_record and the message names only that id.
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.ll_manual_weight_record;
      LinearLayout llManualWeightRecord = ViewBindings.findChildViewById(rootView, id);
      if (llManualWeightRecord == null) {
        break missingId;
      }

      id = R.id.ll_multiple_record;
      LinearLayout llMultipleRecord = ViewBindings.findChildViewById(rootView, id);
      if (llMultipleRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup is generic, so a view under recyclerView that is not a RecyclerView raises a
      // ClassCastException here rather than the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with a different root type throws a
      // ClassCastException here.
      return new ItemAnalysisWeightBinding((LinearLayout) rootView, dividerBottom,
          llManualWeightRecord, llMultipleRecord, recyclerView, tvPeriod, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
