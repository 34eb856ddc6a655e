/*
 * Declares the typed view fields for the ui_new_prime_sub_no_sample layout and the static entry
 * points that produce them. The inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * forms that take one. The constructor only stores the four views it is given; the subclass that
 * calls it finds them.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.FlashButton;

public abstract class UiNewPrimeSubNoSampleBinding extends ViewDataBinding {
  @NonNull
  public final FlashButton btnFlash;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final TextView tvDesc;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the subclass shown
   * passes 0.
   */
  protected UiNewPrimeSubNoSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlashButton btnFlash, ImageView imgBack, ImageView imgContent, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlash = btnFlash;
    this.imgBack = imgBack;
    this.imgContent = imgContent;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static UiNewPrimeSubNoSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, which is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiNewPrimeSubNoSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiNewPrimeSubNoSampleBinding>inflateInternal(inflater, R.layout.ui_new_prime_sub_no_sample, root, attachToRoot, component);
  }

  @NonNull
  public static UiNewPrimeSubNoSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent layout params and stays unattached, so the caller
    // must add getRoot() to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiNewPrimeSubNoSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the attaching overload, with parent null and attachToRoot false
    // hard-wired.
    return ViewDataBinding.<UiNewPrimeSubNoSampleBinding>inflateInternal(inflater, R.layout.ui_new_prime_sub_no_sample, null, false, component);
  }

  @NonNull
  public static UiNewPrimeSubNoSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiNewPrimeSubNoSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves a binding for this layout id over the given view, and the result
    // is cast to this type.
    return (UiNewPrimeSubNoSampleBinding)bind(component, view, R.layout.ui_new_prime_sub_no_sample);
  }
}
