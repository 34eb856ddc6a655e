/*
 * Exposes final references to twelve views of the bonus_product_header layout: a Button, two
 * ImageViews, a LinearLayout, two RelativeLayouts and six TextViews. Static inflate methods
 * inflate R.layout.bonus_product_header, and bind wraps a view already inflated from it. Both
 * routes go through the data binding base class, which creates the concrete subclass and passes
 * the located views into the protected constructor. The references are assigned once and never
 * reassigned afterwards.
 */
package com.bm.android.thermometer.module.me.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.me.bonus.R;

public abstract class BonusProductHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomCorner;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSoldOut;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final TextView specialTopHint;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvIconDiscount;

  @NonNull
  public final TextView tvRedeemLimit;

  @NonNull
  public final TextView tvTitle;

  /**
   * All twelve views are matched by position. Six TextViews, two ImageViews and two
   * RelativeLayouts share types, so a reordered argument list still compiles but wires the wrong
   * views to those fields.
   */
  protected BonusProductHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomCorner, Button btnRedeem, ImageView ivIcon, ImageView ivSoldOut,
      LinearLayout llBtn, RelativeLayout rlImg, RelativeLayout rlProduct, TextView specialTopHint,
      TextView tvBonus, TextView tvIconDiscount, TextView tvRedeemLimit, TextView tvTitle) {
    // The local field count is forwarded to the base class, where it sets how many observable
    // slots are reserved.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCorner = bottomCorner;
    this.btnRedeem = btnRedeem;
    this.ivIcon = ivIcon;
    this.ivSoldOut = ivSoldOut;
    this.llBtn = llBtn;
    this.rlImg = rlImg;
    this.rlProduct = rlProduct;
    this.specialTopHint = specialTopHint;
    this.tvBonus = tvBonus;
    this.tvIconDiscount = tvIconDiscount;
    this.tvRedeemLimit = tvRedeemLimit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BonusProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static BonusProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout and, when attachToRoot is true, adds it under root; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<BonusProductHeaderBinding>inflateInternal(inflater, 
        R.layout.bonus_product_header, root, attachToRoot, component);
  }

  @NonNull
  public static BonusProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attachment through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static BonusProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached and without parent layout params.
    return ViewDataBinding.<BonusProductHeaderBinding>inflateInternal(inflater, R.layout.bonus_product_header, null, false, component);
  }

  @NonNull
  public static BonusProductHeaderBinding bind(@NonNull View view) {
    // Uses the default component, so the result matches the deprecated bind called with that
    // default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static BonusProductHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the untyped base result, so the view passed in must come from
    // bonus_product_header.
    return (BonusProductHeaderBinding)bind(component, view, R.layout.bonus_product_header);
  }
}
