package com.bm.android.thermometer.module.me.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in LogoutGuestDialog by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class LogoutGuestDialog_ViewBinding implements Unbinder {
  private LogoutGuestDialog target;

  public LogoutGuestDialog_ViewBinding(LogoutGuestDialog target, View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    LogoutGuestDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
  }
}
