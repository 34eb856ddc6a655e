/*
 * Hilt entry point through which BindDeviceItem's fields are injected.
 */
package com.bm.android.thermometer.module.bind;

public interface BindDeviceItem_GeneratedInjector {
  void injectBindDeviceItem(BindDeviceItem arg0);
}
