package com.bm.android.thermometer.bodystatus;

/**
 * Posted on BelvatixEventBus after a body status record was uploaded; carries its status type
 * value.
 */
public class UploadBodystatusEvent {

    private final int type;

    public UploadBodystatusEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
