/*
 * ButterKnife binding for HomePageTipsView. It resolves the tip title and tip text views by id
 * into the target's fields and clears both on unbind; a second unbind throws because the target
 * reference is already gone.
 */
package com.bm.android.thermometer.module.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class HomePageTipsView_ViewBinding implements Unbinder {
  private HomePageTipsView target;

  public HomePageTipsView_ViewBinding(HomePageTipsView target) {
    this(target, target);
  }

  public HomePageTipsView_ViewBinding(HomePageTipsView target, View source) {
    this.target = target;

    target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tvTipTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageTipsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTipTitle = null;
    target.tvTip = null;
  }
}
