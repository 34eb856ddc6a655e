/*
 * Exposes the activity_bodystatus_feedback layout's EditText, TitleBar and count TextView as typed
 * fields, plus a BodyStatusFeedbackViewModel slot, and provides static inflate and bind entry
 * points. All four inflate overloads and both bind overloads use that layout id. The overloads
 * without a component argument fill in DataBindingUtil's default. setViewModel is left to a
 * concrete subclass, which decides how the model reaches the views.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.feedback.BodyStatusFeedbackViewModel;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivityBodystatusFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCount;

  @Bindable
  protected BodyStatusFeedbackViewModel mViewModel;

  /**
   * Views are resolved by the subclass and passed in; this constructor only stores them.
   */
  protected ActivityBodystatusFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etFeedback, TitleBar titleBar, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedback = etFeedback;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
  }

  public abstract void setViewModel(@Nullable BodyStatusFeedbackViewModel viewModel);

  @Nullable
  public BodyStatusFeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBodystatusFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodystatusFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated hierarchy to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityBodystatusFeedbackBinding>inflateInternal(inflater, R.layout.activity_bodystatus_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBodystatusFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodystatusFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout parameters are not applied and the view is not
    // attached.
    return ViewDataBinding.<ActivityBodystatusFeedbackBinding>inflateInternal(inflater, R.layout.activity_bodystatus_feedback, null, false, component);
  }

  public static ActivityBodystatusFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodystatusFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing hierarchy under this layout id and casts the result to this type.
    return (ActivityBodystatusFeedbackBinding)bind(component, view, R.layout.activity_bodystatus_feedback);
  }
}
