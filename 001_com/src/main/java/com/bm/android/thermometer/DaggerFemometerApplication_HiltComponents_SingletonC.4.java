package com.bm.android.thermometer;
import com.bm.android.thermometer.module.bodylog.bbt.TemperatureEditActivity;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.BodyStatusLogActivity;
import com.bm.android.thermometer.module.bodylog.cmposition.CMPositionActivity;
import com.bm.android.thermometer.module.bodylog.dailynotes.DailyNotesEditActivity;
import com.bm.android.thermometer.module.bodylog.dateselect.DateSelectActivity;
import com.bm.android.thermometer.module.bodylog.diet.EatingHabitsEditActivity;
import com.bm.android.thermometer.module.bodylog.duedate.DueDateEditActivity;
import com.bm.android.thermometer.module.bodylog.emotion.EmotionEditActivity;
import com.bm.android.thermometer.module.bodylog.exercise.ExerciseEditActivity;
import com.bm.android.thermometer.module.bodylog.feedback.BodyStatusFeedbackActivity;
import com.bm.android.thermometer.module.bodylog.fundalheight.FundalHeightEditActivity;
import com.bm.android.thermometer.module.bodylog.gestational.GestationalAgeEditActivity;
import com.bm.android.thermometer.module.bodylog.hcgtest.HCGTestActivity;
import com.bm.android.thermometer.module.bodylog.lhtest.LhTestActivity;
import com.bm.android.thermometer.module.bodylog.menstruation.PeriodDetailActivity;
import com.bm.android.thermometer.module.bodylog.mucus.CervicalEditActivity;
import com.bm.android.thermometer.module.bodylog.ovulationday.OvulationDayEditActivity;
import com.bm.android.thermometer.module.bodylog.pdgtest.PdgTestActivity;
import com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditActivity;
import com.bm.android.thermometer.module.bodylog.pill.PillEditActivity;
import com.bm.android.thermometer.module.bodylog.saliva.FernTestEditActivity;
import com.bm.android.thermometer.module.bodylog.setting.SettingActivity;
import com.bm.android.thermometer.module.bodylog.sex.SexEditActivity;
import com.bm.android.thermometer.module.bodylog.sleep.SleepEditActivity;
import com.bm.android.thermometer.module.bodylog.spotting.SpottingEditActivity;
import com.bm.android.thermometer.module.bodylog.water.WaterEditActivity;
import com.bm.android.thermometer.module.bodylog.weight.WeightEditActivity;
import com.bm.android.thermometer.module.calendar.LegendExplainActivity;
import com.bm.android.thermometer.module.calendar.record.CMAssistantActivity;
import com.bm.android.thermometer.module.calendar.record.CMAssistantResultActivity;
import com.bm.android.thermometer.module.calendar.year.YearActivity;
import com.bm.android.thermometer.module.charge.sta.CycleStatisticsActivity;
import com.bm.android.thermometer.module.charge.sta.PeriodStatisticActivity;
import com.bm.android.thermometer.module.charge.sta.SymptomStatisticActivity;
import com.bm.android.thermometer.module.curve.HorizontalCycleActivity;
import com.bm.android.thermometer.module.curve.page.temperature.VerticalTemperatureCurveActivity;
import com.bm.android.thermometer.module.evaluate.BehaviorAnalysisActivity;
import com.bm.android.thermometer.module.home.extend.HomeInLHActivity;
import com.bm.android.thermometer.module.home.extend.HomeTransShotActivity;
import com.bm.android.thermometer.module.home.ovulationtest.TestPaperManualRecordActivity;
import com.bm.android.thermometer.module.index.FemometerIndexActivity;
import com.bm.android.thermometer.module.index.InvitationCodeActivity;
import com.bm.android.thermometer.module.me.activity.ChangePurposePrimeABTestActivity;
import com.bm.android.thermometer.module.me.activity.ChangePurposeUnPrimeABTestActivity;
import com.bm.android.thermometer.module.me.activity.MyDeviceActivity;
import com.bm.android.thermometer.module.me.activity.MyDeviceDetailActivity;
import com.bm.android.thermometer.module.me.activity.MyLilacDetailActivity;
import com.bm.android.thermometer.module.me.bonus.BonusExchangeSubmitActivity;
import com.bm.android.thermometer.module.me.bonus.BonusPointsActivity;
import com.bm.android.thermometer.module.me.bonus.BonusPointsInfoActivity;
import com.bm.android.thermometer.module.me.bonus.BonusWebViewActivity;
import com.bm.android.thermometer.module.me.partner.PartnerIntroActivity;
import com.bm.android.thermometer.module.me.personinfo.PersonInfoActivity;
import com.bm.android.thermometer.module.nps.NPSActivity;
import com.bm.android.thermometer.module.nps.NPSModuleActivity;
import com.bm.android.thermometer.module.period.edit.CalendarEditPeriodActivity;
import com.bm.android.thermometer.module.prime.PrimeRecommendedPlanActivity;
import com.bm.android.thermometer.module.prime.PrimeRenewActivity;
import com.bm.android.thermometer.module.prime.PrimeUnSubActivity;
import com.bm.android.thermometer.module.prime.export.ExportDataActivity;
import com.bm.android.thermometer.module.prime.promotion.PrimeNewComerPromotionActivity;
import com.bm.android.thermometer.module.prime.promotion.PromotionAnalyzeClickActivity;
import com.bm.android.thermometer.module.prime.promotion.PromotionBirthdayActivity;
import com.bm.android.thermometer.module.prime.promotion.PromotionCancelSubscribeActivity;
import com.bm.android.thermometer.module.prime.promotion.PromotionPeriodActivity;
import com.bm.android.thermometer.module.prime.unsub.PrimePromotionActivity;
import com.bm.android.thermometer.module.prime.unsub.PrimeRecallActivity;
import com.bm.android.thermometer.module.prime.unsub.PrimeSignUpCompleteActivity;
import com.bm.android.thermometer.module.screen.ScreenshotShareActivity;
import com.bm.android.thermometer.module.similar.curve.EmptyOverlayCurveActivity;
import com.bm.android.thermometer.module.similar.curve.OverlayCurveActivity;
import com.bm.android.thermometer.module.similar.curve.SimilarCurveActivity;
import com.bm.android.thermometer.reminder.activity.BaseReminderActivity;
import com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditActivity;
import com.bm.android.thermometer.reminder.activity.smart.SmartReminderEditActivity;
import com.bm.android.thermometer.singup3.HistoryRecordLoginActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

