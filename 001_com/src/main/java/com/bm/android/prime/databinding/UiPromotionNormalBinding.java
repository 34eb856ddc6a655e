/*
 * Gives typed access to the views of the ui_promotion_normal layout, which binds thirty-five
 * public views besides the private root. inflate builds the tree from that resource and hands its
 * root to bind. bind resolves thirty-four child ids in a fixed order and, only if all are present,
 * passes them with the root to the private constructor, so every public field is non-null
 * afterwards. The root object is used twice: as the private rootView returned by getRoot and as
 * the public motionBox.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;
import com.bm.android.prime.widgets.PrimeRecommendedAdView;
import com.bm.android.thermometer.sys.widgets.text.DashTextView;

public final class UiPromotionNormalBinding implements ViewBinding {
  /**
   * Same object as motionBox. Kept private, so callers reach the root through getRoot as the
   * ViewBinding interface defines.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is assigned once in the constructor. bind checks each lookup for null
   * before building, so callers need no null checks.
   */
  @NonNull
  public final ConstraintLayout clItemShop;

  @NonNull
  public final ImageView ivCancelAnytime;

  /**
   * ivIcon1 to ivIcon6, like tvTitle1 to tvTitle6 and tvContent1 to tvContent6, are separate
   * fields rather than an array. Each comes from its own id lookup in bind.
   */
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final ImageView ivIcon6;

  @NonNull
  public final LinearLayout llCancelAnytime;

  @NonNull
  public final LinearLayout llCancelAnytime2;

  @NonNull
  public final LinearLayout llFunctionPoint;

  /**
   * Refers to the root ConstraintLayout itself, not a child. Changing it changes the same view
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout motionBox;

  @NonNull
  public final PrimeRecommendedAdView pavCenter;

  @NonNull
  public final NestedScrollView svScroll;

  @NonNull
  public final TextView tvCancelContent;

  @NonNull
  public final TextView tvCancelContent2;

  /**
   * Typed DashTextView, so the lookup result in bind is cast to that class. If another view class
   * is placed under this id, bind fails with ClassCastException.
   */
  @NonNull
  public final DashTextView tvCancelQuestion;

  @NonNull
  public final DashTextView tvCancelQuestion2;

  @NonNull
  public final TextView tvCancelTitle;

  @NonNull
  public final TextView tvCancelTitle2;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvContent6;

  /**
   * Bound to tv_title, and distinct from tvTitle1, which is bound to tv_title_1.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitleIcon;

  /**
   * Typed as plain View, so a view of any class carrying the view_shadow id satisfies the lookup.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Takes the root first, then the thirty-five views in field order. bind must pass them in that
   * same order: many share the type TextView, so a swap would still compile but wire the wrong
   * views.
   */
  private UiPromotionNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemShop, @NonNull ImageView ivCancelAnytime,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
      @NonNull ImageView ivIcon4, @NonNull ImageView ivIcon5, @NonNull ImageView ivIcon6,
      @NonNull LinearLayout llCancelAnytime, @NonNull LinearLayout llCancelAnytime2,
      @NonNull LinearLayout llFunctionPoint, @NonNull ConstraintLayout motionBox,
      @NonNull PrimeRecommendedAdView pavCenter, @NonNull NestedScrollView svScroll,
      @NonNull TextView tvCancelContent, @NonNull TextView tvCancelContent2,
      @NonNull DashTextView tvCancelQuestion, @NonNull DashTextView tvCancelQuestion2,
      @NonNull TextView tvCancelTitle, @NonNull TextView tvCancelTitle2,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvContent4, @NonNull TextView tvContent5, @NonNull TextView tvContent6,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvTitle5,
      @NonNull TextView tvTitle6, @NonNull TextView tvTitleIcon, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.clItemShop = clItemShop;
    this.ivCancelAnytime = ivCancelAnytime;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIcon6 = ivIcon6;
    this.llCancelAnytime = llCancelAnytime;
    this.llCancelAnytime2 = llCancelAnytime2;
    this.llFunctionPoint = llFunctionPoint;
    this.motionBox = motionBox;
    this.pavCenter = pavCenter;
    this.svScroll = svScroll;
    this.tvCancelContent = tvCancelContent;
    this.tvCancelContent2 = tvCancelContent2;
    this.tvCancelQuestion = tvCancelQuestion;
    this.tvCancelQuestion2 = tvCancelQuestion2;
    this.tvCancelTitle = tvCancelTitle;
    this.tvCancelTitle2 = tvCancelTitle2;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitleIcon = tvTitleIcon;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params from a parent until it is added
   * somewhere.
   */
  @NonNull
  public static UiPromotionNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPromotionNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params of the right kind; false keeps the
    // inflater from returning the parent, so bind always receives this layout's root. Attaching is
    // done here with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_promotion_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a ConstraintLayout and every
   * id below is present somewhere under it.
   */
  @NonNull
  public static UiPromotionNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block to the error code below, leaving id set to
    // the id that was not found. Only falling through to the return builds a binding.
    missingId: {
      id = R.id.cl_item_shop;
      // Lookups run in this order and stop at the first null, so only the earliest absent view is
      // reported even if several are missing.
      ConstraintLayout clItemShop = ViewBindings.findChildViewById(rootView, id);
      if (clItemShop == null) {
        break missingId;
      }

      id = R.id.iv_cancel_anytime;
      ImageView ivCancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelAnytime == null) {
        break missingId;
      }

      id = R.id.iv_icon_1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon_4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_icon_5;
      ImageView ivIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.iv_icon_6;
      ImageView ivIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon6 == null) {
        break missingId;
      }

      id = R.id.ll_cancel_anytime;
      LinearLayout llCancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (llCancelAnytime == null) {
        break missingId;
      }

      id = R.id.ll_cancel_anytime2;
      LinearLayout llCancelAnytime2 = ViewBindings.findChildViewById(rootView, id);
      if (llCancelAnytime2 == null) {
        break missingId;
      }

      id = R.id.ll_function_point;
      LinearLayout llFunctionPoint = ViewBindings.findChildViewById(rootView, id);
      if (llFunctionPoint == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused as motionBox, because
      // findChildViewById searches only below the root. The cast throws ClassCastException for a
      // non-ConstraintLayout root before the remaining lookups run.
      ConstraintLayout motionBox = (ConstraintLayout) rootView;

      id = R.id.pav_center;
      PrimeRecommendedAdView pavCenter = ViewBindings.findChildViewById(rootView, id);
      if (pavCenter == null) {
        break missingId;
      }

      id = R.id.sv_scroll;
      NestedScrollView svScroll = ViewBindings.findChildViewById(rootView, id);
      if (svScroll == null) {
        break missingId;
      }

      id = R.id.tv_cancel_content;
      TextView tvCancelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel_content2;
      TextView tvCancelContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelContent2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_question;
      // findChildViewById is generic, so the cast to DashTextView happens at this assignment. A
      // plain TextView under this id throws ClassCastException here rather than returning null.
      DashTextView tvCancelQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelQuestion == null) {
        break missingId;
      }

      id = R.id.tv_cancel_question2;
      DashTextView tvCancelQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelQuestion2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_title;
      TextView tvCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel_title2;
      TextView tvCancelTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content_4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content_5;
      TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_content_6;
      TextView tvContent6 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent6 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title_5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title_6;
      TextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_title_icon;
      TextView tvTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIcon == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      // Last lookup. Reaching the return below means all thirty-four id lookups succeeded.
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside motionBox, so both constructor arguments
      // are the same object. Argument order must match the constructor's parameter list exactly.
      return new UiPromotionNormalBinding((ConstraintLayout) rootView, clItemShop, ivCancelAnytime,
          ivIcon1, ivIcon2, ivIcon3, ivIcon4, ivIcon5, ivIcon6, llCancelAnytime, llCancelAnytime2,
          llFunctionPoint, motionBox, pavCenter, svScroll, tvCancelContent, tvCancelContent2,
          tvCancelQuestion, tvCancelQuestion2, tvCancelTitle, tvCancelTitle2, tvContent1,
          tvContent2, tvContent3, tvContent4, tvContent5, tvContent6, tvTitle, tvTitle1, tvTitle2,
          tvTitle3, tvTitle4, tvTitle5, tvTitle6, tvTitleIcon, viewShadow);
    }
    // Reached only through a break. For example, if tv_content_3 is the first view absent, id
    // still holds R.id.tv_content_3 and the message ends with id/tv_content_3; the views after it
    // were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
