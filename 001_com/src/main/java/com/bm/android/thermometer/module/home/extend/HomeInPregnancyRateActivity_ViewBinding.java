/*
 * Binds the activity's four view fields to views found by id under a source view, which defaults
 * to the window's decor view. If a view is absent or of the wrong type, it fails with an error
 * naming the field. unbind nulls those fields and may succeed only once.
 */
package com.bm.android.thermometer.module.home.extend;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class HomeInPregnancyRateActivity_ViewBinding implements Unbinder {
  private HomeInPregnancyRateActivity target;

  public HomeInPregnancyRateActivity_ViewBinding(HomeInPregnancyRateActivity target) {
    // Searches the decor view, so the activity's content must already be set when this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public HomeInPregnancyRateActivity_ViewBinding(HomeInPregnancyRateActivity target, View source) {
    this.target = target;

    target.layoutCycle = Utils.findRequiredView(source, R.id.layout_cycle, "field 'layoutCycle'");
    target.textBanner = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'textBanner'", TextView.class);
    target.rvRate = Utils.findRequiredViewAsType(source, R.id.rv_rate, "field 'rvRate'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.ll_empty, "field 'viewEmpty'");
  }

  @Override
  public void unbind() {
    HomeInPregnancyRateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCycle = null;
    target.textBanner = null;
    target.rvRate = null;
    target.viewEmpty = null;
  }
}
