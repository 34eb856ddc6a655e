/*
 * Keeps one shared copy of the demo analysis data and builds the home-pager and history adapters
 * from either that demo data or the user's real period records. operatorVirtualDemoData loads the
 * demo once per cache lifetime, and most demo-side getters here return empty lists, null or the
 * real current day until it has run. The demo cache lives in the primeAnalysisDemoData field and
 * is dropped by clearCache or by BmCleaner through cleanCache, so the next load rebuilds it. The
 * real-data adapters ask PeriodInfoManager for periods and return null when there is nothing to
 * show.
 */
package com.bm.android.thermometer.module.analyze;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.belvatix.be.model.PeriodDetailInfo;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.PrimeAnalysisDemo;
import cn.belvatix.be.model.SmartInteraction;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.application.ActivityStackManager;
import com.basic.controller.LanguageManager;
import com.basic.util.CallBackT;
import com.basic.util.Callback;
import com.basic.util.TimeUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.UserPurpose;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.LocalPrimeAnalysisDemo;
import com.bm.android.thermometer.module.analyze.current.HomeViewPagerItem;
import com.bm.android.thermometer.module.analyze.current.IntellCurrentAdapter;
import com.bm.android.thermometer.module.analyze.history.IntellHistoryAdapter;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.storage.mark.ProviderHelper;
import com.bm.standard.data.AutoCleanable;
import com.bm.standard.data.BmCleaner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Singleton that also registers itself as an AutoCleanable, so a global clean through BmCleaner
 * empties the demo cache held here.
 */
public class PrimeAnalysisDataManager implements AutoCleanable {

    /**
     * Created eagerly when the class loads, so the constructor's BmCleaner registration happens
     * exactly once.
     */
    private static PrimeAnalysisDataManager instance = new PrimeAnalysisDataManager();

    private PrimeAnalysisDataManager() {

        BmCleaner.putAutoCleanable(this);
        isDemo = false;

    }

    /**
     * Flag kept only for callers through isDemo and setDemo; nothing else in this class reads it
     * to choose between demo and real data.
     */
    private boolean isDemo;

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
     * Demo data cache shared by every demo getter below; null means not loaded yet or cleared.
     */
    private LocalPrimeAnalysisDemo primeAnalysisDemoData;

    /**
     * Loads the demo data at most once and hands it to cb; the callback runs on the calling thread
     * before this method returns, and while the lock is held. A cached value short-circuits
     * everything, so a later change of user type or language has no effect until the cache is
     * cleared. A null user fails with "error" without showing the dialog.
     */
    public synchronized void operatorVirtualDemoData(Context context, User user, CallBackT<LocalPrimeAnalysisDemo> cb) {
        if (primeAnalysisDemoData != null) {
            cb.doCallBack(true, primeAnalysisDemoData, null);
        } else {
            if (user == null) {
                cb.doCallBack(false, null, "error");
            } else {
                // The loading dialog is shown only around the actual load, and it is dismissed
                // after both the success and the "Error" branch.
                ActivityStackManager.showCurrentActivityDialog();
                PrimeAnalysisDemo analysisDemoData = AnalysisDemoData.INSTANCE.getAnalysisDemoData(context, user.getType(), LanguageManager.getInstance().getLanguage(context));
                if (analysisDemoData != null) {
                    primeAnalysisDemoData = new LocalPrimeAnalysisDemo(context, analysisDemoData);
                    // CycleTypeUtils is seeded with the demo period list and the demo's own today
                    // timestamp, so later cycle-type lookups see demo days, not the device clock.
                    CycleTypeUtils.init(primeAnalysisDemoData.getPeriodInfoListPos(), primeAnalysisDemoData.getTodayTimestamp());
                    cb.doCallBack(true, primeAnalysisDemoData, null);
                } else {
                    ToastManager.showToastLong(context, "Error");
                    cb.doCallBack(false, null, "Error");
                }
                ActivityStackManager.dismissCurrentActivityDialog();
            }
        }
    }

    public synchronized void clearCache() {
        primeAnalysisDemoData = null;
    }


    /**
     * Returns every demo body-status record that falls on the same calendar day as time, in list
     * order; the list is empty when no demo data is loaded or nothing matches. Both sides are
     * reduced to day-start timestamps, so for example records at 08:00 and 21:30 on the same day
     * both match a time of noon that day.
     */
    public List<BodyStatusModel> getTargetDayDemoBodyStatusModel(long time) {
        int timestamp = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(time));
        List<BodyStatusModel> list = new ArrayList<>();
        if (primeAnalysisDemoData == null)
            return list;

