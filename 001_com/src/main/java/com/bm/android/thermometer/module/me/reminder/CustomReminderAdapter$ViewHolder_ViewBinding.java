/*
 * Wires one reminder row holder to its layout. The constructor looks up the divider, name, time
 * and switch views by id inside the row view and stores them in the holder's fields, failing if
 * any view is absent or of another type. Unbind later nulls those fields and may run only once,
 * since a second call finds the target gone and throws.
 */
package com.bm.android.thermometer.module.me.reminder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton;

public class CustomReminderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomReminderAdapter.ViewHolder target;

  public CustomReminderAdapter$ViewHolder_ViewBinding(CustomReminderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDivider = Utils.findRequiredViewAsType(source, R.id.tv_divider, "field 'tvDivider'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_reminder_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_reminder_time, "field 'tvTime'", TextView.class);
    target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btnSwitch'", BmSwitchButton.class);
  }

  @Override
  public void unbind() {
    CustomReminderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDivider = null;
    target.tvName = null;
    target.tvTime = null;
    target.btnSwitch = null;
  }
}
