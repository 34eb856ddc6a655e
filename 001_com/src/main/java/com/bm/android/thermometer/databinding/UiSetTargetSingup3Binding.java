/*
 * Gives typed access to the views of the ui_set_target_singup3 layout through the data binding
 * library: three SetUserTargetView fields and a title TextView, all set once in the constructor.
 * Callers get an instance either by inflating the layout with an inflate overload or by wrapping
 * an already inflated view with bind. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(), so both paths end in the same
 * library call. The concrete subclass supplies the view references, and callers hold this abstract
 * type.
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
import com.bm.android.thermometer.singup3.complete.component.SetUserTargetView;

public abstract class UiSetTargetSingup3Binding extends ViewDataBinding {

  @NonNull
  public final SetUserTargetView stvConceive;

  @NonNull
  public final SetUserTargetView stvPeriod;

  @NonNull
  public final SetUserTargetView stvPregnancy;

  @NonNull
  public final TextView tvTitleSet;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the four views arrive already resolved and
   * are kept final.
   */
  protected UiSetTargetSingup3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SetUserTargetView stvConceive, SetUserTargetView stvPeriod, SetUserTargetView stvPregnancy,
      TextView tvTitleSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvConceive = stvConceive;
    this.stvPeriod = stvPeriod;
    this.stvPregnancy = stvPregnancy;
    this.tvTitleSet = tvTitleSet;
  }

  @NonNull
  public static UiSetTargetSingup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and when attachToRoot is true it is also the parent the new
    // view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiSetTargetSingup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiSetTargetSingup3Binding>inflateInternal(inflater, R.layout.ui_set_target_singup3, root, attachToRoot, component);
  }

  @NonNull
  public static UiSetTargetSingup3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiSetTargetSingup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and a false attach flag, the inflated view gets no parent layout params,
    // and the caller must add it to a container itself.
    return ViewDataBinding.<UiSetTargetSingup3Binding>inflateInternal(inflater, R.layout.ui_set_target_singup3, null, false, component);
  }

  public static UiSetTargetSingup3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiSetTargetSingup3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from ui_set_target_singup3, because the library
    // picks the binding class by that layout id.
    return (UiSetTargetSingup3Binding)bind(component, view, R.layout.ui_set_target_singup3);
  }
}
