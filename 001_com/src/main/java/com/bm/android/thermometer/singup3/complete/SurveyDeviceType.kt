/*
 * Survey device options, each carrying a fixed sensorName label.
 */
package com.bm.android.thermometer.singup3.complete

internal enum class SurveyDeviceType(val sensorName: String) {
    Other("Others"),
    Ring("Femometer Ring"),
    Ivy("Femometer Ivy"),
    Vinca("Femometer Vinca"),
    Apple("Apple Watch"),
    Fitbit("Fitbit");
}
