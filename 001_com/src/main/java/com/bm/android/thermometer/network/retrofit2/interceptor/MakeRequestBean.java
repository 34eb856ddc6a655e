/*
 * Holds one day's request statistics: request and error counts, total response size and duration,
 * and the slowest and largest requests with their URLs.
 */
package com.bm.android.thermometer.network.retrofit2.interceptor;

public class MakeRequestBean {
    public int statisticsTimestamp; //每天12:00作为一次统计
    public int requestCountPerDay; //每天发起的请求数

    public float responseDataSizePerDay;//每天的数据量
    public int totalErrorCount; //每天请求失败的数量

    public long requestDurationPerDay;//每天所有的耗时
    public long slowestRequestDuration;//每天最长的请求的耗时
    public String urlForSlowestRequest;

    public String urlForLargestRequestData;//请求数据量最大的网络请求
    public long largestRequestDataSize;//最大的网络请求的结果的数据量
}
