package com.bm.android.thermometer.statistics;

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
}
