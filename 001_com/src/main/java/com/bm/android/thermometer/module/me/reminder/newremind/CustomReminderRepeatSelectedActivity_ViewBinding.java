/*
 * Binds the title bar and the content LinearLayout of CustomReminderRepeatSelectedActivity to its
 * fields, searching the window's decor view unless another root is given. No click listeners are
 * attached, so unbind only nulls the two fields and throws if it is called a second time.
 */
package com.bm.android.thermometer.module.me.reminder.newremind;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class CustomReminderRepeatSelectedActivity_ViewBinding implements Unbinder {
  private CustomReminderRepeatSelectedActivity target;

  public CustomReminderRepeatSelectedActivity_ViewBinding(
      CustomReminderRepeatSelectedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomReminderRepeatSelectedActivity_ViewBinding(
      CustomReminderRepeatSelectedActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or has a different type, so both
    // fields are non-null after construction.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomReminderRepeatSelectedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llContent = null;
  }
}
