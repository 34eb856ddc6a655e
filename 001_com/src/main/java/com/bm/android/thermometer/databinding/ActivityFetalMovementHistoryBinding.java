/*
 * Binds the activity_fetal_movement_history layout, a LinearLayout root holding an empty-state
 * view and a RecyclerView. bind looks up ll_empty and then recycle_view and returns a binding when
 * both exist. Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.emptyview.NoDataView;

public final class ActivityFetalMovementHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataView llEmpty;

  @NonNull
  public final RecyclerView recycleView;

  private ActivityFetalMovementHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataView llEmpty, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFetalMovementHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFetalMovementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches the root once, when
    // asked.
    View root = inflater.inflate(R.layout.activity_fetal_movement_history, parent, false);
    // A null parent with attachToParent true would throw at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFetalMovementHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.ll_empty;
      NoDataView llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, the type getRoot returns; any other
      // root fails here with ClassCastException.
      return new ActivityFetalMovementHistoryBinding((LinearLayout) rootView, llEmpty, recycleView);
    }
    // A layout missing ll_empty fails on the first check, so recycle_view is never looked up and
    // the message names ll_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
