/*
 * Declares one method that takes an existing ExerciseEditActivity for member injection.
 */
package com.bm.android.thermometer.module.bodylog.exercise;

public interface ExerciseEditActivity_GeneratedInjector {
  void injectExerciseEditActivity(ExerciseEditActivity exerciseEditActivity);
}
