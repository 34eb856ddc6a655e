/*
 * Gives typed, non-null references to the views of the analysis_chart-style layout
 * analysis_combined_chart, so callers avoid repeated id lookups. The inflate overloads build the
 * view tree and pass its root to bind. bind resolves every required child by id and only then
 * calls the private constructor, so an instance exists only when all lookups succeed. A missing
 * view makes bind throw a NullPointerException naming the first absent id. The fields are final,
 * so a binding stays tied to the one tree it was built from.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.widgets.CycleMoodBarChart;
import com.bm.android.thermometer.analysis.widgets.EmotionalCurveView;

public final class AnalysisCombinedChartBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot. bind has already cast it to
   * ConstraintLayout, which lets getRoot narrow the ViewBinding return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView card1Title;

  @NonNull
  public final ConstraintLayout clChartContent;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clLegend;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivEnlarge;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final View maskView;

  /**
   * Typed as the custom chart widget. The assignment from the generic lookup in bind casts the
   * found view, so a view of another class at this id fails there with ClassCastException rather
   * than at first use.
   */
  @NonNull
  public final CycleMoodBarChart moodChart;

  @NonNull
  public final TextView moodChartName;

  @NonNull
  public final EmotionalCurveView periodChart;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The nine legend labels are separate required fields, and bind checks them one after another,
   * so a layout that drops any one of them cannot be bound.
   */
  @NonNull
  public final TextView tvLegend1;

  @NonNull
  public final TextView tvLegend2;

  @NonNull
  public final TextView tvLegend3;

  @NonNull
  public final TextView tvLegend4;

  @NonNull
  public final TextView tvLegend5;

  @NonNull
  public final TextView tvLegend6;

  @NonNull
  public final TextView tvLegend7;

  @NonNull
  public final TextView tvLegend8;

  @NonNull
  public final TextView tvLegend9;

  @NonNull
  public final TextView tvLogNow;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvPhaseDesc;

  private AnalysisCombinedChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView card1Title, @NonNull ConstraintLayout clChartContent,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clLegend,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivEnlarge, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrevious, @NonNull View maskView, @NonNull CycleMoodBarChart moodChart,
      @NonNull TextView moodChartName, @NonNull EmotionalCurveView periodChart,
      @NonNull TextView tvEmpty, @NonNull TextView tvLegend1, @NonNull TextView tvLegend2,
      @NonNull TextView tvLegend3, @NonNull TextView tvLegend4, @NonNull TextView tvLegend5,
      @NonNull TextView tvLegend6, @NonNull TextView tvLegend7, @NonNull TextView tvLegend8,
      @NonNull TextView tvLegend9, @NonNull TextView tvLogNow, @NonNull TextView tvPhase,
      @NonNull TextView tvPhaseDesc) {
    this.rootView = rootView;
    this.card1Title = card1Title;
    this.clChartContent = clChartContent;
    this.clEmpty = clEmpty;
    this.clLegend = clLegend;
    this.ivEmpty = ivEmpty;
    this.ivEnlarge = ivEnlarge;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.maskView = maskView;
    this.moodChart = moodChart;
    this.moodChartName = moodChartName;
    this.periodChart = periodChart;
    this.tvEmpty = tvEmpty;
    this.tvLegend1 = tvLegend1;
    this.tvLegend2 = tvLegend2;
    this.tvLegend3 = tvLegend3;
    this.tvLegend4 = tvLegend4;
    this.tvLegend5 = tvLegend5;
    this.tvLegend6 = tvLegend6;
    this.tvLegend7 = tvLegend7;
    this.tvLegend8 = tvLegend8;
    this.tvLegend9 = tvLegend9;
    this.tvLogNow = tvLogNow;
    this.tvPhase = tvPhase;
    this.tvPhaseDesc = tvPhaseDesc;
  }

  /**
   * Returns the view that bind received, cast to ConstraintLayout, so it is the same object the
   * inflater produced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisCombinedChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so the root element's
    // layout_ attributes are dropped. Use the three-argument form when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisCombinedChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams of the parent's type from
    // the root's layout_ attributes. attachToRoot stays false, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.analysis_combined_chart, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching before bind does not change the lookups, which search only below root.
    return bind(root);
  }

  /**
   * Looks up each required child below rootView in a fixed order and returns a binding only if all
   * 25 are found. rootView must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static AnalysisCombinedChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this block with id still set to that view's id, so
    // checking stops at the first miss and later views are never searched.
    missingId: {
      id = R.id.card_1_title;
      // findChildViewById searches the children of rootView, not rootView itself, so the root's
      // own id never satisfies a lookup.
      TextView card1Title = ViewBindings.findChildViewById(rootView, id);
      if (card1Title == null) {
        break missingId;
      }

      id = R.id.cl_chart_content;
      ConstraintLayout clChartContent = ViewBindings.findChildViewById(rootView, id);
      if (clChartContent == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_legend;
      ConstraintLayout clLegend = ViewBindings.findChildViewById(rootView, id);
      if (clLegend == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_enlarge;
      ImageView ivEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (ivEnlarge == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.mood_chart;
      CycleMoodBarChart moodChart = ViewBindings.findChildViewById(rootView, id);
      if (moodChart == null) {
        break missingId;
      }

      id = R.id.mood_chart_name;
      TextView moodChartName = ViewBindings.findChildViewById(rootView, id);
      if (moodChartName == null) {
        break missingId;
      }

      id = R.id.period_chart;
      EmotionalCurveView periodChart = ViewBindings.findChildViewById(rootView, id);
      if (periodChart == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_legend_1;
      TextView tvLegend1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend1 == null) {
        break missingId;
      }

      id = R.id.tv_legend_2;
      TextView tvLegend2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend2 == null) {
        break missingId;
      }

      id = R.id.tv_legend_3;
      TextView tvLegend3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend3 == null) {
        break missingId;
      }

      id = R.id.tv_legend_4;
      TextView tvLegend4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend4 == null) {
        break missingId;
      }

      id = R.id.tv_legend_5;
      TextView tvLegend5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend5 == null) {
        break missingId;
      }

      id = R.id.tv_legend_6;
      TextView tvLegend6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend6 == null) {
        break missingId;
      }

      id = R.id.tv_legend_7;
      TextView tvLegend7 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend7 == null) {
        break missingId;
      }

      id = R.id.tv_legend_8;
      TextView tvLegend8 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend8 == null) {
        break missingId;
      }

      id = R.id.tv_legend_9;
      TextView tvLegend9 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend9 == null) {
        break missingId;
      }

      id = R.id.tv_log_now;
      TextView tvLogNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLogNow == null) {
        break missingId;
      }

      id = R.id.tv_phase;
      TextView tvPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvPhase == null) {
        break missingId;
      }

      id = R.id.tv_phase_desc;
      TextView tvPhaseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhaseDesc == null) {
        break missingId;
      }

      // Reached only when none of the 25 lookups returned null. The cast throws ClassCastException
      // if the root is another kind of view.
      return new AnalysisCombinedChartBinding((ConstraintLayout) rootView, card1Title,
          clChartContent, clEmpty, clLegend, ivEmpty, ivEnlarge, ivNext, ivPrevious, maskView,
          moodChart, moodChartName, periodChart, tvEmpty, tvLegend1, tvLegend2, tvLegend3, tvLegend4,
          tvLegend5, tvLegend6, tvLegend7, tvLegend8, tvLegend9, tvLogNow, tvPhase, tvPhaseDesc);
    }
    // Turns the saved id into its full resource name. For example, if tv_legend_1 and tv_legend_2
    // are found but tv_legend_3 is not, id holds R.id.tv_legend_3 and the message ends with a name
    // of the form package:id/tv_legend_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
