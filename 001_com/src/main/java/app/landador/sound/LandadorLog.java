/*
 * Sends info and error messages to Android's log under a "landador."-prefixed tag, but only while
 * the debug flag is true.
 */
package app.landador.sound;

import android.util.Log;

import com.quanolin.player.Landador;

public class LandadorLog {

    public static boolean debug = Landador.getLandadorConfig().isDebug();

    public static void logInfo(String tag, String msg) {
        if (debug) Log.i("landador." + tag, msg);
    }

    public static void logError(String tag, String msg) {
        if (debug) Log.e("landador." + tag, msg);
    }
}
