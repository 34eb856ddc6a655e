/*
 * Data-binding base for ui_hormone_level that stores ten view references, including a
 * HormoneLevelCycleTextView, and two bindable values, mBlank and mMessage. Each inflate and bind
 * overload that takes no component passes DataBindingUtil.getDefaultComponent() to its
 * Object-component twin, which calls ViewDataBinding.inflateInternal or bind with the
 * ui_hormone_level layout id. The setters are abstract, while the getters read the protected
 * fields directly.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.analysis.current.HormoneLevelCycleTextView;

/**
 * Data-binding holder for R.layout.ui_hormone_level, with the variables blank and message.
 */
public abstract class UiHormoneLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chartView;

  @NonNull
  public final View coverView;

  @NonNull
  public final FrameLayout flChart;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llDesc2;

  @NonNull
  public final LinearLayout llPhase;

  @NonNull
  public final HormoneLevelCycleTextView tvCycle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOvulation;

  /**
   * Boxed Boolean, so it starts as null rather than false until a value is set.
   */
  @Bindable
  protected Boolean mBlank;

  /**
   * Starts as null; getMessage returns it unchanged.
   */
  @Bindable
  protected String mMessage;

  protected UiHormoneLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chartView, View coverView, FrameLayout flChart, ImageView ivRedPoint,
      LinearLayout llDesc, LinearLayout llDesc2, LinearLayout llPhase,
      HormoneLevelCycleTextView tvCycle, TextView tvMessage, TextView tvOvulation) {
    // The base constructor gets the component, the root and the count of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The ten view fields are final and assigned once here, in the same order as the constructor
    // parameters.
    this.chartView = chartView;
    this.coverView = coverView;
    this.flChart = flChart;
    this.ivRedPoint = ivRedPoint;
    this.llDesc = llDesc;
    this.llDesc2 = llDesc2;
    this.llPhase = llPhase;
    this.tvCycle = tvCycle;
    this.tvMessage = tvMessage;
    this.tvOvulation = tvOvulation;
  }

  /**
   * Abstract, so storing the value and refreshing the views is left to the concrete class;
   * getBlank only reads mBlank.
   */
  public abstract void setBlank(@Nullable Boolean blank);

  /**
   * Returns the field as stored, which is null when no value was given.
   */
  @Nullable
  public Boolean getBlank() {
    return mBlank;
  }

  /**
   * Abstract like setBlank; getMessage reads mMessage directly.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static UiHormoneLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static UiHormoneLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ui_hormone_level through inflateInternal; attachToRoot decides whether the new view
    // is added to root.
    return ViewDataBinding.<UiHormoneLevelBinding>inflateInternal(inflater, R.layout.ui_hormone_level, root, attachToRoot, component);
  }

  @NonNull
  public static UiHormoneLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same defaulting as the three-argument overload, but for a view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static UiHormoneLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<UiHormoneLevelBinding>inflateInternal(inflater, R.layout.ui_hormone_level, null, false, component);
  }

  @NonNull
  public static UiHormoneLevelBinding bind(@NonNull View view) {
    // Uses the default component for binding an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  @NonNull
  public static UiHormoneLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the ViewDataBinding returned for the ui_hormone_level layout id into this
    // type.
    return (UiHormoneLevelBinding)bind(component, view, R.layout.ui_hormone_level);
  }
}
