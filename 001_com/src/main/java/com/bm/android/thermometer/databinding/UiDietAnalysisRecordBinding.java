/*
 * Holds references to the four detail text views and the time view of the ui_diet_analysis_record
 * layout, plus four nullable Boolean flags that a subclass turns into the visibility of those
 * views. Callers get an instance from inflate or bind, which both go through the data binding
 * runtime with this layout, and then set the flags through the abstract setters. The getters only
 * return the last value a setter stored.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class UiDietAnalysisRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDetail1;

  @NonNull
  public final TextView tvDetail2;

  @NonNull
  public final TextView tvDetail3;

  @NonNull
  public final TextView tvDetail4;

  @NonNull
  public final TextView tvTime;

  /**
   * Null is a legal value here because the setters accept it, so readers of the getters must
   * handle null as well as true and false.
   */
  @Bindable
  protected Boolean mShowClassify;

  @Bindable
  protected Boolean mShowMade;

  @Bindable
  protected Boolean mShowDiet;

  @Bindable
  protected Boolean mShowReason;

  /**
   * _localFieldCount is handed straight to the runtime, and the views are stored as given, so a
   * subclass must pass them in detail1 to detail4, then time order.
   */
  protected UiDietAnalysisRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDetail1, TextView tvDetail2, TextView tvDetail3, TextView tvDetail4,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail1 = tvDetail1;
    this.tvDetail2 = tvDetail2;
    this.tvDetail3 = tvDetail3;
    this.tvDetail4 = tvDetail4;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the value and schedules a rebind, so the view changes later, not during
   * this call.
   */
  public abstract void setShowClassify(@Nullable Boolean showClassify);

  @Nullable
  public Boolean getShowDiet() {
    return mShowDiet;
  }

  @Nullable
  public Boolean getShowReason() {
    return mShowReason;
  }

  @Nullable
  public Boolean getShowClassify() {
    return mShowClassify;
  }

  @Nullable
  public Boolean getShowMade() {
    return mShowMade;
  }

  public abstract void setShowMade(@Nullable Boolean showMade);

  public abstract void setShowDiet(@Nullable Boolean showDiet);

  public abstract void setShowReason(@Nullable Boolean showReason);

  @NonNull
  public static UiDietAnalysisRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Resolves the process-wide default binding component, then delegates to the four-argument
    // form.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiDietAnalysisRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding the runtime maps to that
    // layout, and the type argument fixes the static type.
    return ViewDataBinding.<UiDietAnalysisRecordBinding>inflateInternal(inflater, R.layout.ui_diet_analysis_record, parent, attachToRoot, component);
  }

  @NonNull
  public static UiDietAnalysisRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiDietAnalysisRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root gets no layout params from a parent when it is
    // inflated.
    return ViewDataBinding.<UiDietAnalysisRecordBinding>inflateInternal(inflater, R.layout.ui_diet_analysis_record, null, false, component);
  }

  public static UiDietAnalysisRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiDietAnalysisRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for this view, and the cast
    // narrows the result.
    return (UiDietAnalysisRecordBinding)bind(component, view, R.layout.ui_diet_analysis_record);
  }
}
