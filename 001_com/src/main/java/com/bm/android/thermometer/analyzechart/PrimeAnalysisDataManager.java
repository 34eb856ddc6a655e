/*
 * Holds the demo analysis data for a test account in an eagerly created singleton and answers
 * queries against it. operatorVirtualDemoData loads the demo once and wraps it in a
 * LocalPrimeAnalysisDemo. It then seeds CycleTypeUtils with the demo's period list and today
 * timestamp. Later calls reuse the cached object until clearCache or cleanCache drops it. The
 * query methods filter the cached body-status list by day and type, or expose its period lists.
 * While nothing is loaded they return empty lists, null or the device's current day. The isDemo
 * flag is set separately by callers.
 */
package com.bm.android.thermometer.analyzechart;

import android.content.Context;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.PrimeAnalysisDemo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.application.ActivityStackManager;
import com.basic.controller.LanguageManager;
import com.basic.util.CallBackT;
import com.basic.util.TimeUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.UserPurpose;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.demodata.AnalysisDemoData;
import com.bm.android.thermometer.demodata.LocalPrimeAnalysisDemo;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.standard.data.AutoCleanable;
import com.bm.standard.data.BmCleaner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 测试账号分析页面的数据源管理
 */
public class PrimeAnalysisDataManager implements AutoCleanable {

    /**
     * Stays null until a load succeeds. Writes in operatorVirtualDemoData and clearCache are
     * synchronized, but the query methods read it without the lock.
     */
    private LocalPrimeAnalysisDemo primeAnalysisDemoData;
    private static PrimeAnalysisDataManager instance = new PrimeAnalysisDataManager();

    private boolean isDemo;

    private PrimeAnalysisDataManager() {
        // Registering with BmCleaner lets cleanCache be triggered from there to drop the loaded
        // demo.
        BmCleaner.putAutoCleanable(this);
        isDemo = false;
    }

    public boolean isDemo() {
        return isDemo;
    }

    public void setDemo(boolean demo) {
        isDemo = demo;
    }

    public static PrimeAnalysisDataManager getInstance() {
        return instance;
    }


    /**
     * 获取虚拟数据
     */
    public synchronized void operatorVirtualDemoData(Context context, User user, CallBackT<LocalPrimeAnalysisDemo> callBack) {
        // A cached result is returned at once, without checking the user or showing the loading
        // dialog.
        if (primeAnalysisDemoData != null) {
            callBack.doCallBack(true, primeAnalysisDemoData, null);
            return;
        }
        if (null == user) {
            callBack.doCallBack(false, null, "error");
            return;
        }
        ActivityStackManager.showCurrentActivityDialog();
        // The demo set is chosen by the user's type and the current app language.
        PrimeAnalysisDemo demo = AnalysisDemoData.INSTANCE.getAnalysisDemoData(context, user.getType(), LanguageManager.instance.getLanguage());
        if (demo == null) {
            ToastManager.showToastLong(context, "Error");
            callBack.doCallBack(false, null, "Error");
        } else {
            primeAnalysisDemoData = new LocalPrimeAnalysisDemo(context, demo);

            // CycleTypeUtils is seeded only here. Until a load succeeds, demo date classification
            // falls back to live data.
            CycleTypeUtils.init(primeAnalysisDemoData.getPeriodInfoListPos(), primeAnalysisDemoData.getTodayTimestamp());
            callBack.doCallBack(true, primeAnalysisDemoData, null);
        }
        // The dialog is dismissed on both the success and the null-demo branches.
        ActivityStackManager.dismissCurrentActivityDialog();
    }

    public synchronized void clearCache() {
        primeAnalysisDemoData = null;
    }

    public List<BodyStatusModel> getTargetDayDemoBodyStatusModel(long millions) {
        // The input is first cut to the start of its day, so any time within a day selects the
        // same records.
        millions = TimeUtil.getDateBeginTimeInMillis(millions);
        final int beginTimestamp = TimeUtil.getTimestamp(millions);
        List<BodyStatusModel> remain = new ArrayList<>();
        if (primeAnalysisDemoData == null) {
            return remain;
        }
        List<BodyStatusModel> bodyStatusModels = primeAnalysisDemoData.getBodyStatusList();
        for (BodyStatusModel bodyStatusModel : bodyStatusModels) {
            // Each record's own time is also cut to its day start before comparing, so all records
            // of that day are kept whatever their type.
            if (TimeUtil.getDateBeginTimestamp(bodyStatusModel.getTimestampValue()) == beginTimestamp) {
                remain.add(bodyStatusModel);
            }
        }
        return remain;
    }

