/*
 * Binds the alarm switch, the hint text and the alarm item row to SetAlarmActivity, forwarding row
 * clicks to onClick with the clicked view. unbind() nulls the three fields and removes the row's
 * listener.
 */
package com.bm.android.thermometer.module.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

/**
 * Binds the views and click handlers declared in SetAlarmActivity by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class SetAlarmActivity_ViewBinding implements Unbinder {
  private SetAlarmActivity target;

  /**
   * Kept so that unbind() can detach the click listener after the activity field has been cleared.
   */
  private View viewCvAlarm;

  public SetAlarmActivity_ViewBinding(SetAlarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetAlarmActivity_ViewBinding(final SetAlarmActivity target, View source) {
    this.target = target;

    target.sbSwitch = Utils.findRequiredViewAsType(source, R.id.sb_switch, "field 'sbSwitch'", BmSwitchButton.class);
    View view;
    // Looked up once as a plain view and then cast, so the same view both fills the field and
    // carries the listener.
    view = Utils.findRequiredView(source, R.id.cv_alarm, "field 'cvAlarm' and method 'onClick'");
    target.cvAlarm = Utils.castView(view, R.id.cv_alarm, "field 'cvAlarm'", CommonItemView.class);
    viewCvAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the row itself, so onClick can tell which view was tapped.
        target.onClick(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    SetAlarmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbSwitch = null;
    target.cvAlarm = null;
    target.tvHint = null;

    // Removing the listener drops its reference to the activity.
    viewCvAlarm.setOnClickListener(null);
    viewCvAlarm = null;
  }
}
