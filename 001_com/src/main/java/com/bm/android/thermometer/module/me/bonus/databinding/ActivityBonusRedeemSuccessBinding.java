/*
 * Exposes five final view references for the activity_bonus_redeem_success layout: two ImageViews
 * and three TextViews. Static inflate and bind methods route through the data binding base class,
 * which constructs the concrete subclass and feeds it the located views. The two-argument and
 * four-argument forms differ only in whether the caller supplies the binding component or the
 * default one is used.
 */
package com.bm.android.thermometer.module.me.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.me.bonus.R;

public abstract class ActivityBonusRedeemSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * The view arguments are assigned by position. imgIcon/ivClose and the three TextViews share
   * types, so a reordered call still compiles but swaps views.
   */
  protected ActivityBonusRedeemSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, ImageView ivClose, TextView tvCheckout,
      TextView tvTitle1, TextView tvTitle2) {
    // The subclass passes a local field count of 0, so no observable slots are reserved.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.ivClose = ivClose;
    this.tvCheckout = tvCheckout;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static ActivityBonusRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityBonusRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_bonus_redeem_success and, when attachToRoot is true, adds it
    // under root.
    return ViewDataBinding.<ActivityBonusRedeemSuccessBinding>inflateInternal(inflater, 
        R.layout.activity_bonus_redeem_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBonusRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityBonusRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached; the caller must add its root to a view hierarchy.
    return ViewDataBinding.<ActivityBonusRedeemSuccessBinding>inflateInternal(inflater, R.layout.activity_bonus_redeem_success, null, false, component);
  }

  @NonNull
  public static ActivityBonusRedeemSuccessBinding bind(@NonNull View view) {
    // Uses the default component so that results match the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityBonusRedeemSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, since ViewDataBinding.bind is not typed to this layout.
    return (ActivityBonusRedeemSuccessBinding)bind(component, view, R.layout.activity_bonus_redeem_success);
  }
}
