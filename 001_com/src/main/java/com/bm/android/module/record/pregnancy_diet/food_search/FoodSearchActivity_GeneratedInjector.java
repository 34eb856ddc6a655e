/*
 * Declares the injection method that fills a FoodSearchActivity's dependencies.
 */
package com.bm.android.module.record.pregnancy_diet.food_search;

public interface FoodSearchActivity_GeneratedInjector {
  void injectFoodSearchActivity(FoodSearchActivity foodSearchActivity);
}
