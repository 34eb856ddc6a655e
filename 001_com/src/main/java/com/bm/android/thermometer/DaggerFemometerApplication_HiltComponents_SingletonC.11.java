package com.bm.android.thermometer;

import com.bm.android.module.courses.widget.CourseCategoryListView;
import com.bm.android.module.courses.widget.CourseCategoryListView_MembersInjector;
import com.bm.android.signup.singup3.component.MainLoginView;
import com.bm.android.signup.singup3.component.MainLoginView_MembersInjector;
import com.bm.android.signup.singup3.component.forget.SetPasswordInputPhoneView;
import com.bm.android.signup.singup3.component.forget.SetPasswordInputPhoneView_MembersInjector;
import com.bm.android.thermometer.article.widget.DislikeArticleReasonView;
import com.bm.android.thermometer.article.widget.DislikeArticleReasonView_MembersInjector;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.analyze.barchart.BelvatixBarGroup;
import com.bm.android.thermometer.module.analyze.barchart.BelvatixBarGroup_MembersInjector;
import com.bm.android.thermometer.module.analyze.current.BaseExplainView;
import com.bm.android.thermometer.module.analyze.current.BaseExplainView_MembersInjector;
import com.bm.android.thermometer.module.analyze.current.HomeViewPagerItem;
import com.bm.android.thermometer.module.analyze.current.HomeViewPagerItem_MembersInjector;
import com.bm.android.thermometer.module.analyze.current.PhysiologicalCycleView;
import com.bm.android.thermometer.module.analyze.current.PhysiologicalCycleView_MembersInjector;
import com.bm.android.thermometer.module.analyze.current.TemperatureTwoWeekLineChart;
import com.bm.android.thermometer.module.analyze.current.TemperatureTwoWeekLineChart_MembersInjector;
import com.bm.android.thermometer.module.analyze.current.TemperatureViewGroup;
import com.bm.android.thermometer.module.analyze.current.TemperatureViewGroup_MembersInjector;
import com.bm.android.thermometer.module.analyze.widgets.HCGCurveAnalysisView;
import com.bm.android.thermometer.module.analyze.widgets.HCGCurveAnalysisView_HCGChart_MembersInjector;
import com.bm.android.thermometer.module.analyze.widgets.HCGCurveAnalysisView_MembersInjector;
import com.bm.android.thermometer.module.analyze.widgets.PregnancyGuidanceDetailView;
import com.bm.android.thermometer.module.analyze.widgets.PregnancyGuidanceDetailView_MembersInjector;
import com.bm.android.thermometer.module.analyze.widgets.PregnancyPredictionDetailView;
import com.bm.android.thermometer.module.analyze.widgets.PregnancyPredictionDetailView_MembersInjector;
import com.bm.android.thermometer.module.bind.BindDeviceItem;
import com.bm.android.thermometer.module.bind.BindDeviceItem_MembersInjector;
import com.bm.android.thermometer.module.bodylog.widget.calendar.CalendarDayRecyclerView;
import com.bm.android.thermometer.module.bodylog.widget.calendar.CalendarDayRecyclerView_MembersInjector;
import com.bm.android.thermometer.module.calendar.newmonth.MonthView;
import com.bm.android.thermometer.module.calendar.newmonth.MonthView_MembersInjector;
import com.bm.android.thermometer.module.calendar.newmonth.NewCalendarMonthView;
import com.bm.android.thermometer.module.calendar.newmonth.NewCalendarMonthView_MembersInjector;
import com.bm.android.thermometer.module.calendar.newmonth.NewCalendarWeekView;
import com.bm.android.thermometer.module.calendar.newmonth.NewCalendarWeekView_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.CervicalMucusAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.CervicalMucusAnalysisItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.CommonAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.CommonAnalysisItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.OtherNotesAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.OtherNotesAnalysisItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.PregnantFoodAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.PregnantFoodAnalysisItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.SexAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.SexAnalysisItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.SleepAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.SleepAnalysisItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.StripTestGroupItem;
import com.bm.android.thermometer.module.calendar.record.analysis.StripTestGroupItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.analysis.WeightAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.WeightAnalysisItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.show.BaseItem;
import com.bm.android.thermometer.module.calendar.record.show.BaseItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.show.CalendarSubscribeItem;
import com.bm.android.thermometer.module.calendar.record.show.CalendarSubscribeItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.show.CervicalMucusRecordItem;
import com.bm.android.thermometer.module.calendar.record.show.CervicalMucusRecordItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.show.LhTestRecordItem;
import com.bm.android.thermometer.module.calendar.record.show.LhTestRecordItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.show.NewRecordOnDayView;
import com.bm.android.thermometer.module.calendar.record.show.NewRecordOnDayView_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.show.PregnantFoodRecordItem;
import com.bm.android.thermometer.module.calendar.record.show.PregnantFoodRecordItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.show.ReportSheetItem;
import com.bm.android.thermometer.module.calendar.record.show.ReportSheetItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.show.SexRecordItem;
import com.bm.android.thermometer.module.calendar.record.show.SexRecordItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.show.SleepRecordItem;
import com.bm.android.thermometer.module.calendar.record.show.SleepRecordItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.show.WeightRecordItem;
import com.bm.android.thermometer.module.calendar.record.show.WeightRecordItem_MembersInjector;
import com.bm.android.thermometer.module.calendar.widgets.AlertSelectWeight;
import com.bm.android.thermometer.module.calendar.widgets.AlertSelectWeight_MembersInjector;
import com.bm.android.thermometer.module.recommend.widgets.RecommendShareImageView;
import com.bm.android.thermometer.module.recommend.widgets.RecommendView;
import com.bm.android.thermometer.module.recommend.widgets.ShareRecommendInlandView;
import com.bm.android.thermometer.module.recommend.widgets.forgin.ForeignShareItem;
import com.bm.android.thermometer.reminder.widgets.CustomRemindView;
import com.bm.android.thermometer.reminder.widgets.ReminderView;
import com.bm.android.thermometer.singup3.complete.component.MyLastPeriodView;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.widgets.FeedbackAndEvaluateView;
import com.bm.android.thermometer.widgets.dialog.PregnancyModifyGuideDialog;

