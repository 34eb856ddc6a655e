/*
 * Declares the member-injection hook through which a PregnancyUpdateDialog receives its
 * dependencies.
 */
package com.bm.android.thermometer.widgets.dialog;

public interface PregnancyUpdateDialog_GeneratedInjector {
  void injectPregnancyUpdateDialog(PregnancyUpdateDialog pregnancyUpdateDialog);
}
