/*
 * Declares the data-binding type for the ui_ivy2_lh_desc layout, exposing its description image
 * and text. Every inflate and bind overload funnels into ViewDataBinding. Each passes the layout
 * resource id together with either an explicit binding component or the default one from
 * DataBindingUtil. The library then creates the concrete subclass for that layout id. The class is
 * abstract, so instances come only through these factories.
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

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class UiIvy2LhDescBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final TextView tvDesc;

  // _localFieldCount tells the base class how many observable fields it must track for this
  // layout.
  protected UiIvy2LhDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDesc, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDesc = ivDesc;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static UiIvy2LhDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiIvy2LhDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiIvy2LhDescBinding>inflateInternal(inflater, R.layout.ui_ivy2_lh_desc, root, attachToRoot, component);
  }

  @NonNull
  public static UiIvy2LhDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiIvy2LhDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This detached variant hands inflateInternal a null root and false, so the new view has no
    // parent.
    return ViewDataBinding.<UiIvy2LhDescBinding>inflateInternal(inflater, R.layout.ui_ivy2_lh_desc, null, false, component);
  }

  @NonNull
  public static UiIvy2LhDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiIvy2LhDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component first. The layout id tells the library which concrete
    // binding to build for view, and the result is cast back to this type.
    return (UiIvy2LhDescBinding)bind(component, view, R.layout.ui_ivy2_lh_desc);
  }
}
