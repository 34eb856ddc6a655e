package com.bm.android.thermometer;

import com.bm.android.thermometer.module.analyze.PregnancyPredictionActivity;
import com.bm.android.thermometer.module.analyze.PregnancyPredictionActivity_MembersInjector;
import com.bm.android.thermometer.module.analyze.SymptomForecastActivity;
import com.bm.android.thermometer.module.analyze.SymptomForecastActivity_MembersInjector;
import com.bm.android.thermometer.module.analyze.history.HistoryPeriodActivity;
import com.bm.android.thermometer.module.analyze.history.HistoryPeriodActivity_MembersInjector;
import com.bm.android.thermometer.module.analyze.questionnaire.QuestionCommitSuccessActivity;
import com.bm.android.thermometer.module.analyze.questionnaire.QuestionCommitSuccessActivity_MembersInjector;
import com.bm.android.thermometer.module.analyze.questionnaire.QuestionnaireActivity;
import com.bm.android.thermometer.module.analyze.questionnaire.QuestionnaireActivity_MembersInjector;
import com.bm.android.thermometer.module.bind.BaseBindActivity;
import com.bm.android.thermometer.module.bind.BaseBindActivity_MembersInjector;
import com.bm.android.thermometer.module.bind.PrimeCodeActivity;
import com.bm.android.thermometer.module.bind.PrimeCodeActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.abdominal.AbdominalGirthEditActivity;
import com.bm.android.thermometer.module.bodylog.abdominal.AbdominalGirthEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.alcohol.AlcoholEditActivity;
import com.bm.android.thermometer.module.bodylog.alcohol.AlcoholEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.art.ArtificialPregnancyEditActivity;
import com.bm.android.thermometer.module.bodylog.art.ArtificialPregnancyEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.bbt.ManualTemperatureActivity;
import com.bm.android.thermometer.module.bodylog.bbt.ManualTemperatureActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.bbt.TemperatureEditActivity;
import com.bm.android.thermometer.module.bodylog.bbt.TemperatureEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.BodyStatusLogActivity;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.BodyStatusLogActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.cmposition.CMPositionActivity;
import com.bm.android.thermometer.module.bodylog.cmposition.CMPositionActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.dailynotes.DailyNotesEditActivity;
import com.bm.android.thermometer.module.bodylog.dailynotes.DailyNotesEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.dateselect.DateSelectActivity;
import com.bm.android.thermometer.module.bodylog.dateselect.DateSelectActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.diet.EatingHabitsEditActivity;
import com.bm.android.thermometer.module.bodylog.diet.EatingHabitsEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.duedate.DueDateEditActivity;
import com.bm.android.thermometer.module.bodylog.duedate.DueDateEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.emotion.EmotionEditActivity;
import com.bm.android.thermometer.module.bodylog.emotion.EmotionEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.exercise.ExerciseEditActivity;
import com.bm.android.thermometer.module.bodylog.exercise.ExerciseEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.feedback.BodyStatusFeedbackActivity;
import com.bm.android.thermometer.module.bodylog.feedback.BodyStatusFeedbackActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.fundalheight.FundalHeightEditActivity;
import com.bm.android.thermometer.module.bodylog.fundalheight.FundalHeightEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.gestational.GestationalAgeEditActivity;
import com.bm.android.thermometer.module.bodylog.gestational.GestationalAgeEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.hcgtest.HCGTestActivity;
import com.bm.android.thermometer.module.bodylog.hcgtest.HCGTestActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.lhtest.LhTestActivity;
import com.bm.android.thermometer.module.bodylog.lhtest.LhTestActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.menstruation.PeriodDetailActivity;
import com.bm.android.thermometer.module.bodylog.menstruation.PeriodDetailActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.mucus.CervicalEditActivity;
import com.bm.android.thermometer.module.bodylog.mucus.CervicalEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.ovulationday.OvulationDayEditActivity;
import com.bm.android.thermometer.module.bodylog.ovulationday.OvulationDayEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.pdgtest.PdgTestActivity;
import com.bm.android.thermometer.module.bodylog.pdgtest.PdgTestActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditActivity;
import com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.pill.PillEditActivity;
import com.bm.android.thermometer.module.bodylog.pill.PillEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.saliva.FernTestEditActivity;
import com.bm.android.thermometer.module.bodylog.saliva.FernTestEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.setting.SettingActivity;
import com.bm.android.thermometer.module.bodylog.setting.SettingActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.sex.SexEditActivity;
import com.bm.android.thermometer.module.bodylog.sex.SexEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.sleep.SleepEditActivity;
import com.bm.android.thermometer.module.bodylog.sleep.SleepEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.spotting.SpottingEditActivity;
import com.bm.android.thermometer.module.bodylog.spotting.SpottingEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.water.WaterEditActivity;
import com.bm.android.thermometer.module.bodylog.water.WaterEditActivity_MembersInjector;
import com.bm.android.thermometer.module.bodylog.weight.WeightEditActivity;
import com.bm.android.thermometer.module.bodylog.weight.WeightEditActivity_MembersInjector;

