package com.bm.android.thermometer;

import com.bm.android.thermometer.module.calendar.LegendExplainActivity;
import com.bm.android.thermometer.module.calendar.LegendExplainActivity_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.CMAssistantActivity;
import com.bm.android.thermometer.module.calendar.record.CMAssistantActivity_MembersInjector;
import com.bm.android.thermometer.module.calendar.record.CMAssistantResultActivity;
import com.bm.android.thermometer.module.calendar.record.CMAssistantResultActivity_MembersInjector;
import com.bm.android.thermometer.module.calendar.year.YearActivity;
import com.bm.android.thermometer.module.calendar.year.YearActivity_MembersInjector;
import com.bm.android.thermometer.module.charge.sta.CycleStatisticsActivity;
import com.bm.android.thermometer.module.charge.sta.CycleStatisticsActivity_MembersInjector;
import com.bm.android.thermometer.module.charge.sta.PeriodStatisticActivity;
import com.bm.android.thermometer.module.charge.sta.PeriodStatisticActivity_MembersInjector;
import com.bm.android.thermometer.module.charge.sta.SymptomStatisticActivity;
import com.bm.android.thermometer.module.charge.sta.SymptomStatisticActivity_MembersInjector;
import com.bm.android.thermometer.module.curve.HorizontalCycleActivity;
import com.bm.android.thermometer.module.curve.HorizontalCycleActivity_MembersInjector;
import com.bm.android.thermometer.module.curve.page.temperature.VerticalTemperatureCurveActivity;
import com.bm.android.thermometer.module.curve.page.temperature.VerticalTemperatureCurveActivity_MembersInjector;
import com.bm.android.thermometer.module.evaluate.BehaviorAnalysisActivity;
import com.bm.android.thermometer.module.evaluate.BehaviorAnalysisActivity_MembersInjector;
import com.bm.android.thermometer.module.home.extend.HomeInLHActivity;
import com.bm.android.thermometer.module.home.extend.HomeInLHActivity_MembersInjector;
import com.bm.android.thermometer.module.home.extend.HomeTransShotActivity;
import com.bm.android.thermometer.module.home.extend.HomeTransShotActivity_MembersInjector;
import com.bm.android.thermometer.module.home.ovulationtest.TestPaperManualRecordActivity;
import com.bm.android.thermometer.module.home.ovulationtest.TestPaperManualRecordActivity_MembersInjector;
import com.bm.android.thermometer.module.index.FemometerIndexActivity;
import com.bm.android.thermometer.module.index.FemometerIndexActivity_MembersInjector;
import com.bm.android.thermometer.module.index.InvitationCodeActivity;
import com.bm.android.thermometer.module.index.InvitationCodeActivity_MembersInjector;
import com.bm.android.thermometer.module.me.activity.ChangePurposePrimeABTestActivity;
import com.bm.android.thermometer.module.me.activity.ChangePurposePrimeABTestActivity_MembersInjector;
import com.bm.android.thermometer.module.me.activity.ChangePurposeUnPrimeABTestActivity;
import com.bm.android.thermometer.module.me.activity.MyDeviceActivity;
import com.bm.android.thermometer.module.me.activity.MyDeviceDetailActivity;
import com.bm.android.thermometer.module.me.activity.MyLilacDetailActivity;
import com.bm.android.thermometer.module.me.bonus.BonusExchangeSubmitActivity;
import com.bm.android.thermometer.module.me.bonus.BonusExchangeSubmitActivity_MembersInjector;
import com.bm.android.thermometer.module.me.bonus.BonusPointsActivity;
import com.bm.android.thermometer.module.me.bonus.BonusPointsActivity_MembersInjector;
import com.bm.android.thermometer.module.me.bonus.BonusPointsInfoActivity;
import com.bm.android.thermometer.module.me.bonus.BonusPointsInfoActivity_MembersInjector;
import com.bm.android.thermometer.module.me.bonus.BonusWebViewActivity;
import com.bm.android.thermometer.module.me.bonus.BonusWebViewActivity_MembersInjector;
import com.bm.android.thermometer.module.me.partner.PartnerIntroActivity;
import com.bm.android.thermometer.module.me.partner.PartnerIntroActivity_MembersInjector;
import com.bm.android.thermometer.module.me.personinfo.PersonInfoActivity;
import com.bm.android.thermometer.module.me.personinfo.PersonInfoActivity_MembersInjector;
import com.bm.android.thermometer.module.nps.NPSActivity;
import com.bm.android.thermometer.module.nps.NPSActivity_MembersInjector;
import com.bm.android.thermometer.module.prime.BasePrimeUnsubscribeActivity_MembersInjector;

/**
 * Application-wide Hilt component. It owns the provide*Provider fields that every activity-level
 * injection below reads from, so a binding added here becomes reachable from each ActivityCImpl
 * through its singletonC field.
 */
