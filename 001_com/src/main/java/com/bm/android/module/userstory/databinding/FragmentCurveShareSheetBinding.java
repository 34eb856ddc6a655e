package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;
import com.youth.banner.Banner;

/**
 * Binding for fragment_curve_share_sheet. The fields are the views with ids that the callers use.
 */
public abstract class FragmentCurveShareSheetBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvGot;

  protected FragmentCurveShareSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      TextView tvGot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tvGot = tvGot;
  }

  @NonNull
  public static FragmentCurveShareSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_curve_share_sheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCurveShareSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurveShareSheetBinding>inflateInternal(inflater, R.layout.fragment_curve_share_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurveShareSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_curve_share_sheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCurveShareSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurveShareSheetBinding>inflateInternal(inflater, R.layout.fragment_curve_share_sheet, null, false, component);
  }

  public static FragmentCurveShareSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCurveShareSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCurveShareSheetBinding)bind(component, view, R.layout.fragment_curve_share_sheet);
  }
}
