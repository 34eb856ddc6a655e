/*
 * Binds the item_body_status_setting_header layout to code: it holds the layout's title and
 * subtitle TextViews and two bindable values, a title string and a quick-title flag. Callers get
 * an instance through the static inflate or bind factories, which all pass the layout id to
 * ViewDataBinding with either the default binding component or a supplied one. The setters are
 * abstract, so the concrete subclass decides how a new value reaches the views, while the getters
 * only read back the protected fields.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class ItemBodyStatusSettingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  /**
   * A Boolean rather than a boolean, so it can be null, and getIsQuickTitle hands back exactly
   * what was stored.
   */
  @Bindable
  protected Boolean mIsQuickTitle;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable local fields the subclass
   * tracks; both views arrive already located.
   */
  protected ItemBodyStatusSettingHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsQuickTitle(@Nullable Boolean isQuickTitle);

  @Nullable
  public Boolean getIsQuickTitle() {
    return mIsQuickTitle;
  }

  @NonNull
  public static ItemBodyStatusSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBodyStatusSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, so the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ItemBodyStatusSettingHeaderBinding>inflateInternal(inflater, R.layout.item_body_status_setting_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBodyStatusSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBodyStatusSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a parent
    // until it is attached somewhere.
    return ViewDataBinding.<ItemBodyStatusSettingHeaderBinding>inflateInternal(inflater, R.layout.item_body_status_setting_header, null, false, component);
  }

  @NonNull
  public static ItemBodyStatusSettingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBodyStatusSettingHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, and the cast relies on the binding found for
    // that layout id being of this type.
    return (ItemBodyStatusSettingHeaderBinding)bind(component, view, R.layout.item_body_status_setting_header);
  }
}
