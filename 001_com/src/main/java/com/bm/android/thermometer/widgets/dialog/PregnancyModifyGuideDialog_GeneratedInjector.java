/*
 * Declares how a PregnancyModifyGuideDialog receives its injected members.
 */
package com.bm.android.thermometer.widgets.dialog;

public interface PregnancyModifyGuideDialog_GeneratedInjector {
  void injectPregnancyModifyGuideDialog(PregnancyModifyGuideDialog pregnancyModifyGuideDialog);
}
