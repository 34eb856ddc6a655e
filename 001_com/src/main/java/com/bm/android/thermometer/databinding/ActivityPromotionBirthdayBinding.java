/*
 * Holds typed references to the eleven views of the activity_promotion_birthday layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument forwards to its deprecated twin, passing the default
 * binding component from DataBindingUtil. That twin then hands the layout resource id to the
 * ViewDataBinding base class, which creates the instance. The fields are final and set once in the
 * constructor, so a subclass must supply every view at construction time.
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
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public abstract class ActivityPromotionBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final BmLottieAnimView blvBirthday;

  @NonNull
  public final BottomGroupCountDownView bottomView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final BmLottieAnimView lottieQuestion;

  @NonNull
  public final PlanListStyleAView plvOne;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final MarketWebView webView;

  /**
   * Each view argument is stored as given, with no lookup or check. Several arguments share a type
   * (two BmLottieAnimView, two ImageView, two TextView), so a caller that swaps two of them still
   * compiles but wires the wrong view. The _localFieldCount argument tells the base class how many
   * observable fields the subclass tracks.
   */
  protected ActivityPromotionBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BmLottieAnimView blvBirthday, BottomGroupCountDownView bottomView, ImageView ivClose,
      RoundImageView ivHead, ImageView ivQuestion, BmLottieAnimView lottieQuestion,
      PlanListStyleAView plvOne, TextView tvContent, TextView tvTitle, View viewBg,
      MarketWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blvBirthday = blvBirthday;
    this.bottomView = bottomView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivQuestion = ivQuestion;
    this.lottieQuestion = lottieQuestion;
    this.plvOne = plvOne;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.webView = webView;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root. With a null root, the layout
   * parameters of the layout's top view are not resolved against any parent.
   */
  @NonNull
  public static ActivityPromotionBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_promotion_birthday through DataBindingUtil. It
    // returns the binding tied to that layout, cast to this type.
    return ViewDataBinding.<ActivityPromotionBirthdayBinding>inflateInternal(inflater, R.layout.activity_promotion_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotionBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionBirthdayBinding>inflateInternal(inflater, R.layout.activity_promotion_birthday, null, false, component);
  }

  /**
   * view is expected to be the root of a tree inflated from this layout, because the binding is
   * resolved by this layout's resource id.
   */
  public static ActivityPromotionBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionBirthdayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPromotionBirthdayBinding)bind(component, view, R.layout.activity_promotion_birthday);
  }
}
