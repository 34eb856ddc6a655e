/*
 * Wires HistoryWeightManualDialog to its inflated layout. The constructor finds the weight and
 * date views, casts them into the TextView fields, and routes clicks on both to the one
 * onClick(View) method. That method tells them apart by view id. Both views are kept so unbind can
 * detach their listeners, and unbind throws if it has already run.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class HistoryWeightManualDialog_ViewBinding implements Unbinder {
  private HistoryWeightManualDialog target;

  private View view2131298569;

  private View view2131298566;

  public HistoryWeightManualDialog_ViewBinding(HistoryWeightManualDialog target, View source) {
    this.target = target;

    View view;
    // Each view is found once and then cast, so one lookup fills the field and carries the
    // listener; a missing view or a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_add_weight, "field 'tvWeight' and method 'onClick'");
    target.tvWeight = Utils.castView(view, R.id.tv_add_weight, "field 'tvWeight'", TextView.class);
    view2131298569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(view, R.id.tv_add_date, "field 'tvDate'", TextView.class);
    view2131298566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryWeightManualDialog target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeight = null;
    target.tvDate = null;

    // Detaching the listeners stops clicks from reaching the cleared target.
    view2131298569.setOnClickListener(null);
    view2131298569 = null;
    view2131298566.setOnClickListener(null);
    view2131298566 = null;
  }
}
