/*
 * Holds typed references to the views of the ui_common_analysis_item layout. inflate builds the
 * tree and hands it to bind, and bind checks the two required children by id before calling the
 * private constructor. The root RelativeLayout fills both the root slot and the rlContainer field,
 * so both refer to the same object. A missing child makes bind throw, so an instance never has a
 * null field.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiCommonAnalysisItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExpanded;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvTimeMonth;

  private UiCommonAnalysisItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExpanded, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvTimeMonth) {
    this.rootView = rootView;
    this.ivExpanded = ivExpanded;
    this.rlContainer = rlContainer;
    this.tvTimeMonth = tvTimeMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is returned detached.
   */
  @NonNull
  public static UiCommonAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCommonAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and the later addView does the attaching. That addView requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ui_common_analysis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCommonAnalysisItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first view that was not found.
    missingId: {
      id = R.id.iv_expanded;
      ImageView ivExpanded = ViewBindings.findChildViewById(rootView, id);
      if (ivExpanded == null) {
        break missingId;
      }

      // The root view itself serves as the container.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_time_month;
      TextView tvTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMonth == null) {
        break missingId;
      }

      // The root is cast twice to the same RelativeLayout; a root of another type throws a
      // ClassCastException.
      return new UiCommonAnalysisItemBinding((RelativeLayout) rootView, ivExpanded, rlContainer,
          tvTimeMonth);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
