/*
 * Declares the views of the layout_prime_test_a_item layout, an icon and three text views,
 * together with static entry points that inflate or bind it. All inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout's ID, and both bind overloads end in the
 * library's bind. The object returned is therefore the concrete subclass the library maps to that
 * layout, which fills these fields through the protected constructor.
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

public abstract class LayoutPrimeTestAItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvPrime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in this parameter order; the fields are set once and never
   * reassigned.
   */
  protected LayoutPrimeTestAItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvBasic, TextView tvPrime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvBasic = tvBasic;
    this.tvPrime = tvPrime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutPrimeTestAItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. root gives layout params and, when
    // attachToRoot is true, receives the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPrimeTestAItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_prime_test_a_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPrimeTestAItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the view is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPrimeTestAItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_prime_test_a_item, null, false, component);
  }

  public static LayoutPrimeTestAItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the library's result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPrimeTestAItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPrimeTestAItemBinding)bind(component, view, R.layout.layout_prime_test_a_item);
  }
}
