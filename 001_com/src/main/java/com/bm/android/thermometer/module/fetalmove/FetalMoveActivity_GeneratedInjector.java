/*
 * Declares the one method through which a FetalMoveActivity receives its dependencies.
 */
package com.bm.android.thermometer.module.fetalmove;

public interface FetalMoveActivity_GeneratedInjector {
  void injectFetalMoveActivity(FetalMoveActivity fetalMoveActivity);
}
