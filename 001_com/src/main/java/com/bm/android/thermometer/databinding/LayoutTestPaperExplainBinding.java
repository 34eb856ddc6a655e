/*
 * Binds the layout_test_paper_explain tree: a LinearLayout root containing an AnalysisExplainView
 * and three TextViews. Both inflate overloads create the tree from that layout and pass the new
 * root to bind. bind resolves the four children by id in a fixed order and builds the binding from
 * them. A missing child stops the lookup at once and surfaces as a NullPointerException carrying
 * that child's resource name.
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
import com.bm.android.thermometer.module.analyze.widgets.AnalysisExplainView;

public final class LayoutTestPaperExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnalysisExplainView analysisTestPaper;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPeak;

  @NonNull
  public final TextView tvWeakly;

  private LayoutTestPaperExplainBinding(@NonNull LinearLayout rootView,
      @NonNull AnalysisExplainView analysisTestPaper, @NonNull TextView tvNegative,
      @NonNull TextView tvPeak, @NonNull TextView tvWeakly) {
    this.rootView = rootView;
    this.analysisTestPaper = analysisTestPaper;
    this.tvNegative = tvNegative;
    this.tvPeak = tvPeak;
    this.tvWeakly = tvWeakly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestPaperExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestPaperExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true, parent must be non-null so that addView
    // can add the root, keeping the layout parameters parent supplied.
    View root = inflater.inflate(R.layout.layout_test_paper_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestPaperExplainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that failed. For
    // example, if tv_peak is absent the search stops there and tv_weakly is never looked up.
    missingId: {
      id = R.id.analysis_test_paper;
      AnalysisExplainView analysisTestPaper = ViewBindings.findChildViewById(rootView, id);
      if (analysisTestPaper == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_peak;
      TextView tvPeak = ViewBindings.findChildViewById(rootView, id);
      if (tvPeak == null) {
        break missingId;
      }

      id = R.id.tv_weakly;
      TextView tvWeakly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeakly == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutTestPaperExplainBinding((LinearLayout) rootView, analysisTestPaper,
          tvNegative, tvPeak, tvWeakly);
    }
    // The message uses the resource name of the failing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
