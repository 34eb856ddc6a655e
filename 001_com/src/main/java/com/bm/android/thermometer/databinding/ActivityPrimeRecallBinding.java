/*
 * Holds typed references to the activity_prime_recall layout's views and to one bindable
 * PrimeRecallViewModel. Twelve views are exposed as final fields, filled once through the
 * protected constructor by the concrete subclass. That subclass also implements setViewModel. The
 * static inflate and bind factories hand the layout resource to ViewDataBinding, which creates the
 * concrete binding and returns it typed as this class.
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
import com.bm.android.thermometer.module.prime.unsub.PrimeItemGroup;
import com.bm.android.thermometer.module.prime.unsub.PrimeRecallViewModel;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.bm.android.thermometer.widgets.FlashButton;

public abstract class ActivityPrimeRecallBinding extends ViewDataBinding {
  @NonNull
  public final FlashButton btnFlash;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCloseLeftTop;

  @NonNull
  public final ImageView ivOff;

  @NonNull
  public final RelativeLayout llLoginTest;

  @NonNull
  public final LinearLayout llPlans;

  @NonNull
  public final PrimeItemGroup planGroup;

  @NonNull
  public final TextView tvCancelEverytime;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final View tvSubscribe;

  @NonNull
  public final MarketWebView webView;

  @Bindable
  protected PrimeRecallViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. Every
   * view argument is stored in the field of the same name without checks.
   */
  protected ActivityPrimeRecallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlashButton btnFlash, ImageView ivBg, ImageView ivCloseLeftTop, ImageView ivOff,
      RelativeLayout llLoginTest, LinearLayout llPlans, PrimeItemGroup planGroup,
      TextView tvCancelEverytime, TextView tvCountDown, TextView tvFreeTrial, View tvSubscribe,
      MarketWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlash = btnFlash;
    this.ivBg = ivBg;
    this.ivCloseLeftTop = ivCloseLeftTop;
    this.ivOff = ivOff;
    this.llLoginTest = llLoginTest;
    this.llPlans = llPlans;
    this.planGroup = planGroup;
    this.tvCancelEverytime = tvCancelEverytime;
    this.tvCountDown = tvCountDown;
    this.tvFreeTrial = tvFreeTrial;
    this.tvSubscribe = tvSubscribe;
    this.webView = webView;
  }

  /**
   * The implementing class stores the model, sets its dirty bit and requests a rebind. The views
   * therefore change on the next binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable PrimeRecallViewModel viewModel);

  @Nullable
  public PrimeRecallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrimeRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters registered through DataBindingUtil apply.
    // root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimeRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, with the fixed layout resource, so the returned binding always
    // matches activity_prime_recall.
    return ViewDataBinding.<ActivityPrimeRecallBinding>inflateInternal(inflater, R.layout.activity_prime_recall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrimeRecallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimeRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrimeRecallBinding>inflateInternal(inflater, R.layout.activity_prime_recall, null, false, component);
  }

  public static ActivityPrimeRecallBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_prime_recall instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrimeRecallBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the layout up by resource id, and the result is cast back to this type.
    return (ActivityPrimeRecallBinding)bind(component, view, R.layout.activity_prime_recall);
  }
}
