/*
 * Ties the activity_abdominal_girth_edit layout to an AbdominalGirthEditViewModel. The class holds
 * the digit keyboard, digit input and title bar views of that layout, along with the current view
 * model. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for that one layout id. Setting the model is left abstract, and
 * ActivityAbdominalGirthEditBindingImpl fills it in and pushes model state into the views.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.abdominal.AbdominalGirthEditViewModel;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar;
import com.bm.android.thermometer.module.home.widgets.DigitInputView;
import com.bm.android.thermometer.sys.widgets.keyboard.DigitKeyBoard;

public abstract class ActivityAbdominalGirthEditBinding extends ViewDataBinding {
  @NonNull
  public final DigitKeyBoard digitKeyboard;

  @NonNull
  public final DigitInputView input;

  @NonNull
  public final BodyStatusTitleBar titlebar;

  /**
   * In the subclass shown, setViewModel writes this field and then requests a rebind, so assigning
   * the field directly would skip the view refresh.
   */
  @Bindable
  protected AbdominalGirthEditViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 1,
   * for the showDigit LiveData.
   */
  protected ActivityAbdominalGirthEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DigitKeyBoard digitKeyboard, DigitInputView input, BodyStatusTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digitKeyboard = digitKeyboard;
    this.input = input;
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable AbdominalGirthEditViewModel viewModel);

  @Nullable
  public AbdominalGirthEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAbdominalGirthEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_abdominal_girth_edit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAbdominalGirthEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAbdominalGirthEditBinding>inflateInternal(inflater, R.layout.activity_abdominal_girth_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAbdominalGirthEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, so the caller must add getRoot() to a view hierarchy
    // or pass it to setContentView itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_abdominal_girth_edit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAbdominalGirthEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAbdominalGirthEditBinding>inflateInternal(inflater, R.layout.activity_abdominal_girth_edit, null, false, component);
  }

  /**
   * Expects a root view that was inflated from activity_abdominal_girth_edit, the layout id handed
   * on to ViewDataBinding.bind.
   */
  public static ActivityAbdominalGirthEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAbdominalGirthEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAbdominalGirthEditBinding)bind(component, view, R.layout.activity_abdominal_girth_edit);
  }
}
