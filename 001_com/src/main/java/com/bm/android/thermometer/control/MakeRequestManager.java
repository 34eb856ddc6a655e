/*
 * Collects per-day request statistics in one MakeRequestBean held by a singleton, and hands the
 * finished bean to FeoStatisticManager when the day changes. Each updateMakeRequestBean call first
 * checks whether the bean's noon stamp is before today's noon; if it is, the old bean is reported,
 * a fresh one is started and the stored copy is cleared. The bean is written to shared preferences
 * as JSON on every tenth request, and the constructor reloads it from there, so a restart loses
 * the updates made since the last save.
 */
package com.bm.android.thermometer.control;

import android.text.TextUtils;

import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.basic.util.TimeUtil;

import java.util.Calendar;

public class MakeRequestManager {
    private static final String MAKE_REQUEST_KEY = "MAKE_REQUEST_KEY";

    private static final int LOCAL_SAVE_COUNT = 10;

    private static final MakeRequestManager instance = new MakeRequestManager();

    private MakeRequestBean makeRequestBean;

    public static MakeRequestManager getInstance() {
        return instance;
    }

    /**
     * Reached only through the eager static instance; a missing or empty stored string starts a
     * fresh bean stamped with today's noon.
     */
    MakeRequestManager() {
        String data = SharePrefsWithCacheUtil.getInstance().getString(MAKE_REQUEST_KEY, null);
        if (TextUtils.isEmpty(data)) {
            generateNewMakeRequestBean();
        } else {
            makeRequestBean = GsonUtil.getGson().fromJson(data, MakeRequestBean.class);
            // The rollover check runs here and again on every update, since the instance is a
            // long-lived singleton.
            checkMakeRequestBeanNeedUpload();
        }
    }

    private void generateNewMakeRequestBean() {
        makeRequestBean = new MakeRequestBean();
        makeRequestBean.statisticsTimestamp = get12OClick();
    }

    /**
     * The old bean is reported before it is replaced, and the saved JSON is cleared so that a
     * restart does not reload the finished day and report it a second time.
     */
    private void checkMakeRequestBeanNeedUpload() {
        if (makeRequestBean.statisticsTimestamp < get12OClick()) {
            trackLastMakeRequest();

            // 生成新的数据
            generateNewMakeRequestBean();

            // 之前本地记录的数据可以清除
            SharePrefsWithCacheUtil.getInstance().setString(MAKE_REQUEST_KEY, null);
        }
    }

    private void trackLastMakeRequest() {
        FeoStatisticManager.getInstance().makeRequest(makeRequestBean);
    }

    /**
     * Synchronized so that concurrent calls on the shared singleton don't interleave their
     * read-modify-write of the counters. The duration is added to the daily time total and the
     * size to the daily data total, and each can also replace the stored maximum.
     */
    public synchronized void updateMakeRequestBean(String urlForSlowestRequest, long slowestRequestDuration, long largestRequestDataSize, boolean hasError) {
        checkMakeRequestBeanNeedUpload();
        ++makeRequestBean.requestCountPerDay;
        // Saves only when the count reaches a multiple of 10, for example at requests 10, 20 and
        // 30; the save runs before this call's size, error and duration are added, so the stored
        // copy is missing them.
        if (makeRequestBean.requestCountPerDay % LOCAL_SAVE_COUNT == 0) {
            saveMakeRequestBeanToLocal();
        }

        makeRequestBean.responseDataSizePerDay += largestRequestDataSize;
        if (hasError) {
            ++makeRequestBean.totalErrorCount;
        }
        makeRequestBean.requestDurationPerDay += slowestRequestDuration;

        if (slowestRequestDuration > makeRequestBean.slowestRequestDuration) {
            makeRequestBean.urlForSlowestRequest = urlForSlowestRequest;
            makeRequestBean.slowestRequestDuration = slowestRequestDuration;
        }

        if (largestRequestDataSize > makeRequestBean.largestRequestDataSize) {
            makeRequestBean.urlForLargestRequestData = urlForSlowestRequest;
            makeRequestBean.largestRequestDataSize = largestRequestDataSize;
        }
    }

    private void saveMakeRequestBeanToLocal() {
        SharePrefsWithCacheUtil.getInstance().setString(MAKE_REQUEST_KEY, GsonUtil.getGson().toJson(makeRequestBean));
    }

    /**
     * Builds today's 12:00:00 in the device's default time zone and converts it with TimeUtil; a
     * bean stamped on an earlier day holds a smaller value, and that is what starts the rollover.
     */
    private int get12OClick() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return TimeUtil.getTimestamp(calendar.getTimeInMillis());
    }
}
