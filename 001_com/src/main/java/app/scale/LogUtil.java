package app.scale;

import android.util.Log;

/**
 * Log output of the BLE SDK classes; nothing is written until enabled is set
 * (VTDeviceToy.setSupportAlarm turns it on).
 */
public class LogUtil {

    public static boolean enabled = false;

    public static void log(String tag, String msg) {
        if (enabled) Log.d(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (enabled) Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        if (enabled) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (enabled) Log.i(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (enabled) Log.i(tag, msg);
    }
}
