/*
 * Binds the repeat-selection screen's title bar and content layout to the activity's fields by id,
 * failing if either view is missing or of the wrong type.
 */
package com.bm.android.thermometer.module.me.reminder;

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
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CustomReminderRepeatSelectedActivity_ViewBinding(
      CustomReminderRepeatSelectedActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomReminderRepeatSelectedActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llContent = null;
  }
}
