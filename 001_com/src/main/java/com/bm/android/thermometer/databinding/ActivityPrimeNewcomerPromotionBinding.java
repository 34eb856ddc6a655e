/*
 * Declares typed fields for the ten ID'd views of the activity_prime_newcomer_promotion layout on
 * a data-binding base class. Every static inflate and bind overload passes this layout's ID to
 * ViewDataBinding, whose framework creates the matching concrete subclass that fills the fields.
 * Overloads without a component argument supply DataBindingUtil's default component. Overloads
 * without a parent inflate the layout detached.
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
import com.bm.android.thermometer.module.prime.widgets.planlist.PlanListStyleAView;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public abstract class ActivityPrimeNewcomerPromotionBinding extends ViewDataBinding {
  @NonNull
  public final BottomGroupCountDownView bottomView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final BmLottieAnimView lottieGift;

  @NonNull
  public final BmLottieAnimView lottieQuestion;

  @NonNull
  public final PlanListStyleAView plvOne;

  @NonNull
  public final TextView tvOpportunity;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MarketWebView webView;

  /**
   * This constructor is protected, so only a subclass can create it. The subclass casts each view
   * out of its mapped bindings array and passes them in this parameter order. It passes the local
   * field count on to the superclass.
   */
  protected ActivityPrimeNewcomerPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomGroupCountDownView bottomView, ImageView ivClose,
      ImageView ivQuestion, BmLottieAnimView lottieGift, BmLottieAnimView lottieQuestion,
      PlanListStyleAView plvOne, TextView tvOpportunity, TextView tvSubtitle, TextView tvTitle,
      MarketWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.ivClose = ivClose;
    this.ivQuestion = ivQuestion;
    this.lottieGift = lottieGift;
    this.lottieQuestion = lottieQuestion;
    this.plvOne = plvOne;
    this.tvOpportunity = tvOpportunity;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPrimeNewcomerPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form uses the default binding component; the four-argument form does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrimeNewcomerPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding framework. The framework
    // chooses the binding class registered for this layout ID, and the result is typed as this
    // class. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityPrimeNewcomerPromotionBinding>inflateInternal(inflater, R.layout.activity_prime_newcomer_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrimeNewcomerPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrimeNewcomerPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the inflated tree is not attached anywhere.
    return ViewDataBinding.<ActivityPrimeNewcomerPromotionBinding>inflateInternal(inflater, R.layout.activity_prime_newcomer_promotion, null, false, component);
  }

  public static ActivityPrimeNewcomerPromotionBinding bind(@NonNull View view) {
    // This wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrimeNewcomerPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind maps an existing view to its binding for this layout ID. The cast
    // assumes the view was inflated from activity_prime_newcomer_promotion.
    return (ActivityPrimeNewcomerPromotionBinding)bind(component, view, R.layout.activity_prime_newcomer_promotion);
  }
}
