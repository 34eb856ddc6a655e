/*
 * Declares the twenty-four ID'd views of the activity_prime_promotion layout as typed fields on a
 * data-binding base class. These include two web views, two constraint Groups, a Lottie view, a
 * plan group and a plan list. Every inflate and bind overload ends in a ViewDataBinding call with
 * this layout's ID, and the framework supplies the concrete subclass that fills these fields.
 * Overloads without a component use DataBindingUtil's default component, and overloads without a
 * parent inflate the layout detached.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.prime.unsub.PrimeItemGroup;
import com.bm.android.thermometer.module.prime.widgets.planlist.PlanListStyleAView;
import com.bm.android.thermometer.sys.widgets.BelvatixWebView;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;
import com.bm.android.thermometer.widgets.FlashButton;

public abstract class ActivityPrimePromotionBinding extends ViewDataBinding {
  @NonNull
  public final FlashButton btnFlash;

  /**
   * This field and groupBottom are ConstraintLayout Group helpers, so changing a Group's
   * visibility applies it to every view the Group references.
   */
  @NonNull
  public final Group groupAdA;

  @NonNull
  public final Group groupBottom;

  @NonNull
  public final ImageView ivCloseLeftTop;

  @NonNull
  public final ImageView ivPrimePromotionShadow;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RelativeLayout llLoginTest;

  /**
   * This field is typed as ConstraintLayout, so any layout parameters set on its children must be
   * ConstraintLayout parameters.
   */
  @NonNull
  public final ConstraintLayout llPlans;

  @NonNull
  public final BmLottieAnimView lottieQuestion;

  @NonNull
  public final PrimeItemGroup planGroup;

  @NonNull
  public final PlanListStyleAView plvOne;

  @NonNull
  public final TextView tvCancelEverytime;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRestorePurchase;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MarketWebView webView;

  @NonNull
  public final BelvatixWebView webViewIntro;

  /**
   * This constructor is protected, so only the generated subclass creates it. The subclass passes
   * views cast from its bindings array in exactly this parameter order, so the order of these
   * parameters and the subclass's argument list must match one for one.
   */
  protected ActivityPrimePromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlashButton btnFlash, Group groupAdA, Group groupBottom,
      ImageView ivCloseLeftTop, ImageView ivPrimePromotionShadow, ImageView ivQuestion,
      RelativeLayout llLoginTest, ConstraintLayout llPlans, BmLottieAnimView lottieQuestion,
      PrimeItemGroup planGroup, PlanListStyleAView plvOne, TextView tvCancelEverytime,
      TextView tvContent1, TextView tvContent2, TextView tvContent3, TextView tvContent4,
      TextView tvCountDown, TextView tvFreeTrial, TextView tvPrivacy, TextView tvRestorePurchase,
      TextView tvSubscribe, TextView tvTitle, MarketWebView webView, BelvatixWebView webViewIntro) {
    // The local field count goes to the superclass, which uses it to size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlash = btnFlash;
    this.groupAdA = groupAdA;
    this.groupBottom = groupBottom;
    this.ivCloseLeftTop = ivCloseLeftTop;
    this.ivPrimePromotionShadow = ivPrimePromotionShadow;
    this.ivQuestion = ivQuestion;
    this.llLoginTest = llLoginTest;
    this.llPlans = llPlans;
    this.lottieQuestion = lottieQuestion;
    this.planGroup = planGroup;
    this.plvOne = plvOne;
    this.tvCancelEverytime = tvCancelEverytime;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvCountDown = tvCountDown;
    this.tvFreeTrial = tvFreeTrial;
    this.tvPrivacy = tvPrivacy;
    this.tvRestorePurchase = tvRestorePurchase;
    this.tvSubscribe = tvSubscribe;
    this.tvTitle = tvTitle;
    this.webView = webView;
    this.webViewIntro = webViewIntro;
  }

  @NonNull
  public static ActivityPrimePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This three-argument form adds only the default component; the four-argument form does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrimePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding framework and returns the
    // binding registered for this layout ID. When attachToRoot is false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityPrimePromotionBinding>inflateInternal(inflater, R.layout.activity_prime_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrimePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent, so the returned root still needs to be added to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrimePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the inflated tree detached from any view group.
    return ViewDataBinding.<ActivityPrimePromotionBinding>inflateInternal(inflater, R.layout.activity_prime_promotion, null, false, component);
  }

  public static ActivityPrimePromotionBinding bind(@NonNull View view) {
    // This binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrimePromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up or creates the binding for this layout ID on the given view.
    // The cast assumes the view came from activity_prime_promotion.
    return (ActivityPrimePromotionBinding)bind(component, view, R.layout.activity_prime_promotion);
  }
}
