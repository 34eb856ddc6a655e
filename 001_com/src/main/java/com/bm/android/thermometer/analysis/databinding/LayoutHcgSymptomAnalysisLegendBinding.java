/*
 * Binds the HCG symptom legend layout, whose only named child is one text view. inflate builds
 * R.layout.layout_hcg_symptom_analysis_legend, and bind finds that text view under the
 * LinearLayout root or throws.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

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
    // Inflates with no parent, so the legend is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHcgSymptomAnalysisLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.layout_hcg_symptom_analysis_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHcgSymptomAnalysisLegendBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block. The null check and throw sit inline and give
    // the same message format as the multi-view bindings.
    int id = R.id.tv_symptom;
    TextView tvSymptom = ViewBindings.findChildViewById(rootView, id);
    if (tvSymptom == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException.
    return new LayoutHcgSymptomAnalysisLegendBinding((LinearLayout) rootView, tvSymptom);
  }
}
