/*
 * Holds typed references to the eight views of the activity_promotion_period layout and provides
 * static factories to inflate it or bind to an existing root. Here ivHead is a BmLottieAnimView
 * and tvTitle a PoppinsBoldTextView, unlike the birthday binding. Overloads without a component
 * pass DataBindingUtil's default component on to deprecated variants. Those variants give the
 * layout id to ViewDataBinding, which builds or finds the binding.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.prime.widgets.BottomGroupCountDownView;
import com.bm.android.thermometer.module.prime.widgets.planlist.PlanListStyleAView;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.bm.android.thermometer.sys.widgets.text.PoppinsBoldTextView;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public abstract class ActivityPromotionPeriodBinding extends ViewDataBinding {
  @NonNull
  public final BottomGroupCountDownView bottomView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BmLottieAnimView ivHead;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final BmLottieAnimView lottieQuestion;

  @NonNull
  public final PlanListStyleAView plvOne;

  @NonNull
  public final PoppinsBoldTextView tvTitle;

  @NonNull
  public final MarketWebView webView;

  /**
   * Views are stored exactly as passed. ivHead and lottieQuestion share the BmLottieAnimView type,
   * and ivClose and ivQuestion share ImageView, so their argument positions must not be swapped.
   */
  protected ActivityPromotionPeriodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomGroupCountDownView bottomView, ImageView ivClose,
      BmLottieAnimView ivHead, ImageView ivQuestion, BmLottieAnimView lottieQuestion,
      PlanListStyleAView plvOne, PoppinsBoldTextView tvTitle, MarketWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivQuestion = ivQuestion;
    this.lottieQuestion = lottieQuestion;
    this.plvOne = plvOne;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * A non-null root provides layout parameters for the top view, and attachToRoot decides whether
   * the new view is added to it.
   */
  @NonNull
  public static ActivityPromotionPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_promotion_period and returns the matching binding
    // cast to this type.
    return ViewDataBinding.<ActivityPromotionPeriodBinding>inflateInternal(inflater, R.layout.activity_promotion_period, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotionPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent is given, so the caller has to add getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionPeriodBinding>inflateInternal(inflater, R.layout.activity_promotion_period, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_promotion_period, because the lookup
   * uses that layout id.
   */
  public static ActivityPromotionPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionPeriodBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPromotionPeriodBinding)bind(component, view, R.layout.activity_promotion_period);
  }
}
