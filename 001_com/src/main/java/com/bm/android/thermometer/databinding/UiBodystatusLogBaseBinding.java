/*
 * Abstract data binding for a body log entry row. It exposes six child views (two Lottie animation
 * views, an add button, an info icon, a title and a value text) and one bindable variable, a
 * BaseBodyLogItem. The static inflate and bind methods pass this layout's id to ViewDataBinding,
 * which returns the generated subclass; that subclass finds the views and calls the protected
 * constructor. Callers then supply the row's data through setLogItem, and getLogItem returns
 * whatever was last stored, or null before any call.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.logitem.BaseBodyLogItem;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.text.BreakTextView;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public abstract class UiBodystatusLogBaseBinding extends ViewDataBinding {
  @NonNull
  public final BmLottieAnimView guideAnim;

  @NonNull
  public final ImageViewButton ivAdd;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final BmLottieAnimView redPoint;

  @NonNull
  public final BreakTextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @Bindable
  protected BaseBodyLogItem mLogItem;

  /**
   * The generated subclass passes in the child views after mapping the layout. Each view is stored
   * in a final field and never reassigned.
   */
  protected UiBodystatusLogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BmLottieAnimView guideAnim, ImageViewButton ivAdd, ImageView ivInfo,
      BmLottieAnimView redPoint, BreakTextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideAnim = guideAnim;
    this.ivAdd = ivAdd;
    this.ivInfo = ivInfo;
    this.redPoint = redPoint;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public abstract void setLogItem(@Nullable BaseBodyLogItem logItem);

  @Nullable
  public BaseBodyLogItem getLogItem() {
    return mLogItem;
  }

  @NonNull
  public static UiBodystatusLogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in DataBindingUtil's default component, so callers do not need
    // to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiBodystatusLogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ui_bodystatus_log_base into root, or as a standalone tree when root
    // is null, and returns the binding registered for that layout.
    return ViewDataBinding.<UiBodystatusLogBaseBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_base, root, attachToRoot, component);
  }

  @NonNull
  public static UiBodystatusLogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiBodystatusLogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiBodystatusLogBaseBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_base, null, false, component);
  }

  public static UiBodystatusLogBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiBodystatusLogBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from ui_bodystatus_log_base. The cast fails if the view is
    // bound to a different layout.
    return (UiBodystatusLogBaseBinding)bind(component, view, R.layout.ui_bodystatus_log_base);
  }
}
