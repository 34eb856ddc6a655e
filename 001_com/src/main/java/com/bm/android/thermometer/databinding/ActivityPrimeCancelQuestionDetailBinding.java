/*
 * Declares the data-binding class for the cancellation question detail screen, exposing the title
 * bar and the question's name and content labels. The overloads without a component use
 * DataBindingUtil's default component and forward to versions that take one. Those versions hand
 * this layout's id to ViewDataBinding, which inflates or binds the view and returns the concrete
 * subclass. The fields are assigned once in the protected constructor and cannot change
 * afterwards.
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
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Abstract; instances come from the inflate or bind methods, backed by the Impl subclass.
 */
public abstract class ActivityPrimeCancelQuestionDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionName;

  /**
   * Parameters follow alphabetical field order, titleBar, tvQuestionContent, tvQuestionName, which
   * is not the order of the view indices the subclass assigns.
   */
  protected ActivityPrimeCancelQuestionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar, TextView tvQuestionContent,
      TextView tvQuestionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionName = tvQuestionName;
  }

  @NonNull
  public static ActivityPrimeCancelQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched at call time and passed on, so this and the four-argument
    // overload inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimeCancelQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates activity_prime_cancel_question_detail and attaches it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityPrimeCancelQuestionDetailBinding>inflateInternal(inflater, R.layout.activity_prime_cancel_question_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrimeCancelQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimeCancelQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityPrimeCancelQuestionDetailBinding>inflateInternal(inflater, R.layout.activity_prime_cancel_question_detail, null, false, component);
  }

  @NonNull
  public static ActivityPrimeCancelQuestionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimeCancelQuestionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type succeeds only when view comes from this layout.
    return (ActivityPrimeCancelQuestionDetailBinding)bind(component, view, R.layout.activity_prime_cancel_question_detail);
  }
}
