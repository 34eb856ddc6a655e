package com.bm.android.thermometer.network.basic;

/**
 * Posted on BelvatixEventBus when the server answers with an error code the app reacts to
 * (e.g. 10008 wrong password / signed out, 10018 phone clock too far off).
 */
public class NetworkEvent {

    private final int code;

    public NetworkEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
