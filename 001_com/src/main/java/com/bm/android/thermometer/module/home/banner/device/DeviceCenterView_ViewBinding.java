/*
 * Binds DeviceCenterView's tvTemLog to the required ImageView found by id in the source view, and
 * clears that field again in unbind.
 */
package com.bm.android.thermometer.module.home.banner.device;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class DeviceCenterView_ViewBinding implements Unbinder {
  private DeviceCenterView target;

  public DeviceCenterView_ViewBinding(DeviceCenterView target) {
    this(target, target);
  }

  public DeviceCenterView_ViewBinding(DeviceCenterView target, View source) {
    this.target = target;

    target.tvTemLog = Utils.findRequiredViewAsType(source, R.id.tv_tem_log, "field 'tvTemLog'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeviceCenterView target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTemLog = null;
  }
}
