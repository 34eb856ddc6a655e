/*
 * Holds direct references to the seven views of the activity_change_purpose_prime_abtest layout.
 * Its static factories either inflate that layout or attach to a view that is already inflated.
 * Each inflate or bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Every path therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. Because the
 * class is abstract, those calls return a subclass instance, and that subclass hands the views to
 * the protected constructor.
 */
package com.bm.android.thermometer.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

@SuppressLint("UnknownNullness")
public abstract class ActivityChangePurposePrimeAbtestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final BmLottieAnimView lottieQuestion;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Only a subclass can call this. It passes the binding component, the root view and the count of
   * observed local fields up to ViewDataBinding, then stores each view once in its final field.
   */
  protected ActivityChangePurposePrimeAbtestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackground, ImageView ivClose, ImageView ivQuestion,
      BmLottieAnimView lottieQuestion, TextView tvCheckout, TextView tvTitle1, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivQuestion = ivQuestion;
    this.lottieQuestion = lottieQuestion;
    this.tvCheckout = tvCheckout;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static ActivityChangePurposePrimeAbtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePurposePrimeAbtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it; when true, the view is also added under root.
    return ViewDataBinding.<ActivityChangePurposePrimeAbtestBinding>inflateInternal(inflater, R.layout.activity_change_purpose_prime_abtest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePurposePrimeAbtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePurposePrimeAbtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated with no parent layout parameters
    // and is left detached.
    return ViewDataBinding.<ActivityChangePurposePrimeAbtestBinding>inflateInternal(inflater, R.layout.activity_change_purpose_prime_abtest, null, false, component);
  }

  public static ActivityChangePurposePrimeAbtestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePurposePrimeAbtestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding type ViewDataBinding builds for the view; the result is
    // then cast to this class.
    return (ActivityChangePurposePrimeAbtestBinding)bind(component, view, R.layout.activity_change_purpose_prime_abtest);
  }
}
