/*
 * Data binding declaration for the user target layout, holding its icon and two text views. The
 * abstract class is completed by a subclass that ViewDataBinding produces for
 * R.layout.layout_user_target, and callers reach it only through the static inflate and bind
 * methods. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and defer to
 * the deprecated ones, which do the work.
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

public abstract class LayoutUserTargetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Forwards the base arguments to ViewDataBinding and then stores the three view references; it
   * is protected, so only the concrete subclass calls it.
   */
  protected LayoutUserTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutUserTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; with attachToRoot true, the layout is added to
    // root during inflation.
    return ViewDataBinding.<LayoutUserTargetBinding>inflateInternal(inflater, R.layout.layout_user_target, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserTargetBinding>inflateInternal(inflater, R.layout.layout_user_target, null, false, component);
  }

  @NonNull
  public static LayoutUserTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding by layout ID, so the view must come from
    // layout_user_target for this cast to hold.
    return (LayoutUserTargetBinding)bind(component, view, R.layout.layout_user_target);
  }
}