        List<BodyStatusModel> bodyStatusList = primeAnalysisDemoData.getBodyStatusList();

        for (BodyStatusModel bodyStatusModel : bodyStatusList) {
            int timestamp1 = TimeUtil.getDateBeginTimestamp(bodyStatusModel.getTimestamp());
            if (timestamp1 == timestamp) {
                list.add(bodyStatusModel);
            }
        }
        return list;
    }


    /**
     * Builds the home pager items for the demo and passes them to cb, or false with null if the
     * demo could not be loaded. Banners are refreshed from the demo data before smart interactions
     * are paired with them, and pairing happens on the full list before items without a banner
     * view are removed.
     */
    public void getCurrentDemoData(Context context, boolean is_amino, UserStorage userStorage, Callback cb) {
        operatorVirtualDemoData(context, userStorage.getUserModel(), (b, localPrimeAnalysisDemo, o) -> {
            if (b) {
                SmartAnalysisManager smartAnalysisManager = new SmartAnalysisManager(context, userStorage);
                UserPurpose userPurpose = getUserType(context, userStorage);
                List<HomeViewPagerItem> homePagerList = smartAnalysisManager.getHomePagerList(getUserType(context, userStorage), userStorage.getType());
                smartAnalysisManager.refreshDemoDateHomeBanner(userPurpose, localPrimeAnalysisDemo, userStorage.getType(), is_amino);
                List<SmartInteraction> smartInteractionList = localPrimeAnalysisDemo.getSmartInteractionList();
                List<SmartInteraction> displaySmartInteraction = smartAnalysisManager.pairSmartInterToBanner(userPurpose, homePagerList, smartInteractionList);
                Iterator<HomeViewPagerItem> homeViewPagerItemIterator = homePagerList.iterator();
                while (homeViewPagerItemIterator.hasNext()) {
                    HomeViewPagerItem next = homeViewPagerItemIterator.next();
                    if (next.getBannerView() == null)
                        homeViewPagerItemIterator.remove();
                }

                // Attaches interactions by position: for example, with 3 remaining items and 2
                // interactions, items 0 and 1 get interactions 0 and 1 and item 2 gets null.
                // Clearing with null also overwrites any data an item carried before.
                for (int i = 0; i < homePagerList.size(); i++) {
                    HomeViewPagerItem homeViewPagerItem = homePagerList.get(i);
                    if (displaySmartInteraction.size() - 1 >= i) {
                        homeViewPagerItem.setIntellData(displaySmartInteraction.get(i));
                    } else {
                        homeViewPagerItem.setIntellData(null);
                    }
                }
                cb.doCallback(true, homePagerList);

            } else {
                cb.doCallback(false, null);
            }
        });

    }

    /**
     * Same pipeline as getCurrentDemoData, but it fills an adapter instead of returning the list.
     * Because operatorVirtualDemoData calls back synchronously, the returned adapter is already
     * refreshed when loading succeeds and stays empty when it fails. cb receives only a success
     * flag, with null data.
     */
    public IntellCurrentAdapter getDemoCurrentAdapter(Context context, boolean is_amino, UserStorage userStorage, Callback cb) {
        IntellCurrentAdapter intellCurrentAdapter = new IntellCurrentAdapter();
        operatorVirtualDemoData(context, userStorage.getUserModel(), (b, localPrimeAnalysisDemo, o) -> {
            if (b) {
                SmartAnalysisManager smartAnalysisManager = new SmartAnalysisManager(context, userStorage);
                UserPurpose userPurpose = getUserType(context, userStorage);
                List<HomeViewPagerItem> homePagerList = smartAnalysisManager.getHomePagerList(getUserType(context, userStorage), userStorage.getType());
                smartAnalysisManager.refreshDemoDateHomeBanner(userPurpose, localPrimeAnalysisDemo, userStorage.getType(), is_amino);
                List<SmartInteraction> smartInteractionList = localPrimeAnalysisDemo.getSmartInteractionList();
                List<SmartInteraction> displaySmartInteraction = smartAnalysisManager.pairSmartInterToBanner(userPurpose, homePagerList, smartInteractionList);
                Iterator<HomeViewPagerItem> homeViewPagerItemIterator = homePagerList.iterator();
                while (homeViewPagerItemIterator.hasNext()) {
                    HomeViewPagerItem next = homeViewPagerItemIterator.next();
                    if (next.getBannerView() == null)
                        homeViewPagerItemIterator.remove();
                }

                for (int i = 0; i < homePagerList.size(); i++) {
                    HomeViewPagerItem homeViewPagerItem = homePagerList.get(i);
                    if (displaySmartInteraction.size() - 1 >= i) {
                        homeViewPagerItem.setIntellData(displaySmartInteraction.get(i));
                    } else {
                        homeViewPagerItem.setIntellData(null);
                    }
                }
                intellCurrentAdapter.refresh(homePagerList);
                // The result callback is posted to the main looper 100 ms later, so it never runs
                // before this method has returned the adapter to its caller.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cb.doCallback(true, null);
                    }
                }, 100L);
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cb.doCallback(false, null);
                    }
                }, 100L);
            }
        });

        return intellCurrentAdapter;
    }

    /**
     * Real-data version of the pager adapter; it returns null when PeriodInfoManager has no
     * current period, so callers must handle a null adapter. Banners are refreshed from the
     * current period's conception rate rather than from demo data.
     */
    public IntellCurrentAdapter getPrimeCurrentAdapter(Context context, UserStorage userStorage) {
        SmartAnalysisManager smartAnalysisManager = new SmartAnalysisManager(context, userStorage);
        UserPurpose userPurpose = getUserType(context, userStorage);
        PeriodDetailInfo currentPeriodDetailInfo = PeriodInfoManager.Companion.getInstance().getPeriodDetailInfo(context);
        PeriodInfo currentPeriod = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context);
        IntellCurrentAdapter globalCurrentAdapter = null;
        if (currentPeriod != null) {
            List<HomeViewPagerItem> homePagerList = smartAnalysisManager.getHomePagerList(getUserType(context, userStorage), userStorage.getType());
            smartAnalysisManager.refreshDateHomeBanner(userPurpose, currentPeriodDetailInfo.getConceptionRate(), userStorage.getType());
            // Interactions come from the current period's detail info, then go through the same
            // pairing, banner-view filtering and index assignment as the demo path.
            List<SmartInteraction> smartInteractionList = currentPeriodDetailInfo.getSmartInteractionList();
            List<SmartInteraction> displaySmartInteraction = smartAnalysisManager.pairSmartInterToBanner(userPurpose, homePagerList, smartInteractionList);
            Iterator<HomeViewPagerItem> homeViewPagerItemIterator = homePagerList.iterator();
            while (homeViewPagerItemIterator.hasNext()) {
                HomeViewPagerItem next = homeViewPagerItemIterator.next();
                if (next.getBannerView() == null)
                    homeViewPagerItemIterator.remove();
            }

            for (int i = 0; i < homePagerList.size(); i++) {
                HomeViewPagerItem homeViewPagerItem = homePagerList.get(i);
                if (displaySmartInteraction.size() - 1 >= i) {
                    homeViewPagerItem.setIntellData(displaySmartInteraction.get(i));
                } else {
                    homeViewPagerItem.setIntellData(null);
                }
            }
            globalCurrentAdapter = new IntellCurrentAdapter();
            globalCurrentAdapter.refresh(homePagerList);
        }
        return globalCurrentAdapter;
    }


    /**
     * Maps the information user's stored type to a UserPurpose. A missing information user, or a
     * type value that matches none of the four UserType values checked, gives COMMON.
     */
    private UserPurpose getUserType(Context context, UserStorage userStorage) {
        User informationUserModel = userStorage.getInformationUserModel();
        if (informationUserModel == null){
            return UserPurpose.COMMON;
        }

        if (informationUserModel.getType() == UserType.CONCEPTION.getValue()) {
            return UserPurpose.FOR_PREGNANT;
        } else if (informationUserModel.getType() == UserType.CONTRACEPTION.getValue()) {
            return UserPurpose.CONTRACEPTION;
        } else if (informationUserModel.getType() == UserType.MENSTRUATION.getValue()) {
            return UserPurpose.MENSTRUAL_MANAGEMENT;
        } else if (informationUserModel.getType() == UserType.PREGNANCY_DETECTION.getValue()) {
            return UserPurpose.EARLY_PREGNANCY;
        }
        return UserPurpose.COMMON;
    }

    /**
     * Wraps the real history periods, which exclude the current one, in a new adapter. It returns
     * null rather than an empty adapter when there are no history periods.
     */
    public IntellHistoryAdapter getPrimaryHistoryAdapter(Context context, MarkManager markManager, UserStorage userStorage) {
        List<PeriodInfo> periodInfoListNoCurrent = PeriodInfoManager.Companion.getInstance().getHistoryPeriods(context);
        IntellHistoryAdapter intellHistoryAdapter = null;

        if (!periodInfoListNoCurrent.isEmpty()) {
            intellHistoryAdapter = new IntellHistoryAdapter(markManager, userStorage.isDemoDisplay());
            intellHistoryAdapter.refresh(periodInfoListNoCurrent);
        }
        return intellHistoryAdapter;
    }

    /**
     * History adapter over the demo periods that operatorVirtualDemoData loaded (empty if none).
     */
    public IntellHistoryAdapter getDemoHistoryAdapter(Context context, UserStorage userStorage) {
        // Unlike getPrimaryHistoryAdapter, this always returns an adapter, even when the period
        // list is empty, and it takes its mark manager from ProviderHelper instead of a parameter.
        IntellHistoryAdapter intellHistoryAdapter = new IntellHistoryAdapter(ProviderHelper.INSTANCE.getMarkManager(), userStorage.isDemoDisplay());
        intellHistoryAdapter.refresh(getDemoHistoryPeriod());
        return intellHistoryAdapter;
    }


    /**
     * Finds the first demo record whose day matches timeStamp's day and whose type equals the
     * requested status type. It returns null when no demo data is loaded or nothing matches.
     */
    public BodyStatusModel getBodyStatusModel(int timeStamp, BodyStatus.StatusType type) {
        if (primeAnalysisDemoData == null)
            return null;

        List<BodyStatusModel> bodyStatusList = primeAnalysisDemoData.getBodyStatusList();
        for (BodyStatusModel bodyStatusModel : bodyStatusList) {
            if (TimeUtil.getDateBeginTimestamp(bodyStatusModel.getTimestamp()) == TimeUtil.getDateBeginTimestamp(timeStamp) && type.getValue() == bodyStatusModel.getType()) {
                return bodyStatusModel;
            }
        }

        return null;

    }


    /**
     * Collects demo records of the given type whose day lies between the days of timeStampStart
     * and timeStampEnd, with both ends included. Each bound is reduced to its day start first, so
     * a start at 15:00 still includes records from earlier that same day; a start day after the
     * end day gives an empty list.
     */
    public List<BodyStatusModel> getAll(int type, int timeStampStart, int timeStampEnd) {

        List<BodyStatusModel> list = new ArrayList<>();
        if (primeAnalysisDemoData == null)
            return list;

        for (BodyStatusModel bodyStatusModel : primeAnalysisDemoData.getBodyStatusList()) {
            int timeStamp = TimeUtil.getDateBeginTimestamp(bodyStatusModel.getTimestamp());
            if ((timeStamp >= TimeUtil.getDateBeginTimestamp(timeStampStart)) && timeStamp <= TimeUtil.getDateBeginTimestamp(timeStampEnd)) {
                if (type == bodyStatusModel.getType()) {
                    list.add(bodyStatusModel);
                }
            }

        }
        return list;
    }

    /**
     * Returns the demo's own period list, which is not a copy, or a new empty list when nothing is
     * loaded.
     */
    public List<PeriodInfo> getDemoList() {
        if (primeAnalysisDemoData == null)
            return new ArrayList<>();

        return primeAnalysisDemoData.getPeriodInfoListPos();
    }

    /**
     * Takes the reversed demo period list with future periods filtered out and treats its first
     * entry as the current period. It returns null when the demo is not loaded or no period
     * remains.
     */
    public PeriodInfo getDemoCurrentPeriod() {

        if (primeAnalysisDemoData != null) {
            List<PeriodInfo> periodInfoListNoFuture = primeAnalysisDemoData.getPeriodInfoListNoFuture(primeAnalysisDemoData.getPeriodInfoListRever());
            if (!periodInfoListNoFuture.isEmpty()) {
                return periodInfoListNoFuture.get(0);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Returns the same filtered list as getDemoCurrentPeriod minus its first entry, so the current
     * period is never part of the history. subList gives a view backed by that list, and a list of
     * one period yields an empty result.
     */
    public List<PeriodInfo> getDemoHistoryPeriod() {

        if (primeAnalysisDemoData != null) {
            List<PeriodInfo> periodInfoListNoFuture = primeAnalysisDemoData.getPeriodInfoListNoFuture(primeAnalysisDemoData.getPeriodInfoListRever());
            if (!periodInfoListNoFuture.isEmpty()) {
                return periodInfoListNoFuture .subList(1,periodInfoListNoFuture.size());
            } else {
                return new ArrayList<>();
            }
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Demo mode pins "today" to the demo's timestamp; without demo data it falls back to the start
     * of the real current day.
     */
    public int getTodayTimestamp() {
        if (primeAnalysisDemoData == null) {
            return TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()));
        } else {
            return primeAnalysisDemoData.getTodayTimestamp();
        }
    }

    /**
     * Delegates straight to the cached demo data, so it may only be called after
     * operatorVirtualDemoData has loaded it.
     */
    public boolean isInBlank(Context context, Date date) {
        return primeAnalysisDemoData.isInBlank(context, date);
    }

    /**
     * Called through BmCleaner; it drops the demo cache, as clearCache does, and reports success.
     */
    @Override
    public boolean cleanCache() {
        primeAnalysisDemoData = null;
        return true;
    }

    /**
     * Returns false because this class keeps nothing in persistent storage.
     */
    @Override
    public boolean cleanStorage(Context context) {
        return false;
    }

    /**
     * Builds five fixed sample periods, newest first, with start, end and ovulation times in epoch
     * seconds (milliseconds divided by 1000). One Calendar is reused for all five, so YEAR and
     * MONTH carry over from one entry to the next until they are set again.
     */
    public List<PeriodInfo> getDemoHistoryData() {
        // Only the hour, minute and second fields are zeroed; the millisecond field keeps the
        // current time's value, and the division by 1000 drops it.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        List<PeriodInfo> list = new ArrayList<>();

        PeriodInfo periodInfo0 = new PeriodInfo();
        calendar.set(Calendar.YEAR, 2021);
        // Calendar months are zero-based, so 1 here is the second month of the year and 0 below is
        // the first.
        calendar.set(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 3);
        periodInfo0.setMenstruationStartTime((int) (calendar.getTimeInMillis() / 1000));
        calendar.set(Calendar.DAY_OF_MONTH, 7);
        periodInfo0.setMenstruationEndTime((int) (calendar.getTimeInMillis() / 1000));
        calendar.set(Calendar.DAY_OF_MONTH, 15);
        periodInfo0.setOvulationTime((int) (calendar.getTimeInMillis() / 1000));
        periodInfo0.setPeriodDuration(25);
        list.add(periodInfo0);

        PeriodInfo periodInfo = new PeriodInfo();
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 2);
        periodInfo.setMenstruationStartTime((int) (calendar.getTimeInMillis() / 1000));
        calendar.set(Calendar.DAY_OF_MONTH, 5);
        periodInfo.setMenstruationEndTime((int) (calendar.getTimeInMillis() / 1000));
        calendar.set(Calendar.DAY_OF_MONTH, 23);
        periodInfo.setOvulationTime((int) (calendar.getTimeInMillis() / 1000));
        periodInfo.setPeriodDuration(32);
        list.add(periodInfo);

        PeriodInfo periodInfo2 = new PeriodInfo();
        // The year changes only here; the last three periods inherit it from this call.
        calendar.set(Calendar.YEAR, 2020);
        calendar.set(Calendar.MONTH, 11);
        calendar.set(Calendar.DAY_OF_MONTH, 5);
        periodInfo2.setMenstruationStartTime((int) (calendar.getTimeInMillis() / 1000));
        calendar.set(Calendar.DAY_OF_MONTH, 10);
        periodInfo2.setMenstruationEndTime((int) (calendar.getTimeInMillis() / 1000));
        calendar.set(Calendar.DAY_OF_MONTH, 18);
        periodInfo2.setOvulationTime((int) (calendar.getTimeInMillis() / 1000));
        periodInfo2.setPeriodDuration(28);
        list.add(periodInfo2);

        PeriodInfo periodInfo3 = new PeriodInfo();
        calendar.set(Calendar.MONTH, 10);
        calendar.set(Calendar.DAY_OF_MONTH, 7);
        periodInfo3.setMenstruationStartTime((int) (calendar.getTimeInMillis() / 1000));
        calendar.set(Calendar.DAY_OF_MONTH, 10);
        periodInfo3.setMenstruationEndTime((int) (calendar.getTimeInMillis() / 1000));
        calendar.set(Calendar.DAY_OF_MONTH, 20);
        periodInfo3.setOvulationTime((int) (calendar.getTimeInMillis() / 1000));
        periodInfo3.setPeriodDuration(28);
        list.add(periodInfo3);

        PeriodInfo periodInfo4 = new PeriodInfo();
        calendar.set(Calendar.MONTH, 9);
        calendar.set(Calendar.DAY_OF_MONTH, 3);
        periodInfo4.setMenstruationStartTime((int) (calendar.getTimeInMillis() / 1000));
        calendar.set(Calendar.DAY_OF_MONTH, 8);
        periodInfo4.setMenstruationEndTime((int) (calendar.getTimeInMillis() / 1000));
        calendar.set(Calendar.DAY_OF_MONTH, 14);
        periodInfo4.setOvulationTime((int) (calendar.getTimeInMillis() / 1000));
        periodInfo4.setPeriodDuration(35);
        list.add(periodInfo4);
        return list;
    }


}
