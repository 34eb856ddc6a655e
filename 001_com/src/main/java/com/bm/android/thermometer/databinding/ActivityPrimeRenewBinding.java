/*
 * Holds typed references to the views of the activity_prime_renew layout and provides static
 * factories that inflate that layout or bind a view already inflated from it. The factories
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The class is abstract, so callers get a concrete subclass such as
 * ActivityPrimeRenewBindingImpl. The constructor only stores the views it receives, and every
 * field is final, so each reference is fixed once the binding exists.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.bm.android.thermometer.widgets.FlashButton;

public abstract class ActivityPrimeRenewBinding extends ViewDataBinding {
  @NonNull
  public final FlashButton btnFlash;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clMonthly;

  @NonNull
  public final ConstraintLayout clYearly;

  /**
   * groupFunction and groupFunctionTest hold bindings for included layouts rather than views, so
   * the views inside those includes are reached through the fields of these objects.
   */
  @NonNull
  public final LayoutPrimeFunctionBinding groupFunction;

  @NonNull
  public final LayoutPrimeFunctionTestBinding groupFunctionTest;

  @NonNull
  public final ImageView imgMonthlyCheck;

  @NonNull
  public final ImageView imgYearlyCheck;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopIcon;

  /**
   * mask is typed only as View, so anything beyond the View API needs a cast at the call site.
   */
  @NonNull
  public final View mask;

  /**
   * In ActivityPrimeRenewBindingImpl this field receives bindings[0], which is the layout's root
   * view rather than a nested child.
   */
  @NonNull
  public final ConstraintLayout mlContent;

  @NonNull
  public final NestedScrollView svCenter;

  @NonNull
  public final TextView tvBottomRenew;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvSavePrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearlyPrice;

  @NonNull
  public final TextView tvYearlyTips;

  @NonNull
  public final MarketWebView wb;

  /**
   * The view parameters are positional, and several share a type, such as five ImageViews and
   * seven TextViews, so a subclass that passes them in the wrong order still compiles but binds
   * the wrong views; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ActivityPrimeRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlashButton btnFlash, ConstraintLayout clBottom, ConstraintLayout clMonthly,
      ConstraintLayout clYearly, LayoutPrimeFunctionBinding groupFunction,
      LayoutPrimeFunctionTestBinding groupFunctionTest, ImageView imgMonthlyCheck,
      ImageView imgYearlyCheck, ImageView ivBackground, ImageView ivClose, ImageView ivTopIcon,
      View mask, ConstraintLayout mlContent, NestedScrollView svCenter, TextView tvBottomRenew,
      TextView tvBottomTips, TextView tvMonthlyPrice, TextView tvSavePrice, TextView tvTitle,
      TextView tvYearlyPrice, TextView tvYearlyTips, MarketWebView wb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlash = btnFlash;
    this.clBottom = clBottom;
    this.clMonthly = clMonthly;
    this.clYearly = clYearly;
    this.groupFunction = groupFunction;
    this.groupFunctionTest = groupFunctionTest;
    this.imgMonthlyCheck = imgMonthlyCheck;
    this.imgYearlyCheck = imgYearlyCheck;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivTopIcon = ivTopIcon;
    this.mask = mask;
    this.mlContent = mlContent;
    this.svCenter = svCenter;
    this.tvBottomRenew = tvBottomRenew;
    this.tvBottomTips = tvBottomTips;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvSavePrice = tvSavePrice;
    this.tvTitle = tvTitle;
    this.tvYearlyPrice = tvYearlyPrice;
    this.tvYearlyTips = tvYearlyTips;
    this.wb = wb;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated root is added to root,
   * as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityPrimeRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged to inflateInternal together with
   * R.layout.activity_prime_renew, and that call builds the concrete binding.
   */
  @NonNull
  @Deprecated
  public static ActivityPrimeRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrimeRenewBinding>inflateInternal(inflater, R.layout.activity_prime_renew, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityPrimeRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimeRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root's own layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityPrimeRenewBinding>inflateInternal(inflater, R.layout.activity_prime_renew, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_prime_renew; uses the default component.
   */
  public static ActivityPrimeRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrimeRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument ViewDataBinding.bind returns the general binding type, so the result is
    // cast; a view from a different layout would not yield this class.
    return (ActivityPrimeRenewBinding)bind(component, view, R.layout.activity_prime_renew);
  }
}
