/*
 * ButterKnife binding for TemperatureRecordListView. The constructor finds rv_temperature and
 * ll_empty in the source view and assigns them to the target's fields, and unbind() sets both
 * fields back to null.
 */
package com.bm.android.thermometer.module.home.extend.widgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class TemperatureRecordListView_ViewBinding implements Unbinder {
  private TemperatureRecordListView target;

  public TemperatureRecordListView_ViewBinding(TemperatureRecordListView target) {
    this(target, target);
  }

  public TemperatureRecordListView_ViewBinding(TemperatureRecordListView target, View source) {
    this.target = target;

    // findRequiredView throws if an id is missing, so the inflated layout must contain both views.
    target.rvTemperature = Utils.findRequiredViewAsType(source, R.id.rv_temperature, "field 'rvTemperature'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'viewEmpty'");
  }

  @Override
  public void unbind() {
    TemperatureRecordListView target = this.target;
    // A second unbind() throws here, because the first call sets target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTemperature = null;
    target.viewEmpty = null;
  }
}
