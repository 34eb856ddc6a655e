package com.bm.android.thermometer;

import com.bm.android.thermometer.module.analyze.current.PhysiologicalCycleView;
import com.bm.android.thermometer.module.analyze.current.TemperatureTwoWeekLineChart;
import com.bm.android.thermometer.module.analyze.current.TemperatureViewGroup;
import com.bm.android.thermometer.module.analyze.widgets.HCGCurveAnalysisView;
import com.bm.android.thermometer.module.analyze.widgets.PregnancyGuidanceDetailView;
import com.bm.android.thermometer.module.analyze.widgets.PregnancyPredictionDetailView;
import com.bm.android.thermometer.module.bind.BindDeviceItem;
import com.bm.android.thermometer.module.bodylog.widget.calendar.CalendarDayRecyclerView;
import com.bm.android.thermometer.module.calendar.newmonth.MonthView;
import com.bm.android.thermometer.module.calendar.newmonth.NewCalendarMonthView;
import com.bm.android.thermometer.module.calendar.newmonth.NewCalendarWeekView;
import com.bm.android.thermometer.module.calendar.record.analysis.CervicalMucusAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.CommonAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.OtherNotesAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.PregnantFoodAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.SexAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.SleepAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.StripTestGroupItem;
import com.bm.android.thermometer.module.calendar.record.analysis.WeightAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.show.BaseItem;
import com.bm.android.thermometer.module.calendar.record.show.CalendarSubscribeItem;
import com.bm.android.thermometer.module.calendar.record.show.CervicalMucusRecordItem;
import com.bm.android.thermometer.module.calendar.record.show.LhTestRecordItem;
import com.bm.android.thermometer.module.calendar.record.show.NewRecordOnDayView;
import com.bm.android.thermometer.module.calendar.record.show.PregnantFoodRecordItem;
import com.bm.android.thermometer.module.calendar.record.show.ReportSheetItem;
import com.bm.android.thermometer.module.calendar.record.show.SexRecordItem;
import com.bm.android.thermometer.module.calendar.record.show.SleepRecordItem;
import com.bm.android.thermometer.module.calendar.record.show.WeightRecordItem;
import com.bm.android.thermometer.module.calendar.widgets.AlertSelectWeight;
import com.bm.android.thermometer.module.calendar.year.YearView;
import com.bm.android.thermometer.module.charge.sta.widget.StatisticPagerView;
import com.bm.android.thermometer.module.curve.chart.BaseExportWeightChart;
import com.bm.android.thermometer.module.curve.chart.BaseHorizontalWeightChart;
import com.bm.android.thermometer.module.curve.chart.BaseVerticalWeightChart;
import com.bm.android.thermometer.module.curve.chart.ExportLhChart;
import com.bm.android.thermometer.module.curve.chart.ExportTemperatureChart;
import com.bm.android.thermometer.module.curve.chart.VerticalBMIChart;
import com.bm.android.thermometer.module.curve.chart.VerticalTemperatureChart;
import com.bm.android.thermometer.module.curve.chart.share.ShareableTemperatureChartParent;
import com.bm.android.thermometer.module.curve.ivy2.HorizonLhIvy2CurveParent;
import com.bm.android.thermometer.module.curve.ivy2.VerticalLhIvy2CurveParent;
import com.bm.android.thermometer.module.curve.ivy301.HorizonLhIvy301CurveParent;
import com.bm.android.thermometer.module.curve.ivy301.VerticalLhIvy301CurveParent;
import com.bm.android.thermometer.module.curve.parent.HorizonLhCurveParent;
import com.bm.android.thermometer.module.curve.parent.HorizonTemperatureCurveParent;
import com.bm.android.thermometer.module.curve.parent.VerticalBMIChartParent;
import com.bm.android.thermometer.module.curve.parent.VerticalLhCurveParent;
import com.bm.android.thermometer.module.curve.parent.VerticalTemperatureCurveParent;
import com.bm.android.thermometer.module.curve.parent.VerticalWeightChartParent;
import com.bm.android.thermometer.module.curve.special.weight.WeightMarkView;
import com.bm.android.thermometer.module.evaluate.evaluate.BehaviorEvaluateView;
import com.bm.android.thermometer.module.home.HomeBindView;
import com.bm.android.thermometer.module.home.HomePageTipsView;
import com.bm.android.thermometer.module.home.HomeQuoteView;
import com.bm.android.thermometer.module.home.banner.HomePageBannerDate;
import com.bm.android.thermometer.module.home.banner.HomePageBannerView;
import com.bm.android.thermometer.module.home.banner.HomePageDeviceBanner;
import com.bm.android.thermometer.module.home.banner.HomePageIvy2Banner;
import com.bm.android.thermometer.module.home.banner.HomePageIvy301Banner;
import com.bm.android.thermometer.module.home.banner.HomePageLHBanner;
import com.bm.android.thermometer.module.home.banner.HomePageLilacBanner;
import com.bm.android.thermometer.module.home.banner.HomePagePregnancyBanner;
import com.bm.android.thermometer.module.home.banner.HomePageWeightBanner;
import com.bm.android.thermometer.module.home.extend.widgets.TemperatureRecordListView;
import com.bm.android.thermometer.module.home.recentinfo.IntelligentInteractionItem;
import com.bm.android.thermometer.module.home.recentinfo.SetManagerTargetView;
import com.bm.android.thermometer.module.home.widgets.HomeTitleBar;
import com.bm.android.thermometer.module.home.widgets.HomeTopView;
import com.bm.android.thermometer.module.home.widgets.PregnancyRateItemView;
import com.bm.android.thermometer.module.me.widgets.DeviceBindView;
import com.bm.android.thermometer.module.me.widgets.PrimeItem;
import com.bm.android.thermometer.module.me.widgets.PrimeItemDiscount;
import com.bm.android.thermometer.module.me.widgets.PrimeSubscribeItemGroup;
import com.bm.android.thermometer.module.me.widgets.SetHeightAndWeightView;
import com.bm.android.thermometer.module.me.widgets.SmartReminderView;
import com.bm.android.thermometer.module.prime.export.ExportCoverView;
import com.bm.android.thermometer.module.prime.unsub.PrimeItemGroup;
import com.bm.android.thermometer.module.prime.widgets.PrimeFunctionListView;
import com.bm.android.thermometer.module.prime.widgets.PrimeSKUSelectorView;
import com.bm.android.thermometer.module.prime.widgets.PrimeSubView;

