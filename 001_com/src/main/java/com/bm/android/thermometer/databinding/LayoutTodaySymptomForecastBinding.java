/*
 * Declares the views of the today symptom forecast layout for data binding. The class is abstract;
 * ViewDataBinding creates the concrete subclass that fills it from the layout resource. Every
 * inflate overload ends in inflateInternal with R.layout.layout_today_symptom_forecast, and bind
 * casts whatever the base bind returns for that layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which take a component
 * directly.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class LayoutTodaySymptomForecastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSymptom;

  @NonNull
  public final RelativeLayout symptomLayout;

  @NonNull
  public final View symptomSelectedCover;

  @NonNull
  public final View symptomSelectedIcon;

  @NonNull
  public final TextView tvSymptom;

  /**
   * Protected, so only the concrete binding class can call it; it forwards _bindingComponent,
   * _root and _localFieldCount unchanged to ViewDataBinding, then stores the five view references.
   */
  protected LayoutTodaySymptomForecastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSymptom, RelativeLayout symptomLayout,
      View symptomSelectedCover, View symptomSelectedIcon, TextView tvSymptom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSymptom = ivSymptom;
    this.symptomLayout = symptomLayout;
    this.symptomSelectedCover = symptomSelectedCover;
    this.symptomSelectedIcon = symptomSelectedIcon;
    this.tvSymptom = tvSymptom;
  }

  @NonNull
  public static LayoutTodaySymptomForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTodaySymptomForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes here, root and attachToRoot are passed straight to
    // inflateInternal, which handles both inflation and attachment.
    return ViewDataBinding.<LayoutTodaySymptomForecastBinding>inflateInternal(inflater, R.layout.layout_today_symptom_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTodaySymptomForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTodaySymptomForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutTodaySymptomForecastBinding>inflateInternal(inflater, R.layout.layout_today_symptom_forecast, null, false, component);
  }

  @NonNull
  public static LayoutTodaySymptomForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTodaySymptomForecastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the base bind chooses the
    // binding class from the layout ID given.
    return (LayoutTodaySymptomForecastBinding)bind(component, view, R.layout.layout_today_symptom_forecast);
  }
}
