/*
 * Declares the single method through which an ArtificialPregnancyView receives its injected
 * members.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

public interface ArtificialPregnancyView_GeneratedInjector {
  void injectArtificialPregnancyView(ArtificialPregnancyView artificialPregnancyView);

}
