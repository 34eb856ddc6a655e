package com.bm.android.thermometer.statistics;

import com.orhanobut.logger.Logger;

public class BelvatixStatistics {

    /**
     * Before BelvatixLog.initialize, both methods do nothing.
     */
    public static void sessionStart() {
        BelvatixLog.changeAppState(true);
    }

    public static void sessionEnd() {
        BelvatixLog.changeAppState(false);
    }

    /**
     * Records a named event of the user in the log that BelvatixLog writes.
     */
    public static void onEvent(int userId, String event) {
        Logger.i("event %s, user %d", event, userId);
    }

    /**
     * Records that the user opened the named page, in the log that BelvatixLog writes.
     */
    public static void onPage(int userId, String page) {
        Logger.i("page %s, user %d", page, userId);
    }
}
