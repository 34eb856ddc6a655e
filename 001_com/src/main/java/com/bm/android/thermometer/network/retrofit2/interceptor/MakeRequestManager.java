/*
 * Keeps one day's network request statistics in a single MakeRequestBean, saves it to shared
 * preferences and reports it to the analytics SDK once the day has passed. The eager singleton
 * restores the saved bean when the class loads. updateMakeRequestBean is then called for each
 * request. It first rolls the bean over if the bean's noon timestamp is older than today's, then
 * adds the request's count, size, duration and error state. The bean is written to preferences
 * only on every tenth request, and the stored copy is cleared when a day rolls over.
 */
package com.bm.android.thermometer.network.retrofit2.interceptor;

import android.text.TextUtils;

import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.basic.util.TimeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeRequestManager {

    private static final String MAKE_REQUEST_KEY = "MAKE_REQUEST_KEY";

    private static final int LOCAL_SAVE_COUNT = 10;//每10次请求保存一次到本地

    private MakeRequestBean makeRequestBean;

    private static final MakeRequestManager instance = new MakeRequestManager();

    public static MakeRequestManager getInstance() {
        return instance;
    }

    MakeRequestManager() {
        String makeRequestBeanJson = SharePrefsWithCacheUtil.getInstance().getString(MAKE_REQUEST_KEY, null);
        if (TextUtils.isEmpty(makeRequestBeanJson)) {
            generateNewMakeRequestBean();
        } else {
            makeRequestBean = GsonUtil.getGson().fromJson(makeRequestBeanJson, MakeRequestBean.class);
            //确保数据是最新的
            checkMakeRequestBeanNeedUpload();
        }
    }

    private void generateNewMakeRequestBean() {
        makeRequestBean = new MakeRequestBean();
        makeRequestBean.statisticsTimestamp = get12OClick();
    }

    /**
     * 判断当前的makeRequestBean是否是最新的数据
     * 如果是最新的，则什么也不做
     * 如果不是最新的，则上传到神策，并创建一个新的makeRequestBean
     */
    private void checkMakeRequestBeanNeedUpload() {
        // Each bean is stamped with the noon of the day it was created, so a smaller stamp means
        // an earlier day; for example a bean stamped yesterday at 12:00 is rolled over on any
        // later day.
        if (makeRequestBean.statisticsTimestamp < get12OClick()) {
            trackLastMakeRequest();
            generateNewMakeRequestBean();
            // The new bean is not written here; the stored copy stays empty until the next tenth
            // request saves it.
            SharePrefsWithCacheUtil.getInstance().setString(MAKE_REQUEST_KEY, null);
        }
    }

    private void trackLastMakeRequest() {
        // When visualized auto-track is disabled the finished day is not sent, yet the caller
        // still replaces the bean, so that day's figures are dropped.
        if (!SensorsDataAPI.sharedInstance().isVisualizedAutoTrackEnabled()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("$time", makeRequestBean.statisticsTimestamp)
                    .put("requestCountPerDay", makeRequestBean.requestCountPerDay)

                    .put("responseDataSizePerDay", makeRequestBean.responseDataSizePerDay)
                    .put("totalErrorCount", makeRequestBean.totalErrorCount)

                    .put("requestDurationPerDay", makeRequestBean.requestDurationPerDay)
                    .put("urlForSlowestRequest", makeRequestBean.urlForSlowestRequest)
                    .put("slowestRequestDuration", makeRequestBean.slowestRequestDuration)

                    .put("urlForLargestRequestData", makeRequestBean.urlForLargestRequestData)
                    .put("largestRequestDataSize", makeRequestBean.largestRequestDataSize);
            SensorsDataAPI.sharedInstance().track("MeasureRequest", jsonObject);
        } catch (JSONException j) {
            j.printStackTrace();
        }
    }

    /**
     * @param singleRequestDuration 此次请求的耗时
     * @param singleDataSize        此次请求的数据量
     */
    public synchronized void updateMakeRequestBean(String url, long singleRequestDuration, long singleDataSize, boolean isError) {
        // Synchronized so that updates from several threads do not interleave. The rollover check
        // runs first so that this request counts toward the current day.
        checkMakeRequestBeanNeedUpload();
        makeRequestBean.requestCountPerDay++;
        //每10次请求保存一次数据
        if (makeRequestBean.requestCountPerDay % LOCAL_SAVE_COUNT == 0) {
            saveMakeRequestBeanToLocal();
        }
        //更新数据量
        makeRequestBean.responseDataSizePerDay = makeRequestBean.responseDataSizePerDay + singleDataSize;
        //更新失败数量
        if (isError) {
            makeRequestBean.totalErrorCount++;
        }
        //更新总耗时
        makeRequestBean.requestDurationPerDay = makeRequestBean.requestDurationPerDay + singleRequestDuration;
        //更新最长的请求
        if (singleRequestDuration > makeRequestBean.slowestRequestDuration) {
            makeRequestBean.urlForSlowestRequest = url;
            makeRequestBean.slowestRequestDuration = singleRequestDuration;
        }
        if (singleDataSize > makeRequestBean.largestRequestDataSize) {
            makeRequestBean.urlForLargestRequestData = url;
            makeRequestBean.largestRequestDataSize = singleDataSize;
        }
    }

    private void saveMakeRequestBeanToLocal() {
        String makeRequestBeanJson = GsonUtil.getGson().toJson(makeRequestBean);
        SharePrefsWithCacheUtil.getInstance().setString(MAKE_REQUEST_KEY, makeRequestBeanJson);
    }

    /**
     * 获取今天12:00的时间戳
     *
     * @return time
     */
    private int get12OClick() {
        // Hour, minute and second are set, but the millisecond field keeps its current value; the
        // conversion to a timestamp is left to TimeUtil.getTimestamp.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return TimeUtil.getTimestamp(calendar.getTimeInMillis());
    }
}
