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

/**
 * Binding for include_horizontal_lh_title. The fields are the views with ids that the callers use.
 */
public abstract class IncludeHorizontalLhTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivCurveSelectLeft;

  @NonNull
  public final ImageView ivCurveSelectRight;

  @NonNull
  public final TextView tvPeriodDate;

  @NonNull
  public final TextView tvReferCurve;

  protected IncludeHorizontalLhTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView ivCurveSelectLeft, ImageView ivCurveSelectRight, TextView tvPeriodDate,
      TextView tvReferCurve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivCurveSelectLeft = ivCurveSelectLeft;
    this.ivCurveSelectRight = ivCurveSelectRight;
    this.tvPeriodDate = tvPeriodDate;
    this.tvReferCurve = tvReferCurve;
  }

  @NonNull
  public static IncludeHorizontalLhTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_horizontal_lh_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeHorizontalLhTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHorizontalLhTitleBinding>inflateInternal(inflater, R.layout.include_horizontal_lh_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHorizontalLhTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_horizontal_lh_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeHorizontalLhTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeHorizontalLhTitleBinding>inflateInternal(inflater, R.layout.include_horizontal_lh_title, null, false, component);
  }

  public static IncludeHorizontalLhTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeHorizontalLhTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeHorizontalLhTitleBinding)bind(component, view, R.layout.include_horizontal_lh_title);
  }
}
