/*
 * Declares the data-binding class for the recommended item layout, which exposes a content text
 * and a name text. The views come from a subclass constructor. The static methods inflate
 * item_prime_recommended, or bind an existing view, through ViewDataBinding, falling back to the
 * default component when none is given.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class ItemPrimeRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  protected ItemPrimeRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvName) {
    // The base class receives the component, root and observable-field count before the two views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPrimeRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component; callers needing another component must use the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimeRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrimeRecommendedBinding>inflateInternal(inflater, R.layout.item_prime_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrimeRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimeRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the new view unattached.
    return ViewDataBinding.<ItemPrimeRecommendedBinding>inflateInternal(inflater, R.layout.item_prime_recommended, null, false, component);
  }

  public static ItemPrimeRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrimeRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from item_prime_recommended.
    return (ItemPrimeRecommendedBinding)bind(component, view, R.layout.item_prime_recommended);
  }
}
