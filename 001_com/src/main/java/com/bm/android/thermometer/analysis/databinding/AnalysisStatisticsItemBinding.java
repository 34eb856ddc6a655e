/*
 * Binds the analysis_statistics_item layout, a mood name label and a LinearLayout container, and
 * gives callers typed references to both. inflate builds the tree and passes it to bind. bind
 * returns a binding only when both views are found under a ConstraintLayout root and throws
 * otherwise.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

public final class AnalysisStatisticsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a LinearLayout. The lookup in bind casts the found view, so a view of another class
   * at this id fails there.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvMoodName;

  private AnalysisStatisticsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvMoodName) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvMoodName = tvMoodName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching happens next and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.analysis_statistics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisStatisticsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_mood_name;
      TextView tvMoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodName == null) {
        break missingId;
      }

      return new AnalysisStatisticsItemBinding((ConstraintLayout) rootView, llContainer,
          tvMoodName);
    }
    // The message names the first of ll_container and tv_mood_name that was missing, as a
    // package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
