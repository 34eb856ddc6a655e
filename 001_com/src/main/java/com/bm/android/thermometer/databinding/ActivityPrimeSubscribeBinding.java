/*
 * View binding for activity_prime_subscribe. inflate creates the layout and hands the root to
 * bind, which looks up seventeen child views by id and pairs them with the RelativeLayout root.
 * The root is stored twice, as rootView and as layoutRoot. If any lookup finds nothing, bind stops
 * and throws a NullPointerException naming the first missing id, so a returned binding has every
 * field set. All fields are final and are assigned only in the private constructor.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bm.android.thermometer.R;

public final class ActivityPrimeSubscribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMonthlyCheck;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView imgYearlyCheck;

  @NonNull
  public final RelativeLayout layoutMonthly;

  /**
   * layoutRoot is the same object as rootView: bind casts the root and passes it for both.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * layoutTop is the one FrameLayout in this binding, unlike the RelativeLayout containers
   * layoutMonthly and layoutYearly.
   */
  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutYearly;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvMonthlyName;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearlyName;

  @NonNull
  public final TextView tvYearlyNowPrice;

  @NonNull
  public final TextView tvYearlyOff;

  /**
   * viewpager is a plain androidx ViewPager; its adapter is not set here.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind. Most parameters share the types ImageView,
   * RelativeLayout or TextView, so a wrong argument order would still compile but mix up the
   * views.
   */
  private ActivityPrimeSubscribeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgMonthlyCheck, @NonNull ImageView imgTop,
      @NonNull ImageView imgYearlyCheck, @NonNull RelativeLayout layoutMonthly,
      @NonNull RelativeLayout layoutRoot, @NonNull FrameLayout layoutTop,
      @NonNull RelativeLayout layoutYearly, @NonNull TextView tvGet, @NonNull TextView tvMonthlyName,
      @NonNull TextView tvMonthlyPrice, @NonNull TextView tvNotify, @NonNull TextView tvOldPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvYearlyName, @NonNull TextView tvYearlyNowPrice,
      @NonNull TextView tvYearlyOff, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgMonthlyCheck = imgMonthlyCheck;
    this.imgTop = imgTop;
    this.imgYearlyCheck = imgYearlyCheck;
    this.layoutMonthly = layoutMonthly;
    this.layoutRoot = layoutRoot;
    this.layoutTop = layoutTop;
    this.layoutYearly = layoutYearly;
    this.tvGet = tvGet;
    this.tvMonthlyName = tvMonthlyName;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvNotify = tvNotify;
    this.tvOldPrice = tvOldPrice;
    this.tvTitle = tvTitle;
    this.tvYearlyName = tvYearlyName;
    this.tvYearlyNowPrice = tvYearlyNowPrice;
    this.tvYearlyOff = tvYearlyOff;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimeSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimeSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only supplies layout parameters; addView
    // attaches it when requested, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_prime_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimeSubscribeBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and its id is reported.
    int id;
    // The lookups run from top to bottom, and id is updated before each one, so the exception
    // reports the first view that could not be found.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_monthly_check;
      ImageView imgMonthlyCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgMonthlyCheck == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.img_yearly_check;
      ImageView imgYearlyCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgYearlyCheck == null) {
        break missingId;
      }

      id = R.id.layout_monthly;
      RelativeLayout layoutMonthly = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthly == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in, so id is not changed; the cast
      // throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_top;
      FrameLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_yearly;
      RelativeLayout layoutYearly = ViewBindings.findChildViewById(rootView, id);
      if (layoutYearly == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_monthly_name;
      TextView tvMonthlyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyName == null) {
        break missingId;
      }

      id = R.id.tv_monthly_price;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yearly_name;
      TextView tvYearlyName = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyName == null) {
        break missingId;
      }

      id = R.id.tv_yearly_now_price;
      TextView tvYearlyNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_yearly_off;
      TextView tvYearlyOff = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyOff == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // layoutRoot is passed twice, first as rootView for getRoot and then as the layoutRoot
      // field.
      return new ActivityPrimeSubscribeBinding(layoutRoot, imgClose, imgMonthlyCheck, imgTop,
          imgYearlyCheck, layoutMonthly, layoutRoot, layoutTop, layoutYearly, tvGet, tvMonthlyName,
          tvMonthlyPrice, tvNotify, tvOldPrice, tvTitle, tvYearlyName, tvYearlyNowPrice,
          tvYearlyOff, viewpager);
    }
    // Reached only through a break; id still holds the failed lookup, and getResourceName turns it
    // into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
