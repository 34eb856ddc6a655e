/*
 * Binds PeriodDialog's four view fields to the ids in its layout and sends clicks on the period
 * row to editPeriod through a listener that debounces repeated taps. The constructor fails if a
 * required view is missing or has the wrong type. unbind clears the fields and the click listener,
 * so the dialog no longer holds the views.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.widgets.record.PeriodView;

public class PeriodDialog_ViewBinding implements Unbinder {
  private PeriodDialog target;

  private View rlPeriodView;

  public PeriodDialog_ViewBinding(PeriodDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_period, "field 'rlPeriod' and method 'editPeriod'");
    target.rlPeriod = view;
    rlPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPeriod();
      }
    });
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    target.periodView = Utils.findRequiredViewAsType(source, R.id.period_view, "field 'periodView'", PeriodView.class);
    target.tvEditPeriod = Utils.findRequiredViewAsType(source, R.id.tv_edit_period, "field 'tvEditPeriod'", TextView.class);
  }

  @Override
  public void unbind() {
    PeriodDialog target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPeriod = null;
    target.tvWarning = null;
    target.periodView = null;
    target.tvEditPeriod = null;

    rlPeriodView.setOnClickListener(null);
    rlPeriodView = null;
  }
}
