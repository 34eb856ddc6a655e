/*
 * Keeps one log-saving adapter registered with Logger and forwards foreground and background
 * changes to it; changeAppState does nothing until initialize has run.
 */
package com.bm.android.thermometer.statistics;

import android.content.Context;

import com.bm.android.thermometer.statistics.log.SaveLogsTool;
import com.orhanobut.logger.Logger;

public class BelvatixLog {

    private static SaveLogsTool saveLogsTool;

    public static void initialize(Context context, String logName, boolean isLogOn) {
        saveLogsTool = new SaveLogsTool(context, logName, isLogOn);
        Logger.addLogAdapter(saveLogsTool);
    }

    static void changeAppState(boolean isForegroud) {
        if(saveLogsTool != null) {
            saveLogsTool.changeAppState(isForegroud);
        }
    }
}
