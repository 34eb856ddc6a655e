/*
 * Declares one method a component implements to fill an EatingHabitsEditActivity's fields.
 */
package com.bm.android.thermometer.module.bodylog.diet;

public interface EatingHabitsEditActivity_GeneratedInjector {
  void injectEatingHabitsEditActivity(EatingHabitsEditActivity eatingHabitsEditActivity);
}
