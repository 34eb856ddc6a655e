/*
 * Wraps the LinearLayout root of layout_hcg_symptom_analysis_legend together with its tv_symptom
 * TextView, so callers reach the child without repeating the lookup. Both inflate overloads
 * inflate the layout unattached, add it to the parent themselves when asked, and then hand the
 * root to bind. Only bind resolves the child view, and it stops with an exception when the view is
 * absent.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class LayoutHcgSymptomAnalysisLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSymptom;

  private LayoutHcgSymptomAnalysisLegendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSymptom) {
    this.rootView = rootView;
    this.tvSymptom = tvSymptom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHcgSymptomAnalysisLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHcgSymptomAnalysisLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, which bind needs.
    // The manual addView below then attaches it. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_hcg_symptom_analysis_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHcgSymptomAnalysisLegendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the shared error path, and id still holds the ID
    // that was not found.
    missingId: {
      id = R.id.tv_symptom;
      TextView tvSymptom = ViewBindings.findChildViewById(rootView, id);
      if (tvSymptom == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutHcgSymptomAnalysisLegendBinding((LinearLayout) rootView, tvSymptom);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
