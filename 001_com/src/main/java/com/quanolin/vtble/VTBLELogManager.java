/*
 * Keeps an in-memory text log per MAC address in a static map: addLogs appends to that address's
 * buffer, creating one if absent, and getLog reads it back.
 */
package com.quanolin.vtble;

import java.util.HashMap;

public class VTBLELogManager {
    public static final VTBLELogManager instance = new VTBLELogManager();
    /**
     * Used to save the ble logs
     */
    public static HashMap<String,StringBuffer> logBuffers = new HashMap<>();

    /**
     * Passing newTask true discards earlier text for that address; an empty buffer gets the "
     * -------> " marker before its first entry.
     */
    public static void addLogs(String macAddress, String log, boolean newTask) {
        if (newTask) {
            logBuffers.put(macAddress,new StringBuffer());
        }
        StringBuffer logBuffer = logBuffers.get(macAddress);
        if (logBuffer == null) {
            logBuffer = new StringBuffer();
            logBuffers.put(macAddress, logBuffer);
        }
        if (logBuffer.length() ==0 ) {
            logBuffer.append(" -------> ");
        }
        logBuffer.append(log);
    }

    public static VTBLELogManager getInstance() {
        return instance;
    }

    /**
     * An unknown address yields an empty string, never null.
     */
    public static String getLog(String macAddress) {
        StringBuffer logBuffer = logBuffers.get(macAddress);
        if (logBuffer == null) {
            return "";
        }
        return logBuffer.toString();
    }
}
