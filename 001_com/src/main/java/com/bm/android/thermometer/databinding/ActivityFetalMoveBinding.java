/*
 * Holds typed references to the seventeen views of R.layout.activity_fetal_move, so callers can
 * reach them without doing their own lookups. The inflate methods inflate that layout and pass its
 * root to bind. A caller that already has the view tree can call bind directly. bind looks up each
 * view in a fixed order and throws on the first one that is missing, so a constructed binding
 * never holds a null field.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.fetalmove.FetalMoveSlideView;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public final class ActivityFetalMoveBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout, so a layout whose root is some
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is set once by the constructor from the lookups in bind, so
   * each one points at the same view object for the life of the binding.
   */
  @NonNull
  public final BmLottieAnimView animFetalMove;

  @NonNull
  public final ConstraintLayout clFetalMove;

  @NonNull
  public final TextView countFetalMove;

  @NonNull
  public final ConstraintLayout fetalMoveEnd;

  @NonNull
  public final FetalMoveSlideView fetalMoveSlide;

  @NonNull
  public final ConstraintLayout fetalMoveStart;

  @NonNull
  public final ImageViewButton ivBack;

  @NonNull
  public final ImageView ivFetalMoveEnd;

  @NonNull
  public final ImageView ivFetalMoveStart;

  @NonNull
  public final ImageViewButton ivHistory;

  @NonNull
  public final ImageViewButton ivInfo;

  @NonNull
  public final ConstraintLayout rlTitleBar;

  @NonNull
  public final TextView timeFetalMove;

  @NonNull
  public final TextView tvFetalMoveEnd;

  @NonNull
  public final TextView tvFetalMoveStart;

  @NonNull
  public final TextView tvFetalMoveTips;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityFetalMoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull BmLottieAnimView animFetalMove, @NonNull ConstraintLayout clFetalMove,
      @NonNull TextView countFetalMove, @NonNull ConstraintLayout fetalMoveEnd,
      @NonNull FetalMoveSlideView fetalMoveSlide, @NonNull ConstraintLayout fetalMoveStart,
      @NonNull ImageViewButton ivBack, @NonNull ImageView ivFetalMoveEnd,
      @NonNull ImageView ivFetalMoveStart, @NonNull ImageViewButton ivHistory,
      @NonNull ImageViewButton ivInfo, @NonNull ConstraintLayout rlTitleBar,
      @NonNull TextView timeFetalMove, @NonNull TextView tvFetalMoveEnd,
      @NonNull TextView tvFetalMoveStart, @NonNull TextView tvFetalMoveTips,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.animFetalMove = animFetalMove;
    this.clFetalMove = clFetalMove;
    this.countFetalMove = countFetalMove;
    this.fetalMoveEnd = fetalMoveEnd;
    this.fetalMoveSlide = fetalMoveSlide;
    this.fetalMoveStart = fetalMoveStart;
    this.ivBack = ivBack;
    this.ivFetalMoveEnd = ivFetalMoveEnd;
    this.ivFetalMoveStart = ivFetalMoveStart;
    this.ivHistory = ivHistory;
    this.ivInfo = ivInfo;
    this.rlTitleBar = rlTitleBar;
    this.timeFetalMove = timeFetalMove;
    this.tvFetalMoveEnd = tvFetalMoveEnd;
    this.tvFetalMoveStart = tvFetalMoveStart;
    this.tvFetalMoveTips = tvFetalMoveTips;
    this.tvPageTitle = tvPageTitle;
  }

  /**
   * Returns the same root view that bind received; this is the view callers attach or display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach. With no parent, the
   * root gets no layout params from one, and the caller must add it to a window or view.
   */
  @NonNull
  public static ActivityFetalMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params during inflation. Attaching happens afterwards
   * through addView, so bind always receives the layout root rather than the parent. Passing
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityFetalMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fetal_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views in the order below and stops at the first one that is missing.
   */
  @NonNull
  public static ActivityFetalMoveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was not found. For example, if anim_fetal_move is found but cl_fetal_move is not, id equals
    // R.id.cl_fetal_move when control leaves this block, and the exception names that resource.
    missingId: {
      id = R.id.anim_fetal_move;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view there has this id.
      BmLottieAnimView animFetalMove = ViewBindings.findChildViewById(rootView, id);
      if (animFetalMove == null) {
        break missingId;
      }

      id = R.id.cl_fetal_move;
      ConstraintLayout clFetalMove = ViewBindings.findChildViewById(rootView, id);
      if (clFetalMove == null) {
        break missingId;
      }

      id = R.id.count_fetal_move;
      TextView countFetalMove = ViewBindings.findChildViewById(rootView, id);
      if (countFetalMove == null) {
        break missingId;
      }

      id = R.id.fetal_move_end;
      ConstraintLayout fetalMoveEnd = ViewBindings.findChildViewById(rootView, id);
      if (fetalMoveEnd == null) {
        break missingId;
      }

      id = R.id.fetal_move_slide;
      // The slide view is matched by id only, and its class comes from the declared variable. A
      // view of an unrelated class under this id would fail at this assignment with
      // ClassCastException.
      FetalMoveSlideView fetalMoveSlide = ViewBindings.findChildViewById(rootView, id);
      if (fetalMoveSlide == null) {
        break missingId;
      }

      id = R.id.fetal_move_start;
      ConstraintLayout fetalMoveStart = ViewBindings.findChildViewById(rootView, id);
      if (fetalMoveStart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageViewButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fetal_move_end;
      ImageView ivFetalMoveEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivFetalMoveEnd == null) {
        break missingId;
      }

      id = R.id.iv_fetal_move_start;
      ImageView ivFetalMoveStart = ViewBindings.findChildViewById(rootView, id);
      if (ivFetalMoveStart == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageViewButton ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageViewButton ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      ConstraintLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.time_fetal_move;
      TextView timeFetalMove = ViewBindings.findChildViewById(rootView, id);
      if (timeFetalMove == null) {
        break missingId;
      }

      id = R.id.tv_fetal_move_end;
      TextView tvFetalMoveEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvFetalMoveEnd == null) {
        break missingId;
      }

      id = R.id.tv_fetal_move_start;
      TextView tvFetalMoveStart = ViewBindings.findChildViewById(rootView, id);
      if (tvFetalMoveStart == null) {
        break missingId;
      }

      id = R.id.tv_fetal_move_tips;
      TextView tvFetalMoveTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFetalMoveTips == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast assumes the layout root
      // is a ConstraintLayout.
      return new ActivityFetalMoveBinding((ConstraintLayout) rootView, animFetalMove, clFetalMove,
          countFetalMove, fetalMoveEnd, fetalMoveSlide, fetalMoveStart, ivBack, ivFetalMoveEnd,
          ivFetalMoveStart, ivHistory, ivInfo, rlTitleBar, timeFetalMove, tvFetalMoveEnd,
          tvFetalMoveStart, tvFetalMoveTips, tvPageTitle);
    }
    // Turns the numeric id into its resource name so the message names the missing view. A layout
    // change that drops or renames any of these ids shows up here the first time bind runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
