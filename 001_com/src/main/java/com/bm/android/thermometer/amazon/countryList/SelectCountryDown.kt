/*
 * Carries the chosen country name from a clicked row to event subscribers.
 */
package com.bm.android.thermometer.amazon.countryList

data class SelectCountryDown(val data: String)
