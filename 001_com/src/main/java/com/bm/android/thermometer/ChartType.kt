/*
 * Pairs each chart screen with a numeric index and an analytics event name, and maps stored
 * indices back to constants.
 */
package com.bm.android.thermometer

enum class ChartType(var index: Int, var trackEvent: String) {
    UNKNOWN(-1, ""),
    PERIOD(0, "周期曲线页"),
    TEMPERATURE(1, "BBT曲线页"),
    BMI(2, "孕期体重变化曲线页"),
    LH(3, "ViewLHCurvePage"),
    WEIGHT(4, "身体曲线页"),
    LH_IVY_102(5, "ViewLHIvy2CurvePage"),
    /**
     * Index 6 has no constant, so convertFromInt(6) reaches the fallback below.
     */
    LH_IVY_103(7, "ViewLHIvy103CurvePage"),
    WRIST_TEMP(8, "WristTemp曲线页"),
    FINGER_TEMP(9, "FingerTemp曲线页"),
    FINGER_SLEEP(10, "睡眠曲线页");

    companion object {
        fun convertFromInt(intValue: Int): ChartType {
            if (intValue == -1) {
                return UNKNOWN
            } else if (intValue == 0) {
                return PERIOD
            } else if (intValue == 1) {
                return TEMPERATURE
            } else if (intValue == 2) {
                return BMI
            } else if (intValue == 3) {
                return LH
            } else if (intValue == 4) {
                return WEIGHT
            } else if (intValue == 5) {
                return LH_IVY_102
            } else if (intValue == 7) {
                return LH_IVY_103
            } else if (intValue == 8) {
                return WRIST_TEMP
            } else if (intValue == 9) {
                return FINGER_TEMP
            } else if (intValue == 10) {
                return FINGER_SLEEP
            }
            // Any unmatched value, such as 6 or 11, yields TEMPERATURE; only -1 yields UNKNOWN.
            return TEMPERATURE
        }
    }
}
