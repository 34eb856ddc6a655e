/*
 * Hilt entry point in the view component; an EatingHabitsView gets its injected userStorage field
 * through injectEatingHabitsView.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EatingHabitsView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface EatingHabitsView_GeneratedInjector {
  void injectEatingHabitsView(EatingHabitsView eatingHabitsView);
}
