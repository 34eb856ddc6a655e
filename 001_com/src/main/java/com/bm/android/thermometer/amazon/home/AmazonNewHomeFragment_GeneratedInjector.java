/*
 * Declares one method that injects dependencies into an AmazonNewHomeFragment instance.
 */
package com.bm.android.thermometer.amazon.home;

public interface AmazonNewHomeFragment_GeneratedInjector {
  void injectAmazonNewHomeFragment(
      final AmazonNewHomeFragment amazonNewHomeFragment);
}
