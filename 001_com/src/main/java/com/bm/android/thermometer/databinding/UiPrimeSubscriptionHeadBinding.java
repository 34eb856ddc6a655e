/*
 * Binds the header of the prime subscription screen: a back frame and icon, a prime icon, a
 * PrimeBezieView, a background RelativeLayout and two text views. inflate creates the
 * ui_prime_subscription_head tree and hands it to bind. bind looks up all seven children below the
 * root and either builds the binding or throws an exception naming the first missing id.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.prime.widgets.PrimeBezieView;

public final class UiPrimeSubscriptionHeadBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout; every public field is a descendant of it, and it is reached only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPrime;

  @NonNull
  public final PrimeBezieView pbv;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvPrimeName;

  @NonNull
  public final TextView tvPrimeTime;

  /**
   * Private, so only bind, after verifying every child, can construct an instance.
   */
  private UiPrimeSubscriptionHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBack, @NonNull ImageView ivBack, @NonNull ImageView ivPrime,
      @NonNull PrimeBezieView pbv, @NonNull RelativeLayout rlBg, @NonNull TextView tvPrimeName,
      @NonNull TextView tvPrimeTime) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.ivPrime = ivPrime;
    this.pbv = pbv;
    this.rlBg = rlBg;
    this.tvPrimeName = tvPrimeName;
    this.tvPrimeTime = tvPrimeTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPrimeSubscriptionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPrimeSubscriptionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching is done by
    // addView below, so attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_prime_subscription_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPrimeSubscriptionHeadBinding bind(@NonNull View rootView) {
    // When a required view is missing, id names it for the exception below.
    int id;
    // Lookups run in a fixed order and set id first, so breaking out reports the earliest missing
    // child. For example, with fl_back present and iv_back absent, iv_back is named and the
    // remaining ids are not searched.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_prime;
      ImageView ivPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivPrime == null) {
        break missingId;
      }

      id = R.id.pbv;
      PrimeBezieView pbv = ViewBindings.findChildViewById(rootView, id);
      if (pbv == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_prime_name;
      TextView tvPrimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeName == null) {
        break missingId;
      }

      id = R.id.tv_prime_time;
      TextView tvPrimeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeTime == null) {
        break missingId;
      }

      // Runs only when all seven children were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new UiPrimeSubscriptionHeadBinding((RelativeLayout) rootView, flBack, ivBack, ivPrime,
          pbv, rlBg, tvPrimeName, tvPrimeTime);
    }
    // Converts id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
