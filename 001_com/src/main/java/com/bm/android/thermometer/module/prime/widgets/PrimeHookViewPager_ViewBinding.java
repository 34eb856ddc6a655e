/*
 * ButterKnife binding that fills PrimeHookViewPager's annotated view fields by id from the
 * inflated layout and clears them again on unbind.
 */
package com.bm.android.thermometer.module.prime.widgets;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class PrimeHookViewPager_ViewBinding implements Unbinder {
  private PrimeHookViewPager target;

  /**
   * Searches for the views inside the target view itself.
   */
  public PrimeHookViewPager_ViewBinding(PrimeHookViewPager target) {
    this(target, target);
  }

  public PrimeHookViewPager_ViewBinding(PrimeHookViewPager target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // shows up at bind time rather than later as a null field.
    target.primePager = Utils.findRequiredViewAsType(source, R.id.prime_pager, "field 'primePager'", PrimeViewPager.class);
    target.primeTitle = Utils.findRequiredViewAsType(source, R.id.prime_title, "field 'primeTitle'", TextView.class);
    target.primeContent = Utils.findRequiredViewAsType(source, R.id.prime_content, "field 'primeContent'", TextView.class);
    target.vsLhTry = Utils.findRequiredViewAsType(source, R.id.vs_lh_try, "field 'vsLhTry'", ViewStub.class);
    target.vsPartner = Utils.findRequiredViewAsType(source, R.id.vs_partner, "field 'vsPartner'", ViewStub.class);
    target.rlVp = Utils.findRequiredViewAsType(source, R.id.rl_vp, "field 'rlVp'", RelativeLayout.class);
    target.tvPrimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_prime_title, "field 'tvPrimeTitle'", TextView.class);
    // Collects the dots in id order 0, 1, 2, which lets the list index equal the page index in
    // setIndicatorBg and setInfo.
    target.indicators = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_indicator0, "field 'indicators'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_indicator1, "field 'indicators'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_indicator2, "field 'indicators'", ImageView.class));
  }

  @Override
  public void unbind() {
    PrimeHookViewPager target = this.target;
    // The target reference is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.primePager = null;
    target.primeTitle = null;
    target.primeContent = null;
    target.vsLhTry = null;
    target.vsPartner = null;
    target.rlVp = null;
    target.tvPrimeTitle = null;
    target.indicators = null;
  }
}