public final class DaggerFemometerApplication_HiltComponents_SingletonC extends FemometerApplication_HiltComponents.SingletonC {
  /**
   * Self-reference so code in this class and in nested components reaches bindings the same way,
   * through a field named singletonC.
   */
  private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Activity-scoped child component. It creates no dependencies of its own. Each injectXxx2 method
   * pulls every value from the parent's providers with get(), sets it on the activity, and returns
   * the same instance so the caller can use the result directly.
   */
  private static final class ActivityCImpl extends FemometerApplication_HiltComponents.ActivityC {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    /**
     * Base-class members are injected first, then the fields this activity declares itself. Every
     * activity that extends BaseKActivity needs all five base calls, or those inherited fields
     * stay null after injection.
     */
    private LegendExplainActivity injectLegendExplainActivity2(LegendExplainActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      LegendExplainActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * Only userStorage is injected. Any new injected field on this activity or its supertypes
     * needs a matching call here.
     */
    private CMAssistantActivity injectCMAssistantActivity2(CMAssistantActivity instance) {
      CMAssistantActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CMAssistantResultActivity injectCMAssistantResultActivity2(CMAssistantResultActivity instance) {
      CMAssistantResultActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private YearActivity injectYearActivity2(YearActivity instance) {
      YearActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Two fields are declared on this class, and no BaseKActivity injector calls are made for it.
     */
    private CycleStatisticsActivity injectCycleStatisticsActivity2(
        CycleStatisticsActivity instance) {
      CycleStatisticsActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      CycleStatisticsActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * analyzeRedPoint is set through this class's own injector, not BaseKActivity's. The three
     * calls are independent, so their order does not matter.
     */
    private PeriodStatisticActivity injectPeriodStatisticActivity2(
        PeriodStatisticActivity instance) {
      PeriodStatisticActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      PeriodStatisticActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      PeriodStatisticActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * This follows the same pattern as LegendExplainActivity: five inherited fields first, then
     * markManager from this class.
     */
    private SymptomStatisticActivity injectSymptomStatisticActivity2(
        SymptomStatisticActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      SymptomStatisticActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private HorizontalCycleActivity injectHorizontalCycleActivity2(
        HorizontalCycleActivity instance) {
      HorizontalCycleActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * markManager is set before userStorage here. Each call writes a different field, so swapping
     * them changes nothing.
     */
    private VerticalTemperatureCurveActivity injectVerticalTemperatureCurveActivity2(
        VerticalTemperatureCurveActivity instance) {
      VerticalTemperatureCurveActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      VerticalTemperatureCurveActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * analyzeRedPoint appears twice: once for the field on BaseKActivity and once for a separate
     * field on this class. Each call runs get() on the same provider. Both fields end up holding
     * one shared instance only if that provider returns the same object every time.
     */
    private BehaviorAnalysisActivity injectBehaviorAnalysisActivity2(
        BehaviorAnalysisActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      // This sets the subclass's own analyzeRedPoint field. The base-class field set above is a
      // different field.
      BehaviorAnalysisActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BehaviorAnalysisActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private HomeInLHActivity injectHomeInLHActivity2(HomeInLHActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      HomeInLHActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private HomeTransShotActivity injectHomeTransShotActivity2(HomeTransShotActivity instance) {
      HomeTransShotActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private TestPaperManualRecordActivity injectTestPaperManualRecordActivity2(
        TestPaperManualRecordActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      TestPaperManualRecordActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * Like BehaviorAnalysisActivity, this activity has its own analyzeRedPoint field alongside the
     * inherited one, and both are filled from one provider. It gets no markManager.
     */
    private FemometerIndexActivity injectFemometerIndexActivity2(FemometerIndexActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      FemometerIndexActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      return instance;
    }

    /**
     * userServer is injected before userStorage, the reverse of most methods here. Each call sets
     * its own field, so the order has no effect.
     */
    private InvitationCodeActivity injectInvitationCodeActivity2(InvitationCodeActivity instance) {
      InvitationCodeActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      InvitationCodeActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ChangePurposePrimeABTestActivity injectChangePurposePrimeABTestActivity2(
        ChangePurposePrimeABTestActivity instance) {
      ChangePurposePrimeABTestActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * All three fields are declared on BasePrimeUnsubscribeActivity, so its injector is used and
     * this activity has none of its own. If this activity ever declares an injected field, a call
     * to its own injector must follow these.
     */
    private ChangePurposeUnPrimeABTestActivity injectChangePurposeUnPrimeABTestActivity2(
        ChangePurposeUnPrimeABTestActivity instance) {
      BasePrimeUnsubscribeActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BasePrimeUnsubscribeActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      BasePrimeUnsubscribeActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    /**
     * Only the five BaseKActivity fields are set, so this activity declares no injected fields of
     * its own. MyDeviceDetailActivity and MyLilacDetailActivity below follow the same rule.
     */
    private MyDeviceActivity injectMyDeviceActivity2(MyDeviceActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      return instance;
    }

    private MyDeviceDetailActivity injectMyDeviceDetailActivity2(MyDeviceDetailActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      return instance;
    }

    private MyLilacDetailActivity injectMyLilacDetailActivity2(MyLilacDetailActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      return instance;
    }

    private BonusExchangeSubmitActivity injectBonusExchangeSubmitActivity2(
        BonusExchangeSubmitActivity instance) {
      BonusExchangeSubmitActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * These are three separate fields on this class, each filled once from its provider.
     */
    private BonusPointsActivity injectBonusPointsActivity2(BonusPointsActivity instance) {
      BonusPointsActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BonusPointsActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BonusPointsActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private BonusPointsInfoActivity injectBonusPointsInfoActivity2(
        BonusPointsInfoActivity instance) {
      BonusPointsInfoActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private BonusWebViewActivity injectBonusWebViewActivity2(BonusWebViewActivity instance) {
      BonusWebViewActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PartnerIntroActivity injectPartnerIntroActivity2(PartnerIntroActivity instance) {
      PartnerIntroActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * The five inherited fields come first, then markManager from PersonInfoActivity itself.
     */
    private PersonInfoActivity injectPersonInfoActivity2(PersonInfoActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      PersonInfoActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * A single field is injected, with no base-class calls. Anything NPSActivity inherits from an
     * injected base class would stay unset unless a call is added here.
     */
    private NPSActivity injectNPSActivity2(NPSActivity instance) {
      NPSActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }
  }
}
