/*
 * Binds the time-selection screen's title bar and seven single-choice items to the activity,
 * collecting the items into one list. Unbind nulls both fields and may run only once.
 */
package com.bm.android.thermometer.module.me.reminder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem;

public final class CustomReminderTimeSelectedActivity_ViewBinding implements Unbinder {
  private CustomReminderTimeSelectedActivity target;

  public CustomReminderTimeSelectedActivity_ViewBinding(
      CustomReminderTimeSelectedActivity target) {
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CustomReminderTimeSelectedActivity_ViewBinding(
      CustomReminderTimeSelectedActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The list order follows the ids sci_1 through sci_7, so index 0 is sci_1 and index 6 is
    // sci_7. Each lookup is required and fails if its view is absent, so the null filtering still
    // leaves all seven.
    target.choiceList = Utils.listFilteringNull(
        Utils.<SingleChoiceItem>findRequiredViewAsType(source, R.id.sci_1, "field 'choiceList'", SingleChoiceItem.class),
        Utils.<SingleChoiceItem>findRequiredViewAsType(source, R.id.sci_2, "field 'choiceList'", SingleChoiceItem.class),
        Utils.<SingleChoiceItem>findRequiredViewAsType(source, R.id.sci_3, "field 'choiceList'", SingleChoiceItem.class),
        Utils.<SingleChoiceItem>findRequiredViewAsType(source, R.id.sci_4, "field 'choiceList'", SingleChoiceItem.class),
        Utils.<SingleChoiceItem>findRequiredViewAsType(source, R.id.sci_5, "field 'choiceList'", SingleChoiceItem.class),
        Utils.<SingleChoiceItem>findRequiredViewAsType(source, R.id.sci_6, "field 'choiceList'", SingleChoiceItem.class),
        Utils.<SingleChoiceItem>findRequiredViewAsType(source, R.id.sci_7, "field 'choiceList'", SingleChoiceItem.class));
  }

  @Override
  public void unbind() {
    CustomReminderTimeSelectedActivity target = this.target;
    // Guards against a second unbind, which would find the target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.choiceList = null;
  }
}
