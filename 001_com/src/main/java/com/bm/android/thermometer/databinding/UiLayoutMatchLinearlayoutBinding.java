/*
 * Declares the data-binding type for ui_layout_match_linearlayout, whose one exposed view is
 * layoutContainer. Each shorter factory fills in the default component from DataBindingUtil and
 * forwards to the overload that takes a component. Those overloads reach
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the library creates the
 * matching concrete class from that id.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class UiLayoutMatchLinearlayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContainer;

  protected UiLayoutMatchLinearlayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutContainer) {
    // The base class receives the component, the root and the count of observable fields before
    // the single view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
  }

  @NonNull
  public static UiLayoutMatchLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This keeps the caller's attach choice and uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutMatchLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiLayoutMatchLinearlayoutBinding>inflateInternal(inflater, R.layout.ui_layout_match_linearlayout, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutMatchLinearlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the detached variant. inflateInternal receives a null root and false, so the view
    // has no parent and the root's layout attributes from the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutMatchLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiLayoutMatchLinearlayoutBinding>inflateInternal(inflater, R.layout.ui_layout_match_linearlayout, null, false, component);
  }

  @NonNull
  public static UiLayoutMatchLinearlayoutBinding bind(@NonNull View view) {
    // This delegates with the default component, which is null unless one was set on
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutMatchLinearlayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UiLayoutMatchLinearlayoutBinding)bind(component, view, R.layout.ui_layout_match_linearlayout);
  }
}
