package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;

/**
 * Binding for item_curve_share_guide. The fields are the views with ids that the callers use.
 */
public abstract class ItemCurveShareGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCurve;

  @NonNull
  public final TextView tvGuide;

  protected ItemCurveShareGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCurve, TextView tvGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurve = ivCurve;
    this.tvGuide = tvGuide;
  }

  @NonNull
  public static ItemCurveShareGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_curve_share_guide, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCurveShareGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCurveShareGuideBinding>inflateInternal(inflater, R.layout.item_curve_share_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurveShareGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_curve_share_guide, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCurveShareGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCurveShareGuideBinding>inflateInternal(inflater, R.layout.item_curve_share_guide, null, false, component);
  }

  public static ItemCurveShareGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCurveShareGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCurveShareGuideBinding)bind(component, view, R.layout.item_curve_share_guide);
  }
}
