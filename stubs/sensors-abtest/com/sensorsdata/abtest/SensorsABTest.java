// Stand-in for the SensorsData A/B Testing SDK (com.sensorsdata.abtest, not served by the
// registry): no experiment server is asked, so every fetch answers the default value given, on the
// main thread.
package com.sensorsdata.abtest;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SensorsABTest {

    private static final SensorsABTest INSTANCE = new SensorsABTest();

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private SensorsABTest() {
    }

    public static SensorsABTest startWithConfigOptions(Context context, SensorsABTestConfigOptions options) {
        return INSTANCE;
    }

    public static SensorsABTest shareInstance() {
        return INSTANCE;
    }

    public <T> void fastFetchABTest(String paramName, final T defaultValue, final OnABTestReceivedData<T> callBack) {
        if (callBack != null) {
            mHandler.post(() -> callBack.onResult(defaultValue));
        }
    }

    public <T> void fastFetchABTest(String paramName, T defaultValue, int timeoutMillSeconds,
                                    OnABTestReceivedData<T> callBack) {
        fastFetchABTest(paramName, defaultValue, callBack);
    }
}
