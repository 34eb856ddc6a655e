package com.bm.android.thermometer.bonus.dialog;

/**
 * Declares the hook through which Hilt injects a NoPrimeDialog instance.
 */
public interface NoPrimeDialog_GeneratedInjector {
  void injectNoPrimeDialog(NoPrimeDialog noPrimeDialog);
}
