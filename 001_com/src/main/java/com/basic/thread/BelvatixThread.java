/*
 * HandlerThread subclass that also defines a set of String constants. Each constant's value is
 * identical to its own field name.
 */
package com.basic.thread;

import android.os.HandlerThread;

public class BelvatixThread extends HandlerThread {

    /**
     * Since each value equals its identifier, two constants can only share a value if they share a
     * name.
     */
    public final static String INIT_STORAGE = "INIT_STORAGE";

    public final static String INIT_HOME = "INIT_HOME";

    public final static String INIT_TABLE_DATA = "INIT_TABLE_DATA";
    public final static String INIT_VERTICAL_CURVE = "INIT_VERTICAL_CURVE";

    public final static String HOME_PHY_CYCLE = "HOME_PHY_CYCLE";

    public final static String CALDROID = "CALDROID";

    public final static String TEMPERATURE = "TEMPERATURE";

    public final static String BODY_STATUS = "BODY_STATUS";

    public final static String INIT_COUNTRY_CODE = "INIT_COUNTRY_CODE";

    public final static String PERIOD_INFO = "PERIOD_INFO";

    public final static String BLE_SCAN = "BLE_SCAN";

    public final static String MICRO_CLASS_SAVE = "MICRO_CLASS_SAVE";
    public final static String MICRO_CLASS_DOWNLOAD = "MICRO_CLASS_DOWNLOAD";
    public final static String MICRO_CLASS = "MICRO_CLASS";

    public final static String NORMAL = "NORMAL";
    public final static String SESSION_LOG = "SESSION_LOG";
    public final static String USER_LOG = "USER_LOG";

    /**
     * Passes the name through to HandlerThread; its Looper becomes available only after start()
     * has been called.
     */
    public BelvatixThread(String name) {
        super(name);
    }

    /**
     * priority is an android.os.Process thread priority. The single-argument constructor uses the
     * HandlerThread default instead.
     */
    public BelvatixThread(String name, int priority) {
        super(name, priority);
    }
}
