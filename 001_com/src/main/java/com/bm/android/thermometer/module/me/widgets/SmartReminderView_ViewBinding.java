/*
 * Looks up the three child views of SmartReminderView by id and stores them in its fields. The
 * lookup throws if any id is missing or the view has the wrong type. unbind clears those fields
 * again.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton;

public class SmartReminderView_ViewBinding implements Unbinder {
  private SmartReminderView target;

  @UiThread
  public SmartReminderView_ViewBinding(SmartReminderView target) {
    // The view serves as its own root for the lookups.
    this(target, target);
  }

  @UiThread
  public SmartReminderView_ViewBinding(SmartReminderView target, View source) {
    this.target = target;

    target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_smart_reminder_switch, "field 'btnSwitch'", BmSwitchButton.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_reminder_message, "field 'tvMsg'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_reminder_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartReminderView target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSwitch = null;
    target.tvMsg = null;
    target.tvName = null;
  }
}
