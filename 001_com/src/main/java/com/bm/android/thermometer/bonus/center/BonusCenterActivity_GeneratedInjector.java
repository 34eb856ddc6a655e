/*
 * Declares the method through which a BonusCenterActivity receives its injected fields.
 */
package com.bm.android.thermometer.bonus.center;

public interface BonusCenterActivity_GeneratedInjector {
  void injectBonusCenterActivity(BonusCenterActivity bonusCenterActivity);
}
