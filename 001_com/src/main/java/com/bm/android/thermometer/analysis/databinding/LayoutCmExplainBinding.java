/*
 * Exposes the views of layout_cm_explain as typed fields: an AnalysisExplainView, four ImageViews,
 * a nested LinearLayout, two RelativeLayouts and seven TextViews whose names start with
 * tvStatistics. inflate produces the tree and passes it to bind. bind searches for the fifteen
 * children one after another under the LinearLayout root, stopping at the first absent one with a
 * NullPointerException that names it. The private constructor is called only from bind after every
 * check, so all sixteen fields are non-null once an instance exists.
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

public final class LayoutCmExplainBinding implements ViewBinding {
  /**
   * Typed LinearLayout, like llMoreIcon, but the two are distinct views: the root comes from the
   * cast in bind, and llMoreIcon from an ID lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnalysisExplainView analysisCm;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivLeftBg;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightBg;

  /**
   * Found by ID like the other children. Only its LinearLayout type is fixed here, so a view of
   * another class under ll_more_icon fails the assignment in bind.
   */
  @NonNull
  public final LinearLayout llMoreIcon;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvStatisticsCreamy;

  @NonNull
  public final TextView tvStatisticsDry;

  @NonNull
  public final TextView tvStatisticsEggwhite;

  /**
   * tvStatisticsEggwhite2 and tvStatisticsSpecial2 are separate views with their own IDs, and each
   * is looked up and checked on its own.
   */
  @NonNull
  public final TextView tvStatisticsEggwhite2;

  @NonNull
  public final TextView tvStatisticsSpecial;

  @NonNull
  public final TextView tvStatisticsSpecial2;

  @NonNull
  public final TextView tvStatisticsSticky;

  @NonNull
  public final TextView tvStatisticsWatery;

  /**
   * Takes all sixteen views in the order bind finds them. Adding a view to the layout means adding
   * a field, a parameter here and a lookup block in bind, with the argument order kept aligned.
   */
  private LayoutCmExplainBinding(@NonNull LinearLayout rootView,
      @NonNull AnalysisExplainView analysisCm, @NonNull ImageView ivLeftArrow,
      @NonNull ImageView ivLeftBg, @NonNull ImageView ivRightArrow, @NonNull ImageView ivRightBg,
      @NonNull LinearLayout llMoreIcon, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlRight, @NonNull TextView tvStatisticsCreamy,
      @NonNull TextView tvStatisticsDry, @NonNull TextView tvStatisticsEggwhite,
      @NonNull TextView tvStatisticsEggwhite2, @NonNull TextView tvStatisticsSpecial,
      @NonNull TextView tvStatisticsSpecial2, @NonNull TextView tvStatisticsSticky,
      @NonNull TextView tvStatisticsWatery) {
    this.rootView = rootView;
    this.analysisCm = analysisCm;
    this.ivLeftArrow = ivLeftArrow;
    this.ivLeftBg = ivLeftBg;
    this.ivRightArrow = ivRightArrow;
    this.ivRightBg = ivRightBg;
    this.llMoreIcon = llMoreIcon;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvStatisticsCreamy = tvStatisticsCreamy;
    this.tvStatisticsDry = tvStatisticsDry;
    this.tvStatisticsEggwhite = tvStatisticsEggwhite;
    this.tvStatisticsEggwhite2 = tvStatisticsEggwhite2;
    this.tvStatisticsSpecial = tvStatisticsSpecial;
    this.tvStatisticsSpecial2 = tvStatisticsSpecial2;
    this.tvStatisticsSticky = tvStatisticsSticky;
    this.tvStatisticsWatery = tvStatisticsWatery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor. The covariant return type lets
    // callers use it as a LinearLayout without casting.
    return rootView;
  }

  @NonNull
  public static LayoutCmExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The inflater does not attach the view, so the
    // returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.layout_cm_explain, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmExplainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Checks run in declaration order from analysis_cm to tv_statistics_watery. For example,
      // with ll_more_icon and tv_statistics_dry both absent, the block breaks at ll_more_icon, and
      // only that name appears in the exception.
      id = R.id.analysis_cm;
      AnalysisExplainView analysisCm = ViewBindings.findChildViewById(rootView, id);
      if (analysisCm == null) {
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

      id = R.id.ll_more_icon;
      LinearLayout llMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (llMoreIcon == null) {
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

      id = R.id.tv_statistics_creamy;
      TextView tvStatisticsCreamy = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsCreamy == null) {
        break missingId;
      }

      id = R.id.tv_statistics_dry;
      TextView tvStatisticsDry = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsDry == null) {
        break missingId;
      }

      id = R.id.tv_statistics_eggwhite;
      TextView tvStatisticsEggwhite = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsEggwhite == null) {
        break missingId;
      }

      id = R.id.tv_statistics_eggwhite2;
      TextView tvStatisticsEggwhite2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsEggwhite2 == null) {
        break missingId;
      }

      id = R.id.tv_statistics_special;
      TextView tvStatisticsSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsSpecial == null) {
        break missingId;
      }

      id = R.id.tv_statistics_special2;
      TextView tvStatisticsSpecial2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsSpecial2 == null) {
        break missingId;
      }

      id = R.id.tv_statistics_sticky;
      TextView tvStatisticsSticky = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsSticky == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, every view the constructor needs is in hand.
      id = R.id.tv_statistics_watery;
      TextView tvStatisticsWatery = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsWatery == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a LinearLayout; otherwise
      // ClassCastException is thrown even though every child was found.
      return new LayoutCmExplainBinding((LinearLayout) rootView, analysisCm, ivLeftArrow, ivLeftBg,
          ivRightArrow, ivRightBg, llMoreIcon, rlLeft, rlRight, tvStatisticsCreamy,
          tvStatisticsDry, tvStatisticsEggwhite, tvStatisticsEggwhite2, tvStatisticsSpecial,
          tvStatisticsSpecial2, tvStatisticsSticky, tvStatisticsWatery);
    }
    // id still holds the ID set just before the failing lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
