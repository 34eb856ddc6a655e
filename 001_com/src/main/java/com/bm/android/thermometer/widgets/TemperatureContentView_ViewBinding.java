/*
 * Finds TemperatureContentView's eight child views (time, divider, temperature, abnormal label,
 * append and type icons, normal-state layout and status text) under source by resource id and
 * stores each in its matching field. unbind clears all eight and works once.
 */
package com.bm.android.thermometer.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in TemperatureContentView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class TemperatureContentView_ViewBinding implements Unbinder {
  private TemperatureContentView target;

  public TemperatureContentView_ViewBinding(TemperatureContentView target) {
    // The view is its own search root.
    this(target, target);
  }

  public TemperatureContentView_ViewBinding(TemperatureContentView target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another class, naming the field, so
    // the layout must contain all eight views.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // divider is bound as a plain View, so any view class is accepted under that id.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_abnormal, "field 'tvAbnormal'", TextView.class);
    target.ivAppend = Utils.findRequiredViewAsType(source, R.id.iv_append, "field 'ivAppend'", ImageView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.rlNormal = Utils.findRequiredViewAsType(source, R.id.rl_normal, "field 'rlNormal'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    TemperatureContentView target = this.target;
    // Once target is cleared, a repeated unbind throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.divider = null;
    target.tvTemperature = null;
    target.tvAbnormal = null;
    target.ivAppend = null;
    target.ivType = null;
    target.rlNormal = null;
    target.tvStatus = null;
  }
}
