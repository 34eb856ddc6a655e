/*
 * Binds a NotificationDisableView to its own child views. The settings text and the success image
 * both call gotoSetting(), the close image calls goOut(), and the container's click goes to
 * emptyClick(). Only the settings text is stored as a field on the view. All four clicked views
 * are kept here so unbind() can detach their listeners.
 */
package com.bm.android.thermometer.module.me.reminder.newremind;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public final class NotificationDisableView_ViewBinding implements Unbinder {
  private NotificationDisableView target;

  private View tvToSettingView;

  private View containerNotificationDisableView;

  private View imgSuccessNotificationView;

  private View imgCloseNotificationView;

  public NotificationDisableView_ViewBinding(NotificationDisableView target) {
    // The view itself is the search root, so every ID below must belong to it or its descendants.
    // Its children must be inflated before this runs.
    this(target, target);
  }

  public NotificationDisableView_ViewBinding(final NotificationDisableView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_to_setting, "field 'tvToSetting' and method 'gotoSetting'");
    target.tvToSetting = Utils.castView(view, R.id.tv_to_setting, "field 'tvToSetting'", TextView.class);
    tvToSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSetting();
      }
    });
    // Giving the container a click listener makes it clickable, so taps on it are consumed here
    // rather than passing to views behind it.
    view = Utils.findRequiredView(source, R.id.container_notification_disable, "method 'emptyClick'");
    containerNotificationDisableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emptyClick();
      }
    });
    // tv_to_setting and img_success_notification both call gotoSetting(). Only tv_to_setting is
    // kept as a field on the target.
    view = Utils.findRequiredView(source, R.id.img_success_notification, "method 'gotoSetting'");
    imgSuccessNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSetting();
      }
    });
    // Clicking the close image calls goOut().
    view = Utils.findRequiredView(source, R.id.img_close_notification, "method 'goOut'");
    imgCloseNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOut();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationDisableView target = this.target;
    // A second unbind() throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This is the only field set on the view, so it is the only one nulled. The remaining steps
    // just detach listeners.
    target.tvToSetting = null;

    tvToSettingView.setOnClickListener(null);
    tvToSettingView = null;
    containerNotificationDisableView.setOnClickListener(null);
    containerNotificationDisableView = null;
    imgSuccessNotificationView.setOnClickListener(null);
    imgSuccessNotificationView = null;
    imgCloseNotificationView.setOnClickListener(null);
    imgCloseNotificationView = null;
  }
}
