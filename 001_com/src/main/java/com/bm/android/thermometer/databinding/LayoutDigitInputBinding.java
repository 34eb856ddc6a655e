/*
 * Holds typed references to the views of layout_digit_input, including five input text views. It
 * creates itself from that layout through static inflate and bind methods. It declares no bindable
 * variable, so a binding of it carries only views. Each non-deprecated factory supplies
 * DataBindingUtil.getDefaultComponent() and defers to a deprecated overload that does the work by
 * layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class LayoutDigitInputBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dot;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvInput1;

  @NonNull
  public final TextView tvInput2;

  @NonNull
  public final TextView tvInput3;

  @NonNull
  public final TextView tvInput4;

  @NonNull
  public final TextView tvInput5;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnit;

  /**
   * tvInput1 to tvInput5, tvTip and tvUnit are all TextView, so a reordered call would compile yet
   * bind, for example, the tip text to tvInput1. The argument order must match the field order the
   * subclass passes.
   */
  protected LayoutDigitInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dot, ImageView ivSelector, ImageView ivUnit, LinearLayout llInput,
      TextView tvInput1, TextView tvInput2, TextView tvInput3, TextView tvInput4, TextView tvInput5,
      TextView tvTip, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
    this.ivSelector = ivSelector;
    this.ivUnit = ivUnit;
    this.llInput = llInput;
    this.tvInput1 = tvInput1;
    this.tvInput2 = tvInput2;
    this.tvInput3 = tvInput3;
    this.tvInput4 = tvInput4;
    this.tvInput5 = tvInput5;
    this.tvTip = tvTip;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static LayoutDigitInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout params to the inflated view even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDigitInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads take a caller-chosen component and end in inflateInternal with
    // this layout id.
    return ViewDataBinding.<LayoutDigitInputBinding>inflateInternal(inflater, R.layout.layout_digit_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDigitInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDigitInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root to a container.
    return ViewDataBinding.<LayoutDigitInputBinding>inflateInternal(inflater, R.layout.layout_digit_input, null, false, component);
  }

  public static LayoutDigitInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDigitInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from layout_digit_input, since the binder is looked
    // up by that id.
    return (LayoutDigitInputBinding)bind(component, view, R.layout.layout_digit_input);
  }
}
