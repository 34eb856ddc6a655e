/*
 * Finds a SettingAddReminderView's label and add text views by id and stores them in its fields.
 * ButterKnife.bind(this) in the view's constructor reaches this class. unbind nulls both fields
 * and may be called once.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class SettingAddReminderView_ViewBinding implements Unbinder {
  private SettingAddReminderView target;

  public SettingAddReminderView_ViewBinding(SettingAddReminderView target) {
    // The view is both the target and the root searched for children.
    this(target, target);
  }

  public SettingAddReminderView_ViewBinding(SettingAddReminderView target, View source) {
    this.target = target;

    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingAddReminderView target = this.target;
    // Throws on a repeated unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSetting = null;
    target.tvAdd = null;
  }
}
