/*
 * Data-binding base class for the activity_prime_unsub_btest layout: it exposes each view of that
 * layout as a final field and carries the PrimeUnSubBTestViewModel bound to it. All inflate
 * overloads end in ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * wrap a view that is already inflated; the overloads that take no component pass
 * DataBindingUtil's default component. A concrete subclass supplies the views to the constructor
 * and implements setViewModel.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.guide.view.PrimeTestNormalItem;
import com.bm.android.thermometer.module.prime.unsub.PrimeItemGroup;
import com.bm.android.thermometer.module.prime.unsub.PrimeUnSubBTestViewModel;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.bm.android.thermometer.widgets.FlashButton;

public abstract class ActivityPrimeUnsubBtestBinding extends ViewDataBinding {
  @NonNull
  public final FlashButton btnFlash;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final PrimeTestNormalItem itemFour;

  @NonNull
  public final PrimeTestNormalItem itemOne;

  @NonNull
  public final PrimeTestNormalItem itemThree;

  @NonNull
  public final PrimeTestNormalItem itemTwo;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCloseLeftTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llLoginTest;

  @NonNull
  public final PrimeItemGroup planGroup;

  @NonNull
  public final RelativeLayout rlCancelEverytime;

  @NonNull
  public final View statusBarBg;

  @NonNull
  public final TextView tvCancelEverytime;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvNowebTitle;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRestorePurchase;

  @NonNull
  public final View tvSubscribe;

  @NonNull
  public final MarketWebView webView;

  @Bindable
  protected PrimeUnSubBTestViewModel mViewModel;

  /**
   * Stores each view reference once; the fields are final, so the set of views is fixed for the
   * life of the binding. _localFieldCount is passed on to ViewDataBinding with the component and
   * root view.
   */
  protected ActivityPrimeUnsubBtestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlashButton btnFlash, RelativeLayout contentLayout, PrimeTestNormalItem itemFour,
      PrimeTestNormalItem itemOne, PrimeTestNormalItem itemThree, PrimeTestNormalItem itemTwo,
      ImageView ivBackground, ImageView ivCloseLeftTop, LinearLayout llBottom,
      RelativeLayout llLoginTest, PrimeItemGroup planGroup, RelativeLayout rlCancelEverytime,
      View statusBarBg, TextView tvCancelEverytime, TextView tvCountDown, TextView tvFreeTrial,
      TextView tvNowebTitle, TextView tvPrivacy, TextView tvRestorePurchase, View tvSubscribe,
      MarketWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlash = btnFlash;
    this.contentLayout = contentLayout;
    this.itemFour = itemFour;
    this.itemOne = itemOne;
    this.itemThree = itemThree;
    this.itemTwo = itemTwo;
    this.ivBackground = ivBackground;
    this.ivCloseLeftTop = ivCloseLeftTop;
    this.llBottom = llBottom;
    this.llLoginTest = llLoginTest;
    this.planGroup = planGroup;
    this.rlCancelEverytime = rlCancelEverytime;
    this.statusBarBg = statusBarBg;
    this.tvCancelEverytime = tvCancelEverytime;
    this.tvCountDown = tvCountDown;
    this.tvFreeTrial = tvFreeTrial;
    this.tvNowebTitle = tvNowebTitle;
    this.tvPrivacy = tvPrivacy;
    this.tvRestorePurchase = tvRestorePurchase;
    this.tvSubscribe = tvSubscribe;
    this.webView = webView;
  }

  /**
   * Implemented by the subclass; whatever it stores in mViewModel is what getViewModel returns.
   */
  public abstract void setViewModel(@Nullable PrimeUnSubBTestViewModel viewModel);

  @Nullable
  public PrimeUnSubBTestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; the binding is returned in
   * both cases.
   */
  @NonNull
  public static ActivityPrimeUnsubBtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit binding component; the three-argument form forwards here with the default
   * one.
   */
  @NonNull
  @Deprecated
  public static ActivityPrimeUnsubBtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrimeUnsubBtestBinding>inflateInternal(inflater, R.layout.activity_prime_unsub_btest, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout params are applied to the
   * root view.
   */
  @NonNull
  public static ActivityPrimeUnsubBtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless form but with an explicit component; it passes null as parent and false
   * for attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityPrimeUnsubBtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrimeUnsubBtestBinding>inflateInternal(inflater, R.layout.activity_prime_unsub_btest, null, false, component);
  }

  /**
   * For a view already inflated from activity_prime_unsub_btest, using the default component.
   */
  public static ActivityPrimeUnsubBtestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrimeUnsubBtestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding through the component and this layout id, then casts the result to this
    // type.
    return (ActivityPrimeUnsubBtestBinding)bind(component, view, R.layout.activity_prime_unsub_btest);
  }
}