/**
 * Singleton-level Hilt component for the application. The class must stay final and keep extending
 * FemometerApplication_HiltComponents.SingletonC, because Hilt resolves the component by that
 * parent type.
 */
public final class DaggerFemometerApplication_HiltComponents_SingletonC extends FemometerApplication_HiltComponents.SingletonC {

  private static final class ViewCImpl extends FemometerApplication_HiltComponents.ViewC {

    /**
     * Every override in this class follows the same rule: forward the view unchanged to a private
     * helper with the same base name plus a trailing 2. A helper with the identical name and the
     * same single parameter type would clash with this method's signature, so the suffix is
     * required. Nothing is returned, and no null check is done at this level, so a null view
     * reaches the helper as is.
     */
    @Override
    public void injectPhysiologicalCycleView(PhysiologicalCycleView physiologicalCycleView) {
      injectPhysiologicalCycleView2(physiologicalCycleView);
    }

    @Override
    public void injectTemperatureTwoWeekLineChart(TemperatureTwoWeekLineChart temperatureTwoWeekLineChart) {
      injectTemperatureTwoWeekLineChart2(temperatureTwoWeekLineChart);
    }

    @Override
    public void injectTemperatureViewGroup(TemperatureViewGroup temperatureViewGroup) {
      injectTemperatureViewGroup2(temperatureViewGroup);
    }

