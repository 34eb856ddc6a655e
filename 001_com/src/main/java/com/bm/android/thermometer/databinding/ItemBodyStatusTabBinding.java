/*
 * Binds the item_body_status_tab layout: it holds the tab's title TextView and two bindable
 * values, a title string and a selected flag. The static inflate and bind factories pass the
 * layout id, together with either the default binding component or a supplied one, to
 * ViewDataBinding. The setters are abstract and implemented by a subclass, and the getters read
 * back the stored fields, which stay null until set.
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

public abstract class ItemBodyStatusTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  /**
   * A nullable Boolean, which getSelected returns as stored, so callers must handle null.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * tvTitle arrives already located, and _localFieldCount is forwarded to the ViewDataBinding base
   * unchanged.
   */
  protected ItemBodyStatusTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemBodyStatusTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBodyStatusTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches the
    // returned view itself.
    return ViewDataBinding.<ItemBodyStatusTabBinding>inflateInternal(inflater, R.layout.item_body_status_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBodyStatusTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBodyStatusTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so no parent layout parameters are applied to the
    // root yet.
    return ViewDataBinding.<ItemBodyStatusTabBinding>inflateInternal(inflater, R.layout.item_body_status_tab, null, false, component);
  }

  @NonNull
  public static ItemBodyStatusTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBodyStatusTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_body_status_tab.
    return (ItemBodyStatusTabBinding)bind(component, view, R.layout.item_body_status_tab);
  }
}
