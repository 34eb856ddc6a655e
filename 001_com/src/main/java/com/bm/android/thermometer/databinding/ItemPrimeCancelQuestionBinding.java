/*
 * Declares the data-binding class for the cancel-question item layout. It exposes the single
 * question TextView that a concrete subclass supplies to the constructor. The static inflate and
 * bind methods all resolve through ViewDataBinding, using the app-wide default binding component
 * unless a caller passes one explicitly.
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

public abstract class ItemPrimeCancelQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancelQuestion;

  protected ItemPrimeCancelQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancelQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelQuestion = tvCancelQuestion;
  }

  @NonNull
  public static ItemPrimeCancelQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was last set as the default,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimeCancelQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_prime_cancel_question and returns the binding created for it.
    // Whether the view is attached follows attachToRoot.
    return ViewDataBinding.<ItemPrimeCancelQuestionBinding>inflateInternal(inflater, R.layout.item_prime_cancel_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrimeCancelQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimeCancelQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is inflated detached.
    return ViewDataBinding.<ItemPrimeCancelQuestionBinding>inflateInternal(inflater, R.layout.item_prime_cancel_question, null, false, component);
  }

  public static ItemPrimeCancelQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrimeCancelQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_prime_cancel_question; a view from a
    // different layout yields a binding of another type, and the cast fails.
    return (ItemPrimeCancelQuestionBinding)bind(component, view, R.layout.item_prime_cancel_question);
  }
}
