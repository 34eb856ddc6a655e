/*
 * Single-method callback that receives a timestamp to show.
 */
package com.bm.android.thermometer.module.calendar.record.show;

/**
 * Description：温度回传
 */

public interface ITemperatureModel {
    void show(long timeStamp);
}