    @Override
    public void injectHCGCurveAnalysisView(HCGCurveAnalysisView hCGCurveAnalysisView) {
      injectHCGCurveAnalysisView2(hCGCurveAnalysisView);
    }

    /**
     * The nested HCGChart type gets a public name prefixed with its outer class,
     * HCGCurveAnalysisView_HCGChart. That prefix keeps it apart from other view types called
     * HCGChart. The helper drops the prefix and the suffix, since injectHCGChart already differs
     * from this method's name. If the prefix were removed, this method could collide with the
     * helper's signature.
     */
    @Override
    public void injectHCGCurveAnalysisView_HCGChart(HCGCurveAnalysisView.HCGChart hCGChart) {
      injectHCGChart(hCGChart);
    }

    @Override
    public void injectPregnancyGuidanceDetailView(PregnancyGuidanceDetailView pregnancyGuidanceDetailView) {
      injectPregnancyGuidanceDetailView2(pregnancyGuidanceDetailView);
    }

    @Override
    public void injectPregnancyPredictionDetailView(PregnancyPredictionDetailView pregnancyPredictionDetailView) {
      injectPregnancyPredictionDetailView2(pregnancyPredictionDetailView);
    }

    @Override
    public void injectBindDeviceItem(BindDeviceItem bindDeviceItem) {
      injectBindDeviceItem2(bindDeviceItem);
    }

    @Override
    public void injectCalendarDayRecyclerView(CalendarDayRecyclerView calendarDayRecyclerView) {
      injectCalendarDayRecyclerView2(calendarDayRecyclerView);
    }

    @Override
    public void injectMonthView(MonthView monthView) {
      injectMonthView2(monthView);
    }

    @Override
    public void injectNewCalendarMonthView(NewCalendarMonthView newCalendarMonthView) {
      injectNewCalendarMonthView2(newCalendarMonthView);
    }

    @Override
    public void injectNewCalendarWeekView(NewCalendarWeekView newCalendarWeekView) {
      injectNewCalendarWeekView2(newCalendarWeekView);
    }

    @Override
    public void injectCervicalMucusAnalysisItem(CervicalMucusAnalysisItem cervicalMucusAnalysisItem) {
      injectCervicalMucusAnalysisItem2(cervicalMucusAnalysisItem);
    }

    @Override
    public void injectCommonAnalysisItem(CommonAnalysisItem commonAnalysisItem) {
      injectCommonAnalysisItem2(commonAnalysisItem);
    }

    @Override
    public void injectOtherNotesAnalysisItem(OtherNotesAnalysisItem otherNotesAnalysisItem) {
      injectOtherNotesAnalysisItem2(otherNotesAnalysisItem);
    }

    @Override
    public void injectPregnantFoodAnalysisItem(PregnantFoodAnalysisItem pregnantFoodAnalysisItem) {
      injectPregnantFoodAnalysisItem2(pregnantFoodAnalysisItem);
    }

    @Override
    public void injectSexAnalysisItem(SexAnalysisItem sexAnalysisItem) {
      injectSexAnalysisItem2(sexAnalysisItem);
    }

    @Override
    public void injectSleepAnalysisItem(SleepAnalysisItem sleepAnalysisItem) {
      injectSleepAnalysisItem2(sleepAnalysisItem);
    }

    @Override
    public void injectStripTestGroupItem(StripTestGroupItem stripTestGroupItem) {
      injectStripTestGroupItem2(stripTestGroupItem);
    }

    @Override
    public void injectWeightAnalysisItem(WeightAnalysisItem weightAnalysisItem) {
      injectWeightAnalysisItem2(weightAnalysisItem);
    }

    /**
     * BaseItem has its own entry point, separate from the record item types below it. Injecting a
     * BaseItem here only covers what its own helper handles; each record item type is dispatched
     * through its own method.
     */
    @Override
    public void injectBaseItem(BaseItem baseItem) {
      injectBaseItem2(baseItem);
    }

