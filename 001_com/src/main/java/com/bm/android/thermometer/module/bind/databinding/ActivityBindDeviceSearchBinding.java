/*
 * Binds the activity_bind_device_search layout and gives typed access to its search animation
 * view, its title bar and its tip text. The inflate overloads pass this layout's id to
 * ViewDataBinding, the bind overloads cast the result, and DataBindingUtil's default component is
 * used where none is given. A concrete subclass finds the three views and fills the final fields
 * through the protected constructor.
 */
package com.bm.android.thermometer.module.bind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.bind.R;
import com.bm.android.thermometer.module.bind.SearchDeviceImageView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivityBindDeviceSearchBinding extends ViewDataBinding {
  /**
   * The animation starts when this view's own surface is created, not through the binding.
   */
  @NonNull
  public final SearchDeviceImageView ivSearchBle;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Text view with id tv_search_tip, shown near the search animation.
   */
  @NonNull
  public final TextView tvSearchTip;

  /**
   * Views arrive already found; the local field count goes to ViewDataBinding unchanged.
   */
  protected ActivityBindDeviceSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchDeviceImageView ivSearchBle, TitleBar toolbar,
      TextView tvSearchTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchBle = ivSearchBle;
    this.toolbar = toolbar;
    this.tvSearchTip = tvSearchTip;
  }

  @NonNull
  public static ActivityBindDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindDeviceSearchBinding>inflateInternal(inflater, R.layout.activity_bind_device_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller decides where the root goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindDeviceSearchBinding>inflateInternal(inflater, R.layout.activity_bind_device_search, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast expects activity_bind_device_search.
   */
  public static ActivityBindDeviceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindDeviceSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBindDeviceSearchBinding)bind(component, view, R.layout.activity_bind_device_search);
  }
}
