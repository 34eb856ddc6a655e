package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.sys.widgets.R;

/**
 * Binding for layout_smooth_switch_button. The fields are the views with ids that the callers use.
 */
public abstract class LayoutSmoothSwitchButtonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDst;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvSrc;

  protected LayoutSmoothSwitchButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlContent,
      TextView tvDst,
      TextView tvMove,
      TextView tvSrc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContent = rlContent;
    this.tvDst = tvDst;
    this.tvMove = tvMove;
    this.tvSrc = tvSrc;
  }

  @NonNull
  public static LayoutSmoothSwitchButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_smooth_switch_button, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSmoothSwitchButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSmoothSwitchButtonBinding>inflateInternal(inflater, R.layout.layout_smooth_switch_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSmoothSwitchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_smooth_switch_button, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSmoothSwitchButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSmoothSwitchButtonBinding>inflateInternal(inflater, R.layout.layout_smooth_switch_button, null, false, component);
  }

  public static LayoutSmoothSwitchButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutSmoothSwitchButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSmoothSwitchButtonBinding)bind(component, view, R.layout.layout_smooth_switch_button);
  }
}
