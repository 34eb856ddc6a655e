package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.R;

/**
 * Binding for sheet_pay_select. The fields are the views with ids that the callers use.
 */
public abstract class SheetPaySelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCredit;

  @NonNull
  public final ConstraintLayout clGpay;

  @NonNull
  public final ConstraintLayout clPaypal;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCreditCb;

  @NonNull
  public final ImageView ivGpayCb;

  @NonNull
  public final ImageView ivPaypalCb;

  @NonNull
  public final TextView tvContinue;

  protected SheetPaySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCredit,
      ConstraintLayout clGpay,
      ConstraintLayout clPaypal,
      ImageView ivClose,
      ImageView ivCreditCb,
      ImageView ivGpayCb,
      ImageView ivPaypalCb,
      TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCredit = clCredit;
    this.clGpay = clGpay;
    this.clPaypal = clPaypal;
    this.ivClose = ivClose;
    this.ivCreditCb = ivCreditCb;
    this.ivGpayCb = ivGpayCb;
    this.ivPaypalCb = ivPaypalCb;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public static SheetPaySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sheet_pay_select, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SheetPaySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetPaySelectBinding>inflateInternal(inflater, R.layout.sheet_pay_select, root, attachToRoot, component);
  }

  @NonNull
  public static SheetPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sheet_pay_select, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SheetPaySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SheetPaySelectBinding>inflateInternal(inflater, R.layout.sheet_pay_select, null, false, component);
  }

  public static SheetPaySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SheetPaySelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetPaySelectBinding)bind(component, view, R.layout.sheet_pay_select);
  }
}
