/*
 * Connects a PrimeSKUSelectorView to the views in its layout. The constructor looks up each
 * required view by id, stores it in the target's fields, and attaches debouncing click listeners
 * that forward to the target's onSubscribe, gotoMarket and onClick methods. The clickable views
 * are also kept in this object's own fields so unbind can detach their listeners later. unbind
 * nulls the target's view fields and removes the listeners, and a second call throws.
 */
package com.bm.android.thermometer.module.prime.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.bm.android.thermometer.sys.widgets.text.AutoScrollTextView;
import com.bm.android.thermometer.sys.widgets.view.PrimeFlashView;

public class PrimeSKUSelectorView_ViewBinding implements Unbinder {
  private PrimeSKUSelectorView target;

  private View subscribeView;

  private View giftView;

  private View sku1View;

  private View sku2View;

  private View sku3View;

  public PrimeSKUSelectorView_ViewBinding(PrimeSKUSelectorView target) {
    // Uses the target itself as the root to search, so the target must already hold its inflated
    // layout when this runs.
    this(target, target);
  }

  public PrimeSKUSelectorView_ViewBinding(final PrimeSKUSelectorView target, View source) {
    this.target = target;

    View view;
    target.llSelector = Utils.findRequiredViewAsType(source, R.id.ll_selector, "field 'llSelector'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MarketWebView.class);
    target.groupSubscribe = Utils.findRequiredViewAsType(source, R.id.group_subscribe, "field 'groupSubscribe'", ViewGroup.class);
    // Looked up once as a plain View so the same reference can be cast into the field and also
    // kept in subscribeView for unbind; if the id is missing the lookup fails with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onSubscribe'");
    target.tvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
    subscribeView = view;
    // The debouncing listener ignores further clicks in quick succession, so a rapid double tap
    // reaches onSubscribe once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubscribe();
      }
    });
    target.pfvSubscribe = Utils.findRequiredViewAsType(source, R.id.pfv_subscribe, "field 'pfvSubscribe'", PrimeFlashView.class);
    target.ivClock = Utils.findRequiredViewAsType(source, R.id.iv_clock, "field 'ivClock'", ImageView.class);
    target.tvFreeTrial = Utils.findRequiredViewAsType(source, R.id.tv_free_trial, "field 'tvFreeTrial'", TextView.class);
    target.autoScrollTextView = Utils.findRequiredViewAsType(source, R.id.tv_auto_scroll, "field 'autoScrollTextView'", AutoScrollTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'gotoMarket'");
    target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMarket();
      }
    });
    // All three SKU views share one onClick(View), which receives the clicked view so the target
    // can tell sku1, sku2 and sku3 apart by id.
    view = Utils.findRequiredView(source, R.id.sku1, "method 'onClick'");
    sku1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sku2, "method 'onClick'");
    sku2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sku3, "method 'onClick'");
    sku3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same three ids are fetched again, this time cast to PrimeSKUItemView, and gathered into
    // skuList in sku1, sku2, sku3 order; a view of the wrong type fails the cast here, and
    // required lookups fail instead of returning null, so the list always has three entries.
    target.skuList = Utils.listFilteringNull(
        Utils.<PrimeSKUItemView>findRequiredViewAsType(source, R.id.sku1, "field 'skuList'", PrimeSKUItemView.class), 
        Utils.<PrimeSKUItemView>findRequiredViewAsType(source, R.id.sku2, "field 'skuList'", PrimeSKUItemView.class), 
        Utils.<PrimeSKUItemView>findRequiredViewAsType(source, R.id.sku3, "field 'skuList'", PrimeSKUItemView.class));
  }

  @Override
  public void unbind() {
    PrimeSKUSelectorView target = this.target;
    // Guards against a second unbind, because target is cleared just below and the stored views
    // are nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSelector = null;
    target.webView = null;
    target.groupSubscribe = null;
    target.tvSubscribe = null;
    target.pfvSubscribe = null;
    target.ivClock = null;
    target.tvFreeTrial = null;
    target.autoScrollTextView = null;
    target.ivGift = null;
    target.skuList = null;

    // Removing each listener breaks the link from the views back to the target, so views that
    // outlive this binding no longer call into it.
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    sku1View.setOnClickListener(null);
    sku1View = null;
    sku2View.setOnClickListener(null);
    sku2View = null;
    sku3View.setOnClickListener(null);
    sku3View = null;
  }
}
