/*
 * Binds ReminderSelectorMainView's three children, srv, crv and tvEmpty, by searching within the
 * view itself. No click listeners are attached, so unbind() only nulls these fields and rejects a
 * second call.
 */
package com.bm.android.thermometer.module.me.reminder.newremind;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.reminder.CustomRemindView;

public final class ReminderSelectorMainView_ViewBinding implements Unbinder {
  private ReminderSelectorMainView target;

  public ReminderSelectorMainView_ViewBinding(ReminderSelectorMainView target) {
    // The view is its own search root, so the three IDs must be among its inflated descendants.
    this(target, target);
  }

  public ReminderSelectorMainView_ViewBinding(ReminderSelectorMainView target, View source) {
    this.target = target;

    // If an ID is missing or the view is not of the given class, the lookup fails with the quoted
    // field name in its message.
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", SmartRemindView.class);
    target.crv = Utils.findRequiredViewAsType(source, R.id.crv, "field 'crv'", CustomRemindView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    ReminderSelectorMainView target = this.target;
    // The target is nulled on the first call, so a repeat unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srv = null;
    target.crv = null;
    target.tvEmpty = null;
  }
}
