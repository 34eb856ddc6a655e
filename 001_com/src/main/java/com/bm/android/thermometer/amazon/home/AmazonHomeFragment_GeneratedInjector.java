/*
 * Declares the injection entry point that fills the injected fields of an AmazonHomeFragment.
 */
package com.bm.android.thermometer.amazon.home;

public interface AmazonHomeFragment_GeneratedInjector {
  void injectAmazonHomeFragment(AmazonHomeFragment amazonHomeFragment);
}
