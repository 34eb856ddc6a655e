/*
 * Declares the typed view fields and the factory methods for the ui_lh_test_record_item
 * data-binding layout. The class is abstract, and UiLhTestRecordItemBindingImpl extends it. Every
 * inflate and bind overload either supplies DataBindingUtil's default component or takes one
 * explicitly. The work is passed to ViewDataBinding, which creates the concrete binding for this
 * layout id, and the result is cast back to this type.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class UiLhTestRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final View gap;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivResultIvy;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llResultParent;

  /**
   * Despite the ll prefix, this is typed as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llStripTest;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  /**
   * Subclasses supply views already looked up from the layout. _localFieldCount tells
   * ViewDataBinding how many observable fields to track; the implementation shown passes 0.
   */
  protected UiLhTestRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gap, ImageView ivResult, ImageView ivResultIvy, LinearLayout llResult,
      LinearLayout llResultParent, RelativeLayout llStripTest, TextView tvResult, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gap = gap;
    this.ivResult = ivResult;
    this.ivResultIvy = ivResultIvy;
    this.llResult = llResult;
    this.llResultParent = llResultParent;
    this.llStripTest = llStripTest;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
  }

  @NonNull
  public static UiLhTestRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads exist so callers need not pass a component. They fill in the default
    // component and forward to the deprecated overloads, which hold the real call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLhTestRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ui_lh_test_record_item and returns the binding
    // ViewDataBinding creates for it. Attaching follows attachToRoot.
    return ViewDataBinding.<UiLhTestRecordItemBinding>inflateInternal(inflater, R.layout.ui_lh_test_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static UiLhTestRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLhTestRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path always inflates without a parent, so layout parameters from a container are not
    // applied until the view is added somewhere.
    return ViewDataBinding.<UiLhTestRecordItemBinding>inflateInternal(inflater, R.layout.ui_lh_test_record_item, null, false, component);
  }

  @NonNull
  public static UiLhTestRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLhTestRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the framework can check the view belongs to this layout and build
    // the matching binding. The cast assumes that binding is of this type.
    return (UiLhTestRecordItemBinding)bind(component, view, R.layout.ui_lh_test_record_item);
  }
}
