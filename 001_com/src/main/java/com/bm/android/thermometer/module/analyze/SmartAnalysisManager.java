/*
 * Builds and refreshes the home screen's pager of banner cards. It picks which card views to show
 * from the user's purpose, then fills them from live period and temperature data or from a demo
 * data set. Card items are pooled by view class in bannerPool, so repeated calls to
 * getHomePagerList reuse the same view objects, and recentInformation holds the list most recently
 * built. The two refresh methods walk that same list and push fresh data into each card by its
 * concrete view type, so getHomePagerList has to run first. sortSmartInteraction then pairs each
 * card, in order, with the interactive panel of the matching type, so the two lists line up by
 * index.
 */
package com.bm.android.thermometer.module.analyze;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.belvatix.be.model.ConceptionRate;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.SmartInteraction;
import cn.belvatix.be.model.UserType;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.FemometerApplication;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.UserPurpose;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.LocalPrimeAnalysisDemo;
import com.bm.android.thermometer.module.analyze.barchart.BelvatixBarGroup;
import com.bm.android.thermometer.module.analyze.current.BodySymptomsExplainView;
import com.bm.android.thermometer.module.analyze.current.CMExplainView;
import com.bm.android.thermometer.module.analyze.current.EarlyPregnancyPicView;
import com.bm.android.thermometer.module.analyze.current.HomeViewPagerItem;
import com.bm.android.thermometer.module.analyze.current.HormoneLevelView;
import com.bm.android.thermometer.module.analyze.current.PhysiologicalCycleView;
import com.bm.android.thermometer.module.analyze.current.PhysiologyDetailView;
import com.bm.android.thermometer.module.analyze.current.TemperatureViewGroup;
import com.bm.android.thermometer.module.analyze.current.TestPaperExplainView;
import com.bm.android.thermometer.module.home.recentinfo.SetManagerTargetView;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.utils.BodyStatusUtil;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmartAnalysisManager {

    private Context context;

    /**
     * The list that getHomePagerList returns. It is the same object every time, cleared and
     * refilled, so a caller's reference sees later rebuilds, and both refresh methods act on it in
     * place.
     */
    private ArrayList<HomeViewPagerItem> recentInformation = new ArrayList<>();
    /**
     * Keyed by the view class's simple name, with one HomeViewPagerItem per class for this
     * manager's lifetime, so the same card instance shows up in every rebuilt list.
     */
    private Map<String, HomeViewPagerItem> bannerPool = new HashMap<>();
    private UserStorage userStorage;

    /**
     * Static, so every manager and every call to sortSmartInteraction share this one list. Each
     * call clears, refills and returns it, so a result held from an earlier call changes when the
     * method runs again.
     */
    private static List<SmartInteraction> newSmartInteraction = new ArrayList<>();

    public SmartAnalysisManager(Context context, UserStorage userStorage) {
        this.context = context;
        this.userStorage = userStorage;
    }

    // Acquire Home Banner
    public List<HomeViewPagerItem> getHomePagerList(UserPurpose userPurpose, int userType) {
        // Cleared rather than replaced, so references returned by earlier calls see the new
        // contents.
        recentInformation.clear();
        // The order of the adds is the card order returned and, through sortSmartInteraction, the
        // order of the paired panels.
        switch (userPurpose) {
            case MENSTRUAL_MANAGEMENT:
            case CONTRACEPTION:
                recentInformation.add(getBannerView(PhysiologicalCycleView.class, userType));
                recentInformation.add(getBannerView(HormoneLevelView.class, userType));
                recentInformation.add(getBannerView(BelvatixBarGroup.class, userType));
                recentInformation.add(getBannerView(TemperatureViewGroup.class, userType));
                recentInformation.add(getBannerView(CMExplainView.class, userType));
                break;
            case FOR_PREGNANT:
                recentInformation.add(getBannerView(BelvatixBarGroup.class, userType));
                recentInformation.add(getBannerView(PhysiologicalCycleView.class, userType));
                recentInformation.add(getBannerView(HormoneLevelView.class, userType));
                recentInformation.add(getBannerView(TemperatureViewGroup.class, userType));
                recentInformation.add(getBannerView(TestPaperExplainView.class, userType));
                recentInformation.add(getBannerView(CMExplainView.class, userType));
                recentInformation.add(getBannerView(BodySymptomsExplainView.class, userType));
                break;
            case EARLY_PREGNANCY:
                recentInformation.add(getBannerView(EarlyPregnancyPicView.class, userType));
                // In early pregnancy the temperature card is kept only through week 12. For
                // example, week 12 gives two cards and week 13 gives only the picture card. The
                // refresh methods check the same threshold again later.
                if (PeriodInfoManager.Companion.getInstance().getPregnantWeek(context) <= 12)
                    recentInformation.add(getBannerView(TemperatureViewGroup.class, userType));
                break;
            // Any other purpose gets the single SetManagerTargetView card.
            default:
                recentInformation.add(getBannerView(SetManagerTargetView.class, userType));
                break;
        }
        Log.i("bannerViews", "bannerViews size " + recentInformation.size());
        return recentInformation;
    }

    // Interactive Panel Type
    public static List<Integer> getSmartPanelType(Context context, int userType) {
        // Conception users get six panel types: calendar, BBT, ovulation test, cervical mucus,
        // ovulation symptoms, conception rate. Contraception and menstruation users get four,
        // without the two ovulation types. Any other user type gets only calendar and BBT. The
        // context argument is not read.
        List<Integer> list = new ArrayList<>();
        if (userType == UserType.CONCEPTION.getValue()
                || userType == UserType.CONTRACEPTION.getValue()
                || userType == UserType.MENSTRUATION.getValue()
        ) {
            list.add(SmartInteraction.PanelType.CALENDAR.getValue());
            list.add(SmartInteraction.PanelType.BBT.getValue());
            if (userType == UserType.CONCEPTION.getValue())
                list.add(SmartInteraction.PanelType.OVULATION_TEST.getValue());
            list.add(SmartInteraction.PanelType.CERVICAL_MUCUS.getValue());
            if (userType == UserType.CONCEPTION.getValue())
                list.add(SmartInteraction.PanelType.OVULATION_SYMPTOMS.getValue());
            list.add(SmartInteraction.PanelType.CONCEPTION_RATE.getValue());
        } else {
            list.add(SmartInteraction.PanelType.CALENDAR.getValue());
            list.add(SmartInteraction.PanelType.BBT.getValue());
        }
        return list;
    }

    // Add Interactive Panel to Home Banner
    public List<SmartInteraction> pairSmartInterToBanner(UserPurpose userPurpose, List<HomeViewPagerItem> bannerViews, List<SmartInteraction> smartInteractions) {
        // Returns the shared static list from sortSmartInteraction, not a copy.
        return sortSmartInteraction(userPurpose, bannerViews, smartInteractions);
    }

    /**
     * Reloads every card in recentInformation from live data at the current time. If the list was
     * never built, only the early-pregnancy step below can put a card in it.
     */
    public void refreshDateHomeBanner(UserPurpose userPurpose, ConceptionRate conceptionRate, int userType) {

        if (userPurpose == UserPurpose.EARLY_PREGNANCY) {
            // Keeps the early-pregnancy list in step with the week-12 threshold as the week
            // advances. Past week 12, a two-card list loses its temperature card; at or below week
            // 12, a list of fewer than two cards gains it. remove finds the card because
            // getBannerView returns the pooled item, the same object already in the list.
            if (PeriodInfoManager.Companion.getInstance().getPregnantWeek(context) > 12) {
                if (recentInformation.size() == 2) {
                    recentInformation.remove(getBannerView(TemperatureViewGroup.class, userType));
                }
            } else {
                if (recentInformation.size() < 2) {
                    recentInformation.add(getBannerView(TemperatureViewGroup.class, userType));
                }
            }
        }
        // Only the first matching instanceof branch runs for each card. Cards of other types, such
        // as SetManagerTargetView, are left untouched.
        for (HomeViewPagerItem item : recentInformation) {
            View view = item.getBannerView();
            if (view instanceof TemperatureViewGroup) {
                ((TemperatureViewGroup) view).initData();
                // Resets the flag that refreshDemoDateHomeBanner may have set from its forceDemo
                // argument.
                item.setForceDemo(false);
            } else if (view instanceof PhysiologyDetailView) {
                ((PhysiologyDetailView) view).setConceptionRate(conceptionRate);
            } else if (view instanceof PhysiologicalCycleView) {
                ((PhysiologicalCycleView) view).initTime(System.currentTimeMillis(), false);
                ((PhysiologicalCycleView) view).initView();
            } else if (view instanceof EarlyPregnancyPicView) {
                PeriodInfo periodInfo = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context);
                item.setTitle(BodyStatusUtil.getPregnantTitle(context, userStorage, periodInfo, TimeUtil.getTimestamp(System.currentTimeMillis()), true));
                // A started week counts as the next one. Weeks 5 with days 0 gives 5; weeks 5 with
                // days 3 gives 6.
                int weeks = BodyStatusUtil.getWeeksOfPregnancy(periodInfo, TimeUtil.getTimestamp(System.currentTimeMillis()));
                int days = BodyStatusUtil.getDaysOfPregnancy(periodInfo, TimeUtil.getTimestamp(System.currentTimeMillis()));
                ((EarlyPregnancyPicView) view).setWeekOfPregnancy(days == 0 ? weeks : weeks + 1);
            } else if (view instanceof BelvatixBarGroup) {
                ((BelvatixBarGroup) view).refresh(TimeUtil.getTimestamp(System.currentTimeMillis()));
            } else if (view instanceof TestPaperExplainView) {
                ((TestPaperExplainView) view).initData(context, PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context), false, TimeUtil.getTimestamp(System.currentTimeMillis()));
            } else if (view instanceof BodySymptomsExplainView) {
                ((BodySymptomsExplainView) view).initData(context, PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context), false, TimeUtil.getTimestamp(System.currentTimeMillis()));
            } else if (view instanceof HormoneLevelView) {
                ((HormoneLevelView) view).initData(PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context), TimeUtil.getTimestamp(System.currentTimeMillis()));
            } else if (view instanceof CMExplainView) {
                ((CMExplainView) view).initData(context, PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context), false, TimeUtil.getTimestamp(System.currentTimeMillis()));
            }
        }
    }

    /**
     * Runs the same card walk as refreshDateHomeBanner, but fed from demoData. The demo's today
     * timestamp replaces the clock, and its period list replaces PeriodInfoManager queries. The
     * early-pregnancy week check still reads the live pregnancy week.
     */
    public void refreshDemoDateHomeBanner(UserPurpose userPurpose, LocalPrimeAnalysisDemo demoData, int userType, boolean forceDemo) {

        if (userPurpose == UserPurpose.EARLY_PREGNANCY) {
            if (PeriodInfoManager.Companion.getInstance().getPregnantWeek(context) > 12) {
                if (recentInformation.size() == 2) {
                    recentInformation.remove(getBannerView(TemperatureViewGroup.class, userType));
                }
            } else {
                if (recentInformation.size() < 2) {
                    recentInformation.add(getBannerView(TemperatureViewGroup.class, userType));
                }
            }
        }
        // Found once before the loop. It is null when no demo period is marked CURRENT, and that
        // null is then passed to every card that takes a period.
        PeriodInfo periodInfo = getCurrentPeriodDemo(demoData.getPeriodInfoListRever());
        for (int i = 0; i < recentInformation.size(); i++) {
            HomeViewPagerItem item = recentInformation.get(i);
            View view = item.getBannerView();
            if (view instanceof TemperatureViewGroup) {
                ((TemperatureViewGroup) view).initDemoData(demoData.getTemperatureList(), TimeUtil.getTimeInMillis(demoData.getTodayTimestamp()), demoData.getPeriodInfoListRever());
                // The caller's forceDemo is stored only on the temperature card.
                item.setForceDemo(forceDemo);
            } else if (view instanceof PhysiologyDetailView) {
                // An empty conception-rate list leaves the card's earlier rate in place; otherwise
                // the first entry is used.
                if (!demoData.getConceptionRateList().isEmpty())
                    ((PhysiologyDetailView) view).setConceptionRate(demoData.getConceptionRateList().get(0));
            } else if (view instanceof PhysiologicalCycleView) {
                ((PhysiologicalCycleView) view).initTime(TimeUtil.getTimeInMillis(demoData.getTodayTimestamp()), true);
                ((PhysiologicalCycleView) view).initViewAssignPeriodInfo(demoData.getPeriodInfoListRever());
            } else if (view instanceof EarlyPregnancyPicView) {
                // Uses the same started-week rule as the live refresh, with the demo day as today.
                item.setTitle(BodyStatusUtil.getPregnantTitle(context, userStorage, periodInfo, demoData.getTodayTimestamp(), true));
                int weeks = BodyStatusUtil.getWeeksOfPregnancy(periodInfo, demoData.getTodayTimestamp());
                int days = BodyStatusUtil.getDaysOfPregnancy(periodInfo, demoData.getTodayTimestamp());
                ((EarlyPregnancyPicView) view).setWeekOfPregnancy(days == 0 ? weeks : weeks + 1);
            } else if (view instanceof BelvatixBarGroup) {
                ((BelvatixBarGroup) view).refreshDemo(demoData.getTodayTimestamp(), periodInfo);
            } else if (view instanceof CMExplainView) {
                ((CMExplainView) view).initData(context, periodInfo, true, demoData.getTodayTimestamp());
            } else if (view instanceof TestPaperExplainView) {
                ((TestPaperExplainView) view).initData(context, periodInfo, true, demoData.getTodayTimestamp());
            } else if (view instanceof BodySymptomsExplainView) {
                ((BodySymptomsExplainView) view).initData(context, periodInfo, true, demoData.getTodayTimestamp());
            } else if (view instanceof HormoneLevelView) {
                ((HormoneLevelView) view).initData(periodInfo, demoData.getTodayTimestamp());
            }
        }
    }

    /**
     * Linear scan returning the first period whose position is CURRENT. It returns null when none
     * matches or the list is empty.
     */
    private PeriodInfo getCurrentPeriodDemo(List<PeriodInfo> periodInfoList) {
        for (PeriodInfo periodInfo : periodInfoList) {
            if (periodInfo.getMetaInfo().getPosition() == PeriodInfo.PositionType.CURRENT) {
                return periodInfo;
            }
        }
        return null;
    }


    // Reuses pooled banner items by class name, creating them reflectively on first use
    private HomeViewPagerItem getBannerView(Class cls, int userType) {
        HomeViewPagerItem recentViewPagerItem;
        // The first call for a class builds the item and sets its title. Later calls return the
        // pooled item unchanged, so a different userType then changes neither title nor purpose.
        if (bannerPool.containsKey(cls.getSimpleName())) {
            recentViewPagerItem = bannerPool.get(cls.getSimpleName());
        } else {
            recentViewPagerItem = new HomeViewPagerItem(context);
            try {
                // The view class needs a public constructor taking a Context. If lookup or
                // construction throws, the stack trace is printed and the item is still pooled
                // without a view set here, so later calls return that same item.
                Constructor constructor = cls.getConstructor(Context.class);
                recentViewPagerItem.setBannerView((View) constructor.newInstance(context));
                initBannerItemData(recentViewPagerItem, userType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            bannerPool.put(cls.getSimpleName(), recentViewPagerItem);
        }
        // Detaches the item from any earlier parent, because an Android View that already has a
        // parent cannot be added to another ViewGroup.
        removeParent(recentViewPagerItem);
        return recentViewPagerItem;
    }

    /**
     * Sets the card title by view type, and for PhysiologyDetailView also its purpose. Types with
     * no branch, such as EarlyPregnancyPicView, get a null title, which the refresh methods later
     * fill in for that type.
     */
    private void initBannerItemData(HomeViewPagerItem view, int userType) {
        if (view.getBannerView() instanceof PhysiologyDetailView) {
            view.setTitle(context.getString(R.string.home_card_text_conceptionrate));
            ((PhysiologyDetailView) view.getBannerView()).setPurpose(getPurpose(userType));
        } else if (view.getBannerView() instanceof PhysiologicalCycleView) {
            view.setTitle(context.getString(R.string.current_cycle_interpretation_cycle_calendar));
        } else if (view.getBannerView() instanceof TemperatureViewGroup) {
            view.setTitle(context.getString(R.string.home_card_text_recentbbtcurve));
            view.showGotoCurve();
        } else if (view.getBannerView() instanceof BelvatixBarGroup) {
            view.setTitle(context.getString(R.string.home_card_text_conceptionrate));
        } else if (view.getBannerView() instanceof TestPaperExplainView) {
            view.setTitle(context.getString(R.string.analysis_currentcycle_lhtest));
        } else if (view.getBannerView() instanceof CMExplainView) {
            view.setTitle(context.getString(R.string.analysis_currentcycle_cm));
        } else if (view.getBannerView() instanceof BodySymptomsExplainView) {
            view.setTitle(context.getString(R.string.analysis_currentcycle_ovulation_symptomes));
        } else if (view.getBannerView() instanceof HormoneLevelView) {
            view.setTitle(context.getString(R.string.current_cycle_hormone_curve));
        } else {
            view.setTitle(null);
        }
    }

    private void removeParent(View view) {
        // Does nothing when the view is not attached.
        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);
    }

    /**
     * Only CONCEPTION maps to PREPARE; every other user type, menstruation included, maps to
     * CONTRACEPTION.
     */
    private PhysiologyDetailView.Purpose getPurpose(int userType) {
        if (userType == UserType.CONCEPTION.getValue()) {
            return PhysiologyDetailView.Purpose.PREPARE;
        } else {
            return PhysiologyDetailView.Purpose.CONTRACEPTION;
        }
    }

    /**
     * Gives at most one entry per banner, in banner order, so entry i belongs to card i whenever
     * every card adds one. Each card is paired with the interaction of its panel type.
     * HormoneLevelView adds null to hold its place, and card types with no branch add nothing.
     */
    public static List<SmartInteraction> sortSmartInteraction(UserPurpose userPurpose, List<HomeViewPagerItem> headterBannerViews, List<SmartInteraction> smartInteractions) {
        newSmartInteraction.clear();
        for (HomeViewPagerItem item : headterBannerViews) {
            View view = item.getBannerView();
            if (view instanceof PhysiologicalCycleView) {
                newSmartInteraction.add(getSmartByPanel(smartInteractions, SmartInteraction.PanelType.CALENDAR.getValue()));
            } else if (view instanceof TemperatureViewGroup) {
                // For early pregnancy, a temperature card is paired only through week 12, read
                // with the application context. For every other purpose it is always paired.
                if ((userPurpose == UserPurpose.EARLY_PREGNANCY) &
                        (PeriodInfoManager.Companion.getInstance().getPregnantWeek
                                (FemometerApplication.getFemometerApplicationContext()) <= 12))
                    newSmartInteraction.add(getSmartByPanel(smartInteractions, SmartInteraction.PanelType.BBT.getValue()));
                else if (userPurpose != UserPurpose.EARLY_PREGNANCY)
                    newSmartInteraction.add(getSmartByPanel(smartInteractions, SmartInteraction.PanelType.BBT.getValue()));
            } else if (view instanceof BelvatixBarGroup) {
                newSmartInteraction.add(getSmartByPanel(smartInteractions, SmartInteraction.PanelType.CONCEPTION_RATE.getValue()));
            } else if (view instanceof EarlyPregnancyPicView) {
                newSmartInteraction.add(getSmartByPanel(smartInteractions, SmartInteraction.PanelType.CALENDAR.getValue()));
            } else if (view instanceof SetManagerTargetView) {
                // The set-target card asks for the UNKNOWN panel type, which gives a blank
                // SmartInteraction when the input has none of that type.
                newSmartInteraction.add(getSmartByPanel(smartInteractions, SmartInteraction.PanelType.UNKNOWN.getValue()));
            } else if (view instanceof TestPaperExplainView) {
                newSmartInteraction.add(getSmartByPanel(smartInteractions, SmartInteraction.PanelType.OVULATION_TEST.getValue()));
            } else if (view instanceof BodySymptomsExplainView) {
                newSmartInteraction.add(getSmartByPanel(smartInteractions, SmartInteraction.PanelType.OVULATION_SYMPTOMS.getValue()));
            } else if (view instanceof CMExplainView) {
                newSmartInteraction.add(getSmartByPanel(smartInteractions, SmartInteraction.PanelType.CERVICAL_MUCUS.getValue()));
            } else if (view instanceof HormoneLevelView) {
                newSmartInteraction.add(null);
            }
        }
        return newSmartInteraction;
    }

    /**
     * Returns the first interaction whose panel type matches, or else a new empty
     * SmartInteraction, so it never returns null.
     */
    private static SmartInteraction getSmartByPanel(List<SmartInteraction> smartInteractions, int type) {
        for (SmartInteraction smartInteraction : smartInteractions) {
            if (smartInteraction.getPanelType() == type) {
                return smartInteraction;
            }
        }
        return new SmartInteraction();
    }
}