/**
 * This is the root component of the application. Activity components reach the application-wide
 * objects only through the singletonC reference held here. Only one instance should exist per
 * process, or bindings scoped to it would be duplicated.
 */
public final class DaggerFemometerApplication_HiltComponents_SingletonC
        extends FemometerApplication_HiltComponents.SingletonC {
    /**
     * This field points the root component at itself. Nested component classes receive it and read
     * root state through it, for example applicationContextModule in
     * getHiltInternalFactoryFactory. It is final, so it always refers to this one instance.
     */
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC = this;
    /**
     * The only module kept on the root component. It supplies the Application that is passed to
     * the view model factory. It is final, so the Application source cannot change after
     * construction.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * This is the component for a single activity. It is a static nested class, so it never holds
     * a hidden link to the outer instance. Its parents are reached only through the two final
     * fields below, which means they must be set before any inject or factory method runs.
     */
    private static final class ActivityCImpl extends FemometerApplication_HiltComponents.ActivityC {
        /**
         * The application-wide parent. It is used to reach the ApplicationContextModule and is
         * passed to each ViewModelCBuilder. It is never reassigned, so every injection by this
         * component reads the same singleton state.
         */
        private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

        /**
         * The activity-retained parent of this component. Because it is passed to the
         * ViewModelCBuilder, view models made here are scoped to it, not to this ActivityCImpl.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Each public inject method overrides one declared on ActivityC and only forwards to a
         * private helper. The helper carries a trailing 2 because a second method with the same
         * name and parameter type would not compile. When an activity is added or renamed, both
         * the override and its helper must change together.
         */
        @Override
        public void injectTemperatureEditActivity(TemperatureEditActivity temperatureEditActivity) {
            injectTemperatureEditActivity2(temperatureEditActivity);
        }

        @Override
        public void injectBodyStatusLogActivity(BodyStatusLogActivity bodyStatusLogActivity) {
            injectBodyStatusLogActivity2(bodyStatusLogActivity);
        }

        @Override
        public void injectCMPositionActivity(CMPositionActivity cMPositionActivity) {
            injectCMPositionActivity2(cMPositionActivity);
        }

        @Override
        public void injectDailyNotesEditActivity(DailyNotesEditActivity dailyNotesEditActivity) {
            injectDailyNotesEditActivity2(dailyNotesEditActivity);
        }

        @Override
        public void injectDateSelectActivity(DateSelectActivity dateSelectActivity) {
            injectDateSelectActivity2(dateSelectActivity);
        }

        @Override
        public void injectEatingHabitsEditActivity(EatingHabitsEditActivity eatingHabitsEditActivity) {
            injectEatingHabitsEditActivity2(eatingHabitsEditActivity);
        }

        @Override
        public void injectDueDateEditActivity(DueDateEditActivity dueDateEditActivity) {
            injectDueDateEditActivity2(dueDateEditActivity);
        }

        @Override
        public void injectEmotionEditActivity(EmotionEditActivity emotionEditActivity) {
            injectEmotionEditActivity2(emotionEditActivity);
        }

        @Override
        public void injectExerciseEditActivity(ExerciseEditActivity exerciseEditActivity) {
            injectExerciseEditActivity2(exerciseEditActivity);
        }

        @Override
        public void injectBodyStatusFeedbackActivity(BodyStatusFeedbackActivity bodyStatusFeedbackActivity) {
            injectBodyStatusFeedbackActivity2(bodyStatusFeedbackActivity);
        }

        @Override
        public void injectFundalHeightEditActivity(FundalHeightEditActivity fundalHeightEditActivity) {
            injectFundalHeightEditActivity2(fundalHeightEditActivity);
        }

        @Override
        public void injectGestationalAgeEditActivity(GestationalAgeEditActivity gestationalAgeEditActivity) {
            injectGestationalAgeEditActivity2(gestationalAgeEditActivity);
        }

        @Override
        public void injectHCGTestActivity(HCGTestActivity hCGTestActivity) {
            injectHCGTestActivity2(hCGTestActivity);
        }

        @Override
        public void injectLhTestActivity(LhTestActivity lhTestActivity) {
            injectLhTestActivity2(lhTestActivity);
        }

        @Override
        public void injectPeriodDetailActivity(PeriodDetailActivity periodDetailActivity) {
            injectPeriodDetailActivity2(periodDetailActivity);
        }

        @Override
        public void injectCervicalEditActivity(CervicalEditActivity cervicalEditActivity) {
            injectCervicalEditActivity2(cervicalEditActivity);
        }

        @Override
        public void injectOvulationDayEditActivity(OvulationDayEditActivity ovulationDayEditActivity) {
            injectOvulationDayEditActivity2(ovulationDayEditActivity);
        }

        @Override
        public void injectPdgTestActivity(PdgTestActivity pdgTestActivity) {
            injectPdgTestActivity2(pdgTestActivity);
        }

        @Override
        public void injectPhysicalSymptomsEditActivity(PhysicalSymptomsEditActivity physicalSymptomsEditActivity) {
            injectPhysicalSymptomsEditActivity2(physicalSymptomsEditActivity);
        }

        @Override
        public void injectPillEditActivity(PillEditActivity pillEditActivity) {
            injectPillEditActivity2(pillEditActivity);
        }

        @Override
        public void injectFernTestEditActivity(FernTestEditActivity fernTestEditActivity) {
            injectFernTestEditActivity2(fernTestEditActivity);
        }

        @Override
        public void injectSettingActivity(SettingActivity settingActivity) {
            injectSettingActivity2(settingActivity);
        }

        @Override
        public void injectSexEditActivity(SexEditActivity sexEditActivity) {
            injectSexEditActivity2(sexEditActivity);
        }

        @Override
        public void injectSleepEditActivity(SleepEditActivity sleepEditActivity) {
            injectSleepEditActivity2(sleepEditActivity);
        }

        @Override
        public void injectSpottingEditActivity(SpottingEditActivity spottingEditActivity) {
            injectSpottingEditActivity2(spottingEditActivity);
        }

        @Override
        public void injectWaterEditActivity(WaterEditActivity waterEditActivity) {
            injectWaterEditActivity2(waterEditActivity);
        }

        @Override
        public void injectWeightEditActivity(WeightEditActivity weightEditActivity) {
            injectWeightEditActivity2(weightEditActivity);
        }

        @Override
        public void injectLegendExplainActivity(LegendExplainActivity legendExplainActivity) {
            injectLegendExplainActivity2(legendExplainActivity);
        }

        @Override
        public void injectCMAssistantActivity(CMAssistantActivity cMAssistantActivity) {
            injectCMAssistantActivity2(cMAssistantActivity);
        }

        @Override
        public void injectCMAssistantResultActivity(CMAssistantResultActivity cMAssistantResultActivity) {
            injectCMAssistantResultActivity2(cMAssistantResultActivity);
        }

        @Override
        public void injectYearActivity(YearActivity yearActivity) {
            injectYearActivity2(yearActivity);
        }

        @Override
        public void injectCycleStatisticsActivity(CycleStatisticsActivity cycleStatisticsActivity) {
            injectCycleStatisticsActivity2(cycleStatisticsActivity);
        }

        @Override
        public void injectPeriodStatisticActivity(PeriodStatisticActivity periodStatisticActivity) {
            injectPeriodStatisticActivity2(periodStatisticActivity);
        }

        @Override
        public void injectSymptomStatisticActivity(SymptomStatisticActivity symptomStatisticActivity) {
            injectSymptomStatisticActivity2(symptomStatisticActivity);
        }

        @Override
        public void injectHorizontalCycleActivity(HorizontalCycleActivity horizontalCycleActivity) {
            injectHorizontalCycleActivity2(horizontalCycleActivity);
        }

        @Override
        public void injectVerticalTemperatureCurveActivity(VerticalTemperatureCurveActivity verticalTemperatureCurveActivity) {
            injectVerticalTemperatureCurveActivity2(verticalTemperatureCurveActivity);
        }

        @Override
        public void injectBehaviorAnalysisActivity(BehaviorAnalysisActivity behaviorAnalysisActivity) {
            injectBehaviorAnalysisActivity2(behaviorAnalysisActivity);
        }

        @Override
        public void injectHomeInLHActivity(HomeInLHActivity homeInLHActivity) {
            injectHomeInLHActivity2(homeInLHActivity);
        }

        @Override
        public void injectHomeTransShotActivity(HomeTransShotActivity homeTransShotActivity) {
            injectHomeTransShotActivity2(homeTransShotActivity);
        }

        @Override
        public void injectTestPaperManualRecordActivity(TestPaperManualRecordActivity testPaperManualRecordActivity) {
            injectTestPaperManualRecordActivity2(testPaperManualRecordActivity);
        }

        @Override
        public void injectFemometerIndexActivity(FemometerIndexActivity femometerIndexActivity) {
            injectFemometerIndexActivity2(femometerIndexActivity);
        }

        @Override
        public void injectInvitationCodeActivity(InvitationCodeActivity invitationCodeActivity) {
            injectInvitationCodeActivity2(invitationCodeActivity);
        }

        /**
         * The Prime and UnPrime AB test activities each have their own entry point. Adding another
         * variant needs both a new override here and a matching method on ActivityC.
         */
        @Override
        public void injectChangePurposePrimeABTestActivity(ChangePurposePrimeABTestActivity changePurposePrimeABTestActivity) {
            injectChangePurposePrimeABTestActivity2(changePurposePrimeABTestActivity);
        }

        @Override
        public void injectChangePurposeUnPrimeABTestActivity(ChangePurposeUnPrimeABTestActivity changePurposeUnPrimeABTestActivity) {
            injectChangePurposeUnPrimeABTestActivity2(changePurposeUnPrimeABTestActivity);
        }

        @Override
        public void injectMyDeviceActivity(MyDeviceActivity myDeviceActivity) {
            injectMyDeviceActivity2(myDeviceActivity);
        }

        @Override
        public void injectMyDeviceDetailActivity(MyDeviceDetailActivity myDeviceDetailActivity) {
            injectMyDeviceDetailActivity2(myDeviceDetailActivity);
        }

        @Override
        public void injectMyLilacDetailActivity(MyLilacDetailActivity myLilacDetailActivity) {
            injectMyLilacDetailActivity2(myLilacDetailActivity);
        }

        @Override
        public void injectBonusExchangeSubmitActivity(BonusExchangeSubmitActivity bonusExchangeSubmitActivity) {
            injectBonusExchangeSubmitActivity2(bonusExchangeSubmitActivity);
        }

        @Override
        public void injectBonusPointsActivity(BonusPointsActivity bonusPointsActivity) {
            injectBonusPointsActivity2(bonusPointsActivity);
        }

        @Override
        public void injectBonusPointsInfoActivity(BonusPointsInfoActivity bonusPointsInfoActivity) {
            injectBonusPointsInfoActivity2(bonusPointsInfoActivity);
        }

        /**
         * BonusWebViewActivity is injected the same way as the other bonus screens, through a
         * single forwarding override.
         */
        @Override
        public void injectBonusWebViewActivity(BonusWebViewActivity bonusWebViewActivity) {
            injectBonusWebViewActivity2(bonusWebViewActivity);
        }

        @Override
        public void injectPartnerIntroActivity(PartnerIntroActivity partnerIntroActivity) {
            injectPartnerIntroActivity2(partnerIntroActivity);
        }

        @Override
        public void injectPersonInfoActivity(PersonInfoActivity personInfoActivity) {
            injectPersonInfoActivity2(personInfoActivity);
        }

        @Override
        public void injectNPSActivity(NPSActivity nPSActivity) {
            injectNPSActivity2(nPSActivity);
        }

        @Override
        public void injectNPSModuleActivity(NPSModuleActivity nPSModuleActivity) {
            injectNPSModuleActivity2(nPSModuleActivity);
        }

        @Override
        public void injectCalendarEditPeriodActivity(CalendarEditPeriodActivity calendarEditPeriodActivity) {
            injectCalendarEditPeriodActivity2(calendarEditPeriodActivity);
        }

        @Override
        public void injectPrimeRecommendedPlanActivity(PrimeRecommendedPlanActivity primeRecommendedPlanActivity) {
            injectPrimeRecommendedPlanActivity2(primeRecommendedPlanActivity);
        }

        @Override
        public void injectPrimeRenewActivity(PrimeRenewActivity primeRenewActivity) {
            injectPrimeRenewActivity2(primeRenewActivity);
        }

        @Override
        public void injectPrimeUnSubActivity(PrimeUnSubActivity primeUnSubActivity) {
            injectPrimeUnSubActivity2(primeUnSubActivity);
        }

        @Override
        public void injectExportDataActivity(ExportDataActivity exportDataActivity) {
            injectExportDataActivity2(exportDataActivity);
        }

        @Override
        public void injectPrimeNewComerPromotionActivity(PrimeNewComerPromotionActivity primeNewComerPromotionActivity) {
            injectPrimeNewComerPromotionActivity2(primeNewComerPromotionActivity);
        }

        @Override
        public void injectPromotionAnalyzeClickActivity(PromotionAnalyzeClickActivity promotionAnalyzeClickActivity) {
            injectPromotionAnalyzeClickActivity2(promotionAnalyzeClickActivity);
        }

        @Override
        public void injectPromotionBirthdayActivity(PromotionBirthdayActivity promotionBirthdayActivity) {
            injectPromotionBirthdayActivity2(promotionBirthdayActivity);
        }

        @Override
        public void injectPromotionCancelSubscribeActivity(PromotionCancelSubscribeActivity promotionCancelSubscribeActivity) {
            injectPromotionCancelSubscribeActivity2(promotionCancelSubscribeActivity);
        }

        @Override
        public void injectPromotionPeriodActivity(PromotionPeriodActivity promotionPeriodActivity) {
            injectPromotionPeriodActivity2(promotionPeriodActivity);
        }

        @Override
        public void injectPrimePromotionActivity(PrimePromotionActivity primePromotionActivity) {
            injectPrimePromotionActivity2(primePromotionActivity);
        }

        @Override
        public void injectPrimeRecallActivity(PrimeRecallActivity primeRecallActivity) {
            injectPrimeRecallActivity2(primeRecallActivity);
        }

        @Override
        public void injectPrimeSignUpCompleteActivity(PrimeSignUpCompleteActivity primeSignUpCompleteActivity) {
            injectPrimeSignUpCompleteActivity2(primeSignUpCompleteActivity);
        }

        @Override
        public void injectScreenshotShareActivity(ScreenshotShareActivity screenshotShareActivity) {
            injectScreenshotShareActivity2(screenshotShareActivity);
        }

        @Override
        public void injectEmptyOverlayCurveActivity(EmptyOverlayCurveActivity emptyOverlayCurveActivity) {
            injectEmptyOverlayCurveActivity2(emptyOverlayCurveActivity);
        }

        @Override
        public void injectOverlayCurveActivity(OverlayCurveActivity overlayCurveActivity) {
            injectOverlayCurveActivity2(overlayCurveActivity);
        }

        @Override
        public void injectSimilarCurveActivity(SimilarCurveActivity similarCurveActivity) {
            injectSimilarCurveActivity2(similarCurveActivity);
        }

        /**
         * BaseReminderActivity has its own entry point. Injection goes by the declared parameter
         * type, so each activity type listed here is handled by its own override.
         */
        @Override
        public void injectBaseReminderActivity(BaseReminderActivity baseReminderActivity) {
            injectBaseReminderActivity2(baseReminderActivity);
        }

        /**
         * CustomReminderEditActivity is routed through its own override, separate from
         * injectBaseReminderActivity. Which method a call reaches depends on the static type the
         * caller passes.
         */
        @Override
        public void injectCustomReminderEditActivity(CustomReminderEditActivity customReminderEditActivity) {
            injectCustomReminderEditActivity2(customReminderEditActivity);
        }

        /**
         * Like the custom reminder entry above, this override stands apart from
         * injectBaseReminderActivity and is chosen by the static type of the argument.
         */
        @Override
        public void injectSmartReminderEditActivity(SmartReminderEditActivity smartReminderEditActivity) {
            injectSmartReminderEditActivity2(smartReminderEditActivity);
        }

        /**
         * This is the last activity entry point. getHiltInternalFactoryFactory, which follows, is
         * the only member in this class that builds a new object rather than forwarding a call.
         */
        @Override
        public void injectHistoryRecordLoginActivity(HistoryRecordLoginActivity historyRecordLoginActivity) {
            injectHistoryRecordLoginActivity2(historyRecordLoginActivity);
        }

        /**
         * Each activity asks for this factory factory when it builds its default view model
         * factory. It must return a non-null result, because the view model path relies on it for
         * every view model this activity obtains.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // A new factory is built on every call, and nothing here caches it. It joins three
            // things: the Application taken from the singleton's ApplicationContextModule, the
            // keys from getViewModelKeys(), and a ViewModelCBuilder tied to this activity's
            // retained component. View models made through it can therefore use both singleton and
            // activity-retained bindings. Activities under this component that share one
            // ActivityRetainedCImpl all hand the same retained parent to these builders.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
                    getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
        }
    }
}