/**
 * Root component for the application. Nested components read its provider fields directly, so
 * removing or renaming a provider here breaks every inject method below that uses it.
 */
public final class DaggerFemometerApplication_HiltComponents_SingletonC extends FemometerApplication_HiltComponents.SingletonC {
  /**
   * A named self-reference, so nested components can be handed this root and reach its providers
   * through the singletonC field.
   */
  private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Member injector for custom views. It holds no providers of its own: every dependency is
   * fetched from the root component at the moment a view is injected. A view's injected fields
   * stay null until its inject method has run.
   */
  private static final class ViewCImpl extends FemometerApplication_HiltComponents.ViewC {
    /**
     * The only route to dependencies in this class. Each inject call does a fresh get() on the
     * matching root provider. Whether two views end up sharing one object depends on that
     * provider, not on this class.
     */
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    /**
     * The public overrides only forward to the private "2" methods. The private methods return the
     * instance so they can be chained, and that return value is dropped here. Any new view type
     * needs both halves.
     */
    @Override
    public void injectRecommendShareImageView(RecommendShareImageView recommendShareImageView) {
      injectRecommendShareImageView2(recommendShareImageView);
    }

    @Override
    public void injectRecommendView(RecommendView recommendView) {
      injectRecommendView2(recommendView);
    }

    @Override
    public void injectShareRecommendInlandView(ShareRecommendInlandView shareRecommendInlandView) {
      injectShareRecommendInlandView2(shareRecommendInlandView);
    }

    @Override
    public void injectForeignShareItem(ForeignShareItem foreignShareItem) {
      injectForeignShareItem2(foreignShareItem);
    }

    @Override
    public void injectCustomRemindView(CustomRemindView customRemindView) {
      injectCustomRemindView2(customRemindView);
    }

    @Override
    public void injectReminderView(ReminderView reminderView) {
      injectReminderView2(reminderView);
    }

    @Override
    public void injectMyLastPeriodView(MyLastPeriodView myLastPeriodView) {
      injectMyLastPeriodView2(myLastPeriodView);
    }

    @Override
    public void injectFeedbackAndEvaluateView(FeedbackAndEvaluateView feedbackAndEvaluateView) {
      injectFeedbackAndEvaluateView2(feedbackAndEvaluateView);
    }