    /**
     * Maps the stored user's type to a UserPurpose. A null user or an unmatched type gives COMMON.
     */
    private UserPurpose getUserType(Context context, UserStorage userStorage) {
        User user = userStorage.getInformationUserModel();
        if (null == user)
            return UserPurpose.COMMON;
        if (user.getType() == UserType.CONCEPTION.getValue())
            return UserPurpose.FOR_PREGNANT;
        if (user.getType() == UserType.CONTRACEPTION.getValue())
            return UserPurpose.CONTRACEPTION;
        if (user.getType() == UserType.MENSTRUATION.getValue())
            return UserPurpose.MENSTRUAL_MANAGEMENT;
        if (user.getType() == UserType.PREGNANCY_DETECTION.getValue())
            return UserPurpose.EARLY_PREGNANCY;
        return UserPurpose.COMMON;
    }


    public BodyStatusModel getBodyStatusModel(int day, BodyStatus.StatusType type) {
        if (primeAnalysisDemoData == null) {
            return null;
        }
        List<BodyStatusModel> bodyStatusModels = primeAnalysisDemoData.getBodyStatusList();
        for (BodyStatusModel bodyStatusModel : bodyStatusModels) {
            // Both sides are cut to the day start, so the first record of that day with the
            // matching status type is returned. A later duplicate is ignored.
            if (TimeUtil.getDateBeginTimestamp(bodyStatusModel.getTimestampValue()) == TimeUtil.getDateBeginTimestamp(day)) {
                if (type.getValue() == bodyStatusModel.getTypeValue()) {
                    return bodyStatusModel;
                }
            }
        }
        return null;
    }

    public List<BodyStatusModel> getAll(int typeValue, int fromDay, int toDay) {
        List<BodyStatusModel> remain = new ArrayList<>();
        if (primeAnalysisDemoData == null) {
            return remain;
        }
        List<BodyStatusModel> bodyStatusModels = primeAnalysisDemoData.getBodyStatusList();
        for (BodyStatusModel bodyStatusModel : bodyStatusModels) {
            int day = TimeUtil.getDateBeginTimestamp(bodyStatusModel.getTimestampValue());
            // The range is inclusive at both ends, by whole days. If fromDay is after toDay, the
            // result is empty.
            if ((day >= TimeUtil.getDateBeginTimestamp(fromDay) && day <= TimeUtil.getDateBeginTimestamp(toDay))) {
                if (typeValue == bodyStatusModel.getTypeValue()) {
                    remain.add(bodyStatusModel);
                }
            }
        }
        return remain;
    }

    public List<PeriodInfo> getDemoList() {
        if (primeAnalysisDemoData == null) {
            return new ArrayList<>();
        }
        return primeAnalysisDemoData.getPeriodInfoListPos();
    }

    public PeriodInfo getDemoCurrentPeriod() {
        if (primeAnalysisDemoData != null) {
            // The current period is the first entry of getPeriodInfoListRever after
            // getPeriodInfoListNoFuture filters it.
            List<PeriodInfo> periodInfos = primeAnalysisDemoData.getPeriodInfoListNoFuture(primeAnalysisDemoData.getPeriodInfoListRever());
            if (!periodInfos.isEmpty()) {
                return periodInfos.get(0);
            }
        }
        return null;
    }

    public List<PeriodInfo> getDemoHistoryPeriod() {
        if (primeAnalysisDemoData != null) {
            List<PeriodInfo> periodInfos = primeAnalysisDemoData.getPeriodInfoListNoFuture(primeAnalysisDemoData.getPeriodInfoListRever());
            if (!periodInfos.isEmpty()) {
                // This is a subList view that skips the current period. With a single entry it is
                // empty.
                return periodInfos.subList(1, periodInfos.size());
            }
        }
        return new ArrayList<>();
    }

    public int getTodayTimestamp() {
        if (primeAnalysisDemoData == null) {
            // Falls back to the start of today on the device clock, as a timestamp, when no demo
            // is loaded.
            return TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()));
        }
        return primeAnalysisDemoData.getTodayTimestamp();
    }

    public boolean isInBlank(Context context, Date date) {
        // Precondition: a demo must already be loaded, because a null primeAnalysisDemoData here
        // throws NullPointerException.
        return primeAnalysisDemoData.isInBlank(date);
    }

    @Override
    public boolean cleanCache() {
        primeAnalysisDemoData = null;
        return true;
    }

    @Override
    public boolean cleanStorage(Context context) {
        // Reports false and touches no storage.
        return false;
    }
}
