/*
 * Binds the ui_fetal_movement_analysis_item layout, a RelativeLayout root with the TextViews
 * tvCount and tvStartEnd. Callers either inflate a fresh tree or hand an existing one to bind. In
 * both cases bind resolves the two children, and the binding is built only when both are present.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiFetalMovementAnalysisItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvStartEnd;

  private UiFetalMovementAnalysisItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCount, @NonNull TextView tvStartEnd) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvStartEnd = tvStartEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFetalMovementAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no container LayoutParams
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFetalMovementAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's LayoutParams, and attaching is
    // left to the step below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_fetal_movement_analysis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFetalMovementAnalysisItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // Lookups run in field order, so when both views are absent the error names tv_count, because
    // it is checked first.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_start_end;
      TextView tvStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEnd == null) {
        break missingId;
      }

      // rootView must really be a RelativeLayout, or this cast throws ClassCastException.
      return new UiFetalMovementAnalysisItemBinding((RelativeLayout) rootView, tvCount, tvStartEnd);
    }
    // The resource name is the fully qualified form, ending in id/ plus the entry name of the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
