/*
 * Connects PrimeUnSubActivity's view fields to its layout by id and clears them in unbind. As with
 * the hook page binding there are no click listeners, so both steps only set fields, and unbind
 * may run only once.
 */
package com.bm.android.thermometer.module.prime;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.prime.widgets.HookNestedScrollView;
import com.bm.android.thermometer.module.prime.widgets.PrimeFunctionListView;
import com.bm.android.thermometer.module.prime.widgets.PrimeSKUSelectorView;
import com.bm.android.thermometer.module.prime.widgets.header.PrimeDiamondView;
import com.bm.android.thermometer.module.prime.widgets.introduce.LikeBongmiView;
import com.bm.android.thermometer.module.prime.widgets.introduce.PrimeFunctionContrastView;
import com.google.android.material.appbar.AppBarLayout;

public class PrimeUnSubActivity_ViewBinding implements Unbinder{
  /**
   * Holds the bound page until unbind and is null afterwards.
   */
  private PrimeUnSubActivity target;

  public PrimeUnSubActivity_ViewBinding(PrimeUnSubActivity target) {
    // Lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PrimeUnSubActivity_ViewBinding(PrimeUnSubActivity target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view has another type, naming the
    // field.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    // The header group is bound as a LinearLayout, so the layout element must be one.
    target.groupPrimeHeader = Utils.findRequiredViewAsType(source, R.id.ll_prime_header, "field 'groupPrimeHeader'", LinearLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", HookNestedScrollView.class);
    // Here the selector uses the sku_selector id, not the selector_sku id used on the hook page.
    target.viewSkuReal = Utils.findRequiredViewAsType(source, R.id.sku_selector, "field 'viewSkuReal'", PrimeSKUSelectorView.class);
    // The placeholders are plain Views, checked only for presence.
    target.viewHolder1 = Utils.findRequiredView(source, R.id.view_holder1, "field 'viewHolder1'");
    target.viewHolder2 = Utils.findRequiredView(source, R.id.view_holder2, "field 'viewHolder2'");
    target.primeDiamond = Utils.findRequiredViewAsType(source, R.id.prime_diamond, "field 'primeDiamond'", PrimeDiamondView.class);
    target.primeFunctionContrastView = Utils.findRequiredViewAsType(source, R.id.prime_function_contrast, "field 'primeFunctionContrastView'", PrimeFunctionContrastView.class);
    target.likeBongmiView = Utils.findRequiredViewAsType(source, R.id.like_bongmi, "field 'likeBongmiView'", LikeBongmiView.class);
    target.primeFunctionListView = Utils.findRequiredViewAsType(source, R.id.function_list, "field 'primeFunctionListView'", PrimeFunctionListView.class);
  }

  @Override
  public void unbind() {
    PrimeUnSubActivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the page holds no references to these views.
    target.appBarLayout = null;
    target.groupPrimeHeader = null;
    target.nsv = null;
    target.viewSkuReal = null;
    target.viewHolder1 = null;
    target.viewHolder2 = null;
    target.primeDiamond = null;
    target.primeFunctionContrastView = null;
    target.likeBongmiView = null;
    target.primeFunctionListView = null;
  }
}
