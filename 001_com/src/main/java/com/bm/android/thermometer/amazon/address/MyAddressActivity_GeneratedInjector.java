/*
 * Declares the single hook a Hilt component uses to inject a MyAddressActivity.
 */
package com.bm.android.thermometer.amazon.address;

public interface MyAddressActivity_GeneratedInjector {
  void injectMyAddressActivity(MyAddressActivity myAddressActivity);
}