/**
 * Hilt singleton component. Its activity component injects the shared user storage,
 * user server, red-point, reminder and mark-manager providers into activities.
 */
public final class DaggerFemometerApplication_HiltComponents_SingletonC
      extends FemometerApplication_HiltComponents.SingletonC {
  /**
   * Self-reference kept under the same name the activity component uses, so provider lookups read
   * singletonC.provide...Provider in both places.
   */
  private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Activity-level component. It declares no providers of its own, so every dependency it injects
   * comes from the singleton component's providers.
   */
  private static final class ActivityCImpl extends FemometerApplication_HiltComponents.ActivityC {
    /**
     * Back-reference to the owning singleton component. Every inject method reads its providers
     * through this field, so it has to be set before any injection runs; a null here fails on the
     * first get().
     */
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    /**
     * Fills a PregnancyPredictionActivity with the inherited BaseKActivity members first and then
     * its own. It returns the same instance it was given, so the call can be used as an
     * expression.
     */
    private PregnancyPredictionActivity injectPregnancyPredictionActivity2(
        PregnancyPredictionActivity instance) {
      // The five BaseKActivity members always come first, in the same order as in
      // injectSymptomForecastActivity2. The subclass injector calls run only after the inherited
      // fields are set.
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      // PregnancyPredictionActivity has an analyzeRedPoint member of its own besides the one
      // BaseKActivity injects, so this provider is queried a second time. Whether both fields end
      // up holding one object depends on how that provider is scoped.
      PregnancyPredictionActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      PregnancyPredictionActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * Gets the same inherited BaseKActivity set as PregnancyPredictionActivity, with only the mark
     * manager added on top. There is no second analyzeRedPoint here.
     */
    private SymptomForecastActivity injectSymptomForecastActivity2(
        SymptomForecastActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      // The mark manager is the only member this activity adds beyond the inherited set.
      SymptomForecastActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * No BaseKActivity injector is called for this activity. Only user storage and the mark
     * manager are set, so its reminder and user server members, if it has any, get nothing from
     * this component.
     */
    private HistoryPeriodActivity injectHistoryPeriodActivity2(HistoryPeriodActivity instance) {
      HistoryPeriodActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      HistoryPeriodActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * Storage-only injection: one object from the user storage provider. A new injected member on
     * this activity needs a matching injector call added here, or it stays unset.
     */
    private QuestionCommitSuccessActivity injectQuestionCommitSuccessActivity2(
        QuestionCommitSuccessActivity instance) {
      QuestionCommitSuccessActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private QuestionnaireActivity injectQuestionnaireActivity2(QuestionnaireActivity instance) {
      QuestionnaireActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Bind activities take user storage from the same singleton provider as the body-log screens.
     */
    private BaseBindActivity injectBaseBindActivity2(BaseBindActivity instance) {
      BaseBindActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Needs both user server and user storage, unlike BaseBindActivity, which receives storage
     * alone.
     */
    private PrimeCodeActivity injectPrimeCodeActivity2(PrimeCodeActivity instance) {
      PrimeCodeActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      PrimeCodeActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Storage-only injection. Most body-log editors from here on follow this one-call pattern.
     */
    private AbdominalGirthEditActivity injectAbdominalGirthEditActivity2(
        AbdominalGirthEditActivity instance) {
      AbdominalGirthEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private AlcoholEditActivity injectAlcoholEditActivity2(AlcoholEditActivity instance) {
      AlcoholEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ArtificialPregnancyEditActivity injectArtificialPregnancyEditActivity2(
        ArtificialPregnancyEditActivity instance) {
      ArtificialPregnancyEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Among the body-log screens, only manual temperature, body status log, HCG test and sex edit
     * also receive the mark manager. The others get user storage alone.
     */
    private ManualTemperatureActivity injectManualTemperatureActivity2(
        ManualTemperatureActivity instance) {
      ManualTemperatureActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      ManualTemperatureActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private TemperatureEditActivity injectTemperatureEditActivity2(TemperatureEditActivity instance) {
      TemperatureEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Receives the mark manager in addition to user storage, like the manual temperature screen.
     */
    private BodyStatusLogActivity injectBodyStatusLogActivity2(BodyStatusLogActivity instance) {
      BodyStatusLogActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BodyStatusLogActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private CMPositionActivity injectCMPositionActivity2(CMPositionActivity instance) {
      CMPositionActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private DailyNotesEditActivity injectDailyNotesEditActivity2(DailyNotesEditActivity instance) {
      DailyNotesEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private DateSelectActivity injectDateSelectActivity2(DateSelectActivity instance) {
      DateSelectActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private EatingHabitsEditActivity injectEatingHabitsEditActivity2(EatingHabitsEditActivity instance) {
      EatingHabitsEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private DueDateEditActivity injectDueDateEditActivity2(DueDateEditActivity instance) {
      DueDateEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private EmotionEditActivity injectEmotionEditActivity2(EmotionEditActivity instance) {
      EmotionEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ExerciseEditActivity injectExerciseEditActivity2(ExerciseEditActivity instance) {
      ExerciseEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private BodyStatusFeedbackActivity injectBodyStatusFeedbackActivity2(
        BodyStatusFeedbackActivity instance) {
      BodyStatusFeedbackActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private FundalHeightEditActivity injectFundalHeightEditActivity2(
        FundalHeightEditActivity instance) {
      FundalHeightEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private GestationalAgeEditActivity injectGestationalAgeEditActivity2(
        GestationalAgeEditActivity instance) {
      GestationalAgeEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * One of the few test screens that also gets the mark manager. The LH and PdG test screens
     * below get user storage only.
     */
    private HCGTestActivity injectHCGTestActivity2(HCGTestActivity instance) {
      HCGTestActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      HCGTestActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private LhTestActivity injectLhTestActivity2(LhTestActivity instance) {
      LhTestActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PeriodDetailActivity injectPeriodDetailActivity2(PeriodDetailActivity instance) {
      PeriodDetailActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CervicalEditActivity injectCervicalEditActivity2(CervicalEditActivity instance) {
      CervicalEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private OvulationDayEditActivity injectOvulationDayEditActivity2(
        OvulationDayEditActivity instance) {
      OvulationDayEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PdgTestActivity injectPdgTestActivity2(PdgTestActivity instance) {
      PdgTestActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PhysicalSymptomsEditActivity injectPhysicalSymptomsEditActivity2(
        PhysicalSymptomsEditActivity instance) {
      PhysicalSymptomsEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PillEditActivity injectPillEditActivity2(PillEditActivity instance) {
      PillEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private FernTestEditActivity injectFernTestEditActivity2(FernTestEditActivity instance) {
      FernTestEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SettingActivity injectSettingActivity2(SettingActivity instance) {
      SettingActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * The only editor in the lifestyle group (sex, sleep, spotting, water, weight) that also
     * receives the mark manager.
     */
    private SexEditActivity injectSexEditActivity2(SexEditActivity instance) {
      SexEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      SexEditActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private SleepEditActivity injectSleepEditActivity2(SleepEditActivity instance) {
      SleepEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SpottingEditActivity injectSpottingEditActivity2(SpottingEditActivity instance) {
      SpottingEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private WaterEditActivity injectWaterEditActivity2(WaterEditActivity instance) {
      WaterEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private WeightEditActivity injectWeightEditActivity2(WeightEditActivity instance) {
      WeightEditActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }
  }
}
