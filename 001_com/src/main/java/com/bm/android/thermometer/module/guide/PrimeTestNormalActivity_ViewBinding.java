/*
 * Binds the older test activity's title bar, four title and content text pairs, description, trial
 * text and web view, and attaches subscribe to the tv_subscribe view. It follows the same pattern
 * as the sign-up binding: required lookups in the constructor, and an unbind that nulls every
 * field once and throws if called again.
 */
package com.bm.android.thermometer.module.guide;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class PrimeTestNormalActivity_ViewBinding implements Unbinder {
  private PrimeTestNormalActivity target;

  /**
   * The subscribe view is kept only so unbind can detach its click listener.
   */
  private View its;

  public PrimeTestNormalActivity_ViewBinding(PrimeTestNormalActivity target) {
    // Uses the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PrimeTestNormalActivity_ViewBinding(final PrimeTestNormalActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.llLoginTest = Utils.findRequiredViewAsType(source, R.id.ll_login_test, "field 'llLoginTest'", LinearLayout.class);
    target.tvFreeTrial = Utils.findRequiredViewAsType(source, R.id.tv_free_trial, "field 'tvFreeTrial'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MarketWebView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
    target.tvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content4, "field 'tvContent4'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    its = Utils.findRequiredView(source, R.id.tv_subscribe, "method 'subscribe'");
    // Repeated taps that arrive before the first click is handled are ignored by the debouncing
    // listener.
    its.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscribe();
      }
    });
  }

  @Override
  public void unbind() {
    PrimeTestNormalActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llLoginTest = null;
    target.tvFreeTrial = null;
    target.webView = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvTitle4 = null;
    target.tvContent1 = null;
    target.tvContent2 = null;
    target.tvContent3 = null;
    target.tvContent4 = null;
    target.tvDesc = null;

    // Detaching the listener lets the view release the activity.
    its.setOnClickListener(null);
    its = null;
  }
}
