/*
 * Binds the layout_pregnancy_guidance_detail layout, whose root is a LinearLayout, to fifteen
 * typed public fields. These cover an explain view, three message views, image views, relative
 * layouts, two text views and a ViewStub. The inflate overloads load the layout and pass its root
 * to bind, which looks up each child by id in a fixed order and throws on the first one it cannot
 * find. The root itself also fills llContent, so llContent and getRoot refer to the same view.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.current.IntelligentInteractionMessageView;
import com.bm.android.thermometer.analysis.widgets.AnalysisExplainView;

public final class LayoutPregnancyGuidanceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnalysisExplainView explainView;

  @NonNull
  public final IntelligentInteractionMessageView iimvEndTime;

  @NonNull
  public final IntelligentInteractionMessageView iimvStartTime;

  @NonNull
  public final IntelligentInteractionMessageView iimvSuggest;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivLeftBg;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlEditReminder;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  /**
   * Holds the ViewStub found at bind time. Once the stub is inflated it removes itself from its
   * parent, so this reference no longer points at a view inside the layout.
   */
  @NonNull
  public final ViewStub stubLegend;

  @NonNull
  public final TextView tvEditReminder;

  @NonNull
  public final TextView tvTitle;

  private LayoutPregnancyGuidanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AnalysisExplainView explainView,
      @NonNull IntelligentInteractionMessageView iimvEndTime,
      @NonNull IntelligentInteractionMessageView iimvStartTime,
      @NonNull IntelligentInteractionMessageView iimvSuggest, @NonNull ImageView ivLeftArrow,
      @NonNull ImageView ivLeftBg, @NonNull ImageView ivRightArrow, @NonNull ImageView ivRightBg,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlEditReminder,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlRight,
      @NonNull ViewStub stubLegend, @NonNull TextView tvEditReminder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.explainView = explainView;
    this.iimvEndTime = iimvEndTime;
    this.iimvStartTime = iimvStartTime;
    this.iimvSuggest = iimvSuggest;
    this.ivLeftArrow = ivLeftArrow;
    this.ivLeftBg = ivLeftBg;
    this.ivRightArrow = ivRightArrow;
    this.ivRightBg = ivRightBg;
    this.llContent = llContent;
    this.rlEditReminder = rlEditReminder;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.stubLegend = stubLegend;
    this.tvEditReminder = tvEditReminder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPregnancyGuidanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPregnancyGuidanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params for
    // that parent, while the add itself is left to the code below. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_pregnancy_guidance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPregnancyGuidanceDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this fixed order and stop at the first null. With several views missing,
    // only the earliest one in this order is reported.
    missingId: {
      id = R.id.explain_view;
      AnalysisExplainView explainView = ViewBindings.findChildViewById(rootView, id);
      if (explainView == null) {
        break missingId;
      }

      id = R.id.iimv_end_time;
      IntelligentInteractionMessageView iimvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (iimvEndTime == null) {
        break missingId;
      }

      id = R.id.iimv_start_time;
      IntelligentInteractionMessageView iimvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (iimvStartTime == null) {
        break missingId;
      }

      id = R.id.iimv_suggest;
      IntelligentInteractionMessageView iimvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (iimvSuggest == null) {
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

      // llContent is the root itself, not a child found by id, so it can never be reported
      // missing. The cast throws ClassCastException if the root is not a LinearLayout, after the
      // eight earlier lookups have passed and before rl_edit_reminder is checked.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rl_edit_reminder;
      RelativeLayout rlEditReminder = ViewBindings.findChildViewById(rootView, id);
      if (rlEditReminder == null) {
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
      // A ViewStub is looked up like any other view, so it must still be present under stub_legend
      // when bind runs.
      ViewStub stubLegend = ViewBindings.findChildViewById(rootView, id);
      if (stubLegend == null) {
        break missingId;
      }

      id = R.id.tv_edit_reminder;
      TextView tvEditReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvEditReminder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPregnancyGuidanceDetailBinding((LinearLayout) rootView, explainView,
          iimvEndTime, iimvStartTime, iimvSuggest, ivLeftArrow, ivLeftBg, ivRightArrow, ivRightBg,
          llContent, rlEditReminder, rlLeft, rlRight, stubLegend, tvEditReminder, tvTitle);
    }
    // id still holds the last id assigned before the break. For example, with tv_edit_reminder
    // absent, the message ends with the full resource name of tv_edit_reminder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