    @Override
    public void injectCalendarSubscribeItem(CalendarSubscribeItem calendarSubscribeItem) {
      injectCalendarSubscribeItem2(calendarSubscribeItem);
    }

    @Override
    public void injectCervicalMucusRecordItem(CervicalMucusRecordItem cervicalMucusRecordItem) {
      injectCervicalMucusRecordItem2(cervicalMucusRecordItem);
    }

    @Override
    public void injectLhTestRecordItem(LhTestRecordItem lhTestRecordItem) {
      injectLhTestRecordItem2(lhTestRecordItem);
    }

    @Override
    public void injectNewRecordOnDayView(NewRecordOnDayView newRecordOnDayView) {
      injectNewRecordOnDayView2(newRecordOnDayView);
    }

    @Override
    public void injectPregnantFoodRecordItem(PregnantFoodRecordItem pregnantFoodRecordItem) {
      injectPregnantFoodRecordItem2(pregnantFoodRecordItem);
    }

    @Override
    public void injectReportSheetItem(ReportSheetItem reportSheetItem) {
      injectReportSheetItem2(reportSheetItem);
    }

    @Override
    public void injectSexRecordItem(SexRecordItem sexRecordItem) {
      injectSexRecordItem2(sexRecordItem);
    }

    @Override
    public void injectSleepRecordItem(SleepRecordItem sleepRecordItem) {
      injectSleepRecordItem2(sleepRecordItem);
    }

    @Override
    public void injectWeightRecordItem(WeightRecordItem weightRecordItem) {
      injectWeightRecordItem2(weightRecordItem);
    }

    @Override
    public void injectAlertSelectWeight(AlertSelectWeight alertSelectWeight) {
      injectAlertSelectWeight2(alertSelectWeight);
    }

    @Override
    public void injectYearView(YearView yearView) {
      injectYearView2(yearView);
    }

    @Override
    public void injectStatisticPagerView(StatisticPagerView statisticPagerView) {
      injectStatisticPagerView2(statisticPagerView);
    }

    @Override
    public void injectBaseExportWeightChart(BaseExportWeightChart baseExportWeightChart) {
      injectBaseExportWeightChart2(baseExportWeightChart);
    }

    @Override
    public void injectBaseHorizontalWeightChart(BaseHorizontalWeightChart baseHorizontalWeightChart) {
      injectBaseHorizontalWeightChart2(baseHorizontalWeightChart);
    }

    @Override
    public void injectBaseVerticalWeightChart(BaseVerticalWeightChart baseVerticalWeightChart) {
      injectBaseVerticalWeightChart2(baseVerticalWeightChart);
    }

    @Override
    public void injectExportLhChart(ExportLhChart exportLhChart) {
      injectExportLhChart2(exportLhChart);
    }

    @Override
    public void injectExportTemperatureChart(ExportTemperatureChart exportTemperatureChart) {
      injectExportTemperatureChart2(exportTemperatureChart);
    }

    @Override
    public void injectVerticalBMIChart(VerticalBMIChart verticalBMIChart) {
      injectVerticalBMIChart2(verticalBMIChart);
    }

    @Override
    public void injectVerticalTemperatureChart(VerticalTemperatureChart verticalTemperatureChart) {
      injectVerticalTemperatureChart2(verticalTemperatureChart);
    }

    @Override
    public void injectShareableTemperatureChartParent(ShareableTemperatureChartParent shareableTemperatureChartParent) {
      injectShareableTemperatureChartParent2(shareableTemperatureChartParent);
    }

    /**
     * Device-specific curve parents (Ivy2, Ivy301) each have their own entry point next to the
     * generic HorizonLhCurveParent and VerticalLhCurveParent. Adding a new device curve type
     * therefore needs a new pair of parent and helper methods, not a change to the generic ones.
     */
    @Override
    public void injectHorizonLhIvy2CurveParent(HorizonLhIvy2CurveParent horizonLhIvy2CurveParent) {
      injectHorizonLhIvy2CurveParent2(horizonLhIvy2CurveParent);
    }

