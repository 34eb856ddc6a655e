/*
 * Declares the views of the layout_prime_test_normal_item layout, an icon with title and subtitle
 * text views, and the static entry points that inflate or bind it. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the layout's ID, and both bind overloads reach the
 * library's bind. The returned object is the concrete subclass mapped to that layout, which
 * supplies the views through the protected constructor.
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

public abstract class LayoutPrimeTestNormalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored positionally, so subclasses must pass them as icon, subtitle, title.
   */
  protected LayoutPrimeTestNormalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutPrimeTestNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root supplies layout params and, when attachToRoot
    // is true, becomes the new view's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPrimeTestNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_prime_test_normal_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPrimeTestNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPrimeTestNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_prime_test_normal_item, null, false, component);
  }

  public static LayoutPrimeTestNormalItemBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout; the library's result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPrimeTestNormalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPrimeTestNormalItemBinding)bind(component, view, R.layout.layout_prime_test_normal_item);
  }
}
