/*
 * Declares the data-binding class for the first variant of the real-person test item. That layout
 * carries a background image, a name and a content text. A subclass passes these three views to
 * the constructor. Every inflate and bind overload ends in ViewDataBinding for layout
 * item_prime_realperson_test_a.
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

public abstract class ItemPrimeRealpersonTestABinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  protected ItemPrimeRealpersonTestABinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBackground, TextView tvContent, TextView tvName) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackground = imgBackground;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPrimeRealpersonTestABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so the two entry points
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimeRealpersonTestABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is whatever concrete class is registered for
    // item_prime_realperson_test_a.
    return ViewDataBinding.<ItemPrimeRealpersonTestABinding>inflateInternal(inflater, R.layout.item_prime_realperson_test_a, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrimeRealpersonTestABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimeRealpersonTestABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches the result.
    return ViewDataBinding.<ItemPrimeRealpersonTestABinding>inflateInternal(inflater, R.layout.item_prime_realperson_test_a, null, false, component);
  }

  public static ItemPrimeRealpersonTestABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrimeRealpersonTestABinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view whose layout is item_prime_realperson_test_a.
    return (ItemPrimeRealpersonTestABinding)bind(component, view, R.layout.item_prime_realperson_test_a);
  }
}
