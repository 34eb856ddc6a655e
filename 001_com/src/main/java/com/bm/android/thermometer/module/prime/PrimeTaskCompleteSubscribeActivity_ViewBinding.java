/*
 * Binds the views of a subscription screen's layout onto fields of its activity and later clears
 * them. The one-argument constructor searches the activity window's decor view, the two-argument
 * one any given root. Each lookup needs the id to exist with the stated view type, or binding
 * fails at construction. unbind may run once after construction: it drops the stored target, then
 * nulls every field the constructor set.
 */
package com.bm.android.thermometer.module.prime;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class PrimeTaskCompleteSubscribeActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value marks the bindings as already cleared.
   */
  private PrimeTaskCompleteSubscribeActivity target;

  public PrimeTaskCompleteSubscribeActivity_ViewBinding(PrimeTaskCompleteSubscribeActivity target) {
    // Searching from the decor view means the activity's content view must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PrimeTaskCompleteSubscribeActivity_ViewBinding(PrimeTaskCompleteSubscribeActivity target,
      View source) {
    this.target = target;

    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.layoutYearly = Utils.findRequiredViewAsType(source, R.id.layout_yearly, "field 'layoutYearly'", RelativeLayout.class);
    target.tvYearlyName = Utils.findRequiredViewAsType(source, R.id.tv_yearly_name, "field 'tvYearlyName'", TextView.class);
    target.tvYearlyOff = Utils.findRequiredViewAsType(source, R.id.tv_yearly_off, "field 'tvYearlyOff'", TextView.class);
    target.tvYearlyNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_yearly_now_price, "field 'tvYearlyNowPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'tvNotify'", TextView.class);
    target.imgYearlyCheck = Utils.findRequiredViewAsType(source, R.id.img_yearly_check, "field 'imgYearlyCheck'", ImageView.class);
    target.layoutMonthly = Utils.findRequiredViewAsType(source, R.id.layout_monthly, "field 'layoutMonthly'", RelativeLayout.class);
    target.tvMonthlyName = Utils.findRequiredViewAsType(source, R.id.tv_monthly_name, "field 'tvMonthlyName'", TextView.class);
    target.tvMonthlyPrice = Utils.findRequiredViewAsType(source, R.id.tv_monthly_price, "field 'tvMonthlyPrice'", TextView.class);
    target.imgMonthlyCheck = Utils.findRequiredViewAsType(source, R.id.img_monthly_check, "field 'imgMonthlyCheck'", ImageView.class);
    // This field is bound to the view with id tv_get, so the field name and the id differ.
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvContinue'", TextView.class);
  }

  @Override
  public void unbind() {
    PrimeTaskCompleteSubscribeActivity target = this.target;
    // A second unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binder stops holding the
    // activity even though the fields are still being nulled.
    this.target = null;

    target.imgClose = null;
    target.tvTitle = null;
    target.viewpager = null;
    target.layoutYearly = null;
    target.tvYearlyName = null;
    target.tvYearlyOff = null;
    target.tvYearlyNowPrice = null;
    target.tvOldPrice = null;
    target.tvNotify = null;
    target.imgYearlyCheck = null;
    target.layoutMonthly = null;
    target.tvMonthlyName = null;
    target.tvMonthlyPrice = null;
    target.imgMonthlyCheck = null;
    target.tvContinue = null;
  }
}
