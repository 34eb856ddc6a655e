/*
 * Declares the typed data-binding API for the item_body_status_setting_guide_customize layout
 * around a single isEmpty variable. The inflate and bind overloads all resolve to ViewDataBinding
 * using this layout's id, with DataBindingUtil's default component when none is given. setIsEmpty
 * is left abstract; the Impl class stores the value and turns it into view state, and getIsEmpty
 * returns whatever was last set.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class ItemBodyStatusSettingGuideCustomizeBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsEmpty;

  protected ItemBodyStatusSettingGuideCustomizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the concrete binding must record the change and schedule a rebind, not just store
   * the value.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static ItemBodyStatusSettingGuideCustomizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBodyStatusSettingGuideCustomizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by id and builds the binding class registered for it,
    // attaching to root when attachToRoot is true.
    return ViewDataBinding.<ItemBodyStatusSettingGuideCustomizeBinding>inflateInternal(inflater, R.layout.item_body_status_setting_guide_customize, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBodyStatusSettingGuideCustomizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBodyStatusSettingGuideCustomizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<ItemBodyStatusSettingGuideCustomizeBinding>inflateInternal(inflater, R.layout.item_body_status_setting_guide_customize, null, false, component);
  }

  public static ItemBodyStatusSettingGuideCustomizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBodyStatusSettingGuideCustomizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding type for this layout id, and the cast narrows it to
    // this class.
    return (ItemBodyStatusSettingGuideCustomizeBinding)bind(component, view, R.layout.item_body_status_setting_guide_customize);
  }
}
