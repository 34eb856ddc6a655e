/*
 * Builds and refreshes the ordered list of home analysis banners, and lines up smart-interaction
 * entries with them. getHomePagerList picks banners by user mode and takes each one from a
 * tag-keyed pool, so each view is built only once. The two refresh methods then reload every
 * banner in that same list, one with live period data and the other with demo data.
 * sortSmartInteraction walks the banner list and emits interactions in banner order into a static
 * list shared by all instances. The static pregnancy helpers turn a period and a day timestamp
 * into week and day counts and a localized title.
 */
package com.bm.android.thermometer.analysis.current;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.belvatix.be.model.ConceptionRate;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.SmartInteraction;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.base.strings.femometer.R;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.analysis.current.barchart.BelvatixBarGroup;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.demodata.DemoDataUtil;
import com.bm.android.thermometer.period.PeriodInfoManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmartAnalysisManager {

    /**
     * Used to build banner views, read string resources and query the pregnant week.
     */
    private Context context;
    /**
     * Only passed on to getPregnantTitle when the early-pregnancy banner is titled.
     */
    private UserStorage userStorage;
    /**
     * The current ordered banner list. getHomePagerList returns this same object, so later refresh
     * calls that add or remove a banner change the list the caller holds.
     */
    private ArrayList<HomeViewPagerItem> recentInformation = new ArrayList<>();
    /**
     * Cache of banner items keyed by the tag string given to getBannerView. Entries are never
     * removed, so each banner kind is built at most once per manager and reused across rebuilds
     * and mode switches.
     */
    private Map<String, HomeViewPagerItem> bannerPool = new HashMap<>();
    /**
     * Static, so every manager and every sortSmartInteraction call share one list. Each call
     * clears and refills it, which replaces whatever an earlier caller received.
     */
    private static List<SmartInteraction> newSmartInteraction = new ArrayList<>();


    public SmartAnalysisManager(Context context, UserStorage userStorage) {
        this.context = context;
        this.userStorage = userStorage;
    }

    /**
     * Clears and rebuilds the banner list for a mode value matched against UserType, and the order
     * differs per mode; conception, for example, puts the conception-rate bars first. Any other
     * mode value yields an empty list. In pregnancy detection the list holds one or two items.
     */
    public List<HomeViewPagerItem> getHomePagerList(int demoMode) {
        recentInformation.clear();

        if (demoMode == UserType.MENSTRUATION.getValue() || demoMode == UserType.CONTRACEPTION.getValue()) {
            // Each lambda runs only when its tag is not yet pooled. The tag string is the pool
            // key, so it must be the same on every call for the same banner.
            recentInformation.add(getBannerView("PhysiologicalCycleView", demoMode, ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_CycleCalendar, () -> new PhysiologicalCycleView(context)));
            recentInformation.add(getBannerView("HormoneLevelView", demoMode, ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_HormoneLevels, () -> new HormoneLevelView(context)));
            recentInformation.add(getBannerView("BelvatixBarGroup", demoMode, ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_ConceptionRate, () -> new BelvatixBarGroup(context)));
            recentInformation.add(getBannerView("TemperatureViewGroup", demoMode, ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_BBTCurve, () -> new TemperatureViewGroup(context)));
            recentInformation.add(getBannerView("CMExplainView", demoMode, ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_CMInterpretation, () -> new CMExplainView(context)));
        } else if (demoMode == UserType.CONCEPTION.getValue()) {
            recentInformation.add(getBannerView("BelvatixBarGroup", demoMode, ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_ConceptionRate, () -> new BelvatixBarGroup(context)));
            recentInformation.add(getBannerView("PhysiologicalCycleView", demoMode, ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_CycleCalendar, () -> new PhysiologicalCycleView(context)));
            recentInformation.add(getBannerView("HormoneLevelView", demoMode, ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_HormoneLevels, () -> new HormoneLevelView(context)));
            recentInformation.add(getBannerView("TemperatureViewGroup", demoMode, ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_BBTCurve, () -> new TemperatureViewGroup(context)));
            recentInformation.add(getBannerView("TestPaperExplainView", demoMode, ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_LHTest, () -> new TestPaperExplainView(context)));
            recentInformation.add(getBannerView("CMExplainView", demoMode, ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_CMInterpretation, () -> new CMExplainView(context)));
            recentInformation.add(getBannerView("BodySymptomsExplainView", demoMode, ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_OvulationSymptoms, () -> new BodySymptomsExplainView(context)));
        } else if (demoMode == UserType.PREGNANCY_DETECTION.getValue()) {
            recentInformation.add(getBannerView("EarlyPregnancyPicView", demoMode, ClientSaNames.EnterPrimeCenterSource.Unknown, () -> new EarlyPregnancyPicView(context)));
            // The week is read only at build time. The refresh methods check it again to add or
            // drop the temperature banner as the week changes.
            int pregWeek = PeriodInfoManager.Companion.getInstance().getPregnantWeek(context);
            if (pregWeek <= 12) {
                recentInformation.add(getBannerView("TemperatureViewGroup", demoMode, ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_BBTCurve, () -> new TemperatureViewGroup(context)));
            }
        }
        Log.i("bannerViews", "bannerViews size " + recentInformation.size());
        return recentInformation;
    }


    /**
     * 对应两个数组的大小
     *
     * @param list_model smartIntercation数组
     * @param banners    banner 数组
     */
    public List<SmartInteraction> pairSmartInterToBanner(Context context, int demoMode, List<HomeViewPagerItem> banners, List<SmartInteraction> list_model) {
        // Only forwards to the static sorter, so the caller gets the shared static list.
        return sortSmartInteraction(context, demoMode, banners, list_model);
    }


    /**
     * 刷新日期  重载header数据
     */
    public void refreshDateHomeBanner(ConceptionRate conceptionRate, int DemoMode) {
        // In pregnancy detection, the list is brought in line with the current week before
        // reloading. A list shorter than two holds only the picture banner, so the temperature
        // banner is appended while the week is at most 12. With exactly two items, it is removed
        // once the week passes 12.
        if (DemoMode == UserType.PREGNANCY_DETECTION.getValue()) {
            int pregWeek = PeriodInfoManager.Companion.getInstance().getPregnantWeek(context);
            if (pregWeek <= 12) {
                if (recentInformation.size() < 2) {
                    recentInformation.add(getBannerView("TemperatureViewGroup", DemoMode, ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_BBTCurve, () -> new TemperatureViewGroup(context)));
                }
            } else {
                if (recentInformation.size() == 2) {
                    // getBannerView returns the pooled instance, so remove matches the very object
                    // already in the list.
                    recentInformation.remove(getBannerView("TemperatureViewGroup", DemoMode, ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_BBTCurve, () -> new TemperatureViewGroup(context)));
                }
            }
        }
        // Reloads each banner by the type of its inner view, using live period data and today's
        // timestamp. Items of any other type are left unchanged.
        for (View infoView : recentInformation) {
            HomeViewPagerItem homeViewPagerItem = (HomeViewPagerItem) infoView;
            View infoData = homeViewPagerItem.getBannerView();
            if (infoData instanceof TemperatureViewGroup) {
                ((TemperatureViewGroup) infoData).loadData(false);
                // The live refresh always clears the forced-demo flag on the temperature item.
                homeViewPagerItem.setForceDemo(false);
            } else if (infoData instanceof PhysiologicalCycleView) {
                ((PhysiologicalCycleView) infoData).initTime(System.currentTimeMillis(), false);
            } else if (infoData instanceof EarlyPregnancyPicView) {
                PeriodInfo currentPeriod = PeriodInfoManager.Companion.getInstance().getCurrentPeriod();
                homeViewPagerItem.setTitle(getPregnantTitle(context, userStorage, currentPeriod, TimeUtil.getTimestamp(System.currentTimeMillis()), true));
                // Week and day come from the same day count. For example, 2 weeks 3 days sets week
                // 3 on the picture, while 2 weeks 0 days sets week 2, so the shown week is the one
                // in progress.
                int week = getWeeksOfPregnancy(currentPeriod, TimeUtil.getTimestamp(System.currentTimeMillis()));
                int day = getDaysOfPregnancy(currentPeriod, TimeUtil.getTimestamp(System.currentTimeMillis()));
                ((EarlyPregnancyPicView) infoData).setWeekOfPregnancy(day == 0 ? week : week + 1);
            } else if (infoData instanceof BelvatixBarGroup) {
                ((BelvatixBarGroup) infoData).refresh(TimeUtil.getTimestamp(System.currentTimeMillis()));
            } else if (infoData instanceof HormoneLevelView) {
                PeriodInfo period = PeriodInfoManager.Companion.getInstance().getCurrentPeriod();
                ((HormoneLevelView) infoData).initData(period, TimeUtil.getTimestamp(System.currentTimeMillis()));
            } else if (infoData instanceof CMExplainView) {
                ((CMExplainView) infoData).initData(context, PeriodInfoManager.Companion.getInstance().getCurrentPeriod(), false, TimeUtil.getTimestamp(System.currentTimeMillis()));
            } else if (infoData instanceof TestPaperExplainView) {
                ((TestPaperExplainView) infoData).initData(context, PeriodInfoManager.Companion.getInstance().getCurrentPeriod(), false, TimeUtil.getTimestamp(System.currentTimeMillis()));
            } else if (infoData instanceof BodySymptomsExplainView) {
                ((BodySymptomsExplainView) infoData).initData(context, PeriodInfoManager.Companion.getInstance().getCurrentPeriod(), false, TimeUtil.getTimestamp(System.currentTimeMillis()));
            }

        }
    }

    /**
     * setdemorefresh
     */
    public void refreshDemoDateHomeBanner(int demoMode, boolean fromUser) {
        // Makes the same pregnancy list adjustment as the live refresh. Every banner is then
        // reloaded from DemoDataUtil's demo period and demo day instead of live data.
        if (demoMode == UserType.PREGNANCY_DETECTION.getValue()) {
            int pregWeek = PeriodInfoManager.Companion.getInstance().getPregnantWeek(context);
            if (pregWeek <= 12) {
                if (recentInformation.size() < 2) {
                    recentInformation.add(getBannerView("TemperatureViewGroup", demoMode, ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_BBTCurve, () -> new TemperatureViewGroup(context)));
                }
            } else {
                if (recentInformation.size() == 2) {
                    recentInformation.remove(getBannerView("TemperatureViewGroup", demoMode, ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage_BBTCurve, () -> new TemperatureViewGroup(context)));
                }
            }
        }
        for (int i = 0; i < recentInformation.size(); i++) {
            HomeViewPagerItem infoView = recentInformation.get(i);
            HomeViewPagerItem homeViewPagerItem = infoView;
            View infoData = homeViewPagerItem.getBannerView();
            if (infoData instanceof TemperatureViewGroup) {
                ((TemperatureViewGroup) infoData).loadData(true);
                // Unlike the live refresh, the forced-demo flag here follows fromUser.
                homeViewPagerItem.setForceDemo(fromUser);
            } else if (infoData instanceof PhysiologicalCycleView) {
                ((PhysiologicalCycleView) infoData).initTime(TimeUtil.getTimeInMillis(DemoDataUtil.INSTANCE.getDemoToday()), true);
                ((PhysiologicalCycleView) infoData).initViewAssignPeriodInfo(DemoDataUtil.INSTANCE.getDemoPeriodList());
            } else if (infoData instanceof EarlyPregnancyPicView) {
                homeViewPagerItem.setTitle(getPregnantTitle(context, userStorage, DemoDataUtil.INSTANCE.getDemoCurrentPeriod(), DemoDataUtil.INSTANCE.getDemoToday(), true));
                int week = getWeeksOfPregnancy(DemoDataUtil.INSTANCE.getDemoCurrentPeriod(), DemoDataUtil.INSTANCE.getDemoToday());
                int day = getDaysOfPregnancy(DemoDataUtil.INSTANCE.getDemoCurrentPeriod(), DemoDataUtil.INSTANCE.getDemoToday());
                ((EarlyPregnancyPicView) infoData).setWeekOfPregnancy(day == 0 ? week : week + 1);
            } else if (infoData instanceof BelvatixBarGroup) {
                ((BelvatixBarGroup) infoData).refreshDemo(DemoDataUtil.INSTANCE.getDemoToday(), DemoDataUtil.INSTANCE.getDemoCurrentPeriod());
            } else if (infoData instanceof CMExplainView) {
                ((CMExplainView) infoData).initData(context, DemoDataUtil.INSTANCE.getDemoCurrentPeriod(), true, DemoDataUtil.INSTANCE.getDemoToday());
            } else if (infoData instanceof TestPaperExplainView) {
                ((TestPaperExplainView) infoData).initData(context, DemoDataUtil.INSTANCE.getDemoCurrentPeriod(), true, DemoDataUtil.INSTANCE.getDemoToday());
            } else if (infoData instanceof BodySymptomsExplainView) {
                ((BodySymptomsExplainView) infoData).initData(context, DemoDataUtil.INSTANCE.getDemoCurrentPeriod(), true, DemoDataUtil.INSTANCE.getDemoToday());
            } else if (infoData instanceof HormoneLevelView) {
                ((HormoneLevelView) infoData).initData(DemoDataUtil.INSTANCE.getDemoCurrentPeriod(), DemoDataUtil.INSTANCE.getDemoToday());
            }

        }
    }


    /**
     * Returns the pooled item for the tag, creating it on the first request. On creation, the
     * provider builds the inner view, the item's tag is set to the source value, and a title is
     * chosen by view type. The provider, source and demoMode are used only on that first call;
     * later calls with the same tag ignore them.
     */
    private <T extends View> HomeViewPagerItem getBannerView(String tag, int demoMode, ClientSaNames.EnterPrimeCenterSource source, javax.inject.Provider<T> bannerViewProvider) {
        HomeViewPagerItem homeViewPagerItem;
        if (bannerPool.containsKey(tag)) {
            homeViewPagerItem = bannerPool.get(tag);
        } else {
            homeViewPagerItem = new HomeViewPagerItem(context);
            // A failure while building or titling is printed and swallowed. The partly set-up item
            // is still pooled under the tag, so creation is not retried.
            try {
                homeViewPagerItem.setBannerView(bannerViewProvider.get());
                homeViewPagerItem.setTag(source.getValue());
                initBannerItemData(homeViewPagerItem, demoMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            bannerPool.put(tag, homeViewPagerItem);
        }
        // A pooled item may still sit in the layout it was last shown in. Android does not allow
        // adding a view that already has a parent, so the item is detached before it is returned.
        removeParent(homeViewPagerItem);
        return homeViewPagerItem;
    }

    /**
     * Chooses the title by the inner view's type, and only the temperature banner also shows the
     * go-to-curve control. Any other type, including the early-pregnancy picture, starts with a
     * null title, which the refresh methods set later.
     */
    private void initBannerItemData(HomeViewPagerItem homeViewPagerItem, int demoMode) {
        if (homeViewPagerItem.getBannerView() instanceof PhysiologicalCycleView) {
            homeViewPagerItem.setTitle(context.getString(R.string.current_cycle_interpretation_cycle_calendar));
        } else if (homeViewPagerItem.getBannerView() instanceof TemperatureViewGroup) {
            homeViewPagerItem.setTitle(context.getString(R.string.analysis_currentcycle_temperature));
            homeViewPagerItem.showGotoCurve();
        } else if (homeViewPagerItem.getBannerView() instanceof BelvatixBarGroup) {

            homeViewPagerItem.setTitle(context.getString(R.string.home_card_text_conceptionrate));


        } else if (homeViewPagerItem.getBannerView() instanceof TestPaperExplainView) {
            homeViewPagerItem.setTitle(context.getString(R.string.analysis_currentcycle_lhtest));
        } else if (homeViewPagerItem.getBannerView() instanceof CMExplainView) {
            homeViewPagerItem.setTitle(context.getString(R.string.analysis_currentcycle_cm));
        } else if (homeViewPagerItem.getBannerView() instanceof BodySymptomsExplainView) {
            homeViewPagerItem.setTitle(context.getString(R.string.analysis_currentcycle_ovulation_symptomes));
        } else if (homeViewPagerItem.getBannerView() instanceof HormoneLevelView) {
            homeViewPagerItem.setTitle(context.getString(R.string.current_cycle_hormone_curve));
        } else {
            homeViewPagerItem.setTitle(null);
        }

    }


    private void removeParent(View view) {
        // Does nothing for a view that has no parent.
        if (view.getParent() != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeView(view);
        }
    }


    /***
     *
     * 对智能互动进行排序，保持与banner的顺序一致
     * @param list_model smartIntercation数组
     * @param banners    banner 数组
     * @return 新的智能互动数组
     */
    public static List<SmartInteraction> sortSmartInteraction(Context context, int demoMode, List<HomeViewPagerItem> banners, List<SmartInteraction> list_model) {
        // Clearing the shared static list also empties the list returned by any earlier call.
        newSmartInteraction.clear();

        // Appends in banner order, so position i of the result pairs with banner i. Banner types
        // with no case here add nothing.
        for (HomeViewPagerItem homeViewPagerItem : banners) {
            View view = homeViewPagerItem.getBannerView();
            if (view instanceof PhysiologicalCycleView) {
                SmartInteraction smart = getSmartByPanel(list_model, SmartInteraction.PanelType.CALENDAR.getValue());
                newSmartInteraction.add(smart);
            } else if (view instanceof TemperatureViewGroup) {
                // In pregnancy detection, the temperature entry is added only while the pregnant
                // week is at most 12. In every other mode it is always added.
                boolean isPregnancyLess12weeks = false;
                if (demoMode == UserType.PREGNANCY_DETECTION.getValue()) {
                    int pregnantWeek = PeriodInfoManager.Companion.getInstance().getPregnantWeek(context);
                    if (pregnantWeek <= 12) {
                        isPregnancyLess12weeks = true;
                    }
                }
                if (isPregnancyLess12weeks || demoMode != UserType.PREGNANCY_DETECTION.getValue()) {
                    //只有大于12周的时候会过滤
                    SmartInteraction smart = getSmartByPanel(list_model, SmartInteraction.PanelType.BBT.getValue());
                    newSmartInteraction.add(smart);
                }

            } else if (view instanceof BelvatixBarGroup) {
                SmartInteraction smart = getSmartByPanel(list_model, SmartInteraction.PanelType.CONCEPTION_RATE.getValue());
                newSmartInteraction.add(smart);
            } else if (view instanceof EarlyPregnancyPicView) {
                // The early-pregnancy picture reuses the calendar panel's interaction.
                SmartInteraction smart = getSmartByPanel(list_model, SmartInteraction.PanelType.CALENDAR.getValue());
                newSmartInteraction.add(smart);
            } else if (view instanceof TestPaperExplainView) {
                SmartInteraction smart = getSmartByPanel(list_model, SmartInteraction.PanelType.OVULATION_TEST.getValue());
                newSmartInteraction.add(smart);
            } else if (view instanceof BodySymptomsExplainView) {
                SmartInteraction smart = getSmartByPanel(list_model, SmartInteraction.PanelType.OVULATION_SYMPTOMS.getValue());
                newSmartInteraction.add(smart);
            } else if (view instanceof CMExplainView) {
                SmartInteraction smart = getSmartByPanel(list_model, SmartInteraction.PanelType.CERVICAL_MUCUS.getValue());
                newSmartInteraction.add(smart);
            } else if (view instanceof HormoneLevelView) {
                // Hormone banners get a null placeholder so that later entries keep their
                // positions.
                newSmartInteraction.add(null);
            }


        }

        return newSmartInteraction;
    }

    /**
     * Linear search that returns the first interaction whose panel type matches. With no match it
     * returns a newly built SmartInteraction instead of null, so the hormone placeholder is the
     * only null entry the sorter adds.
     */
    private static SmartInteraction getSmartByPanel(List<SmartInteraction> scrMode, int panel) {
        for (SmartInteraction smartInteraction : scrMode) {
            if (smartInteraction.getPanelType() == panel) {
                return smartInteraction;
            }

        }
        return new SmartInteraction();
    }

    //针对孕期的逻辑处理

    /**
     * 获取孕期周
     */
    public static int getWeeksOfPregnancy(PeriodInfo period, int timestamp) {
        // With no period, both week and day are 0.
        if (period == null) {
            return 0;
        }
        // Takes the TimeUtil.daysBetween result plus one as the day count and keeps whole weeks.
        // For example, a result of 15 gives 16 days, and 16 / 7 = 2 weeks.
        return (TimeUtil.daysBetween(timestamp, period.getPregnancyStartTime()) + 1) / 7;
    }

    /**
     * 获取孕期天
     */
    public static int getDaysOfPregnancy(PeriodInfo period, int timestamp) {

        if (period == null) {
            return 0;
        }
        // Remainder of the same count: for 16 days, 16 % 7 = 2, so the pair reads 2 weeks 2 days.
        return (TimeUtil.daysBetween(timestamp, period.getPregnancyStartTime()) + 1) % 7;
    }

    /**
     * 获取孕期天单位
     */
    public static String getDayUnit(Context context, int days) {
        String strday;
        // Counts above 1 use the day2 string; 1, 0 and negative counts use day1.
        if (days > 1) {
            strday = context.getResources().getString(R.string.common_unit_day2);
        } else {
            strday = context.getResources().getString(R.string.common_unit_day1);
        }
        return strday;
    }

    /**
     * 获取孕期周单位
     */
    public static String getWeekUnit(Context context, int week) {
        String strweek;
        // Weeks above 1 use the week2 string; 1 and 0 use week1.
        if (week > 1) {
            strweek = context.getResources().getString(R.string.coomon_unit_week2);
        } else {
            strweek = context.getResources().getString(R.string.common_unit_week1);
        }
        return strweek;
    }

    public static String getPregnantTitle(Context context, UserStorage userStorage, PeriodInfo period, int time, boolean isPregnancyDetection) {
        String title = "";
        // While the pregnancy start lies after the given time, the title shows the cycle day for
        // that date instead of the pregnancy age. It is null when getCdDay returns 0.
        if (isPregnancyDetection && period != null && period.getPregnancyStartTime() > time) {
            int cdDay = PeriodInfoManager.Companion.getInstance().getCdDay(new Date(TimeUtil.getTimeInMillis(time)));
            if (cdDay == 0) {
                title = null;
            } else {
                title = context.getString(R.string.cd_day_in_period, cdDay);
            }
        } else {
            // Otherwise the title leaves out whichever part is zero: week 0 shows days only (for
            // example 0 weeks 5 days shows just 5 days), day 0 shows weeks only, and otherwise
            // both appear. A null period lands here with 0 weeks and 0 days.
            int week = SmartAnalysisManager.getWeeksOfPregnancy(period, time);
            int day = SmartAnalysisManager.getDaysOfPregnancy(period, time);
            if (week == 0) {
                title = String.format(context.getString(R.string.calendar_prengant_only_day_title), day, SmartAnalysisManager.getDayUnit(context, day));
            } else if (day == 0) {
                title = context.getString(R.string.calendar_analysis_time_pregnant_noneday, week, SmartAnalysisManager.getWeekUnit(context, week));
            } else {
                title = context.getString(R.string.calendar_analysis_time_pregnant, week, SmartAnalysisManager.getWeekUnit(context, week), day, SmartAnalysisManager.getDayUnit(context, day));
            }
        }
        return title;
    }
}
