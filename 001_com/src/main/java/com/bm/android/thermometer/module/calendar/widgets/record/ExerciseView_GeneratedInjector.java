/*
 * Declares the hook that supplies dependencies to an ExerciseView.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

public interface ExerciseView_GeneratedInjector {
  void injectExerciseView(ExerciseView exerciseView);
}
