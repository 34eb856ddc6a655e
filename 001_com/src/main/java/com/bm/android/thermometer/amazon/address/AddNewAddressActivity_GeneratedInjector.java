/*
 * Declares the one method through which a Hilt component injects an AddNewAddressActivity.
 */
package com.bm.android.thermometer.amazon.address;

public interface AddNewAddressActivity_GeneratedInjector {
  void injectAddNewAddressActivity(AddNewAddressActivity addNewAddressActivity);
}
