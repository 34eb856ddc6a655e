/*
 * Abstract binding for the laboratory report list item, with typed fields for a gap view, a photo,
 * a time label and a type label. Instances come from the static inflate or bind methods, which
 * delegate to ViewDataBinding with this layout's id. The concrete object is
 * UiBodystatusLaboratoryReportItemBindingImpl, which finds the four views and passes them to this
 * constructor.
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

public abstract class UiBodystatusLaboratoryReportItemBinding extends ViewDataBinding {
  @NonNull
  public final View gap;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * The parameter order is fixed. The subclass passes gap, ivPhoto, tvTime and tvType in that
   * order, taking each from its slot in the mapped bindings array.
   */
  protected UiBodystatusLaboratoryReportItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View gap, ImageView ivPhoto, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gap = gap;
    this.ivPhoto = ivPhoto;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static UiBodystatusLaboratoryReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiBodystatusLaboratoryReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot carry the same meaning as in LayoutInflater.inflate. component lets a
    // caller supply its own DataBindingComponent instead of the default.
    return ViewDataBinding.<UiBodystatusLaboratoryReportItemBinding>inflateInternal(inflater, R.layout.ui_bodystatus_laboratory_report_item, root, attachToRoot, component);
  }

  @NonNull
  public static UiBodystatusLaboratoryReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiBodystatusLaboratoryReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attaching.
    return ViewDataBinding.<UiBodystatusLaboratoryReportItemBinding>inflateInternal(inflater, R.layout.ui_bodystatus_laboratory_report_item, null, false, component);
  }

  public static UiBodystatusLaboratoryReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiBodystatusLaboratoryReportItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UiBodystatusLaboratoryReportItemBinding)bind(component, view, R.layout.ui_bodystatus_laboratory_report_item);
  }
}
