/*
 * Binds the calendar_analysis layout, a RelativeLayout root holding three image views and five
 * numbered description text views. The short inflate overload forwards with a null parent and no
 * attach, while the full overload inflates and optionally attaches; both end in bind. bind
 * searches the root's descendants for all eight ids one after another, so the order of the checks
 * below decides which id is reported when the layout is incomplete. The constructor only stores
 * what bind found.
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

public final class CalendarAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlank;

  @NonNull
  public final ImageView legendFertile;

  @NonNull
  public final ImageView legendSafePeriod;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvDesc5;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, which keeps the
   * NonNull fields filled.
   */
  private CalendarAnalysisBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBlank,
      @NonNull ImageView legendFertile, @NonNull ImageView legendSafePeriod,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3,
      @NonNull TextView tvDesc4, @NonNull TextView tvDesc5) {
    this.rootView = rootView;
    this.ivBlank = ivBlank;
    this.legendFertile = legendFertile;
    this.legendSafePeriod = legendSafePeriod;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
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
    // With a null parent the inflater has no container from which to build layout params for the
    // root. A caller that later adds the root somewhere must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_analysis, parent, false);
    // attachToParent true demands a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarAnalysisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // For example, if only tv_desc3 is missing, the first five lookups succeed and id is left at
      // R.id.tv_desc3. The exception message then carries that resource's name.
      id = R.id.iv_blank;
      ImageView ivBlank = ViewBindings.findChildViewById(rootView, id);
      if (ivBlank == null) {
        break missingId;
      }

      id = R.id.legendFertile;
      ImageView legendFertile = ViewBindings.findChildViewById(rootView, id);
      if (legendFertile == null) {
        break missingId;
      }

      id = R.id.legendSafePeriod;
      ImageView legendSafePeriod = ViewBindings.findChildViewById(rootView, id);
      if (legendSafePeriod == null) {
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

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CalendarAnalysisBinding((RelativeLayout) rootView, ivBlank, legendFertile,
          legendSafePeriod, tvDesc1, tvDesc2, tvDesc3, tvDesc4, tvDesc5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
