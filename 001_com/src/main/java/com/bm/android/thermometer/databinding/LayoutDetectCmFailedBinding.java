/*
 * Holds typed references to the views of layout_detect_cm_failed together with a bindable
 * CMAssistantModel. It creates itself through static inflate and bind methods. Each non-deprecated
 * factory passes DataBindingUtil.getDefaultComponent() to a deprecated overload. Those overloads
 * inflate or bind by this layout id and return the concrete subclass. What storing the model does
 * is left to the subclass through the abstract setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.CMAssistantModel;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class LayoutDetectCmFailedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCmGuide;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlFailed;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvResult;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel, so it stays null until a
   * model is set.
   */
  @Bindable
  protected CMAssistantModel mViewModel;

  /**
   * Views arrive already found by the subclass. llBottom and llTop share the LinearLayout type, so
   * swapping them in the call would still compile but bind each field to the other view.
   */
  protected LayoutDetectCmFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCmGuide, LinearLayout llBottom, LinearLayout llTop, RelativeLayout rlFailed,
      TitleBar titleBar, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCmGuide = ivCmGuide;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rlFailed = rlFailed;
    this.titleBar = titleBar;
    this.tvResult = tvResult;
  }

  public abstract void setViewModel(@Nullable CMAssistantModel viewModel);

  @Nullable
  public CMAssistantModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDetectCmFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it supplies layout params to the inflated view even if attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetectCmFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetectCmFailedBinding>inflateInternal(inflater, R.layout.layout_detect_cm_failed, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetectCmFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetectCmFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no parent layout params until it is added to a
    // container.
    return ViewDataBinding.<LayoutDetectCmFailedBinding>inflateInternal(inflater, R.layout.layout_detect_cm_failed, null, false, component);
  }

  public static LayoutDetectCmFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetectCmFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_detect_cm_failed, because the lookup is
    // keyed by that layout id.
    return (LayoutDetectCmFailedBinding)bind(component, view, R.layout.layout_detect_cm_failed);
  }
}
