/*
 * Declares the typed handle for activity_weight_edit: three view fields set once in the
 * constructor, a bindable WeightEditViewModel slot read through getViewModel, and static inflate
 * and bind entry points. Each overload without a component adds DataBindingUtil's default one and
 * forwards to a deprecated overload. That overload passes this layout's id to
 * ViewDataBinding.inflateInternal or to bind. The subclass implements setViewModel and turns the
 * model's state into view updates.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.weight.WeightEditViewModel;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar;
import com.bm.android.thermometer.module.home.widgets.DigitInputView;
import com.bm.android.thermometer.sys.widgets.keyboard.DigitKeyBoard;

/**
 * Holds the views of activity_weight_edit plus the bindable WeightEditViewModel that
 * drives the keyboard visibility and the input click.
 */
public abstract class ActivityWeightEditBinding extends ViewDataBinding {
  /**
   * The subclass fills these from mapBindings slots: the keyboard from slot 2, the input from slot
   * 1 and the title bar from slot 3.
   */
  public final DigitKeyBoard digitKeyboard;

  public final DigitInputView input;

  public final BodyStatusTitleBar titlebar;

  @Bindable
  protected WeightEditViewModel mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, which reserves one observable slot for the model's
   * LiveData.
   */
  protected ActivityWeightEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DigitKeyBoard digitKeyboard, DigitInputView input,
      BodyStatusTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digitKeyboard = digitKeyboard;
    this.input = input;
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable WeightEditViewModel viewModel);

  @Nullable
  public WeightEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds the default DataBindingComponent and forwards; root and attachToRoot keep their
   * LayoutInflater meaning.
   */
  public static ActivityWeightEditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeightEditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id must be activity_weight_edit to match the cast result type.
    return ViewDataBinding.<ActivityWeightEditBinding>inflateInternal(inflater, R.layout.activity_weight_edit, root, attachToRoot, component);
  }

  public static ActivityWeightEditBinding inflate(LayoutInflater inflater) {
    // Inflates detached, because the called overload passes a null root and false for
    // attachToRoot; the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeightEditBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityWeightEditBinding>inflateInternal(inflater, R.layout.activity_weight_edit, null, false, component);
  }

  public static ActivityWeightEditBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the binding that ViewDataBinding's bind returns for this layout id to this type.
   */
  @Deprecated
  public static ActivityWeightEditBinding bind(View view, Object component) {
    // The view must be the root of activity_weight_edit.
    return (ActivityWeightEditBinding)bind(component, view, R.layout.activity_weight_edit);
  }
}
