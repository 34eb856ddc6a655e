/*
 * Declares typed fields for the analysis screen layout: a title bar, and a lock area made of a
 * ConstraintLayout, a Lottie animation view, a time icon and a lock time text. The class builds on
 * the data binding library's ViewDataBinding and is abstract, so callers get instances through its
 * static inflate and bind methods. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those pass the
 * activity_new_analyze layout id to the library's inflateInternal or bind.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public abstract class ActivityNewAnalyzeBinding extends ViewDataBinding {
  @NonNull
  public final BmLottieAnimView blvAnalysisLock;

  @NonNull
  public final ImageView ivAnalysisTimeIcon;

  @NonNull
  public final ConstraintLayout llAnalysisLock;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAnalysisLockTime;

  /**
   * Fields are final and set only here, and the first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected ActivityNewAnalyzeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BmLottieAnimView blvAnalysisLock, ImageView ivAnalysisTimeIcon,
      ConstraintLayout llAnalysisLock, TitleBar titleBar, TextView tvAnalysisLockTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blvAnalysisLock = blvAnalysisLock;
    this.ivAnalysisTimeIcon = ivAnalysisTimeIcon;
    this.llAnalysisLock = llAnalysisLock;
    this.titleBar = titleBar;
    this.tvAnalysisLockTime = tvAnalysisLockTime;
  }

  @NonNull
  public static ActivityNewAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so callers need not
    // handle the Object-typed component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, Object)
   */
  @NonNull
  @Deprecated
  public static ActivityNewAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAnalyzeBinding>inflateInternal(inflater, R.layout.activity_new_analyze, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, Object)
   */
  @NonNull
  @Deprecated
  public static ActivityNewAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned binding's root stays detached until the caller
    // adds it.
    return ViewDataBinding.<ActivityNewAnalyzeBinding>inflateInternal(inflater, R.layout.activity_new_analyze, null, false, component);
  }

  public static ActivityNewAnalyzeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, Object)
   */
  @Deprecated
  public static ActivityNewAnalyzeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the shared supertype for any layout id, so the result is cast
    // to this binding.
    return (ActivityNewAnalyzeBinding)bind(component, view, R.layout.activity_new_analyze);
  }
}
