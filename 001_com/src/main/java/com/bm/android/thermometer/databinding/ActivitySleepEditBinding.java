package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.sleep.SleepEditViewModel;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView;
import com.bm.android.thermometer.sys.widgets.view.HourMinutePicker;

/**
 * Holds the views of R.layout.activity_sleep_edit that carry an id, plus the view model bound to
 * them. The concrete subclass fills these fields and does all binding work.
 */
public abstract class ActivitySleepEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout durationTitleLayout;

  @NonNull
  public final SymptomCategoryGroupView groupDetail;

  @NonNull
  public final ImageView ivChangeMode;

  @NonNull
  public final ConstraintLayout startEndLayout;

  @NonNull
  public final HourMinutePicker timePicker;

  @NonNull
  public final BodyStatusTitleBar titlebar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SleepEditViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass watches. Each view argument
   * is stored as given and must come from the same inflated layout.
   */
  protected ActivitySleepEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout durationTitleLayout, SymptomCategoryGroupView groupDetail, ImageView ivChangeMode,
      ConstraintLayout startEndLayout, HourMinutePicker timePicker, BodyStatusTitleBar titlebar,
      TextView tvDuration, TextView tvEndTime, TextView tvStartTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationTitleLayout = durationTitleLayout;
    this.groupDetail = groupDetail;
    this.ivChangeMode = ivChangeMode;
    this.startEndLayout = startEndLayout;
    this.timePicker = timePicker;
    this.titlebar = titlebar;
    this.tvDuration = tvDuration;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation decides whether a new view model, or null, triggers a rebind.
   */
  public abstract void setViewModel(@Nullable SleepEditViewModel viewModel);

  /**
   * Null until a view model has been set.
   */
  @Nullable
  public SleepEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the root only supplies layout params, and the returned root is not
   * added to it.
   */
  @NonNull
  public static ActivitySleepEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Java classes generated
   * for data binding for all the modules in an app even if data binding is disabled for some of
   * them.
   */
  @NonNull
  @Deprecated
  public static ActivitySleepEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySleepEditBinding>inflateInternal(inflater, R.layout.activity_sleep_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivitySleepEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Java classes generated
   * for data binding for all the modules in an app even if data binding is disabled for some of
   * them.
   */
  @NonNull
  @Deprecated
  public static ActivitySleepEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySleepEditBinding>inflateInternal(inflater, R.layout.activity_sleep_edit, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_sleep_edit layout, because the binding is
   * looked up by that layout id.
   */
  public static ActivitySleepEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Java classes generated
   * for data binding for all the modules in an app even if data binding is disabled for some of
   * them.
   */
  @Deprecated
  public static ActivitySleepEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySleepEditBinding)bind(component, view, R.layout.activity_sleep_edit);
  }
}
