/*
 * Plain mutable counters for one day of network request statistics, filled in by
 * MakeRequestManager and stored locally as JSON.
 */
package com.bm.android.thermometer.control;

public class MakeRequestBean {
    public int statisticsTimestamp; //!<统计的时间点
    public int requestCountPerDay;
    public float responseDataSizePerDay;

    /**
     * 当天请求最大/最慢的请求
     */
    public String urlForSlowestRequest;
    public long slowestRequestDuration;
    public String urlForLargestRequestData;
    public long largestRequestDataSize;

    public int totalErrorCount; // 请求出错的次数
    public long requestDurationPerDay; // 当天请求所用的时间总和
}
