/*
 * Declares the one method that injects a SimilarCurveActivity's fields.
 */
package com.bm.android.thermometer.analysis.similar;

public interface SimilarCurveActivity_GeneratedInjector {
  void injectSimilarCurveActivity(SimilarCurveActivity similarCurveActivity);
}
