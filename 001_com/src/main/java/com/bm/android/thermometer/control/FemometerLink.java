/*
 * Link string constants: a calendar-edit route, and a class link built from the manual temperature
 * activity's canonical name.
 */
package com.bm.android.thermometer.control;

import com.bm.android.thermometer.module.bodylog.bbt.ManualTemperatureActivity;

public interface FemometerLink {

    String BMT_CALENDAR_EDIT = "bmt://route/bodystatus/calendaredit";
    String BMT_TEMPERATURE_INPUT_ACTIVITY = "bmt://class/"+ ManualTemperatureActivity.class.getCanonicalName();
}
