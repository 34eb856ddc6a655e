/*
 * Holds process-wide mutable result strings, each starting as "Normal" until some caller reassigns
 * it.
 */
package com.bm.android.thermometer.statistics

class SensorsABTestResultUtils {

    companion object {
        var ABTest_Old_Analysis_Style_Result: String = "Normal"

        var ABTest_New_Analysis_Style_Result: String = "Normal"

        var ABTest_Analysis_Demo_Result: String = "Normal"

        var user_Edu_Result: String = "Normal"
    }

}
