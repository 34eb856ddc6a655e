/*
 * Binds the calendar_analysis layout, rooted in a RelativeLayout, to three image views and four
 * text views. inflate creates the views from the layout and delegates to bind. bind finds all
 * seven children by ID and either returns a binding holding them with the root, or throws for the
 * first one absent. The fields are final and public, so callers read the views directly and
 * nothing changes after construction.
 */
package com.bm.android.thermometer.analysis.databinding;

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

import com.bm.android.thermometer.analysis.R;

public final class CalendarAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlank;

  @NonNull
  public final ImageView ivOvulationLegend;

  @NonNull
  public final ImageView legendFertile;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvDesc5;

  private CalendarAnalysisBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBlank,
      @NonNull ImageView ivOvulationLegend, @NonNull ImageView legendFertile,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc4,
      @NonNull TextView tvDesc5) {
    this.rootView = rootView;
    this.ivBlank = ivBlank;
    this.ivOvulationLegend = ivOvulationLegend;
    this.legendFertile = legendFertile;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc4 = tvDesc4;
    this.tvDesc5 = tvDesc5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it only uses parent for layout params; attaching is left to the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarAnalysisBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the ID of the first missing view.
    int id;
    // Seven lookups run in field order. If iv_blank through tv_desc2 are found but tv_desc4 is
    // missing, id is R.id.tv_desc4 at the break, and tv_desc5 is never checked even if it is also
    // missing.
    missingId: {
      id = R.id.iv_blank;
      ImageView ivBlank = ViewBindings.findChildViewById(rootView, id);
      if (ivBlank == null) {
        break missingId;
      }

      id = R.id.iv_ovulation_legend;
      ImageView ivOvulationLegend = ViewBindings.findChildViewById(rootView, id);
      if (ivOvulationLegend == null) {
        break missingId;
      }

      // This ID is camel case, unlike the snake-case IDs around it, and the field name matches it;
      // renaming the ID in the layout changes this reference.
      id = R.id.legendFertile;
      ImageView legendFertile = ViewBindings.findChildViewById(rootView, id);
      if (legendFertile == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc4;
      TextView tvDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_desc5;
      TextView tvDesc5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc5 == null) {
        break missingId;
      }

      // The constructor receives views in the same order they were looked up; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new CalendarAnalysisBinding((RelativeLayout) rootView, ivBlank, ivOvulationLegend,
          legendFertile, tvDesc1, tvDesc2, tvDesc4, tvDesc5);
    }
    // Reached only through a break, so id always names a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
