/*
 * Declares one method that injects dependencies into an AmazonCategoriesFragment instance.
 */
package com.bm.android.thermometer.amazon.home;

public interface AmazonCategoriesFragment_GeneratedInjector {
  void injectAmazonCategoriesFragment(final AmazonCategoriesFragment amazonCategoriesFragment);
}
