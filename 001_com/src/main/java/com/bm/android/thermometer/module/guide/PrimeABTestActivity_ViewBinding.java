/*
 * Binds PrimeABTestActivity's view fields to views found by ID inside a source view, which by
 * default is the window's decor view, and wires the back image to clickBack. unbind nulls every
 * bound field and removes the click listener so the activity's views can be released. It may run
 * only once; a second call throws IllegalStateException.
 */
package com.bm.android.thermometer.module.guide;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.MarketWebView;

public final class PrimeABTestActivity_ViewBinding implements Unbinder {
  private PrimeABTestActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the back view.
   */
  private View view7f0903c8;

  public PrimeABTestActivity_ViewBinding(PrimeABTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrimeABTestActivity_ViewBinding(final PrimeABTestActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is absent or the view has a different type, so the layout must
    // contain every one of these views.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.tvPrimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvPrimeTitle'", TextView.class);
    target.tvPrimeContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvPrimeContent1'", TextView.class);
    target.tvPrimeContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvPrimeContent2'", TextView.class);
    target.tvPrimeContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvPrimeContent3'", TextView.class);
    target.tvPrimeContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content4, "field 'tvPrimeContent4'", TextView.class);
    // A single lookup serves both the field and the click listener; castView does the type check.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'clickBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0903c8 = view;
    // The debouncing listener lets a quick burst of taps reach clickBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MarketWebView.class);
    target.vsOnlyFreeTrial = Utils.findRequiredViewAsType(source, R.id.vs_only_freetrial, "field 'vsOnlyFreeTrial'", ViewStub.class);
    target.vsNormalFreeTrial = Utils.findRequiredViewAsType(source, R.id.vs_normal_freetrial, "field 'vsNormalFreeTrial'", ViewStub.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    PrimeABTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail the null check above.
    this.target = null;

    target.flContent = null;
    target.ivTopBg = null;
    target.tvPrimeTitle = null;
    target.tvPrimeContent1 = null;
    target.tvPrimeContent2 = null;
    target.tvPrimeContent3 = null;
    target.tvPrimeContent4 = null;
    target.ivBack = null;
    target.webView = null;
    target.vsOnlyFreeTrial = null;
    target.vsNormalFreeTrial = null;
    target.tvDesc = null;

    view7f0903c8.setOnClickListener(null);
    view7f0903c8 = null;
  }
}
