package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.sys.widgets.R;

/**
 * Binding for dialog_text_icon_message. The fields are the views with ids that the callers use.
 */
public abstract class DialogTextIconMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageTitle;

  protected DialogTextIconMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content,
      ImageView ivIcon,
      TextView tvMessage,
      TextView tvMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvMessageTitle = tvMessageTitle;
  }

  @NonNull
  public static DialogTextIconMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_text_icon_message, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogTextIconMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTextIconMessageBinding>inflateInternal(inflater, R.layout.dialog_text_icon_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTextIconMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_text_icon_message, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogTextIconMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTextIconMessageBinding>inflateInternal(inflater, R.layout.dialog_text_icon_message, null, false, component);
  }

  public static DialogTextIconMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogTextIconMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTextIconMessageBinding)bind(component, view, R.layout.dialog_text_icon_message);
  }
}
