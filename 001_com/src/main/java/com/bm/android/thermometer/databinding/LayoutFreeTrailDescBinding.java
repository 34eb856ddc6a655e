/*
 * Holds typed references to the views of layout_free_trail_desc and creates itself from that
 * layout through static inflate and bind methods. It has no bindable variable. Each non-deprecated
 * factory supplies DataBindingUtil.getDefaultComponent() and defers to a deprecated overload that
 * inflates or binds by this layout id, returning the concrete subclass.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class LayoutFreeTrailDescBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flConnect;

  @NonNull
  public final ImageView ivConnectBottom;

  @NonNull
  public final ImageView ivConnectTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * ivConnectBottom, ivConnectTop and ivIcon are all ImageView, and tvDesc and tvTitle are both
   * TextView. Out-of-order arguments would still compile but bind the wrong views.
   */
  protected LayoutFreeTrailDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flConnect, ImageView ivConnectBottom, ImageView ivConnectTop, ImageView ivIcon,
      TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flConnect = flConnect;
    this.ivConnectBottom = ivConnectBottom;
    this.ivConnectTop = ivConnectTop;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutFreeTrailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives its layout params to the inflated view even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFreeTrailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFreeTrailDescBinding>inflateInternal(inflater, R.layout.layout_free_trail_desc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFreeTrailDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFreeTrailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so placing the root in a container is up to the
    // caller.
    return ViewDataBinding.<LayoutFreeTrailDescBinding>inflateInternal(inflater, R.layout.layout_free_trail_desc, null, false, component);
  }

  public static LayoutFreeTrailDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFreeTrailDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_free_trail_desc, because the lookup uses
    // that layout id.
    return (LayoutFreeTrailDescBinding)bind(component, view, R.layout.layout_free_trail_desc);
  }
}
