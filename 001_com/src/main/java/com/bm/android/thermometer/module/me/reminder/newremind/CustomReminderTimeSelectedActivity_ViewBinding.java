/*
 * Binds CustomReminderTimeSelectedActivity's title bar and its seven single-choice items to
 * fields, searching the window's decor view unless another root is given. No click listeners are
 * attached here, so unbind only clears the fields and throws if it is called twice.
 */
package com.bm.android.thermometer.module.me.reminder.newremind;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.SingleChoiceItem;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class CustomReminderTimeSelectedActivity_ViewBinding implements Unbinder {
  private CustomReminderTimeSelectedActivity target;

  public CustomReminderTimeSelectedActivity_ViewBinding(CustomReminderTimeSelectedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomReminderTimeSelectedActivity_ViewBinding(
      CustomReminderTimeSelectedActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Items sci_1 through sci_7 are collected into choiceList in that order, so index 0 is sci_1
    // and index 6 is sci_7. listFilteringNull drops null entries, but each lookup is required and
    // fails first, so the list always holds all seven.
    target.choiceList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.sci_1, "field 'choiceList'", SingleChoiceItem.class),
        Utils.findRequiredViewAsType(source, R.id.sci_2, "field 'choiceList'", SingleChoiceItem.class),
        Utils.findRequiredViewAsType(source, R.id.sci_3, "field 'choiceList'", SingleChoiceItem.class),
        Utils.findRequiredViewAsType(source, R.id.sci_4, "field 'choiceList'", SingleChoiceItem.class),
        Utils.findRequiredViewAsType(source, R.id.sci_5, "field 'choiceList'", SingleChoiceItem.class),
        Utils.findRequiredViewAsType(source, R.id.sci_6, "field 'choiceList'", SingleChoiceItem.class),
        Utils.findRequiredViewAsType(source, R.id.sci_7, "field 'choiceList'", SingleChoiceItem.class));
  }

  @Override
  public void unbind() {
    CustomReminderTimeSelectedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.choiceList = null;
  }
}
