/*
 * Data-binding class for the sleep row of the deletion list, exposing its check box and sleep text
 * view. This abstract class declares only the fields and factory methods; ViewDataBinding creates
 * the concrete instance for item_delete_sleep. Overloads without a component use
 * DataBindingUtil.getDefaultComponent, while the deprecated ones take the component directly.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class ItemDeleteSleepBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDeleteChoose;

  @NonNull
  public final TextView tvSleep;

  /**
   * Protected, so instances come from the factory methods, which pass the binding component, the
   * root and the count of observed local fields on to ViewDataBinding.
   */
  protected ItemDeleteSleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDeleteChoose, TextView tvSleep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDeleteChoose = cbDeleteChoose;
    this.tvSleep = tvSleep;
  }

  @NonNull
  public static ItemDeleteSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeleteSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_delete_sleep, attaches it to root when asked, and returns the
    // binding typed for this class.
    return ViewDataBinding.<ItemDeleteSleepBinding>inflateInternal(inflater, R.layout.item_delete_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeleteSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeleteSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemDeleteSleepBinding>inflateInternal(inflater, R.layout.item_delete_sleep, null, false, component);
  }

  public static ItemDeleteSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeleteSleepBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to pick which binding to create for the view; the
    // cast narrows its general return type to this class.
    return (ItemDeleteSleepBinding)bind(component, view, R.layout.item_delete_sleep);
  }
}
