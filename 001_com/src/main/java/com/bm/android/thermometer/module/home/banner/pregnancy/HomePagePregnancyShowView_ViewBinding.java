/*
 * Binds the ll_history_records view into HomePagePregnancyShowView on top of the base class
 * binding, and clears it again on unbind before the base fields are cleared.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.banner.HomePageBaseView_ViewBinding;

public class HomePagePregnancyShowView_ViewBinding extends HomePageBaseView_ViewBinding {
  private HomePagePregnancyShowView target;

  public HomePagePregnancyShowView_ViewBinding(HomePagePregnancyShowView target) {
    this(target, target);
  }

  public HomePagePregnancyShowView_ViewBinding(HomePagePregnancyShowView target, View source) {
    // The parent binding runs first, so the base fields are set before this class's own lookup.
    super(target, source);

    this.target = target;

    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history_records, "field 'llHistory'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomePagePregnancyShowView target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHistory = null;

    super.unbind();
  }
}
