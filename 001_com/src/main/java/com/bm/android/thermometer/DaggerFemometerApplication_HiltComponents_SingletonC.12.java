package com.bm.android.thermometer;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.year.YearView;
import com.bm.android.thermometer.module.calendar.year.YearView_MembersInjector;
import com.bm.android.thermometer.module.charge.sta.widget.StatisticPagerView;
import com.bm.android.thermometer.module.charge.sta.widget.StatisticPagerView_MembersInjector;
import com.bm.android.thermometer.module.curve.chart.BaseExportWeightChart;
import com.bm.android.thermometer.module.curve.chart.BaseExportWeightChart_MembersInjector;
import com.bm.android.thermometer.module.curve.chart.BaseHorizontalWeightChart;
import com.bm.android.thermometer.module.curve.chart.BaseHorizontalWeightChart_MembersInjector;
import com.bm.android.thermometer.module.curve.chart.BaseVerticalWeightChart;
import com.bm.android.thermometer.module.curve.chart.BaseVerticalWeightChart_MembersInjector;
import com.bm.android.thermometer.module.curve.chart.ExportLhChart;
import com.bm.android.thermometer.module.curve.chart.ExportLhChart_MembersInjector;
import com.bm.android.thermometer.module.curve.chart.ExportTemperatureChart;
import com.bm.android.thermometer.module.curve.chart.ExportTemperatureChart_MembersInjector;
import com.bm.android.thermometer.module.curve.chart.VerticalBMIChart;
import com.bm.android.thermometer.module.curve.chart.VerticalBMIChart_MembersInjector;
import com.bm.android.thermometer.module.curve.chart.VerticalTemperatureChart;
import com.bm.android.thermometer.module.curve.chart.VerticalTemperatureChart_MembersInjector;
import com.bm.android.thermometer.module.curve.chart.share.ShareableTemperatureChartParent;
import com.bm.android.thermometer.module.curve.chart.share.ShareableTemperatureChartParent_MembersInjector;
import com.bm.android.thermometer.module.curve.ivy2.HorizonLhIvy2CurveParent;
import com.bm.android.thermometer.module.curve.ivy2.HorizonLhIvy2CurveParent_MembersInjector;
import com.bm.android.thermometer.module.curve.ivy2.VerticalLhIvy2CurveParent;
import com.bm.android.thermometer.module.curve.ivy2.VerticalLhIvy2CurveParent_MembersInjector;
import com.bm.android.thermometer.module.curve.ivy301.HorizonLhIvy301CurveParent;
import com.bm.android.thermometer.module.curve.ivy301.HorizonLhIvy301CurveParent_MembersInjector;
import com.bm.android.thermometer.module.curve.ivy301.VerticalLhIvy301CurveParent;
import com.bm.android.thermometer.module.curve.ivy301.VerticalLhIvy301CurveParent_MembersInjector;
import com.bm.android.thermometer.module.curve.parent.HorizonLhCurveParent;
import com.bm.android.thermometer.module.curve.parent.HorizonLhCurveParent_MembersInjector;
import com.bm.android.thermometer.module.curve.parent.HorizonTemperatureCurveParent;
import com.bm.android.thermometer.module.curve.parent.HorizonTemperatureCurveParent_MembersInjector;
import com.bm.android.thermometer.module.curve.parent.VerticalBMIChartParent;
import com.bm.android.thermometer.module.curve.parent.VerticalBMIChartParent_MembersInjector;
import com.bm.android.thermometer.module.curve.parent.VerticalLhCurveParent;
import com.bm.android.thermometer.module.curve.parent.VerticalLhCurveParent_MembersInjector;
import com.bm.android.thermometer.module.curve.parent.VerticalTemperatureCurveParent;
import com.bm.android.thermometer.module.curve.parent.VerticalTemperatureCurveParent_MembersInjector;
import com.bm.android.thermometer.module.curve.parent.VerticalWeightChartParent;
import com.bm.android.thermometer.module.curve.parent.VerticalWeightChartParent_MembersInjector;
import com.bm.android.thermometer.module.curve.special.weight.WeightMarkView;
import com.bm.android.thermometer.module.curve.special.weight.WeightMarkView_MembersInjector;
import com.bm.android.thermometer.module.evaluate.evaluate.BehaviorEvaluateView;
import com.bm.android.thermometer.module.evaluate.evaluate.BehaviorEvaluateView_MembersInjector;
import com.bm.android.thermometer.module.home.HomeBindView;
import com.bm.android.thermometer.module.home.HomeBindView_MembersInjector;
import com.bm.android.thermometer.module.home.HomePageTipsView;
import com.bm.android.thermometer.module.home.HomePageTipsView_MembersInjector;
import com.bm.android.thermometer.module.home.HomeQuoteView;
import com.bm.android.thermometer.module.home.HomeQuoteView_MembersInjector;
import com.bm.android.thermometer.module.home.banner.HomePageBannerDate;
import com.bm.android.thermometer.module.home.banner.HomePageBannerDate_MembersInjector;
import com.bm.android.thermometer.module.home.banner.HomePageBannerView;
import com.bm.android.thermometer.module.home.banner.HomePageBannerView_MembersInjector;
import com.bm.android.thermometer.module.home.banner.HomePageDeviceBanner;
import com.bm.android.thermometer.module.home.banner.HomePageDeviceBanner_MembersInjector;
import com.bm.android.thermometer.module.home.banner.HomePageIvy2Banner;
import com.bm.android.thermometer.module.home.banner.HomePageIvy2Banner_MembersInjector;
import com.bm.android.thermometer.module.home.banner.HomePageIvy301Banner;
import com.bm.android.thermometer.module.home.banner.HomePageIvy301Banner_MembersInjector;
import com.bm.android.thermometer.module.home.banner.HomePageLHBanner;
import com.bm.android.thermometer.module.home.banner.HomePageLHBanner_MembersInjector;
import com.bm.android.thermometer.module.home.banner.HomePageLilacBanner;
import com.bm.android.thermometer.module.home.banner.HomePageLilacBanner_MembersInjector;
import com.bm.android.thermometer.module.home.banner.HomePagePregnancyBanner;
import com.bm.android.thermometer.module.home.banner.HomePagePregnancyBanner_MembersInjector;
import com.bm.android.thermometer.module.home.banner.HomePageWeightBanner;
import com.bm.android.thermometer.module.home.banner.HomePageWeightBanner_MembersInjector;
import com.bm.android.thermometer.module.home.extend.widgets.TemperatureRecordListView;
import com.bm.android.thermometer.module.home.extend.widgets.TemperatureRecordListView_MembersInjector;
import com.bm.android.thermometer.module.home.recentinfo.IntelligentInteractionItem;
import com.bm.android.thermometer.module.home.recentinfo.IntelligentInteractionItem_MembersInjector;
import com.bm.android.thermometer.module.home.recentinfo.SetManagerTargetView;
import com.bm.android.thermometer.module.home.recentinfo.SetManagerTargetView_MembersInjector;
import com.bm.android.thermometer.module.home.widgets.HomeTitleBar;
import com.bm.android.thermometer.module.home.widgets.HomeTitleBar_MembersInjector;
import com.bm.android.thermometer.module.home.widgets.HomeTopView;
import com.bm.android.thermometer.module.home.widgets.HomeTopView_MembersInjector;
import com.bm.android.thermometer.module.home.widgets.PregnancyRateItemView;
import com.bm.android.thermometer.module.home.widgets.PregnancyRateItemView_MembersInjector;
import com.bm.android.thermometer.module.me.widgets.DeviceBindView;
import com.bm.android.thermometer.module.me.widgets.DeviceBindView_MembersInjector;
import com.bm.android.thermometer.module.me.widgets.PrimeItem;
import com.bm.android.thermometer.module.me.widgets.PrimeItemDiscount;
import com.bm.android.thermometer.module.me.widgets.PrimeItemDiscount_MembersInjector;
import com.bm.android.thermometer.module.me.widgets.PrimeItem_MembersInjector;
import com.bm.android.thermometer.module.me.widgets.PrimeSubscribeItemGroup;
import com.bm.android.thermometer.module.me.widgets.PrimeSubscribeItemGroup_MembersInjector;
import com.bm.android.thermometer.module.me.widgets.SetHeightAndWeightView;
import com.bm.android.thermometer.module.me.widgets.SetHeightAndWeightView_MembersInjector;
import com.bm.android.thermometer.storage.mark.MarkManager;

