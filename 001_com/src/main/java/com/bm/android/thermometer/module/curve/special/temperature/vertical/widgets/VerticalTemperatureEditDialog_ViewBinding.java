/*
 * Fills the dialog's temperature text, base BBT text and recycler view fields from a root view
 * that the caller passes in. unbind() later sets those same three fields back to null.
 */
package com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in VerticalTemperatureEditDialog by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class VerticalTemperatureEditDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null here marks a binding that was already
   * released.
   */
  private VerticalTemperatureEditDialog target;

  public VerticalTemperatureEditDialog_ViewBinding(VerticalTemperatureEditDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // found has another type.
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvBaseBBT = Utils.findRequiredViewAsType(source, R.id.tv_base_bbt, "field 'tvBaseBBT'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VerticalTemperatureEditDialog target = this.target;
    // A second unbind() throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTemperature = null;
    target.tvBaseBBT = null;
    target.recyclerView = null;
  }
}
