/*
 * Holds typed references to the eight views of the activity_promotion_continue_click layout and
 * offers static factories to inflate that layout or bind an existing root. It has the same view
 * set as the cancel binding minus a content TextView. The public overloads pass the default
 * DataBindingUtil component to deprecated variants. Those variants hand the layout id to
 * ViewDataBinding for inflation or lookup.
 */
package com.bm.android.thermometer.databinding;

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
import com.bm.android.thermometer.module.prime.widgets.BottomGroupCountDownView;
import com.bm.android.thermometer.module.prime.widgets.planlist.PlanListStyleBView;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public abstract class ActivityPromotionContinueClickBinding extends ViewDataBinding {
  @NonNull
  public final BottomGroupCountDownView bottomView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final BmLottieAnimView lottieQuestion;

  @NonNull
  public final PlanListStyleBView plvTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MarketWebView webView;

  /**
   * Each view is stored without checks. Since three parameters are ImageView, only their position
   * tells ivBackground, ivClose and ivQuestion apart.
   */
  protected ActivityPromotionContinueClickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomGroupCountDownView bottomView, ImageView ivBackground,
      ImageView ivClose, ImageView ivQuestion, BmLottieAnimView lottieQuestion,
      PlanListStyleBView plvTwo, TextView tvTitle, MarketWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivQuestion = ivQuestion;
    this.lottieQuestion = lottieQuestion;
    this.plvTwo = plvTwo;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the top view. When it is
   * true, the inflated view is also added to root.
   */
  @NonNull
  public static ActivityPromotionContinueClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionContinueClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_promotion_continue_click and returns the binding
    // for it as this type.
    return ViewDataBinding.<ActivityPromotionContinueClickBinding>inflateInternal(inflater, R.layout.activity_promotion_continue_click, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotionContinueClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller is responsible for adding getRoot() to the
    // view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionContinueClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionContinueClickBinding>inflateInternal(inflater, R.layout.activity_promotion_continue_click, null, false, component);
  }

  /**
   * Works only on a root view inflated from activity_promotion_continue_click, because the binding
   * is resolved by that layout id.
   */
  public static ActivityPromotionContinueClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionContinueClickBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPromotionContinueClickBinding)bind(component, view, R.layout.activity_promotion_continue_click);
  }
}
