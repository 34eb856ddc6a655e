/*
 * Binds the activity_shop_center layout, a ConstraintLayout root holding twenty-five views found
 * by id, to typed public fields. inflate creates the tree from R.layout.activity_shop_center and
 * passes its root to bind. bind looks the views up one at a time, sorted by id name, and returns a
 * binding only after every lookup has succeeded. If one is missing, control leaves the labeled
 * block and a NullPointerException is thrown naming that id. Callers read and change the live
 * views through the fields and use getRoot as the screen's content view.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;

/**
 * Every field is final and set once by the constructor. A binding holds the views of one inflated
 * tree and is never pointed at another.
 */
public final class ActivityShopCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields refer to the views inside the inflated tree, not copies, so text,
   * visibility or listeners set through them act on the views that are shown.
   */
  @NonNull
  public final FrameLayout frPendingCount;

  @NonNull
  public final FrameLayout frProcessedCount;

  @NonNull
  public final FrameLayout frReviewCount;

  @NonNull
  public final FrameLayout frShippedCount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPending;

  @NonNull
  public final ImageView ivProcessed;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final ImageView ivShipped;

  /**
   * llAll is the only LinearLayout that bind requires. Like the others it is found by id and may
   * sit at any depth under the root.
   */
  @NonNull
  public final LinearLayout llAll;

  /**
   * Eight RelativeLayouts share one type, so the compiler cannot tell them apart; only the id each
   * came from does.
   */
  @NonNull
  public final RelativeLayout rlCoupons;

  @NonNull
  public final RelativeLayout rlMyAddress;

  @NonNull
  public final RelativeLayout rlMyOrder;

  @NonNull
  public final RelativeLayout rlPending;

  @NonNull
  public final RelativeLayout rlProcessed;

  @NonNull
  public final RelativeLayout rlReview;

  @NonNull
  public final RelativeLayout rlShipped;

  @NonNull
  public final RelativeLayout rlSupport;

  /**
   * The four count TextViews and the two title TextViews are also required; a layout variant
   * lacking any of them fails in bind, not later when the field is used.
   */
  @NonNull
  public final TextView tvPendingCount;

  @NonNull
  public final TextView tvProcessedCount;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvShippedCount;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument order in bind's return statement. With eight
   * RelativeLayouts and six TextViews in a row, swapping two arguments would still compile but
   * bind fields to the wrong views.
   */
  private ActivityShopCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frPendingCount, @NonNull FrameLayout frProcessedCount,
      @NonNull FrameLayout frReviewCount, @NonNull FrameLayout frShippedCount,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivPending,
      @NonNull ImageView ivProcessed, @NonNull ImageView ivReview, @NonNull ImageView ivShipped,
      @NonNull LinearLayout llAll, @NonNull RelativeLayout rlCoupons,
      @NonNull RelativeLayout rlMyAddress, @NonNull RelativeLayout rlMyOrder,
      @NonNull RelativeLayout rlPending, @NonNull RelativeLayout rlProcessed,
      @NonNull RelativeLayout rlReview, @NonNull RelativeLayout rlShipped,
      @NonNull RelativeLayout rlSupport, @NonNull TextView tvPendingCount,
      @NonNull TextView tvProcessedCount, @NonNull TextView tvReviewCount,
      @NonNull TextView tvShippedCount, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frPendingCount = frPendingCount;
    this.frProcessedCount = frProcessedCount;
    this.frReviewCount = frReviewCount;
    this.frShippedCount = frShippedCount;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivPending = ivPending;
    this.ivProcessed = ivProcessed;
    this.ivReview = ivReview;
    this.ivShipped = ivShipped;
    this.llAll = llAll;
    this.rlCoupons = rlCoupons;
    this.rlMyAddress = rlMyAddress;
    this.rlMyOrder = rlMyOrder;
    this.rlPending = rlPending;
    this.rlProcessed = rlProcessed;
    this.rlReview = rlReview;
    this.rlShipped = rlShipped;
    this.rlSupport = rlSupport;
    this.tvPendingCount = tvPendingCount;
    this.tvProcessedCount = tvProcessedCount;
    this.tvReviewCount = tvReviewCount;
    this.tvShippedCount = tvShippedCount;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from the inflated root, typed so callers need
   * no cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form inflates without layout params from a parent; the root gets them only
    // when it is added to a ViewGroup later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the root gets params suited to that parent
    // without being added twice; addView below does the attaching, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_shop_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCenterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code at its end. Only a
    // lookup that succeeds lets control go on to the next one.
    missingId: {
      // Each lookup is a separate search under the root, so bind does twenty-five searches; it is
      // meant to run once per inflated tree, with the binding kept.
      id = R.id.fr_pending_count;
      FrameLayout frPendingCount = ViewBindings.findChildViewById(rootView, id);
      if (frPendingCount == null) {
        break missingId;
      }

      id = R.id.fr_processed_count;
      FrameLayout frProcessedCount = ViewBindings.findChildViewById(rootView, id);
      if (frProcessedCount == null) {
        break missingId;
      }

      id = R.id.fr_review_count;
      FrameLayout frReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (frReviewCount == null) {
        break missingId;
      }

      id = R.id.fr_shipped_count;
      FrameLayout frShippedCount = ViewBindings.findChildViewById(rootView, id);
      if (frShippedCount == null) {
        break missingId;
      }

      // Lookups stop at the first null. If iv_back and tv_title are both missing, only iv_back is
      // reported and the remaining lookups never run.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_pending;
      ImageView ivPending = ViewBindings.findChildViewById(rootView, id);
      if (ivPending == null) {
        break missingId;
      }

      id = R.id.iv_processed;
      ImageView ivProcessed = ViewBindings.findChildViewById(rootView, id);
      if (ivProcessed == null) {
        break missingId;
      }

      id = R.id.iv_review;
      ImageView ivReview = ViewBindings.findChildViewById(rootView, id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.iv_shipped;
      ImageView ivShipped = ViewBindings.findChildViewById(rootView, id);
      if (ivShipped == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.rl_coupons;
      RelativeLayout rlCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupons == null) {
        break missingId;
      }

      id = R.id.rl_my_address;
      RelativeLayout rlMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlMyAddress == null) {
        break missingId;
      }

      id = R.id.rl_my_order;
      RelativeLayout rlMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlMyOrder == null) {
        break missingId;
      }

      id = R.id.rl_pending;
      RelativeLayout rlPending = ViewBindings.findChildViewById(rootView, id);
      if (rlPending == null) {
        break missingId;
      }

      id = R.id.rl_processed;
      RelativeLayout rlProcessed = ViewBindings.findChildViewById(rootView, id);
      if (rlProcessed == null) {
        break missingId;
      }

      id = R.id.rl_review;
      RelativeLayout rlReview = ViewBindings.findChildViewById(rootView, id);
      if (rlReview == null) {
        break missingId;
      }

      id = R.id.rl_shipped;
      RelativeLayout rlShipped = ViewBindings.findChildViewById(rootView, id);
      if (rlShipped == null) {
        break missingId;
      }

      id = R.id.rl_support;
      RelativeLayout rlSupport = ViewBindings.findChildViewById(rootView, id);
      if (rlSupport == null) {
        break missingId;
      }

      id = R.id.tv_pending_count;
      TextView tvPendingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingCount == null) {
        break missingId;
      }

      id = R.id.tv_processed_count;
      TextView tvProcessedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessedCount == null) {
        break missingId;
      }

      id = R.id.tv_review_count;
      TextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.tv_shipped_count;
      TextView tvShippedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShippedCount == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException after all lookups have succeeded.
      return new ActivityShopCenterBinding((ConstraintLayout) rootView, frPendingCount,
          frProcessedCount, frReviewCount, frShippedCount, ivBack, ivBg, ivPending, ivProcessed,
          ivReview, ivShipped, llAll, rlCoupons, rlMyAddress, rlMyOrder, rlPending, rlProcessed,
          rlReview, rlShipped, rlSupport, tvPendingCount, tvProcessedCount, tvReviewCount,
          tvShippedCount, tvSubTitle, tvTitle);
    }
    // id still holds the id whose lookup returned null. getResourceName gives its full resource
    // name, which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
