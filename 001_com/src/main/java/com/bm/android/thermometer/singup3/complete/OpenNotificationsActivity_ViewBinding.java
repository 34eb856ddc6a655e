/*
 * Binds three views of OpenNotificationsActivity to its fields and clears them again. The
 * one-argument constructor searches the activity's window decor view. The two-argument constructor
 * searches a given root. Each lookup throws if the id is missing or the view has the wrong type.
 * unbind nulls the fields.
 */
package com.bm.android.thermometer.singup3.complete;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.signup.singup3.component.LoginNextButton;
import com.bm.android.thermometer.R;

public final class OpenNotificationsActivity_ViewBinding implements Unbinder {
  private OpenNotificationsActivity target;

  public OpenNotificationsActivity_ViewBinding(OpenNotificationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenNotificationsActivity_ViewBinding(OpenNotificationsActivity target, View source) {
    this.target = target;

    target.tvNotificationHint = Utils.findRequiredViewAsType(source, R.id.tv_notification_hint, "field 'tvNotificationHint'", TextView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.btnAllow = Utils.findRequiredViewAsType(source, R.id.btn_allow, "field 'btnAllow'", LoginNextButton.class);
  }

  @Override
  public void unbind() {
    OpenNotificationsActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNotificationHint = null;
    target.tvSkip = null;
    target.btnAllow = null;
  }
}
