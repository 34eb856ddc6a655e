/*
 * Connects the sign-up activity's fields to views in its layout, wires the subscribe click, and
 * clears all of it on unbind. The one-argument constructor searches the window's decor view. Each
 * required lookup fails, naming the quoted field, when the view is missing or has the wrong type.
 * The click handler goes on the tv_subscribe view, which is a different id from the btn_flash view
 * stored in tvSubscribe.
 */
package com.bm.android.thermometer.module.guide;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.guide.view.PrimeTestNormalItem;
import com.bm.android.thermometer.module.prime.unsub.PrimeItemGroup;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.bm.android.thermometer.widgets.FlashButton;

/**
 * Holds the activity until unbind, and a null value marks the bindings as cleared.
 */
public class PrimeTestNormalActivitySingup3_ViewBinding implements Unbinder {
  private PrimeTestNormalActivitySingup3 target;

  /**
   * The clickable subscribe view is kept so unbind can remove its listener.
   */
  private View its;

  public PrimeTestNormalActivitySingup3_ViewBinding(PrimeTestNormalActivitySingup3 target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrimeTestNormalActivitySingup3_ViewBinding(final PrimeTestNormalActivitySingup3 target,
      View source) {
    this.target = target;

    target.llLoginTest = Utils.findRequiredViewAsType(source, R.id.ll_login_test, "field 'llLoginTest'", LinearLayout.class);
    target.tvFreeTrial = Utils.findRequiredViewAsType(source, R.id.tv_free_trial, "field 'tvFreeTrial'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MarketWebView.class);
    target.contentWebViewLayout = Utils.findRequiredView(source, R.id.content_webview_layout, "field 'contentWebViewLayout'");
    target.contentWebView = Utils.findRequiredViewAsType(source, R.id.content_webview, "field 'contentWebView'", WebView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel_everytime, "field 'tvCancel'", TextView.class);
    target.planGroup = Utils.findRequiredViewAsType(source, R.id.plan_group, "field 'planGroup'", PrimeItemGroup.class);
    target.tvSubscribe = Utils.findRequiredViewAsType(source, R.id.btn_flash, "field 'tvSubscribe'", FlashButton.class);
    target.tvNoWebTitle = Utils.findRequiredViewAsType(source, R.id.tv_noweb_title, "field 'tvNoWebTitle'", TextView.class);
    target.itemOne = Utils.findRequiredViewAsType(source, R.id.item_one, "field 'itemOne'", PrimeTestNormalItem.class);
    target.itemTwo = Utils.findRequiredViewAsType(source, R.id.item_two, "field 'itemTwo'", PrimeTestNormalItem.class);
    target.itemThree = Utils.findRequiredViewAsType(source, R.id.item_three, "field 'itemThree'", PrimeTestNormalItem.class);
    target.itemFour = Utils.findRequiredViewAsType(source, R.id.item_four, "field 'itemFour'", PrimeTestNormalItem.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    its = Utils.findRequiredView(source, R.id.tv_subscribe, "method 'subscribe'");
    // DebouncingOnClickListener drops a second click that arrives before the first is handled, so
    // one tap leads to one subscribe call.
    its.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscribe();
      }
    });
  }

  @Override
  public void unbind() {
    PrimeTestNormalActivitySingup3 target = this.target;
    // A second unbind throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoginTest = null;
    target.tvFreeTrial = null;
    target.webView = null;
    target.contentWebViewLayout = null;
    target.contentWebView = null;
    target.tvCancel = null;
    target.planGroup = null;
    target.tvSubscribe = null;
    target.tvNoWebTitle = null;
    target.itemOne = null;
    target.itemTwo = null;
    target.itemThree = null;
    target.itemFour = null;
    target.ivClose = null;

    // Removing the listener drops the view's reference to the activity held through the click
    // handler.
    its.setOnClickListener(null);
    its = null;
  }
}
