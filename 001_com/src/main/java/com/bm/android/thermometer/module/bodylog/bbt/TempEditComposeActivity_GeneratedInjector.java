/*
 * Declares the method a Hilt component implements to inject fields into a TempEditComposeActivity.
 */
package com.bm.android.thermometer.module.bodylog.bbt;

public interface TempEditComposeActivity_GeneratedInjector {
  void injectTempEditComposeActivity(TempEditComposeActivity tempEditComposeActivity);
}
