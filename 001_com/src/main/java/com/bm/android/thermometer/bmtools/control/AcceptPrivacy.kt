/*
 * Holds the PrivacyManager.Type of an accepted privacy agreement as an immutable value.
 */
package com.bm.android.thermometer.bmtools.control

data class AcceptPrivacy(val type: PrivacyManager.Type)
