/*
 * Connects a BaseMeFragment's theme and mall rows to views found by id under the given root.
 * unbind clears both fields so the fragment no longer holds the views.
 */
package com.bm.android.thermometer.module.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

public class BaseMeFragment_ViewBinding implements Unbinder {
  private BaseMeFragment target;

  public BaseMeFragment_ViewBinding(BaseMeFragment target, View source) {
    this.target = target;

    target.civAppTheme = Utils.findRequiredViewAsType(source, R.id.civ_app_theme, "field 'civAppTheme'", CommonItemView.class);
    target.civMall = Utils.findRequiredViewAsType(source, R.id.civ_mall, "field 'civMall'", CommonItemView.class);
  }

  @Override
  public void unbind() {
    BaseMeFragment target = this.target;
    // Target is nulled on the first unbind, so a second call fails fast instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAppTheme = null;
    target.civMall = null;
  }
}
