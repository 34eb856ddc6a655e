/*
 * Declares the one method that injects a SetBirthdayDialog's dependencies.
 */
package com.bm.android.thermometer.module;

public interface SetBirthdayDialog_GeneratedInjector {
  void injectSetBirthdayDialog(SetBirthdayDialog setBirthdayDialog);
}
