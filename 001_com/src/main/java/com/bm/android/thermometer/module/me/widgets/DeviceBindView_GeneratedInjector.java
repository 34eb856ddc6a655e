/*
 * Declares the single method through which a DeviceBindView receives its injected members.
 */
package com.bm.android.thermometer.module.me.widgets;

public interface DeviceBindView_GeneratedInjector {
  void injectDeviceBindView(DeviceBindView deviceBindView);
}
