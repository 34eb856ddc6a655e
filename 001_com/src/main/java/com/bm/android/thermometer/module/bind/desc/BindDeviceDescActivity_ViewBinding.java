/*
 * Finds six required image views by id under a root view and assigns them to the activity's
 * fields. unbind later clears the same six fields. The lookup throws if any view is missing or has
 * a different type, so the layout must define every id below.
 */
package com.bm.android.thermometer.module.bind.desc;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class BindDeviceDescActivity_ViewBinding implements Unbinder {
  private BindDeviceDescActivity target;

  public BindDeviceDescActivity_ViewBinding(BindDeviceDescActivity target) {
    // The one-argument form searches from the window's decor view, which only works once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public BindDeviceDescActivity_ViewBinding(BindDeviceDescActivity target, View source) {
    this.target = target;

    target.ivDeviceBody = Utils.findRequiredViewAsType(source, R.id.iv_device_body, "field 'ivDeviceBody'", ImageView.class);
    target.ivDeviceCover = Utils.findRequiredViewAsType(source, R.id.iv_device_cover, "field 'ivDeviceCover'", ImageView.class);
    target.ivHand1 = Utils.findRequiredViewAsType(source, R.id.iv_hand1, "field 'ivHand1'", ImageView.class);
    target.ivHand2 = Utils.findRequiredViewAsType(source, R.id.iv_hand2, "field 'ivHand2'", ImageView.class);
    target.ivBlueTooth = Utils.findRequiredViewAsType(source, R.id.iv_bind_bluetooth, "field 'ivBlueTooth'", ImageView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
  }

  @Override
  public void unbind() {
    BindDeviceDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above
    // instead of repeating the work.
    this.target = null;

    target.ivDeviceBody = null;
    target.ivDeviceCover = null;
    target.ivHand1 = null;
    target.ivHand2 = null;
    target.ivBlueTooth = null;
    target.ivPhone = null;
  }
}
