package com.belvatix.android.tool;

import android.util.Log;

/**
 * Logs caught exceptions instead of rethrowing them.
 */
public class ToolException {

    /**
     * Logs the throwable with the simple name of the class it was caught in as tag.
     */
    public static void printStackTrace(Class<?> clazz, String message, Throwable throwable) {
        Log.e(clazz == null ? "ToolException" : clazz.getSimpleName(), message, throwable);
    }
}
