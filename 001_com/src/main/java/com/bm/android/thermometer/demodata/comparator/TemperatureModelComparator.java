/*
 * Orders temperature records newest first by an effective time: the display time, or the raw
 * timestamp when the display time is 0.
 */
package com.bm.android.thermometer.demodata.comparator;

import com.bm.android.thermometer.storage.temperature.TemperatureModel;

import java.util.Comparator;

public class TemperatureModelComparator implements Comparator<TemperatureModel> {
    @Override
    public int compare(TemperatureModel left, TemperatureModel right) {
        // E.g. left display 0 with timestamp 500 against right display 600 compares 500 with 600,
        // so right sorts first.
        int leftTime = (left.getDisplayTimeValue() == 0
                ? left.getTimestampValue()
                : left.getDisplayTimeValue());

        int rightTime = (right.getDisplayTimeValue() == 0
                ? right.getTimestampValue()
                : right.getDisplayTimeValue());

        if (leftTime > rightTime) return -1;
        if (leftTime == rightTime) return 0;
        return 1;
    }
}
