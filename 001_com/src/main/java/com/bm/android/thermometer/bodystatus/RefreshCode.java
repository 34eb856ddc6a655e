/*
 * Declares four refresh codes; their ordinals run from `UNKNOWN` at 0 to 3.
 */
package com.bm.android.thermometer.bodystatus;

public enum RefreshCode {
    UNKNOWN,
    RECORD,
    UPLOAD_BODY_STATUS_FINISH,
    UPLOAD_BODYSTATUS_NEED_LOADING_EVENT
}
