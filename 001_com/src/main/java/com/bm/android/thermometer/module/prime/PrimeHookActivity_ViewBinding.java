/*
 * Connects PrimeHookActivity's view fields to its layout by id and clears them again in unbind.
 * There are no click bindings, so binding and unbinding only touch fields, and unbind may run only
 * once.
 */
package com.bm.android.thermometer.module.prime;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.prime.widgets.HookNestedScrollView;
import com.bm.android.thermometer.module.prime.widgets.PrimeFunctionListView;
import com.bm.android.thermometer.module.prime.widgets.PrimeSKUSelectorView;
import com.bm.android.thermometer.module.prime.widgets.introduce.LikeBongmiView;
import com.bm.android.thermometer.module.prime.widgets.introduce.PrimeFunctionContrastView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.google.android.material.appbar.AppBarLayout;

public class PrimeHookActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is the state the second-unbind check detects.
   */
  private PrimeHookActivity target;

  public PrimeHookActivity_ViewBinding(PrimeHookActivity target) {
    // The decor view is the root for all lookups, so every id must be somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public PrimeHookActivity_ViewBinding(PrimeHookActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not of the given type, naming the field in the
    // message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Plain View fields use the untyped lookup, which only checks that the view is present.
    target.plMain = Utils.findRequiredView(source, R.id.pl_main, "field 'plMain'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    // These are the two placeholders that the activity resizes after layout.
    target.viewHolder1 = Utils.findRequiredView(source, R.id.view_holder1, "field 'viewHolder1'");
    target.viewHolder2 = Utils.findRequiredView(source, R.id.view_holder2, "field 'viewHolder2'");
    // The selector field is bound to the selector_sku id.
    target.viewSkuReal = Utils.findRequiredViewAsType(source, R.id.selector_sku, "field 'viewSkuReal'", PrimeSKUSelectorView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", HookNestedScrollView.class);
    target.primeFunctionContrastView = Utils.findRequiredViewAsType(source, R.id.prime_function_contrast, "field 'primeFunctionContrastView'", PrimeFunctionContrastView.class);
    target.likeBongmiView = Utils.findRequiredViewAsType(source, R.id.like_bongmi, "field 'likeBongmiView'", LikeBongmiView.class);
    target.primeFunctionListView = Utils.findRequiredViewAsType(source, R.id.function_list, "field 'primeFunctionListView'", PrimeFunctionListView.class);
  }

  @Override
  public void unbind() {
    PrimeHookActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds references to the bound views.
    target.titleBar = null;
    target.plMain = null;
    target.appBarLayout = null;
    target.viewHolder1 = null;
    target.viewHolder2 = null;
    target.viewSkuReal = null;
    target.nsv = null;
    target.primeFunctionContrastView = null;
    target.likeBongmiView = null;
    target.primeFunctionListView = null;
  }
}
