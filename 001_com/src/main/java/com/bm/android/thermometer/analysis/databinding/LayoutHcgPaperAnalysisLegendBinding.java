/*
 * Binds the legend layout for the HCG paper analysis. inflate builds
 * R.layout.layout_hcg_paper_analysis_legend, and bind looks up its three legend text views beneath
 * the LinearLayout root. It wraps them in a holder whose fields are fixed at construction. Lookups
 * stop at the first missing view and throw a NullPointerException naming its id.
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

public final class LayoutHcgPaperAnalysisLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvPeak;

  /**
   * Only bind calls this, so no argument can be null here.
   */
  private LayoutHcgPaperAnalysisLegendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHigh, @NonNull TextView tvLow, @NonNull TextView tvPeak) {
    this.rootView = rootView;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvPeak = tvPeak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHcgPaperAnalysisLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the legend comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHcgPaperAnalysisLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets this method return the legend root itself; the optional
    // addView follows.
    View root = inflater.inflate(R.layout.layout_hcg_paper_analysis_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHcgPaperAnalysisLegendBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the shared throw while id still names that
    // lookup.
    missingId: {
      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_peak;
      TextView tvPeak = ViewBindings.findChildViewById(rootView, id);
      if (tvPeak == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutHcgPaperAnalysisLegendBinding((LinearLayout) rootView, tvHigh, tvLow,
          tvPeak);
    }
    // For example, a missing tv_low leaves id at R.id.tv_low, and the message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
