/*
 * Declares the data-binding class for activity_prime_cancel_question, exposing its question list
 * and title bar. Layout inflation and view lookup are left to ViewDataBinding. The overloads
 * without a component fetch DataBindingUtil's default component and forward it to the overloads
 * that take one, which pass this layout's id to the library. The concrete subclass the library
 * returns does the field mapping.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Abstract: the library creates a concrete subclass, and callers only see this type.
 */
public abstract class ActivityPrimeCancelQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPrimeQuestion;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Called by the concrete subclass with views it has already looked up; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityPrimeCancelQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPrimeQuestion, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPrimeQuestion = rvPrimeQuestion;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPrimeCancelQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimeCancelQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, attaches it to root when attachToRoot is true, and returns
    // the binding cast to this type.
    return ViewDataBinding.<ActivityPrimeCancelQuestionBinding>inflateInternal(inflater, R.layout.activity_prime_cancel_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrimeCancelQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimeCancelQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent yet.
    return ViewDataBinding.<ActivityPrimeCancelQuestionBinding>inflateInternal(inflater, R.layout.activity_prime_cancel_question, null, false, component);
  }

  @NonNull
  public static ActivityPrimeCancelQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimeCancelQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the inherited static bind with this layout's id; the cast holds only if view was
    // inflated from that layout.
    return (ActivityPrimeCancelQuestionBinding)bind(component, view, R.layout.activity_prime_cancel_question);
  }
}
