/*
 * Exposes the five views of a simple log record row, which are a gap view, a manual marker image,
 * a detail text, a special text and a time text, as public final fields. Static inflate and bind
 * methods create or attach the binding, and each one routes through ViewDataBinding with the
 * ui_log_simple_record_item layout.
 */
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

public abstract class UiLogSimpleRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final View gap;

  @NonNull
  public final ImageView ivManual;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes views that the concrete binding has already found in the layout and stores them.
   * localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected UiLogSimpleRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gap, ImageView ivManual, TextView tvDetail, TextView tvSpecial, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gap = gap;
    this.ivManual = ivManual;
    this.tvDetail = tvDetail;
    this.tvSpecial = tvSpecial;
    this.tvTime = tvTime;
  }

  @NonNull
  public static UiLogSimpleRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLogSimpleRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so a null root is acceptable only when attachToRoot is
    // false.
    return ViewDataBinding.<UiLogSimpleRecordItemBinding>inflateInternal(inflater, R.layout.ui_log_simple_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static UiLogSimpleRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLogSimpleRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent.
    return ViewDataBinding.<UiLogSimpleRecordItemBinding>inflateInternal(inflater, R.layout.ui_log_simple_record_item, null, false, component);
  }

  public static UiLogSimpleRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLogSimpleRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must come from the ui_log_simple_record_item layout. The cast
    // depends on the binding that is returned for that layout id.
    return (UiLogSimpleRecordItemBinding)bind(component, view, R.layout.ui_log_simple_record_item);
  }
}
