/*
 * Declares the injection method that fills a FoodCategoryDetailActivity's dependencies.
 */
package com.bm.android.module.record.pregnancy_diet.category_detail;

public interface FoodCategoryDetailActivity_GeneratedInjector {
  void injectFoodCategoryDetailActivity(FoodCategoryDetailActivity foodCategoryDetailActivity);
}
