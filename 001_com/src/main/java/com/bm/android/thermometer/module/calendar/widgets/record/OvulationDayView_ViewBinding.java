/*
 * Connects an OvulationDayView's text, icons and symptom grid to children of a view tree and
 * routes taps on the yes and no rows to the view's click method, passing the tapped row so click
 * can tell them apart by id. Each lookup is required, so a missing id fails at bind time with an
 * exception naming the field or method. unbind clears the fields and detaches both row listeners,
 * and can run only once.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;

public class OvulationDayView_ViewBinding implements Unbinder {
  private OvulationDayView target;

  private View llYesView;

  private View llNoView;

  public OvulationDayView_ViewBinding(OvulationDayView target) {
    this(target, target);
  }

  public OvulationDayView_ViewBinding(final OvulationDayView target, View source) {
    this.target = target;

    View view;
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.ivYes = Utils.findRequiredViewAsType(source, R.id.iv_yes, "field 'ivYes'", ImageView.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    target.symptomOvulationDay = Utils.findRequiredViewAsType(source, R.id.symptom_ovulation_day, "field 'symptomOvulationDay'", SymptomCategoryItem.class);
    // The yes and no rows are not stored in the target; they are kept here only so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.ll_yes, "method 'click'");
    llYesView = view;
    // The debouncing listener drops repeat taps that come in quick succession, so one fast double
    // tap toggles the row once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no, "method 'click'");
    llNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    OvulationDayView target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.ivYes = null;
    target.ivNo = null;
    target.symptomOvulationDay = null;

    // Removing the listeners drops the anonymous classes' references to the target, so the view
    // can be collected after unbind.
    llYesView.setOnClickListener(null);
    llYesView = null;
    llNoView.setOnClickListener(null);
    llNoView = null;
  }
}
