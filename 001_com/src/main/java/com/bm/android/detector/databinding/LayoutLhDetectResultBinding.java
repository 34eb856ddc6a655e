/*
 * Declares the binding type for layout_lh_detect_result and its factory methods. inflate and bind
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the
 * subclass LayoutLhDetectResultBindingImpl fills the nine final view fields through the long
 * constructor. The variants without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.bm.android.detector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.detector.R;

/**
 * Binding for layout_lh_detect_result. The fields are the views with ids that the callers use.
 */
public abstract class LayoutLhDetectResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHigh;

  @NonNull
  public final TextView llHighTxt;

  @NonNull
  public final TextView llHighValue;

  @NonNull
  public final LinearLayout llLow;

  @NonNull
  public final TextView llLowTxt;

  @NonNull
  public final TextView llLowValue;

  @NonNull
  public final LinearLayout llPeak;

  @NonNull
  public final TextView llPeakTxt;

  @NonNull
  public final TextView llPeakValue;

  protected LayoutLhDetectResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // This short form passes null for all nine views, so the @NonNull view fields stay null in a
    // binding built through it.
    this(_bindingComponent, _root, _localFieldCount, null, null, null, null, null, null, null, null, null);
  }

  protected LayoutLhDetectResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHigh,
      TextView llHighTxt,
      TextView llHighValue,
      LinearLayout llLow,
      TextView llLowTxt,
      TextView llLowValue,
      LinearLayout llPeak,
      TextView llPeakTxt,
      TextView llPeakValue) {
    // The superclass keeps the component, root and local field count. The views are stored
    // afterwards, in the argument order that a subclass must follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.llHigh = llHigh;
    this.llHighTxt = llHighTxt;
    this.llHighValue = llHighValue;
    this.llLow = llLow;
    this.llLowTxt = llLowTxt;
    this.llLowValue = llLowValue;
    this.llPeak = llPeak;
    this.llPeakTxt = llPeakTxt;
    this.llPeakValue = llPeakValue;
  }

  @NonNull
  public static LayoutLhDetectResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_lh_detect_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLhDetectResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. root may also be null, and
    // then nothing is attached.
    return ViewDataBinding.<LayoutLhDetectResultBinding>inflateInternal(inflater, R.layout.layout_lh_detect_result, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLhDetectResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_lh_detect_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLhDetectResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutLhDetectResultBinding>inflateInternal(inflater, R.layout.layout_lh_detect_result, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutLhDetectResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutLhDetectResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view carries this layout; bind looks up the binding by the layout id
    // given here.
    return (LayoutLhDetectResultBinding)bind(component, view, R.layout.layout_lh_detect_result);
  }
}
