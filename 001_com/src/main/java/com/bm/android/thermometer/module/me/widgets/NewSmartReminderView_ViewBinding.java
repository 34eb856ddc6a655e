/*
 * Looks up the reminder view's title text, time text and switch among its inflated children by id
 * and assigns them to the view's fields. unbind nulls the same three fields and may be called
 * once.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton;

public final class NewSmartReminderView_ViewBinding implements Unbinder {
  private NewSmartReminderView target;

  public NewSmartReminderView_ViewBinding(NewSmartReminderView target) {
    // Uses the view itself as the root for the lookups, so its layout must already be inflated
    // into it.
    this(target, target);
  }

  public NewSmartReminderView_ViewBinding(NewSmartReminderView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.tvReminderTitle = Utils.findRequiredViewAsType(source, R.id.tv_reminder_title, "field 'tvReminderTitle'", TextView.class);
    target.tvReminderTime = Utils.findRequiredViewAsType(source, R.id.tv_reminder_time, "field 'tvReminderTime'", TextView.class);
    target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_smart_reminder_switch, "field 'btnSwitch'", BmSwitchButton.class);
  }

  @Override
  public void unbind() {
    NewSmartReminderView target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReminderTitle = null;
    target.tvReminderTime = null;
    target.btnSwitch = null;
  }
}
