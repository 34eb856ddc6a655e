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

/**
 * Abstract data binding for item_bodystatus_log_text_checkbox, exposing only tvCheckbox. It
 * declares no variables, so there is nothing to set before the first rebind.
 */
public abstract class ItemBodystatusLogTextCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCheckbox;

  /**
   * _localFieldCount is how many observable fields the concrete binding watches. The subclass
   * supplies the value.
   */
  protected ItemBodystatusLogTextCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckbox = tvCheckbox;
  }

  @NonNull
  public static ItemBodystatusLogTextCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_bodystatus_log_text_checkbox, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemBodystatusLogTextCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBodystatusLogTextCheckboxBinding>inflateInternal(inflater, R.layout.item_bodystatus_log_text_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBodystatusLogTextCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_bodystatus_log_text_checkbox, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemBodystatusLogTextCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is never attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemBodystatusLogTextCheckboxBinding>inflateInternal(inflater, R.layout.item_bodystatus_log_text_checkbox, null, false, component);
  }

  public static ItemBodystatusLogTextCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBodystatusLogTextCheckboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding runtime which generated binding to create for this
    // view.
    return (ItemBodystatusLogTextCheckboxBinding)bind(component, view, R.layout.item_bodystatus_log_text_checkbox);
  }
}
