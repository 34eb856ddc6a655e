/*
 * Holds typed references to the nine views of the activity_promotion_cancel layout, including a
 * PlanListStyleBView list and a background ImageView. Static factories either inflate the layout
 * or bind to an existing root inflated from it. Overloads without a component forward the default
 * component from DataBindingUtil to their deprecated variants. Those variants pass the layout
 * resource id to ViewDataBinding, which builds the binding.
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

public abstract class ActivityPromotionCancelBinding extends ViewDataBinding {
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
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MarketWebView webView;

  /**
   * Stores each view as passed. Because three arguments are ImageView and two are TextView, the
   * argument order alone decides which field gets which view. A swap compiles silently.
   */
  protected ActivityPromotionCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomGroupCountDownView bottomView, ImageView ivBackground,
      ImageView ivClose, ImageView ivQuestion, BmLottieAnimView lottieQuestion,
      PlanListStyleBView plvTwo, TextView tvContent, TextView tvTitle, MarketWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivQuestion = ivQuestion;
    this.lottieQuestion = lottieQuestion;
    this.plvTwo = plvTwo;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root. A null root leaves the top
   * view's layout parameters unresolved.
   */
  @NonNull
  public static ActivityPromotionCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_promotion_cancel and returns the matching binding
    // cast to this type.
    return ViewDataBinding.<ActivityPromotionCancelBinding>inflateInternal(inflater, R.layout.activity_promotion_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotionCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot() in a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionCancelBinding>inflateInternal(inflater, R.layout.activity_promotion_cancel, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_promotion_cancel, because the lookup
   * goes by that layout id.
   */
  public static ActivityPromotionCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPromotionCancelBinding)bind(component, view, R.layout.activity_promotion_cancel);
  }
}
