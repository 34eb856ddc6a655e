/*
 * Connects WeightDialog's view fields and click handlers to the inflated layout. The constructor
 * fills the two text labels and puts debounced click listeners on the date and weight rows, which
 * call selectDate and selectWeight. The row views are kept in fields so that unbind can remove
 * their listeners. unbind may run only once; a second call throws.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class WeightDialog_ViewBinding implements Unbinder {

  private WeightDialog target;
  private View llDate;
  private View llWeight;

  public WeightDialog_ViewBinding(WeightDialog target, View source) {
    this.target = target;

    target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tv_add_date, "field 'tvAddDate'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'selectDate'");
    llDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      target.selectDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weight, "method 'selectWeight'");
    llWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      target.selectWeight();
      }
    });
  }

  @Override
  public void unbind() {
    WeightDialog target = this.target;
    // Clearing target first makes a repeated unbind fail at this line instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddDate = null;
    target.tvWeight = null;

    llDate.setOnClickListener(null);
    llDate = null;
    llWeight.setOnClickListener(null);
    llWeight = null;
  }
}
