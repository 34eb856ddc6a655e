/*
 * Binds the HCG curve analysis layout. inflate builds R.layout.layout_hcg_curve_analysis, and bind
 * picks out a ComposeView for the chart, a message LinearLayout and a title text view below the
 * root. The root LinearLayout is stored twice, as rootView and as llContent, so both references
 * reach the same container. A missing child stops bind with a NullPointerException naming its id.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

public final class LayoutHcgCurveAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Hosts Compose content inside this view-based layout; nothing shown here sets that content.
   */
  @NonNull
  public final ComposeView chart;

  /**
   * The same object as the root view, not a separate child.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvTitle;

  private LayoutHcgCurveAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView chart, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chart = chart;
    this.llContent = llContent;
    this.llMessage = llMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHcgCurveAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHcgCurveAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below, and only if asked.
    View root = inflater.inflate(R.layout.layout_hcg_curve_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHcgCurveAnalysisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart;
      ComposeView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // No id lookup here: the root itself becomes llContent. This step can never fail, and id
      // stays at R.id.chart until the next lookup sets it.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast twice, once for llContent and once for rootView, and both casts require
      // it to be a LinearLayout.
      return new LayoutHcgCurveAnalysisBinding((LinearLayout) rootView, chart, llContent, llMessage,
          tvTitle);
    }
    // Reached only by a break, with id still naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
