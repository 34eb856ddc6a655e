/*
 * Declares the single method through which an AlcoholView receives its injected members.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

public interface AlcoholView_GeneratedInjector {
  void injectAlcoholView(AlcoholView alcoholView);

}
