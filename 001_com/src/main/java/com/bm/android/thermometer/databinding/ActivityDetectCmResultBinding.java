/*
 * Holds typed references to the views of the activity_detect_cm_result data-binding layout. These
 * are a title bar, a result text and image, three symptom category groups, and repeal and confirm
 * buttons. There is no view-model variable. The inflate and bind overloads all pass
 * R.layout.activity_detect_cm_result to the library, which creates the concrete binding for the
 * caller.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

/**
 * Abstract holder. The subclass supplies the rebinding logic, while this class fixes which views
 * are reachable and under which field names.
 */
public abstract class ActivityDetectCmResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flConfirm;

  /**
   * This field and the next two are the same group widget type, told apart only by the layout slot
   * each one is bound to.
   */
  @NonNull
  public final SymptomCategoryGroupView groupAbnormal;

  @NonNull
  public final SymptomCategoryGroupView groupFlow;

  @NonNull
  public final SymptomCategoryGroupView groupTexture;

  @NonNull
  public final ImageViewButton ivConfirm;

  @NonNull
  public final ImageViewButton ivRepeal;

  @NonNull
  public final RoundImageView ivResult;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDetectResult;

  /**
   * The caller supplies views already found in the inflated tree. _localFieldCount is forwarded to
   * the base class, which sizes its observable-field tracking from it.
   */
  protected ActivityDetectCmResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flConfirm, SymptomCategoryGroupView groupAbnormal,
      SymptomCategoryGroupView groupFlow, SymptomCategoryGroupView groupTexture,
      ImageViewButton ivConfirm, ImageViewButton ivRepeal, RoundImageView ivResult,
      TitleBar titleBar, TextView tvDetectResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flConfirm = flConfirm;
    this.groupAbnormal = groupAbnormal;
    this.groupFlow = groupFlow;
    this.groupTexture = groupTexture;
    this.ivConfirm = ivConfirm;
    this.ivRepeal = ivRepeal;
    this.ivResult = ivResult;
    this.titleBar = titleBar;
    this.tvDetectResult = tvDetectResult;
  }

  @NonNull
  public static ActivityDetectCmResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any app-wide binding adapters take part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetectCmResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns its registered binding. If attachToRoot is true,
    // root is expected to be non-null.
    return ViewDataBinding.<ActivityDetectCmResultBinding>inflateInternal(inflater, R.layout.activity_detect_cm_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetectCmResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant. The inflated tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetectCmResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and false for attachToRoot.
    return ViewDataBinding.<ActivityDetectCmResultBinding>inflateInternal(inflater, R.layout.activity_detect_cm_result, null, false, component);
  }

  @NonNull
  public static ActivityDetectCmResultBinding bind(@NonNull View view) {
    // For a view tree that already exists, for example one inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetectCmResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, because the library looks up the
    // binding by the layout id given here.
    return (ActivityDetectCmResultBinding)bind(component, view, R.layout.activity_detect_cm_result);
  }
}
