/*
 * Attaches a UnitSettingView's title, its two unit options and its bottom line to their views by
 * resource id, and sends clicks on either unit option to the view's onCheckedChanged. The
 * constructor fills the target's fields and installs the listeners in one pass. unbind undoes this
 * once, clearing the fields and listeners so the view is no longer held.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class UnitSettingView_ViewBinding implements Unbinder {
  private UnitSettingView target;

  /**
   * Kept so unbind can remove the click listener from the first unit option after the target's
   * fields are cleared.
   */
  private View viewUnit1;

  private View viewUnit2;

  /**
   * Uses the target itself as the root to search, since it is a View whose children carry the ids.
   */
  public UnitSettingView_ViewBinding(UnitSettingView target) {
    this(target, target);
  }

  public UnitSettingView_ViewBinding(final UnitSettingView target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_unit1, "field 'checkBoxUnit1' and method 'onCheckedChanged'");
    target.checkBoxUnit1 = Utils.castView(view, R.id.cb_unit1, "field 'checkBoxUnit1'", TextView.class);
    viewUnit1 = view;
    // Both options share onCheckedChanged, so that method has to tell them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedChanged(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_unit2, "field 'checkBoxUnit2' and method 'onCheckedChanged'");
    target.checkBoxUnit2 = Utils.castView(view, R.id.cb_unit2, "field 'checkBoxUnit2'", TextView.class);
    viewUnit2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedChanged(p0);
      }
    });
    target.tvBottomLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_line, "field 'tvBottomLine'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitSettingView target = this.target;
    // Clearing target first means a second unbind throws here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.checkBoxUnit1 = null;
    target.checkBoxUnit2 = null;
    target.tvBottomLine = null;

    viewUnit1.setOnClickListener(null);
    viewUnit1 = null;
    viewUnit2.setOnClickListener(null);
    viewUnit2 = null;
  }
}
