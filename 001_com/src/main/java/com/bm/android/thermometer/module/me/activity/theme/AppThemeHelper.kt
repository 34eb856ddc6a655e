/*
 * Sends a "ChangeSkinTheme" event through SensorsDataManager when the theme changes, converting
 * the old and the new theme ints into readable labels for the "fromSkin" and "toSkin" params.
 */
package com.bm.android.thermometer.module.me.activity.theme

import cn.belvatix.be.model.AppTheme.ThemeType

import com.bm.android.thermometer.statistics.controller.SensorsDataManager

fun sendSensorEvent(oldTheme:Int, selectTheme:Int){
    SensorsDataManager.getInstance().sendEvent("ChangeSkinTheme") { params ->
        params.put("fromSkin", processThemeType(oldTheme)).put("toSkin", processThemeType(selectTheme))
    }
}

/**
 * Matches the int against each listed ThemeType value; an int that matches none of them becomes
 * "UNKNOWN", so the event is still sent with a label.
 */
private fun processThemeType(type:Int):String {
    return when(type){
        ThemeType.Pink.value -> "Pink"
        ThemeType.Purple.value -> "Purple"
        ThemeType.Green.value -> "Green"
        ThemeType.Orange.value -> "Orange"
        ThemeType.PrimeColor.value -> "PrimeColor"
        ThemeType.Dark.value -> "Dark"
        ThemeType.PregOrange.value -> "PregOrange"
        ThemeType.TodayDateCircle.value -> "TodayDateCircle"
        else -> "UNKNOWN"
    }
}
