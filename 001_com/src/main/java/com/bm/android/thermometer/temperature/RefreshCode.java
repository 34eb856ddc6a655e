/*
 * Refresh reasons: unknown, a finished temperature upload, and a completed measurement sample.
 */
package com.bm.android.thermometer.temperature;

public enum RefreshCode {
    UNKNOWN,
    UPLOAD_TEMPERATURE_SUC,
    /**
     * 体温测量样本生成完毕
     */
    MEASURE_SAMPLE_GET_COMPLETE;
}
