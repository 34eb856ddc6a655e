/*
 * Component method that injects the fields of a RecommendDetailsActivity.
 */
package com.bm.android.thermometer.module.recommend;

public interface RecommendDetailsActivity_GeneratedInjector {
  void injectRecommendDetailsActivity(
      RecommendDetailsActivity recommendDetailsActivity);
}
