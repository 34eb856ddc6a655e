/*
 * Declares one method that injects dependencies into an AmazonForYouFragment instance.
 */
package com.bm.android.thermometer.amazon.home;

public interface AmazonForYouFragment_GeneratedInjector {
  void injectAmazonForYouFragment(final AmazonForYouFragment amazonForYouFragment);
}
