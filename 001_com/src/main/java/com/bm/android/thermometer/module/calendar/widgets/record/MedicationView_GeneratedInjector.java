/*
 * Entry point in the Hilt view component whose single call, injectMedicationView, fills
 * MedicationView's injected fields.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MedicationView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface MedicationView_GeneratedInjector {

  void injectMedicationView(MedicationView medicationView);
}
