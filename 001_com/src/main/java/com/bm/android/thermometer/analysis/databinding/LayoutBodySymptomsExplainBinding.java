/*
 * Gives direct access to the views of layout_body_symptoms_explain: an AnalysisExplainView, four
 * ImageViews, two RelativeLayouts and a TextView, all under a LinearLayout root. Control passes
 * through bind, either from inflate or directly with a view tree the caller already has. bind
 * looks each child up in declaration order, and the first one missing ends the search with a
 * NullPointerException carrying its resource name. A returned instance therefore has all eight
 * child fields set.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.widgets.AnalysisExplainView;

public final class LayoutBodySymptomsExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AnalysisExplainView. bind assigns the looked-up view to this type, so the layout
   * entry must be that class or a subclass.
   */
  @NonNull
  public final AnalysisExplainView analysisBodySymptoms;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivLeftBg;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightBg;

  /**
   * rlLeft and rlRight are RelativeLayouts found inside the root. The ImageViews with matching
   * left and right names are looked up separately by their own IDs from the root, not through
   * these containers.
   */
  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvBodySymptoms;

  private LayoutBodySymptomsExplainBinding(@NonNull LinearLayout rootView,
      @NonNull AnalysisExplainView analysisBodySymptoms, @NonNull ImageView ivLeftArrow,
      @NonNull ImageView ivLeftBg, @NonNull ImageView ivRightArrow, @NonNull ImageView ivRightBg,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlRight,
      @NonNull TextView tvBodySymptoms) {
    this.rootView = rootView;
    this.analysisBodySymptoms = analysisBodySymptoms;
    this.ivLeftArrow = ivLeftArrow;
    this.ivLeftBg = ivLeftBg;
    this.ivRightArrow = ivRightArrow;
    this.ivRightBg = ivRightBg;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvBodySymptoms = tvBodySymptoms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodySymptomsExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a parent; it is equivalent to passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodySymptomsExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_body_symptoms_explain, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps root pointing at the
    // layout's own top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodySymptomsExplainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The order of these blocks decides which ID is reported when several are absent:
      // analysis_body_symptoms is checked first and tv_body_symptoms last.
      id = R.id.analysis_body_symptoms;
      AnalysisExplainView analysisBodySymptoms = ViewBindings.findChildViewById(rootView, id);
      if (analysisBodySymptoms == null) {
        break missingId;
      }

      id = R.id.iv_left_arrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_left_bg;
      ImageView ivLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBg == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_bg;
      ImageView ivRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBg == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_body_symptoms;
      TextView tvBodySymptoms = ViewBindings.findChildViewById(rootView, id);
      if (tvBodySymptoms == null) {
        break missingId;
      }

      // Only reachable after all eight lookups returned non-null views.
      return new LayoutBodySymptomsExplainBinding((LinearLayout) rootView, analysisBodySymptoms,
          ivLeftArrow, ivLeftBg, ivRightArrow, ivRightBg, rlLeft, rlRight, tvBodySymptoms);
    }
    // getResourceName yields the package-qualified name, such as one ending in id/rl_left for a
    // missing rl_left, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
