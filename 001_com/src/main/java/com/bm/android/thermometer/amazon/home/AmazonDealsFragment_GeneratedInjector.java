/*
 * Declares one method that injects dependencies into an AmazonDealsFragment instance.
 */
package com.bm.android.thermometer.amazon.home;

public interface AmazonDealsFragment_GeneratedInjector {
  void injectAmazonDealsFragment(final AmazonDealsFragment amazonDealsFragment);
}