    /**
     * Forwards like the others. The dialog is injected through the same view-level component as
     * the plain views.
     */
    @Override
    public void injectPregnancyModifyGuideDialog(
        PregnancyModifyGuideDialog pregnancyModifyGuideDialog) {
      injectPregnancyModifyGuideDialog2(pregnancyModifyGuideDialog);
    }

    /**
     * The cast is needed because the provider's get() is not typed as UserStorage. If the provider
     * were rebound to another type, this would fail with ClassCastException at injection time, not
     * when the code is built.
     */
    private CourseCategoryListView injectCourseCategoryListView2(CourseCategoryListView instance) {
      CourseCategoryListView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private MainLoginView injectMainLoginView2(MainLoginView instance) {
      MainLoginView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Fields are set in the listed order. If the UserServer get() throws, userStorage is already
     * assigned and userServer stays null. The same partial state is possible in every multi-field
     * method below.
     */
    private SetPasswordInputPhoneView injectSetPasswordInputPhoneView2(SetPasswordInputPhoneView instance) {
      SetPasswordInputPhoneView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      SetPasswordInputPhoneView_MembersInjector.injectUserServer(instance,
          (UserServer) singletonC.provideUserServerProvider.get());
      return instance;
    }

    private DislikeArticleReasonView injectDislikeArticleReasonView2(DislikeArticleReasonView instance) {
      DislikeArticleReasonView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private BelvatixBarGroup injectBelvatixBarGroup2(BelvatixBarGroup instance) {
      BelvatixBarGroup_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private BaseExplainView injectBaseExplainView2(BaseExplainView instance) {
      BaseExplainView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private HomeViewPagerItem injectHomeViewPagerItem2(HomeViewPagerItem instance) {
      HomeViewPagerItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PhysiologicalCycleView injectPhysiologicalCycleView2(PhysiologicalCycleView instance) {
      PhysiologicalCycleView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private TemperatureTwoWeekLineChart injectTemperatureTwoWeekLineChart2(TemperatureTwoWeekLineChart instance) {
      TemperatureTwoWeekLineChart_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private TemperatureViewGroup injectTemperatureViewGroup2(TemperatureViewGroup instance) {
      TemperatureViewGroup_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * This method sets only AnalyzeRedPoint. The nested HCGChart gets its UserStorage through its
     * own method, because a nested view is injected as a separate instance and not through its
     * outer view.
     */
    private HCGCurveAnalysisView injectHCGCurveAnalysisView2(HCGCurveAnalysisView instance) {
      HCGCurveAnalysisView_MembersInjector.injectAnalyzeRedPoint(instance,
          (AnalyzeRedPoint) singletonC.provideAnalyzeRedPointProvider.get());
      return instance;
    }

    /**
     * Takes the nested class HCGCurveAnalysisView.HCGChart, and its injector is the
     * HCGChart-specific one. A UserStorage set here does not reach the enclosing
     * HCGCurveAnalysisView.
     */
    private HCGCurveAnalysisView.HCGChart injectHCGChart(HCGCurveAnalysisView.HCGChart instance) {
      HCGCurveAnalysisView_HCGChart_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Three separate providers are read one after another. Each get() can build or return a
     * different object, so this view should not assume they were created together or in any
     * particular relation.
     */
    private PregnancyGuidanceDetailView injectPregnancyGuidanceDetailView2(PregnancyGuidanceDetailView instance) {
      PregnancyGuidanceDetailView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      PregnancyGuidanceDetailView_MembersInjector.injectReminderStorage(instance,
          (ReminderStorage) singletonC.provideReminderStorageProvider.get());
      PregnancyGuidanceDetailView_MembersInjector.injectAnalyzeRedPoint(instance,
          (AnalyzeRedPoint) singletonC.provideAnalyzeRedPointProvider.get());
      return instance;
    }

    private PregnancyPredictionDetailView injectPregnancyPredictionDetailView2(PregnancyPredictionDetailView instance) {
      PregnancyPredictionDetailView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      PregnancyPredictionDetailView_MembersInjector.injectAnalyzeRedPoint(instance,
          (AnalyzeRedPoint) singletonC.provideAnalyzeRedPointProvider.get());
      return instance;
    }

    private BindDeviceItem injectBindDeviceItem2(BindDeviceItem instance) {
      BindDeviceItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CalendarDayRecyclerView injectCalendarDayRecyclerView2(CalendarDayRecyclerView instance) {
      CalendarDayRecyclerView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private MonthView injectMonthView2(MonthView instance) {
      MonthView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * This is the only view here that takes MarkManager. It is injected last, so a failure in the
     * UserStorage or UserServer provider leaves markManager unset.
     */
    private NewCalendarMonthView injectNewCalendarMonthView2(NewCalendarMonthView instance) {
      NewCalendarMonthView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      NewCalendarMonthView_MembersInjector.injectUserServer(instance,
          (UserServer) singletonC.provideUserServerProvider.get());
      NewCalendarMonthView_MembersInjector.injectMarkManager(instance,
          (MarkManager) singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private NewCalendarWeekView injectNewCalendarWeekView2(NewCalendarWeekView instance) {
      NewCalendarWeekView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CervicalMucusAnalysisItem injectCervicalMucusAnalysisItem2(CervicalMucusAnalysisItem instance) {
      CervicalMucusAnalysisItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CommonAnalysisItem injectCommonAnalysisItem2(CommonAnalysisItem instance) {
      CommonAnalysisItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private OtherNotesAnalysisItem injectOtherNotesAnalysisItem2(OtherNotesAnalysisItem instance) {
      OtherNotesAnalysisItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PregnantFoodAnalysisItem injectPregnantFoodAnalysisItem2(PregnantFoodAnalysisItem instance) {
      PregnantFoodAnalysisItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SexAnalysisItem injectSexAnalysisItem2(SexAnalysisItem instance) {
      SexAnalysisItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SleepAnalysisItem injectSleepAnalysisItem2(SleepAnalysisItem instance) {
      SleepAnalysisItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private StripTestGroupItem injectStripTestGroupItem2(StripTestGroupItem instance) {
      StripTestGroupItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private WeightAnalysisItem injectWeightAnalysisItem2(WeightAnalysisItem instance) {
      WeightAnalysisItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private BaseItem injectBaseItem2(BaseItem instance) {
      BaseItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CalendarSubscribeItem injectCalendarSubscribeItem2(CalendarSubscribeItem instance) {
      CalendarSubscribeItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CervicalMucusRecordItem injectCervicalMucusRecordItem2(CervicalMucusRecordItem instance) {
      CervicalMucusRecordItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private LhTestRecordItem injectLhTestRecordItem2(LhTestRecordItem instance) {
      LhTestRecordItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * UserStorage is injected before ReminderStorage. A view that reads both during injection
     * would see reminderStorage still null while userStorage is set.
     */
    private NewRecordOnDayView injectNewRecordOnDayView2(NewRecordOnDayView instance) {
      NewRecordOnDayView_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      NewRecordOnDayView_MembersInjector.injectReminderStorage(instance,
          (ReminderStorage) singletonC.provideReminderStorageProvider.get());
      return instance;
    }

    private PregnantFoodRecordItem injectPregnantFoodRecordItem2(PregnantFoodRecordItem instance) {
      PregnantFoodRecordItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ReportSheetItem injectReportSheetItem2(ReportSheetItem instance) {
      ReportSheetItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SexRecordItem injectSexRecordItem2(SexRecordItem instance) {
      SexRecordItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SleepRecordItem injectSleepRecordItem2(SleepRecordItem instance) {
      SleepRecordItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    // Injects both the inherited BaseItem field and the subclass's own field.
    private WeightRecordItem injectWeightRecordItem2(WeightRecordItem instance) {
      // BaseItem's field is declared on the superclass. It has to be set through BaseItem's
      // injector, because WeightRecordItem_MembersInjector only covers the subclass's own field.
      BaseItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      // This is a second, independent get() call. The two userStorage fields hold the same object
      // only if the provider returns a shared instance; otherwise each field gets its own.
      WeightRecordItem_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Same shape as the other single-field methods. Unlike WeightRecordItem, it sets only this
     * class's own field, with no superclass injector call.
     */
    private AlertSelectWeight injectAlertSelectWeight2(AlertSelectWeight instance) {
      AlertSelectWeight_MembersInjector.injectUserStorage(instance,
          (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }
  }
}
