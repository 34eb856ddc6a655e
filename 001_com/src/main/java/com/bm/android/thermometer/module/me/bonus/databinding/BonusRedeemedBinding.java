/*
 * Declares the typed handle for the bonus_redeemed layout: ten non-null view references set once
 * in the constructor, plus static factories that inflate the layout or bind an existing view.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with R.layout.bonus_redeemed. The
 * concrete subclass supplies the views in the constructor's parameter order.
 */
package com.bm.android.thermometer.module.me.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.me.bonus.R;

public abstract class BonusRedeemedBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBlank;

  @NonNull
  public final TextView bottomCorner;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView topCorner;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvRedeem;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks. The view arguments
   * are assigned to the same-named fields in order, so callers must pass them in exactly this
   * sequence.
   */
  protected BonusRedeemedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBlank, TextView bottomCorner, View divider, ImageView ivArrow,
      LinearLayout llContent, RelativeLayout rlContent, View topBg, TextView topCorner,
      TextView tvCode, TextView tvRedeem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBlank = bottomBlank;
    this.bottomCorner = bottomCorner;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.llContent = llContent;
    this.rlContent = rlContent;
    this.topBg = topBg;
    this.topCorner = topCorner;
    this.tvCode = tvCode;
    this.tvRedeem = tvRedeem;
  }

  @NonNull
  public static BonusRedeemedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BonusRedeemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BonusRedeemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters, as with
    // LayoutInflater.
    return ViewDataBinding.<BonusRedeemedBinding>inflateInternal(inflater, R.layout.bonus_redeemed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BonusRedeemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BonusRedeemedBinding>inflateInternal(inflater, R.layout.bonus_redeemed, null, false, component);
  }

  public static BonusRedeemedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BonusRedeemedBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding for the given layout id, which is
    // narrowed here. The view should be the root of an inflated bonus_redeemed layout.
    return (BonusRedeemedBinding)bind(component, view, R.layout.bonus_redeemed);
  }
}
