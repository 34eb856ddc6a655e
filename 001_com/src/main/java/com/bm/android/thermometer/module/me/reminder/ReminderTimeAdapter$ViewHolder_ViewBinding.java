/*
 * Binds the three TextViews of one reminder-time row (divider, time and AM/PM marker) from the row
 * view into a ReminderTimeAdapter.ViewHolder. unbind nulls them and throws if called a second
 * time.
 */
package com.bm.android.thermometer.module.me.reminder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class ReminderTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReminderTimeAdapter.ViewHolder target;

  public ReminderTimeAdapter$ViewHolder_ViewBinding(ReminderTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another view type, so the row
    // layout must contain all three ids.
    target.tvDivider = Utils.findRequiredViewAsType(source, R.id.tv_divider, "field 'tvDivider'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAmPm = Utils.findRequiredViewAsType(source, R.id.tv_am_pm, "field 'tvAmPm'", TextView.class);
  }

  @Override
  public void unbind() {
    ReminderTimeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDivider = null;
    target.tvTime = null;
    target.tvAmPm = null;
  }
}
