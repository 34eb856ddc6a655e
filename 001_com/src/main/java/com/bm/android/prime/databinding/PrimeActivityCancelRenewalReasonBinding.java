/*
 * Binds the cancel-renewal reason screen: a FrameLayout root holding a back button, an OK text
 * button, a reason view with its detail view, a reason LinearLayout, an unsubscribe-end
 * ConstraintLayout with a success icon and two success texts, and an unsubscribe label. Both
 * inflate paths end in bind, which resolves the ten children by id in field order and throws on
 * the first one that is absent. Only after all ten are found does the private constructor run. The
 * class only holds references; deciding which of these views are visible at a time is left to the
 * caller.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;
import com.bm.android.prime.renewal.CancelReasonView;
import com.bm.android.prime.renewal.CancelRenewalDetailView;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;

public final class PrimeActivityCancelRenewalReasonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageViewButton ivBack;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout layoutReason;

  /**
   * Declared as a ConstraintLayout, so the view with id layout_unsubscribe_end must be one;
   * otherwise the generic lookup's implicit cast in bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout layoutUnsubscribeEnd;

  /**
   * reasonDetailView and reasonView are project view classes found by id alone, so the layout must
   * declare those classes or subclasses of them for the lookup's cast to succeed.
   */
  @NonNull
  public final CancelRenewalDetailView reasonDetailView;

  @NonNull
  public final CancelReasonView reasonView;

  @NonNull
  public final TextView tvSuccessContent;

  @NonNull
  public final TextView tvSuccessTitle;

  @NonNull
  public final TextView tvUnsubscribe;

  private PrimeActivityCancelRenewalReasonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnOk, @NonNull ImageViewButton ivBack, @NonNull ImageView ivSuccess,
      @NonNull LinearLayout layoutReason, @NonNull ConstraintLayout layoutUnsubscribeEnd,
      @NonNull CancelRenewalDetailView reasonDetailView, @NonNull CancelReasonView reasonView,
      @NonNull TextView tvSuccessContent, @NonNull TextView tvSuccessTitle,
      @NonNull TextView tvUnsubscribe) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivBack = ivBack;
    this.ivSuccess = ivSuccess;
    this.layoutReason = layoutReason;
    this.layoutUnsubscribeEnd = layoutUnsubscribeEnd;
    this.reasonDetailView = reasonDetailView;
    this.reasonView = reasonView;
    this.tvSuccessContent = tvSuccessContent;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvUnsubscribe = tvUnsubscribe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeActivityCancelRenewalReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeActivityCancelRenewalReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only supplies layout parameters, and
    // attaching is done by the addView call below, which throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.prime_activity_cancel_renewal_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeActivityCancelRenewalReasonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageViewButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.layout_reason;
      LinearLayout layoutReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.layout_unsubscribe_end;
      ConstraintLayout layoutUnsubscribeEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnsubscribeEnd == null) {
        break missingId;
      }

      id = R.id.reason_detail_view;
      CancelRenewalDetailView reasonDetailView = ViewBindings.findChildViewById(rootView, id);
      if (reasonDetailView == null) {
        break missingId;
      }

      id = R.id.reason_view;
      CancelReasonView reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      id = R.id.tv_success_content;
      TextView tvSuccessContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessContent == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_unsubscribe;
      TextView tvUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsubscribe == null) {
        break missingId;
      }

      // All ten lookups must succeed to reach this point; if only tv_unsubscribe is absent, the
      // nine views already found are dropped and the method throws instead.
      return new PrimeActivityCancelRenewalReasonBinding((FrameLayout) rootView, btnOk, ivBack,
          ivSuccess, layoutReason, layoutUnsubscribeEnd, reasonDetailView, reasonView,
          tvSuccessContent, tvSuccessTitle, tvUnsubscribe);
    }
    // id still holds the last id tried, so the message names exactly the first absent view in
    // lookup order, for example iv_back when btn_ok is present but iv_back is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