    @Override
    public void injectVerticalLhIvy2CurveParent(VerticalLhIvy2CurveParent verticalLhIvy2CurveParent) {
      injectVerticalLhIvy2CurveParent2(verticalLhIvy2CurveParent);
    }

    @Override
    public void injectHorizonLhIvy301CurveParent(HorizonLhIvy301CurveParent horizonLhIvy301CurveParent) {
      injectHorizonLhIvy301CurveParent2(horizonLhIvy301CurveParent);
    }

    @Override
    public void injectVerticalLhIvy301CurveParent(VerticalLhIvy301CurveParent verticalLhIvy301CurveParent) {
      injectVerticalLhIvy301CurveParent2(verticalLhIvy301CurveParent);
    }

    @Override
    public void injectHorizonLhCurveParent(HorizonLhCurveParent horizonLhCurveParent) {
      injectHorizonLhCurveParent2(horizonLhCurveParent);
    }

    @Override
    public void injectHorizonTemperatureCurveParent(HorizonTemperatureCurveParent horizonTemperatureCurveParent) {
      injectHorizonTemperatureCurveParent2(horizonTemperatureCurveParent);
    }

    @Override
    public void injectVerticalBMIChartParent(VerticalBMIChartParent verticalBMIChartParent) {
      injectVerticalBMIChartParent2(verticalBMIChartParent);
    }

    @Override
    public void injectVerticalLhCurveParent(VerticalLhCurveParent verticalLhCurveParent) {
      injectVerticalLhCurveParent2(verticalLhCurveParent);
    }

    @Override
    public void injectVerticalTemperatureCurveParent(VerticalTemperatureCurveParent verticalTemperatureCurveParent) {
      injectVerticalTemperatureCurveParent2(verticalTemperatureCurveParent);
    }

    @Override
    public void injectVerticalWeightChartParent(VerticalWeightChartParent verticalWeightChartParent) {
      injectVerticalWeightChartParent2(verticalWeightChartParent);
    }

    @Override
    public void injectWeightMarkView(WeightMarkView weightMarkView) {
      injectWeightMarkView2(weightMarkView);
    }

    @Override
    public void injectBehaviorEvaluateView(BehaviorEvaluateView behaviorEvaluateView) {
      injectBehaviorEvaluateView2(behaviorEvaluateView);
    }

    @Override
    public void injectHomeBindView(HomeBindView homeBindView) {
      injectHomeBindView2(homeBindView);
    }

    @Override
    public void injectHomePageTipsView(HomePageTipsView homePageTipsView) {
      injectHomePageTipsView2(homePageTipsView);
    }

    @Override
    public void injectHomeQuoteView(HomeQuoteView homeQuoteView) {
      injectHomeQuoteView2(homeQuoteView);
    }

    @Override
    public void injectHomePageBannerDate(HomePageBannerDate homePageBannerDate) {
      injectHomePageBannerDate2(homePageBannerDate);
    }

    @Override
    public void injectHomePageBannerView(HomePageBannerView homePageBannerView) {
      injectHomePageBannerView2(homePageBannerView);
    }

    @Override
    public void injectHomePageDeviceBanner(HomePageDeviceBanner homePageDeviceBanner) {
      injectHomePageDeviceBanner2(homePageDeviceBanner);
    }

    /**
     * Each home banner type is dispatched separately, including the device-specific Ivy2, Ivy301
     * and Lilac banners. A new banner view needs its own entry here and in ViewC before it can be
     * injected.
     */
    @Override
    public void injectHomePageIvy2Banner(HomePageIvy2Banner homePageIvy2Banner) {
      injectHomePageIvy2Banner2(homePageIvy2Banner);
    }

    @Override
    public void injectHomePageIvy301Banner(HomePageIvy301Banner homePageIvy301Banner) {
      injectHomePageIvy301Banner2(homePageIvy301Banner);
    }

