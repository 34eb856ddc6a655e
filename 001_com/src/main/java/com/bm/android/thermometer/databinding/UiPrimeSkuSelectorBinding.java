/*
 * Holds the views of the prime SKU selector: three PrimeSKUItemView entries, the subscribe group
 * with its PrimeFlashView, a cancel notice row, an auto-scrolling text and a MarketWebView. The
 * ui_prime_sku_selector layout is inflated, or a caller supplies a root that is already inflated.
 * bind then resolves every child and builds the object in one step. bind is all-or-nothing: it
 * either returns a binding whose fields all point into the same RelativeLayout tree, or throws an
 * exception naming the first required id it could not find.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.prime.widgets.PrimeSKUItemView;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.bm.android.thermometer.sys.widgets.text.AutoScrollTextView;
import com.bm.android.thermometer.sys.widgets.view.PrimeFlashView;

public final class UiPrimeSkuSelectorBinding implements ViewBinding {
  /**
   * Holds the same object as rlSelector; it is kept separately so getRoot has its own private
   * source.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout groupSubscribe;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout llSelector;

  @NonNull
  public final PrimeFlashView pfvSubscribe;

  @NonNull
  public final RelativeLayout rlCancelEverytime;

  @NonNull
  public final RelativeLayout rlSelector;

  /**
   * The three SKU entries are separate fields rather than a list, and each must exist under its
   * own id.
   */
  @NonNull
  public final PrimeSKUItemView sku1;

  @NonNull
  public final PrimeSKUItemView sku2;

  @NonNull
  public final PrimeSKUItemView sku3;

  @NonNull
  public final AutoScrollTextView tvAutoScroll;

  @NonNull
  public final TextView tvCancelEverytime;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final MarketWebView webView;

  /**
   * Private, so only bind, after all lookups have succeeded, can create an instance.
   */
  private UiPrimeSkuSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout groupSubscribe, @NonNull ImageView ivClock, @NonNull ImageView ivGift,
      @NonNull LinearLayout llSelector, @NonNull PrimeFlashView pfvSubscribe,
      @NonNull RelativeLayout rlCancelEverytime, @NonNull RelativeLayout rlSelector,
      @NonNull PrimeSKUItemView sku1, @NonNull PrimeSKUItemView sku2,
      @NonNull PrimeSKUItemView sku3, @NonNull AutoScrollTextView tvAutoScroll,
      @NonNull TextView tvCancelEverytime, @NonNull TextView tvFreeTrial,
      @NonNull TextView tvSubscribe, @NonNull MarketWebView webView) {
    this.rootView = rootView;
    this.groupSubscribe = groupSubscribe;
    this.ivClock = ivClock;
    this.ivGift = ivGift;
    this.llSelector = llSelector;
    this.pfvSubscribe = pfvSubscribe;
    this.rlCancelEverytime = rlCancelEverytime;
    this.rlSelector = rlSelector;
    this.sku1 = sku1;
    this.sku2 = sku2;
    this.sku3 = sku3;
    this.tvAutoScroll = tvAutoScroll;
    this.tvCancelEverytime = tvCancelEverytime;
    this.tvFreeTrial = tvFreeTrial;
    this.tvSubscribe = tvSubscribe;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPrimeSkuSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPrimeSkuSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the parent only supplies layout params; the attach
    // step below calls addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_prime_sku_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPrimeSkuSelectorBinding bind(@NonNull View rootView) {
    // When a required view is missing, id names it for the exception below.
    int id;
    // id is updated before every checked lookup, so on failure it names the first missing child in
    // this order. Children after that point are never searched.
    missingId: {
      id = R.id.group_subscribe;
      FrameLayout groupSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ll_selector;
      LinearLayout llSelector = ViewBindings.findChildViewById(rootView, id);
      if (llSelector == null) {
        break missingId;
      }

      id = R.id.pfv_subscribe;
      PrimeFlashView pfvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (pfvSubscribe == null) {
        break missingId;
      }

      id = R.id.rl_cancel_everytime;
      RelativeLayout rlCancelEverytime = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelEverytime == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the selector view is the root itself
      // and is taken directly. This step cannot fail on a missing view, but it throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlSelector = (RelativeLayout) rootView;

      // sku1 to sku3 are checked in numeric order, so if all three are absent the error names
      // sku1.
      id = R.id.sku1;
      PrimeSKUItemView sku1 = ViewBindings.findChildViewById(rootView, id);
      if (sku1 == null) {
        break missingId;
      }

      id = R.id.sku2;
      PrimeSKUItemView sku2 = ViewBindings.findChildViewById(rootView, id);
      if (sku2 == null) {
        break missingId;
      }

      id = R.id.sku3;
      PrimeSKUItemView sku3 = ViewBindings.findChildViewById(rootView, id);
      if (sku3 == null) {
        break missingId;
      }

      id = R.id.tv_auto_scroll;
      AutoScrollTextView tvAutoScroll = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoScroll == null) {
        break missingId;
      }

      id = R.id.tv_cancel_everytime;
      TextView tvCancelEverytime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelEverytime == null) {
        break missingId;
      }

      id = R.id.tv_free_trial;
      TextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // The WebView is checked last, so any missing view earlier in the sequence is reported
      // before it.
      id = R.id.webView;
      MarketWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all fourteen checked lookups succeeded; the root cast repeats the one
      // made for rlSelector.
      return new UiPrimeSkuSelectorBinding((RelativeLayout) rootView, groupSubscribe, ivClock,
          ivGift, llSelector, pfvSubscribe, rlCancelEverytime, rlSelector, sku1, sku2, sku3,
          tvAutoScroll, tvCancelEverytime, tvFreeTrial, tvSubscribe, webView);
    }
    // Builds the message from the full resource name of id; an id these resources do not know
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
