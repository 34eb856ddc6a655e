/*
 * Exposes the ten required views of the analysis_activity_current_cycle_mood layout, rooted in a
 * FrameLayout, as typed final fields. Inflation always passes through bind, which finds each id
 * under the root in a fixed order and throws on the first missing one, so a binding cannot exist
 * with a null field. A view whose type in the layout does not match its field type makes bind fail
 * with ClassCastException instead.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.widgets.watermark.WatermarkScrollView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;

public final class AnalysisActivityCurrentCycleMoodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final NoCycleView emptyCurrent;

  @NonNull
  public final FrameLayout moodPrediction;

  @NonNull
  public final FrameLayout newBarChart;

  @NonNull
  public final FrameLayout newCombinedChart;

  @NonNull
  public final FrameLayout newMoodTips;

  @NonNull
  public final FrameLayout newMoodWheel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed WatermarkScrollView here, while the watermark id is bound as WatermarkView in other
   * layouts; each binding casts the lookup to its own field type.
   */
  @NonNull
  public final WatermarkScrollView watermark;

  /**
   * Private; only bind, with all ten views checked, constructs it.
   */
  private AnalysisActivityCurrentCycleMoodBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clContainer, @NonNull NoCycleView emptyCurrent,
      @NonNull FrameLayout moodPrediction, @NonNull FrameLayout newBarChart,
      @NonNull FrameLayout newCombinedChart, @NonNull FrameLayout newMoodTips,
      @NonNull FrameLayout newMoodWheel, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull WatermarkScrollView watermark) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.emptyCurrent = emptyCurrent;
    this.moodPrediction = moodPrediction;
    this.newBarChart = newBarChart;
    this.newCombinedChart = newCombinedChart;
    this.newMoodTips = newMoodTips;
    this.newMoodWheel = newMoodWheel;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisActivityCurrentCycleMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; with no parent the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisActivityCurrentCycleMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView call handles attachToParent and requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.analysis_activity_current_cycle_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisActivityCurrentCycleMoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is written before its lookup, so the break exits with the first missing one. With
    // new_mood_tips absent, cl_container through new_combined_chart were found, id holds the
    // new_mood_tips id, and new_mood_wheel, scrollView, title_bar and watermark are not searched.
    missingId: {
      id = R.id.cl_container;
      // The generic result is cast to LinearLayout at this assignment, so a view of another type
      // under this id throws ClassCastException instead of returning null.
      LinearLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.empty_current;
      NoCycleView emptyCurrent = ViewBindings.findChildViewById(rootView, id);
      if (emptyCurrent == null) {
        break missingId;
      }

      id = R.id.mood_prediction;
      FrameLayout moodPrediction = ViewBindings.findChildViewById(rootView, id);
      if (moodPrediction == null) {
        break missingId;
      }

      id = R.id.new_bar_chart;
      FrameLayout newBarChart = ViewBindings.findChildViewById(rootView, id);
      if (newBarChart == null) {
        break missingId;
      }

      id = R.id.new_combined_chart;
      FrameLayout newCombinedChart = ViewBindings.findChildViewById(rootView, id);
      if (newCombinedChart == null) {
        break missingId;
      }

      id = R.id.new_mood_tips;
      FrameLayout newMoodTips = ViewBindings.findChildViewById(rootView, id);
      if (newMoodTips == null) {
        break missingId;
      }

      id = R.id.new_mood_wheel;
      FrameLayout newMoodWheel = ViewBindings.findChildViewById(rootView, id);
      if (newMoodWheel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.watermark;
      WatermarkScrollView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a FrameLayout.
      return new AnalysisActivityCurrentCycleMoodBinding((FrameLayout) rootView, clContainer,
          emptyCurrent, moodPrediction, newBarChart, newCombinedChart, newMoodTips, newMoodWheel,
          scrollView, titleBar, watermark);
    }
    // Only a break leads here; the missing view's resource name is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
