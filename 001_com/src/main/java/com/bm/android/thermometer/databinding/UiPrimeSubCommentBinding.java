/*
 * Declares the data-binding holder for the ui_prime_sub_comment layout, exposing its name and
 * content TextViews. Every inflate and bind entry point goes through static helpers of
 * ViewDataBinding, which create the instance for this layout id. The overloads without a component
 * argument pass the default component from DataBindingUtil.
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

public abstract class UiPrimeSubCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Passes the binding component, the root view and the count of observed local fields straight to
   * ViewDataBinding, then stores the two text views.
   */
  protected UiPrimeSubCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static UiPrimeSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiPrimeSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view bindings, attachment is not handled with addView here; attachToRoot is
    // forwarded to inflateInternal along with the layout id.
    return ViewDataBinding.<UiPrimeSubCommentBinding>inflateInternal(inflater, R.layout.ui_prime_sub_comment, root, attachToRoot, component);
  }

  @NonNull
  public static UiPrimeSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiPrimeSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root itself.
    return ViewDataBinding.<UiPrimeSubCommentBinding>inflateInternal(inflater, R.layout.ui_prime_sub_comment, null, false, component);
  }

  @NonNull
  public static UiPrimeSubCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiPrimeSubCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the static bind of ViewDataBinding for this layout id; the cast assumes the view
    // was inflated from ui_prime_sub_comment.
    return (UiPrimeSubCommentBinding)bind(component, view, R.layout.ui_prime_sub_comment);
  }
}
