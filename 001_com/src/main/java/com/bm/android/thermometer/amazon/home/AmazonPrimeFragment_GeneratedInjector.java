/*
 * Declares one method that injects dependencies into an AmazonPrimeFragment instance.
 */
package com.bm.android.thermometer.amazon.home;

public interface AmazonPrimeFragment_GeneratedInjector {
  void injectAmazonPrimeFragment(final AmazonPrimeFragment amazonPrimeFragment);
}
