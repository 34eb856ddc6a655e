/*
 * Declares the five text views of the layout_recognize_mode layout and the static entry points
 * that inflate or bind it. The four inflate overloads differ only in whether a parent and a
 * component are given, and each one ends in ViewDataBinding.inflateInternal with the same layout
 * ID. Both bind overloads end in the library's bind, so the returned object is the concrete
 * subclass the library maps to the layout, which sets these fields through the protected
 * constructor.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class LayoutRecognizeModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAutoMode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvManualMode;

  @NonNull
  public final TextView tvPictureMode;

  @NonNull
  public final TextView tvPictureModeDivider;

  /**
   * Subclasses pass the views in this fixed order; each field is assigned exactly once.
   */
  protected LayoutRecognizeModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAutoMode, TextView tvCancel, TextView tvManualMode, TextView tvPictureMode,
      TextView tvPictureModeDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAutoMode = tvAutoMode;
    this.tvCancel = tvCancel;
    this.tvManualMode = tvManualMode;
    this.tvPictureMode = tvPictureMode;
    this.tvPictureModeDivider = tvPictureModeDivider;
  }

  @NonNull
  public static LayoutRecognizeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. With attachToRoot true, root also receives the
    // view; otherwise it only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecognizeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recognize_mode, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecognizeModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is left unattached with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecognizeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recognize_mode, null, false, component);
  }

  public static LayoutRecognizeModeBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout; the library's result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecognizeModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRecognizeModeBinding)bind(component, view, R.layout.layout_recognize_mode);
  }
}
