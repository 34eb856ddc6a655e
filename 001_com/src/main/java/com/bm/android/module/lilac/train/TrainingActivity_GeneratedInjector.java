/*
 * Declares one method for injecting the dependencies of an existing TrainingActivity.
 */
package com.bm.android.module.lilac.train;

public interface TrainingActivity_GeneratedInjector {
  void injectTrainingActivity(TrainingActivity trainingActivity);
}
