/*
 * Abstract data-binding holder for the layout activity_prime_unsubscribe. It exposes each child
 * view that has an id as a public final field, and it holds the bound PrimeUnSubViewModel. The
 * static inflate methods build the view tree through ViewDataBinding.inflateInternal, while bind
 * wraps a view that is already inflated. Each overload without a component forwards to its
 * matching component overload, passing DataBindingUtil.getDefaultComponent(). A concrete subclass
 * finds the views, passes them to the protected constructor in parameter order and implements
 * setViewModel.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.prime.PrimeUnSubViewModel;
import com.bm.android.thermometer.module.prime.unsub.PrimeItemGroup;
import com.bm.android.thermometer.module.prime.widgets.PrimePersonRecommendAdView;
import com.bm.android.thermometer.module.prime.widgets.PrimeRecommendedAdView;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;
import com.bm.android.thermometer.widgets.FlashButton;

public abstract class ActivityPrimeUnsubscribeBinding extends ViewDataBinding {
  @NonNull
  public final FlashButton btnFlash;

  @NonNull
  public final ConstraintLayout groupA;

  @NonNull
  public final Group groupBottom;

  @NonNull
  public final Group groupNormal;

  @NonNull
  public final Barrier groupTitle;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBadgeLeft;

  @NonNull
  public final ImageView ivBadgeRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final PrimePersonRecommendAdView layoutPersonAd;

  @NonNull
  public final LinearLayout llFunctionPoint;

  @NonNull
  public final BmLottieAnimView lottieQuestion;

  @NonNull
  public final PrimeRecommendedAdView pavCenter;

  @NonNull
  public final PrimeItemGroup planGroup;

  @NonNull
  public final NestedScrollView svScroll;

  @NonNull
  public final TextView tvCancelEverytime;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvFunctionContent1;

  @NonNull
  public final TextView tvFunctionContent2;

  @NonNull
  public final TextView tvFunctionContent3;

  @NonNull
  public final TextView tvNowebTitle;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRestorePurchase;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvUnsubTitle2;

  @NonNull
  public final MarketWebView webView;

  @Bindable
  protected PrimeUnSubViewModel mViewModel;

  /**
   * Views arrive strictly by position. Several parameters share a type, such as five ImageViews
   * and eleven TextViews, so swapping two of them would still compile but would put the wrong
   * widget in a field. The argument order must therefore match the caller exactly.
   */
  protected ActivityPrimeUnsubscribeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlashButton btnFlash, ConstraintLayout groupA, Group groupBottom,
      Group groupNormal, Barrier groupTitle, ImageView ivBackground, ImageView ivBadgeLeft,
      ImageView ivBadgeRight, ImageView ivClose, ImageView ivQuestion,
      PrimePersonRecommendAdView layoutPersonAd, LinearLayout llFunctionPoint,
      BmLottieAnimView lottieQuestion, PrimeRecommendedAdView pavCenter, PrimeItemGroup planGroup,
      NestedScrollView svScroll, TextView tvCancelEverytime, TextView tvExpireTime,
      TextView tvFunctionContent1, TextView tvFunctionContent2, TextView tvFunctionContent3,
      TextView tvNowebTitle, TextView tvPrivacy, TextView tvRestorePurchase, TextView tvSubscribe,
      TextView tvUnsubTitle2, MarketWebView webView) {
    // _localFieldCount tells the base class how many observable fields it tracks. The subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlash = btnFlash;
    this.groupA = groupA;
    this.groupBottom = groupBottom;
    this.groupNormal = groupNormal;
    this.groupTitle = groupTitle;
    this.ivBackground = ivBackground;
    this.ivBadgeLeft = ivBadgeLeft;
    this.ivBadgeRight = ivBadgeRight;
    this.ivClose = ivClose;
    this.ivQuestion = ivQuestion;
    this.layoutPersonAd = layoutPersonAd;
    this.llFunctionPoint = llFunctionPoint;
    this.lottieQuestion = lottieQuestion;
    this.pavCenter = pavCenter;
    this.planGroup = planGroup;
    this.svScroll = svScroll;
    this.tvCancelEverytime = tvCancelEverytime;
    this.tvExpireTime = tvExpireTime;
    this.tvFunctionContent1 = tvFunctionContent1;
    this.tvFunctionContent2 = tvFunctionContent2;
    this.tvFunctionContent3 = tvFunctionContent3;
    this.tvNowebTitle = tvNowebTitle;
    this.tvPrivacy = tvPrivacy;
    this.tvRestorePurchase = tvRestorePurchase;
    this.tvSubscribe = tvSubscribe;
    this.tvUnsubTitle2 = tvUnsubTitle2;
    this.webView = webView;
  }

  /**
   * The subclass implementation only assigns mViewModel, so passing null clears the model.
   */
  public abstract void setViewModel(@Nullable PrimeUnSubViewModel viewModel);

  @Nullable
  public PrimeUnSubViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrimeUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated tree is added under root.
    // Otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimeUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_prime_unsubscribe and returns the binding created
    // for it, typed as this class.
    return ViewDataBinding.<ActivityPrimeUnsubscribeBinding>inflateInternal(inflater, R.layout.activity_prime_unsubscribe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrimeUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimeUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false builds a detached tree. The caller must add the binding's root
    // view to a parent itself.
    return ViewDataBinding.<ActivityPrimeUnsubscribeBinding>inflateInternal(inflater, R.layout.activity_prime_unsubscribe, null, false, component);
  }

  public static ActivityPrimeUnsubscribeBinding bind(@NonNull View view) {
    // Binds an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrimeUnsubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_prime_unsubscribe. A view from another
    // layout yields a different binding class and fails the cast.
    return (ActivityPrimeUnsubscribeBinding)bind(component, view, R.layout.activity_prime_unsubscribe);
  }
}
