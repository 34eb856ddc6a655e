/*
 * Sorts temperature readings newest first by their effective time.
 */
package com.bm.android.thermometer.utils.comparator;

import com.bm.android.thermometer.storage.temperature.TemperatureModel;

import java.util.Comparator;

public class TemperatureModelComparator implements Comparator<TemperatureModel> {
    @Override
    public int compare(TemperatureModel o1, TemperatureModel o2) {

        // A display time of 0 means none was set, so the raw timestamp is used instead; for
        // example, display 0 with timestamp 500 gives 500, which sorts after display 600.
        int time1 = o1.getDisplayTime().intValue() == 0 ? o1.getTimestamp() : o1.getDisplayTime();
        int time2 = o2.getDisplayTime().intValue() == 0 ? o2.getTimestamp() : o2.getDisplayTime();
        if (time1 > time2) {
            return -1;
        } else if (time1 == time2) {
            return 0;
        } else {
            return 1;
        }
    }

}
