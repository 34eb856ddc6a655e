/*
 * Inflates the fragment_analyze_container layout and exposes seven of its children as typed final
 * fields, among them a ViewPager2, a HorizontalScrollView and a plain View. Both inflate overloads
 * funnel into bind, which looks every child up by id, fails on the first absent one and only then
 * constructs the binding, so fields are never null.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bm.android.thermometer.R;

public final class FragmentAnalyzeContainerBinding implements ViewBinding {
  /**
   * Root view; bind casts the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiamond;

  /**
   * Typed only as View, so any widget under tag_end_view satisfies its lookup.
   */
  @NonNull
  public final View tagEndView;

  @NonNull
  public final HorizontalScrollView titleBar;

  @NonNull
  public final TextView tvAnalysisChart;

  @NonNull
  public final TextView tvAnalysisTitle;

  @NonNull
  public final TextView tvBaseline;

  @NonNull
  public final ViewPager2 vp2AnalyzeContainer;

  /**
   * Only bind calls this, after all seven lookups have passed.
   */
  private FragmentAnalyzeContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiamond, @NonNull View tagEndView,
      @NonNull HorizontalScrollView titleBar, @NonNull TextView tvAnalysisChart,
      @NonNull TextView tvAnalysisTitle, @NonNull TextView tvBaseline,
      @NonNull ViewPager2 vp2AnalyzeContainer) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.tagEndView = tagEndView;
    this.titleBar = titleBar;
    this.tvAnalysisChart = tvAnalysisChart;
    this.tvAnalysisTitle = tvAnalysisTitle;
    this.tvBaseline = tvBaseline;
    this.vp2AnalyzeContainer = vp2AnalyzeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyzeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; inflating with attachToRoot false keeps the
   * returned view as the layout root, which is then added to the parent by hand.
   */
  @NonNull
  public static FragmentAnalyzeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_analyze_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; if, say, tv_baseline is absent, id holds that id when the block is
   * left and the error names it, even if vp2_analyze_container is absent too.
   */
  @NonNull
  public static FragmentAnalyzeContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.tag_end_view;
      View tagEndView = ViewBindings.findChildViewById(rootView, id);
      if (tagEndView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      HorizontalScrollView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_analysis_chart;
      TextView tvAnalysisChart = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisChart == null) {
        break missingId;
      }

      id = R.id.tv_analysis_title;
      TextView tvAnalysisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisTitle == null) {
        break missingId;
      }

      id = R.id.tv_baseline;
      TextView tvBaseline = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseline == null) {
        break missingId;
      }

      id = R.id.vp2_analyze_container;
      ViewPager2 vp2AnalyzeContainer = ViewBindings.findChildViewById(rootView, id);
      if (vp2AnalyzeContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAnalyzeContainerBinding((ConstraintLayout) rootView, ivDiamond, tagEndView,
          titleBar, tvAnalysisChart, tvAnalysisTitle, tvBaseline, vp2AnalyzeContainer);
    }
    // Converts the failed id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
