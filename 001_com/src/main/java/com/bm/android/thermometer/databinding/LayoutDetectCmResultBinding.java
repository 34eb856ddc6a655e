/*
 * Gives callers typed access to the views of layout_detect_cm_result along with a bindable
 * CMAssistantModel. It creates itself through static inflate and bind methods. The non-deprecated
 * factories forward to deprecated overloads with the default DataBindingComponent. Those overloads
 * work by this layout id and return the concrete subclass. Storing the model is left to the
 * subclass through the abstract setViewModel.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.CMAssistantModel;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.text.DashTextView;

public abstract class LayoutDetectCmResultBinding extends ViewDataBinding {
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
  public final ImageView ivResult;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DashTextView tvDetectResult;

  /**
   * Returned by getViewModel and set only by the subclass's setViewModel, so it is null until a
   * model is supplied.
   */
  @Bindable
  protected CMAssistantModel mViewModel;

  /**
   * groupAbnormal, groupFlow and groupTexture share one type, as do ivConfirm and ivRepeal. A call
   * with these arguments out of order would still compile yet attach the wrong view to a field.
   */
  protected LayoutDetectCmResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SymptomCategoryGroupView groupAbnormal, SymptomCategoryGroupView groupFlow,
      SymptomCategoryGroupView groupTexture, ImageViewButton ivConfirm, ImageViewButton ivRepeal,
      ImageView ivResult, TitleBar titleBar, DashTextView tvDetectResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAbnormal = groupAbnormal;
    this.groupFlow = groupFlow;
    this.groupTexture = groupTexture;
    this.ivConfirm = ivConfirm;
    this.ivRepeal = ivRepeal;
    this.ivResult = ivResult;
    this.titleBar = titleBar;
    this.tvDetectResult = tvDetectResult;
  }

  public abstract void setViewModel(@Nullable CMAssistantModel viewModel);

  @Nullable
  public CMAssistantModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDetectCmResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params to the inflated view whether or not it is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetectCmResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetectCmResultBinding>inflateInternal(inflater, R.layout.layout_detect_cm_result, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetectCmResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetectCmResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no parent layout params until it is placed in a
    // container.
    return ViewDataBinding.<LayoutDetectCmResultBinding>inflateInternal(inflater, R.layout.layout_detect_cm_result, null, false, component);
  }

  public static LayoutDetectCmResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetectCmResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_detect_cm_result, since the binder is
    // chosen by that layout id.
    return (LayoutDetectCmResultBinding)bind(component, view, R.layout.layout_detect_cm_result);
  }
}
