/*
 * Connects PrimeExpiredActivity's view fields and its upgrade button to the layout, and undoes
 * that in unbind. The constructor looks up each view by id and wires the button to upgradeNow;
 * unbind clears the fields and the listener and may run only once.
 */
package com.bm.android.thermometer.module.prime;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.prime.unsub.PrimeItemGroup;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.text.AutoScrollTextView;

public class PrimeExpiredActivity_ViewBinding implements Unbinder{
  private PrimeExpiredActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View btnUpgradeNowView;

  public PrimeExpiredActivity_ViewBinding(PrimeExpiredActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PrimeExpiredActivity_ViewBinding(final PrimeExpiredActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes this lookup throw, with the quoted field name in the
    // message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvFreeTrial = Utils.findRequiredViewAsType(source, R.id.tv_free_trial, "field 'tvFreeTrial'", TextView.class);
    target.groupPrimeSku = Utils.findRequiredViewAsType(source, R.id.group_prime_sku, "field 'groupPrimeSku'", PrimeItemGroup.class);
    target.tvAutoScroll = Utils.findRequiredViewAsType(source, R.id.tv_auto_scroll, "field 'tvAutoScroll'", AutoScrollTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MarketWebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_upgrade_now, "method 'upgradeNow'");
    btnUpgradeNowView = view;
    // The debouncing listener drops further clicks until the main thread resets it, so a quick
    // double tap calls upgradeNow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upgradeNow();
      }
    });
  }

  @Override
  public void unbind() {
    PrimeExpiredActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvFreeTrial = null;
    target.groupPrimeSku = null;
    target.tvAutoScroll = null;
    target.webView = null;

    // Removing the listener stops the button from calling into a page whose fields are now null.
    btnUpgradeNowView.setOnClickListener(null);
    btnUpgradeNowView = null;
  }
}