/**
 * The provider fields are read as raw types, so each get() result needs an explicit cast. The
 * unchecked, rawtypes and cast warnings are silenced for that reason.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerFemometerApplication_HiltComponents_SingletonC
    extends FemometerApplication_HiltComponents.SingletonC {
  // This points at the component itself. Nested components can then copy one reference under the
  // same field name and reach every provider through it.
  private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC = this;

  /*
   * Injects the shared user, mark, reminder, red-point and server dependencies
   * held by the singleton component into custom views.
   */
  private static final class ViewCImpl extends FemometerApplication_HiltComponents.ViewC {

    /**
     * Every provider read in this class goes through this reference. Views injected here therefore
     * draw on the same provider fields as the rest of the singleton component.
     */
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    /**
     * This method follows the pattern used by every inject method below. It takes an existing
     * view, writes one or more fields through that type's members injector, and hands the same
     * object back.
     */
    private YearView injectYearView2(YearView yearView) {
      // The view is already allocated before this call. Code in the view that reads userStorage
      // before this method returns will find it unset. The call returns the same instance it
      // received, so callers can use the result in place of the argument.
      YearView_MembersInjector.injectUserStorage(yearView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return yearView;
    }

    private StatisticPagerView injectStatisticPagerView2(
        StatisticPagerView statisticPagerView) {
      StatisticPagerView_MembersInjector.injectUserStorage(statisticPagerView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return statisticPagerView;
    }

    private BaseExportWeightChart injectBaseExportWeightChart2(
        BaseExportWeightChart baseExportWeightChart) {
      // BaseExportWeightChart is passed to the BaseHorizontalWeightChart injector, so it must be
      // assignable to that type. Its inherited field is set first and its own field second. Keep
      // that order if either injector is changed, so superclass members are filled before subclass
      // members.
      BaseHorizontalWeightChart_MembersInjector.injectUserStorage(baseExportWeightChart, (UserStorage) singletonC.provideUserStorageProvider.get());
      // This is a second, separate get() call rather than a reuse of the value from the line
      // above. The two fields hold the same object only if the provider returns the same instance
      // on each call.
      BaseExportWeightChart_MembersInjector.injectUserStorage(baseExportWeightChart, (UserStorage) singletonC.provideUserStorageProvider.get());
      return baseExportWeightChart;
    }

    private BaseHorizontalWeightChart injectBaseHorizontalWeightChart2(
        BaseHorizontalWeightChart baseHorizontalWeightChart) {
      // This sets only the field declared through the BaseHorizontalWeightChart injector.
      // Subclasses with their own members, such as BaseExportWeightChart, are handled by their own
      // method, which calls this injector as well.
      BaseHorizontalWeightChart_MembersInjector.injectUserStorage(baseHorizontalWeightChart, (UserStorage) singletonC.provideUserStorageProvider.get());
      return baseHorizontalWeightChart;
    }

    private BaseVerticalWeightChart injectBaseVerticalWeightChart2(
        BaseVerticalWeightChart baseVerticalWeightChart) {
      // The vertical weight chart takes its user storage through its own injector only. No parent
      // injector is called here, unlike the export chart above.
      BaseVerticalWeightChart_MembersInjector.injectUserStorage(baseVerticalWeightChart, (UserStorage) singletonC.provideUserStorageProvider.get());
      return baseVerticalWeightChart;
    }

    private ExportLhChart injectExportLhChart2(ExportLhChart exportLhChart) {
      ExportLhChart_MembersInjector.injectUserStorage(exportLhChart, (UserStorage) singletonC.provideUserStorageProvider.get());
      return exportLhChart;
    }

    private ExportTemperatureChart injectExportTemperatureChart2(
        ExportTemperatureChart exportTemperatureChart) {
      ExportTemperatureChart_MembersInjector.injectUserStorage(exportTemperatureChart, (UserStorage) singletonC.provideUserStorageProvider.get());
      return exportTemperatureChart;
    }

    private VerticalBMIChart injectVerticalBMIChart2(VerticalBMIChart verticalBMIChart) {
      VerticalBMIChart_MembersInjector.injectUserStorage(verticalBMIChart, (UserStorage) singletonC.provideUserStorageProvider.get());
      return verticalBMIChart;
    }

    private VerticalTemperatureChart injectVerticalTemperatureChart2(
        VerticalTemperatureChart verticalTemperatureChart) {
      VerticalTemperatureChart_MembersInjector.injectUserStorage(verticalTemperatureChart, (UserStorage) singletonC.provideUserStorageProvider.get());
      return verticalTemperatureChart;
    }

    /**
     * A shareable temperature chart gets the same user storage dependency as the plain temperature
     * charts. It is filled through its own injector type.
     */
    private ShareableTemperatureChartParent injectShareableTemperatureChartParent2(
        ShareableTemperatureChartParent shareableTemperatureChartParent) {
      ShareableTemperatureChartParent_MembersInjector.injectUserStorage(shareableTemperatureChartParent, (UserStorage) singletonC.provideUserStorageProvider.get());
      return shareableTemperatureChartParent;
    }

    /**
     * The ivy2 and ivy301 curve parents each have a horizontal and a vertical variant. Each
     * variant has its own injector, and all four receive only the user storage.
     */
    private HorizonLhIvy2CurveParent injectHorizonLhIvy2CurveParent2(
        HorizonLhIvy2CurveParent horizonLhIvy2CurveParent) {
      HorizonLhIvy2CurveParent_MembersInjector.injectUserStorage(horizonLhIvy2CurveParent, (UserStorage) singletonC.provideUserStorageProvider.get());
      return horizonLhIvy2CurveParent;
    }

    private VerticalLhIvy2CurveParent injectVerticalLhIvy2CurveParent2(
        VerticalLhIvy2CurveParent verticalLhIvy2CurveParent) {
      VerticalLhIvy2CurveParent_MembersInjector.injectUserStorage(verticalLhIvy2CurveParent, (UserStorage) singletonC.provideUserStorageProvider.get());
      return verticalLhIvy2CurveParent;
    }

    private HorizonLhIvy301CurveParent injectHorizonLhIvy301CurveParent2(
        HorizonLhIvy301CurveParent horizonLhIvy301CurveParent) {
      HorizonLhIvy301CurveParent_MembersInjector.injectUserStorage(horizonLhIvy301CurveParent, (UserStorage) singletonC.provideUserStorageProvider.get());
      return horizonLhIvy301CurveParent;
    }

    private VerticalLhIvy301CurveParent injectVerticalLhIvy301CurveParent2(
        VerticalLhIvy301CurveParent verticalLhIvy301CurveParent) {
      VerticalLhIvy301CurveParent_MembersInjector.injectUserStorage(verticalLhIvy301CurveParent, (UserStorage) singletonC.provideUserStorageProvider.get());
      return verticalLhIvy301CurveParent;
    }

    private HorizonLhCurveParent injectHorizonLhCurveParent2(
        HorizonLhCurveParent horizonLhCurveParent) {
      HorizonLhCurveParent_MembersInjector.injectUserStorage(horizonLhCurveParent, (UserStorage) singletonC.provideUserStorageProvider.get());
      return horizonLhCurveParent;
    }

    private HorizonTemperatureCurveParent injectHorizonTemperatureCurveParent2(
        HorizonTemperatureCurveParent horizonTemperatureCurveParent) {
      HorizonTemperatureCurveParent_MembersInjector.injectUserStorage(horizonTemperatureCurveParent, (UserStorage) singletonC.provideUserStorageProvider.get());
      return horizonTemperatureCurveParent;
    }

    private VerticalBMIChartParent injectVerticalBMIChartParent2(
        VerticalBMIChartParent verticalBMIChartParent) {
      VerticalBMIChartParent_MembersInjector.injectUserStorage(verticalBMIChartParent, (UserStorage) singletonC.provideUserStorageProvider.get());
      return verticalBMIChartParent;
    }

    private VerticalLhCurveParent injectVerticalLhCurveParent2(
        VerticalLhCurveParent verticalLhCurveParent) {
      VerticalLhCurveParent_MembersInjector.injectUserStorage(verticalLhCurveParent, (UserStorage) singletonC.provideUserStorageProvider.get());
      return verticalLhCurveParent;
    }

    private VerticalTemperatureCurveParent injectVerticalTemperatureCurveParent2(
        VerticalTemperatureCurveParent verticalTemperatureCurveParent) {
      VerticalTemperatureCurveParent_MembersInjector.injectUserStorage(verticalTemperatureCurveParent, (UserStorage) singletonC.provideUserStorageProvider.get());
      return verticalTemperatureCurveParent;
    }

    private VerticalWeightChartParent injectVerticalWeightChartParent2(
        VerticalWeightChartParent verticalWeightChartParent) {
      VerticalWeightChartParent_MembersInjector.injectUserStorage(verticalWeightChartParent, (UserStorage) singletonC.provideUserStorageProvider.get());
      return verticalWeightChartParent;
    }

    private WeightMarkView injectWeightMarkView2(WeightMarkView weightMarkView) {
      WeightMarkView_MembersInjector.injectUserStorage(weightMarkView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return weightMarkView;
    }

    private BehaviorEvaluateView injectBehaviorEvaluateView2(
        BehaviorEvaluateView behaviorEvaluateView) {
      BehaviorEvaluateView_MembersInjector.injectUserStorage(behaviorEvaluateView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return behaviorEvaluateView;
    }

    private HomeBindView injectHomeBindView2(HomeBindView homeBindView) {
      HomeBindView_MembersInjector.injectUserStorage(homeBindView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homeBindView;
    }

    private HomePageTipsView injectHomePageTipsView2(HomePageTipsView homePageTipsView) {
      HomePageTipsView_MembersInjector.injectUserStorage(homePageTipsView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homePageTipsView;
    }

    private HomeQuoteView injectHomeQuoteView2(HomeQuoteView homeQuoteView) {
      HomeQuoteView_MembersInjector.injectUserStorage(homeQuoteView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homeQuoteView;
    }

    private HomePageBannerDate injectHomePageBannerDate2(HomePageBannerDate homePageBannerDate) {
      HomePageBannerDate_MembersInjector.injectUserStorage(homePageBannerDate, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homePageBannerDate;
    }

    /**
     * The banner view is the only banner that also gets the mark manager. The other banner types
     * below receive user storage alone.
     */
    private HomePageBannerView injectHomePageBannerView2(HomePageBannerView homePageBannerView) {
      HomePageBannerView_MembersInjector.injectUserStorage(homePageBannerView, (UserStorage) singletonC.provideUserStorageProvider.get());
      // The user storage and the mark manager come from separate providers and are written one
      // after the other. The second call does not depend on the first, but the view has both
      // fields set only after this method returns.
      HomePageBannerView_MembersInjector.injectMarkManager(homePageBannerView, (MarkManager) singletonC.provideMarkManagerProvider.get());
      return homePageBannerView;
    }

    private HomePageDeviceBanner injectHomePageDeviceBanner2(
        HomePageDeviceBanner homePageDeviceBanner) {
      HomePageDeviceBanner_MembersInjector.injectUserStorage(homePageDeviceBanner, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homePageDeviceBanner;
    }

    private HomePageIvy2Banner injectHomePageIvy2Banner2(HomePageIvy2Banner homePageIvy2Banner) {
      HomePageIvy2Banner_MembersInjector.injectUserStorage(homePageIvy2Banner, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homePageIvy2Banner;
    }

    private HomePageIvy301Banner injectHomePageIvy301Banner2(
        HomePageIvy301Banner homePageIvy301Banner) {
      HomePageIvy301Banner_MembersInjector.injectUserStorage(homePageIvy301Banner, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homePageIvy301Banner;
    }

    private HomePageLHBanner injectHomePageLHBanner2(HomePageLHBanner homePageLHBanner) {
      HomePageLHBanner_MembersInjector.injectUserStorage(homePageLHBanner, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homePageLHBanner;
    }

    private HomePageLilacBanner injectHomePageLilacBanner2(
        HomePageLilacBanner homePageLilacBanner) {
      HomePageLilacBanner_MembersInjector.injectUserStorage(homePageLilacBanner, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homePageLilacBanner;
    }

    private HomePagePregnancyBanner injectHomePagePregnancyBanner2(
        HomePagePregnancyBanner homePagePregnancyBanner) {
      HomePagePregnancyBanner_MembersInjector.injectUserStorage(homePagePregnancyBanner, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homePagePregnancyBanner;
    }

    private HomePageWeightBanner injectHomePageWeightBanner2(
        HomePageWeightBanner homePageWeightBanner) {
      HomePageWeightBanner_MembersInjector.injectUserStorage(homePageWeightBanner, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homePageWeightBanner;
    }

    private TemperatureRecordListView injectTemperatureRecordListView2(
        TemperatureRecordListView temperatureRecordListView) {
      TemperatureRecordListView_MembersInjector.injectUserStorage(temperatureRecordListView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return temperatureRecordListView;
    }

    private IntelligentInteractionItem injectIntelligentInteractionItem2(
        IntelligentInteractionItem intelligentInteractionItem) {
      // This is the only view here that takes three dependencies. All three are set before the
      // method returns. A caller that uses the item earlier sees at most the fields already
      // written.
      IntelligentInteractionItem_MembersInjector.injectUserStorage(intelligentInteractionItem, (UserStorage) singletonC.provideUserStorageProvider.get());
      IntelligentInteractionItem_MembersInjector.injectReminderStorage(intelligentInteractionItem, (ReminderStorage) singletonC.provideReminderStorageProvider.get());
      // Each dependency is fetched at the moment it is injected. A failure inside one provider's
      // get() leaves the later fields of this item unset.
      IntelligentInteractionItem_MembersInjector.injectAnalyzeRedPoint(intelligentInteractionItem, (AnalyzeRedPoint) singletonC.provideAnalyzeRedPointProvider.get());
      return intelligentInteractionItem;
    }

    private SetManagerTargetView injectSetManagerTargetView2(
        SetManagerTargetView setManagerTargetView) {
      SetManagerTargetView_MembersInjector.injectUserStorage(setManagerTargetView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return setManagerTargetView;
    }

    private HomeTitleBar injectHomeTitleBar2(HomeTitleBar homeTitleBar) {
      HomeTitleBar_MembersInjector.injectUserStorage(homeTitleBar, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homeTitleBar;
    }

    private HomeTopView injectHomeTopView2(HomeTopView homeTopView) {
      HomeTopView_MembersInjector.injectUserStorage(homeTopView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return homeTopView;
    }

    private PregnancyRateItemView injectPregnancyRateItemView2(
        PregnancyRateItemView pregnancyRateItemView) {
      PregnancyRateItemView_MembersInjector.injectUserStorage(pregnancyRateItemView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return pregnancyRateItemView;
    }

    private DeviceBindView injectDeviceBindView2(DeviceBindView deviceBindView) {
      DeviceBindView_MembersInjector.injectUserStorage(deviceBindView, (UserStorage) singletonC.provideUserStorageProvider.get());
      return deviceBindView;
    }

    /**
     * PrimeItemDiscount and PrimeItem are injected through separate injector types. Neither method
     * calls the other's injector.
     */
    private PrimeItemDiscount injectPrimeItemDiscount2(PrimeItemDiscount primeItemDiscount) {
      PrimeItemDiscount_MembersInjector.injectUserStorage(primeItemDiscount, (UserStorage) singletonC.provideUserStorageProvider.get());
      return primeItemDiscount;
    }

    private PrimeItem injectPrimeItem2(PrimeItem primeItem) {
      PrimeItem_MembersInjector.injectUserStorage(primeItem, (UserStorage) singletonC.provideUserStorageProvider.get());
      return primeItem;
    }

    private PrimeSubscribeItemGroup injectPrimeSubscribeItemGroup2(
        PrimeSubscribeItemGroup primeSubscribeItemGroup) {
      PrimeSubscribeItemGroup_MembersInjector.injectUserStorage(primeSubscribeItemGroup, (UserStorage) singletonC.provideUserStorageProvider.get());
      return primeSubscribeItemGroup;
    }

    private SetHeightAndWeightView injectSetHeightAndWeightView2(
        SetHeightAndWeightView setHeightAndWeightView) {
      // SetHeightAndWeightView receives both the user storage and the user server. The storage is
      // written first, then the server, each from its own provider.
      SetHeightAndWeightView_MembersInjector.injectUserStorage(setHeightAndWeightView, (UserStorage) singletonC.provideUserStorageProvider.get());
      // If this provider throws, the user storage set on the line above stays in place while the
      // server field remains unset.
      SetHeightAndWeightView_MembersInjector.injectUserServer(setHeightAndWeightView, (UserServer) singletonC.provideUserServerProvider.get());
      return setHeightAndWeightView;
    }
  }
}
