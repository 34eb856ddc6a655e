/*
 * Gives typed access to layout_test_paper_explain: an AnalysisExplainView, left and right
 * RelativeLayouts, background and arrow images for each side, and negative, peak and weakly text
 * views, all under a LinearLayout root. The inflate overloads pass the new tree to bind, which
 * looks up the ten child ids in order. It builds the binding only if all ten are present and
 * otherwise throws with the first missing id.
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

public final class LayoutTestPaperExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnalysisExplainView analysisTestPaper;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivLeftBg;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightBg;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPeak;

  @NonNull
  public final TextView tvWeakly;

  /**
   * Reached only from bind once all ten views exist, so every public field is non-null.
   */
  private LayoutTestPaperExplainBinding(@NonNull LinearLayout rootView,
      @NonNull AnalysisExplainView analysisTestPaper, @NonNull ImageView ivLeftArrow,
      @NonNull ImageView ivLeftBg, @NonNull ImageView ivRightArrow, @NonNull ImageView ivRightBg,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlRight, @NonNull TextView tvNegative,
      @NonNull TextView tvPeak, @NonNull TextView tvWeakly) {
    this.rootView = rootView;
    this.analysisTestPaper = analysisTestPaper;
    this.ivLeftArrow = ivLeftArrow;
    this.ivLeftBg = ivLeftBg;
    this.ivRightArrow = ivRightArrow;
    this.ivRightBg = ivRightBg;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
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
    // No parent: the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestPaperExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens by hand below so bind gets
    // the inflated root, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_test_paper_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestPaperExplainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks stop at the first absent view, so with both iv_left_bg and tv_peak missing the
    // message names only iv_left_bg.
    missingId: {
      id = R.id.analysis_test_paper;
      // Returns null if no view under rootView has this id; the result is cast to
      // AnalysisExplainView, so a view of another class here throws ClassCastException.
      AnalysisExplainView analysisTestPaper = ViewBindings.findChildViewById(rootView, id);
      if (analysisTestPaper == null) {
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

      // Casting rootView assumes the layout's root is a LinearLayout, as the private field
      // requires.
      return new LayoutTestPaperExplainBinding((LinearLayout) rootView, analysisTestPaper,
          ivLeftArrow, ivLeftBg, ivRightArrow, ivRightBg, rlLeft, rlRight, tvNegative, tvPeak,
          tvWeakly);
    }
    // Turns the integer id kept from the failed lookup into its full resource name for the
    // message, for example one ending in :id/tv_weakly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
