/*
 * Holds the two views of one dialog_bottom_select_item row, tvContent and bottomLine, and provides
 * factories that inflate that layout or bind an existing row view. No variables are declared, so
 * nothing is bound by expression. Any row content has to be set directly through these view
 * fields.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.sys.widgets.R;

public abstract class DialogBottomSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final TextView tvContent;

  /**
   * Keeps both row views in final fields. The local field count goes to ViewDataBinding unchanged.
   */
  protected DialogBottomSelectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomLine, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogBottomSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the row to root only when attachToRoot is true. Root may be null.
    return ViewDataBinding.<DialogBottomSelectItemBinding>inflateInternal(inflater, R.layout.dialog_bottom_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the row view to its container.
    return ViewDataBinding.<DialogBottomSelectItemBinding>inflateInternal(inflater, R.layout.dialog_bottom_select_item, null, false, component);
  }

  public static DialogBottomSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_bottom_select_item.
    return (DialogBottomSelectItemBinding)bind(component, view, R.layout.dialog_bottom_select_item);
  }
}
