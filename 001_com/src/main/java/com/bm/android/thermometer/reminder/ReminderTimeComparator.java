/*
 * Orders ReminderTime values by time of day, earliest first.
 */
package com.bm.android.thermometer.reminder;

import java.util.Comparator;

public class ReminderTimeComparator implements Comparator<ReminderTime> {

    @Override
    public int compare(ReminderTime o1, ReminderTime o2) {
        // Hours weigh 60000 and minutes 60, so when minutes and seconds stay within 0-59 the hour
        // decides first: 0:59:59 gives 3599, below the 60000 of 1:00:00.
        long t1 = o1.getHour() * 60 * 1000 + o1.getMinute() * 60 + o1.getSecond();
        long t2 = o2.getHour() * 60 * 1000 + o2.getMinute() * 60 + o2.getSecond();
        if (t1 < t2) {
            return -1;
        } else if (t1 == t2) {
            return 0;
        }
        return 1;
    }
}
