package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.R;
import com.stripe.android.view.CardFormView;

/**
 * Binding for sheet_checkout. The fields are the views with ids that the callers use.
 */
public abstract class SheetCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final CardFormView cardFormView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View payButton;

  @NonNull
  public final ProgressBar progressBar;

  protected SheetCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardFormView cardFormView,
      ImageView ivClose,
      View payButton,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFormView = cardFormView;
    this.ivClose = ivClose;
    this.payButton = payButton;
    this.progressBar = progressBar;
  }

  @NonNull
  public static SheetCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sheet_checkout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SheetCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetCheckoutBinding>inflateInternal(inflater, R.layout.sheet_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static SheetCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sheet_checkout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SheetCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SheetCheckoutBinding>inflateInternal(inflater, R.layout.sheet_checkout, null, false, component);
  }

  public static SheetCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SheetCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetCheckoutBinding)bind(component, view, R.layout.sheet_checkout);
  }
}
