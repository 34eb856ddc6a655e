/*
 * Exposes the four views of an editor-talk item from the item_editor_talk layout: a rounded cover
 * image and three texts. No bindable variables are declared, so callers set content on these
 * fields directly. The inflate and bind overloads reach the data binding library with
 * R.layout.item_editor_talk, and they use the default binding component unless one is passed.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.R;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

public abstract class ItemEditorTalkBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTitle;

  /**
   * ItemEditorTalkBindingImpl passes these from binding slots 1, 4, 2 and 3, in this parameter
   * order.
   */
  protected ItemEditorTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivCover, TextView tvDesc, TextView tvNew, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
    this.tvNew = tvNew;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemEditorTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditorTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only lends layout params.
    return ViewDataBinding.<ItemEditorTalkBinding>inflateInternal(inflater, R.layout.item_editor_talk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditorTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditorTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ItemEditorTalkBinding>inflateInternal(inflater, R.layout.item_editor_talk, null, false, component);
  }

  public static ItemEditorTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditorTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_editor_talk.
    return (ItemEditorTalkBinding)bind(component, view, R.layout.item_editor_talk);
  }
}
