/*
 * Declares the hook a component calls to supply a CountryListActivity's dependencies.
 */
package com.bm.android.thermometer.amazon.countryList;

public interface CountryListActivity_GeneratedInjector {
  void injectCountryListActivity(CountryListActivity countryListActivity);
}
