/*
 * Gives typed access to the divider, the SkinImageView icon and the title TextView of the
 * item_new_cycle_log layout. Its static methods create the binding either by inflating that layout
 * or by binding an existing view. Because the class is abstract, a subclass fills these fields
 * through the protected constructor.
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
import com.bm.android.thermometer.sys.widgets.imageview.SkinImageView;

public abstract class ItemNewCycleLogBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final SkinImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  protected ItemNewCycleLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, SkinImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates to the deprecated four-argument overload with DataBindingUtil's default component,
   * so callers need not supply one.
   */
  @NonNull
  public static ItemNewCycleLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewCycleLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewCycleLogBinding>inflateInternal(inflater, R.layout.item_new_cycle_log, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new root is not attached anywhere until
   * the caller adds it.
   */
  @NonNull
  public static ItemNewCycleLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewCycleLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewCycleLogBinding>inflateInternal(inflater, R.layout.item_new_cycle_log, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_new_cycle_log; ViewDataBinding.bind resolves
   * the binding for that layout id.
   */
  public static ItemNewCycleLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed first to the base bind, and the result is cast to this type.
   */
  @Deprecated
  public static ItemNewCycleLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewCycleLogBinding)bind(component, view, R.layout.item_new_cycle_log);
  }
}
