/*
 * Injection entry point through which SimilarLikeMeComposeActivity receives its dependencies.
 */
package com.bm.android.thermometer.analysis.similar;

public interface SimilarLikeMeComposeActivity_GeneratedInjector {
  void injectSimilarLikeMeComposeActivity(SimilarLikeMeComposeActivity activity);
}