    @Override
    public void injectHomePageLHBanner(HomePageLHBanner homePageLHBanner) {
      injectHomePageLHBanner2(homePageLHBanner);
    }

    @Override
    public void injectHomePageLilacBanner(HomePageLilacBanner homePageLilacBanner) {
      injectHomePageLilacBanner2(homePageLilacBanner);
    }

    @Override
    public void injectHomePagePregnancyBanner(HomePagePregnancyBanner homePagePregnancyBanner) {
      injectHomePagePregnancyBanner2(homePagePregnancyBanner);
    }

    @Override
    public void injectHomePageWeightBanner(HomePageWeightBanner homePageWeightBanner) {
      injectHomePageWeightBanner2(homePageWeightBanner);
    }

    @Override
    public void injectTemperatureRecordListView(TemperatureRecordListView temperatureRecordListView) {
      injectTemperatureRecordListView2(temperatureRecordListView);
    }

    @Override
    public void injectIntelligentInteractionItem(IntelligentInteractionItem intelligentInteractionItem) {
      injectIntelligentInteractionItem2(intelligentInteractionItem);
    }

    @Override
    public void injectSetManagerTargetView(SetManagerTargetView setManagerTargetView) {
      injectSetManagerTargetView2(setManagerTargetView);
    }

    @Override
    public void injectHomeTitleBar(HomeTitleBar homeTitleBar) {
      injectHomeTitleBar2(homeTitleBar);
    }

    @Override
    public void injectHomeTopView(HomeTopView homeTopView) {
      injectHomeTopView2(homeTopView);
    }

    @Override
    public void injectPregnancyRateItemView(PregnancyRateItemView pregnancyRateItemView) {
      injectPregnancyRateItemView2(pregnancyRateItemView);
    }

    @Override
    public void injectDeviceBindView(DeviceBindView deviceBindView) {
      injectDeviceBindView2(deviceBindView);
    }

    /**
     * PrimeItemDiscount and PrimeItem are distinct types with separate helpers. One is not routed
     * through the other, even though they sit next to each other in this list.
     */
    @Override
    public void injectPrimeItemDiscount(PrimeItemDiscount primeItemDiscount) {
      injectPrimeItemDiscount2(primeItemDiscount);
    }

    @Override
    public void injectPrimeItem(PrimeItem primeItem) {
      injectPrimeItem2(primeItem);
    }

    @Override
    public void injectPrimeSubscribeItemGroup(PrimeSubscribeItemGroup primeSubscribeItemGroup) {
      injectPrimeSubscribeItemGroup2(primeSubscribeItemGroup);
    }

    @Override
    public void injectSetHeightAndWeightView(SetHeightAndWeightView setHeightAndWeightView) {
      injectSetHeightAndWeightView2(setHeightAndWeightView);
    }

    @Override
    public void injectSmartReminderView(SmartReminderView smartReminderView) {
      injectSmartReminderView2(smartReminderView);
    }

    @Override
    public void injectExportCoverView(ExportCoverView exportCoverView) {
      injectExportCoverView2(exportCoverView);
    }

    /**
     * PrimeItemGroup belongs to a different package than PrimeSubscribeItemGroup, and each has its
     * own helper. Renaming or moving either type changes the parameter type on the matching ViewC
     * method and on this override together.
     */
    @Override
    public void injectPrimeItemGroup(PrimeItemGroup primeItemGroup) {
      injectPrimeItemGroup2(primeItemGroup);
    }

    @Override
    public void injectPrimeFunctionListView(PrimeFunctionListView primeFunctionListView) {
      injectPrimeFunctionListView2(primeFunctionListView);
    }

    @Override
    public void injectPrimeSKUSelectorView(PrimeSKUSelectorView primeSKUSelectorView) {
      injectPrimeSKUSelectorView2(primeSKUSelectorView);
    }

    @Override
    public void injectPrimeSubView(PrimeSubView primeSubView) {
      injectPrimeSubView2(primeSubView);
    }
  }
}
