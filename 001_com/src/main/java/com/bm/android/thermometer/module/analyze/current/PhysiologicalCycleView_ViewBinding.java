/*
 * Connects the nine view fields of PhysiologicalCycleView (one ViewStub, one ViewGroup and seven
 * TextViews) to views found by id under source, and sets them all to null on unbind. The
 * one-argument constructor searches the target itself, so the target's layout must be in place
 * before binding. Each lookup is required and throws if the id is missing or the view has the
 * wrong type. unbind may run only once.
 */
package com.bm.android.thermometer.module.analyze.current;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class PhysiologicalCycleView_ViewBinding implements Unbinder {
  private PhysiologicalCycleView target;

  public PhysiologicalCycleView_ViewBinding(PhysiologicalCycleView target) {
    this(target, target);
  }

  public PhysiologicalCycleView_ViewBinding(PhysiologicalCycleView target, View source) {
    this.target = target;

    // The stub must still be uninflated when this runs, because an inflated ViewStub removes
    // itself from the view tree.
    target.stubDes = Utils.findRequiredViewAsType(source, R.id.stub_des, "field 'stubDes'", ViewStub.class);
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_cycle_first, "field 'tvFirst'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_cycle_second, "field 'tvSecond'", TextView.class);
    target.tvThird = Utils.findRequiredViewAsType(source, R.id.tv_cycle_third, "field 'tvThird'", TextView.class);
    // llFourth is typed only as ViewGroup, so any layout container with that id passes the type
    // check.
    target.llFourth = Utils.findRequiredViewAsType(source, R.id.ll_cycle_fourth, "field 'llFourth'", ViewGroup.class);
    target.tvFourth = Utils.findRequiredViewAsType(source, R.id.tv_cycle_fourth, "field 'tvFourth'", TextView.class);
    target.tvFifth = Utils.findRequiredViewAsType(source, R.id.tv_cycle_fifth, "field 'tvFifth'", TextView.class);
    target.tvSixth = Utils.findRequiredViewAsType(source, R.id.tv_cycle_sixth, "field 'tvSixth'", TextView.class);
    target.tvSeventh = Utils.findRequiredViewAsType(source, R.id.tv_cycle_seventh, "field 'tvSeventh'", TextView.class);
  }

  @Override
  public void unbind() {
    PhysiologicalCycleView target = this.target;
    // This check makes a second unbind fail instead of quietly repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stubDes = null;
    target.tvFirst = null;
    target.tvSecond = null;
    target.tvThird = null;
    target.llFourth = null;
    target.tvFourth = null;
    target.tvFifth = null;
    target.tvSixth = null;
    target.tvSeventh = null;
  }
}
