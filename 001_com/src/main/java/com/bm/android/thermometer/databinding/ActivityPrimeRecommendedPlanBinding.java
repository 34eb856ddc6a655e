/*
 * Holds typed references to the twenty views of the activity_prime_recommended_plan layout, which
 * the concrete subclass passes once to the protected constructor. The static inflate and bind
 * factories pass the layout resource to ViewDataBinding, which creates the concrete binding and
 * returns it typed as this class. There is no bindable variable or model getter. View content
 * therefore comes from code that uses these fields, not from binding expressions.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.prime.widgets.PrimeRecommendedAdView;
import com.bm.android.thermometer.sys.widgets.MarketWebView;

public abstract class ActivityPrimeRecommendedPlanBinding extends ViewDataBinding {
  /**
   * Every field is final and marked non-null; each refers to one view of the inflated layout, set
   * once in the constructor.
   */
  @NonNull
  public final ImageView imgMonthlyCheck;

  @NonNull
  public final ImageView imgYearlyCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final PrimeRecommendedAdView pavCenter;

  @NonNull
  public final RelativeLayout rlMonthly;

  @NonNull
  public final RelativeLayout rlYearly;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvMonthlyName;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearlyName;

  @NonNull
  public final TextView tvYearlyNowPrice;

  @NonNull
  public final TextView tvYearlyOff;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final MarketWebView wb;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields. Arguments
   * are stored in the field of the same name.
   */
  protected ActivityPrimeRecommendedPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgMonthlyCheck, ImageView imgYearlyCheck,
      ImageView ivClose, ImageView ivTop, FrameLayout layoutTop, PrimeRecommendedAdView pavCenter,
      RelativeLayout rlMonthly, RelativeLayout rlYearly, TextView tvContinue, TextView tvCountDown,
      TextView tvMonthlyName, TextView tvMonthlyPrice, TextView tvNotify, TextView tvOldPrice,
      TextView tvTitle, TextView tvYearlyName, TextView tvYearlyNowPrice, TextView tvYearlyOff,
      View viewSpace, MarketWebView wb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMonthlyCheck = imgMonthlyCheck;
    this.imgYearlyCheck = imgYearlyCheck;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.layoutTop = layoutTop;
    this.pavCenter = pavCenter;
    this.rlMonthly = rlMonthly;
    this.rlYearly = rlYearly;
    this.tvContinue = tvContinue;
    this.tvCountDown = tvCountDown;
    this.tvMonthlyName = tvMonthlyName;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvNotify = tvNotify;
    this.tvOldPrice = tvOldPrice;
    this.tvTitle = tvTitle;
    this.tvYearlyName = tvYearlyName;
    this.tvYearlyNowPrice = tvYearlyNowPrice;
    this.tvYearlyOff = tvYearlyOff;
    this.viewSpace = viewSpace;
    this.wb = wb;
  }

  @NonNull
  public static ActivityPrimeRecommendedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component. root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimeRecommendedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call or the one below, always with
    // activity_prime_recommended_plan.
    return ViewDataBinding.<ActivityPrimeRecommendedPlanBinding>inflateInternal(inflater, R.layout.activity_prime_recommended_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrimeRecommendedPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimeRecommendedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false.
    return ViewDataBinding.<ActivityPrimeRecommendedPlanBinding>inflateInternal(inflater, R.layout.activity_prime_recommended_plan, null, false, component);
  }

  public static ActivityPrimeRecommendedPlanBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrimeRecommendedPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by layout id; the cast narrows it to this type.
    return (ActivityPrimeRecommendedPlanBinding)bind(component, view, R.layout.activity_prime_recommended_plan);
  }
}
