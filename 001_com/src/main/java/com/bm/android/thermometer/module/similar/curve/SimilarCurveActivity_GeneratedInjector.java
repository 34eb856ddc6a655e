/*
 * Declares the single method that injects dependencies into a SimilarCurveActivity.
 */
package com.bm.android.thermometer.module.similar.curve;

public interface SimilarCurveActivity_GeneratedInjector {
  void injectSimilarCurveActivity(SimilarCurveActivity similarCurveActivity);
}
