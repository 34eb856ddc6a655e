/*
 * Declares the typed views of the ui_log_bbt_record_item data-binding layout: a gap, a manual
 * indicator image and three text views. The class is abstract; the static inflate and bind
 * overloads create or attach the layout through ViewDataBinding, using DataBindingUtil's default
 * component unless one is given. The concrete binding returned for the layout id is cast back to
 * this type.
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

public abstract class UiLogBbtRecordItemBinding extends ViewDataBinding {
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
   * _root is the inflated layout root and the views are its children as found by the subclass. The
   * superclass receives the component, the root and the count of observable fields before the view
   * fields are set.
   */
  protected UiLogBbtRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gap, ImageView ivManual, TextView tvDetail, TextView tvSpecial, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gap = gap;
    this.ivManual = ivManual;
    this.tvDetail = tvDetail;
    this.tvSpecial = tvSpecial;
    this.tvTime = tvTime;
  }

  @NonNull
  public static UiLogBbtRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that all creation funnels into one deprecated
    // overload carrying the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLogBbtRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiLogBbtRecordItemBinding>inflateInternal(inflater, R.layout.ui_log_bbt_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static UiLogBbtRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLogBbtRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned root is detached, and layout parameters depend
    // on where the caller later adds it.
    return ViewDataBinding.<UiLogBbtRecordItemBinding>inflateInternal(inflater, R.layout.ui_log_bbt_record_item, null, false, component);
  }

  @NonNull
  public static UiLogBbtRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLogBbtRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated ui_log_bbt_record_item; the layout id passed here is
    // what selects the binding class.
    return (UiLogBbtRecordItemBinding)bind(component, view, R.layout.ui_log_bbt_record_item);
  }
}
