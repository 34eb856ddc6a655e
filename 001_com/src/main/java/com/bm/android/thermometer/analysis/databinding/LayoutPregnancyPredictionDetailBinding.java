/*
 * Binds the layout_pregnancy_prediction_detail layout, which has a LinearLayout root, to typed
 * fields for its eleven required children plus the root. inflate loads the layout and passes its
 * root to bind, which fetches each child by id in a fixed order and throws on the first one not
 * found. The fields are final, so a binding keeps pointing at the view tree it was built from.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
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

public final class LayoutPregnancyPredictionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnalysisExplainView explainView;

  @NonNull
  public final FrameLayout frArrow;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivLeftBg;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightBg;

  /**
   * Refers to the root, not to a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final ViewStub stubLegend;

  @NonNull
  public final TextView tvTitle;

  private LayoutPregnancyPredictionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AnalysisExplainView explainView, @NonNull FrameLayout frArrow,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivLeftBg, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivRightBg, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llMessage, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlRight, @NonNull ViewStub stubLegend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.explainView = explainView;
    this.frArrow = frArrow;
    this.ivLeftArrow = ivLeftArrow;
    this.ivLeftBg = ivLeftBg;
    this.ivRightArrow = ivRightArrow;
    this.ivRightBg = ivRightBg;
    this.llContent = llContent;
    this.llMessage = llMessage;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.stubLegend = stubLegend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPregnancyPredictionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to build params from, so
    // the caller must give the root params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPregnancyPredictionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it. The
    // returned binding wraps the layout root either way.
    View root = inflater.inflate(R.layout.layout_pregnancy_prediction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPregnancyPredictionDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id naming the view that was not found. For example, if fr_arrow is absent,
    // the explain_view lookup has already passed, id holds R.id.fr_arrow, and the nine later
    // lookups never run.
    missingId: {
      id = R.id.explain_view;
      AnalysisExplainView explainView = ViewBindings.findChildViewById(rootView, id);
      if (explainView == null) {
        break missingId;
      }

      id = R.id.fr_arrow;
      FrameLayout frArrow = ViewBindings.findChildViewById(rootView, id);
      if (frArrow == null) {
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

      // Taken from the root by a cast instead of a lookup. A root that is not a LinearLayout fails
      // here with ClassCastException, after the six earlier lookups succeed.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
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

      id = R.id.stub_legend;
      ViewStub stubLegend = ViewBindings.findChildViewById(rootView, id);
      if (stubLegend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPregnancyPredictionDetailBinding((LinearLayout) rootView, explainView,
          frArrow, ivLeftArrow, ivLeftBg, ivRightArrow, ivRightBg, llContent, llMessage, rlLeft,
          rlRight, stubLegend, tvTitle);
    }
    // Converts the failing id to its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
