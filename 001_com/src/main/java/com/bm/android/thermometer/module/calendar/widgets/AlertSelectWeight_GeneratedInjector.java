package com.bm.android.thermometer.module.calendar.widgets;

/**
 * Declares the single method through which AlertSelectWeight instances receive their injected
 * members.
 */
public interface AlertSelectWeight_GeneratedInjector {
  void injectAlertSelectWeight(AlertSelectWeight alertSelectWeight);
}
