package com.bm.android.thermometer;
import android.view.View;
import com.bm.android.detector.PictureDetectActivity;
import com.bm.android.module.contraction.history.ContractionHistoryActivity;
import com.bm.android.module.courses.searchResult.CourseSearchNoResultActivity;
import com.bm.android.module.courses.widget.CourseCategoryListView;
import com.bm.android.module.userstory.tagpage.TagPageListActivity;
import com.bm.android.signup.singup3.component.MainLoginView;
import com.bm.android.signup.singup3.component.forget.SetPasswordInputPhoneView;
import com.bm.android.thermometer.amazon.detail.PaySelectActivity;
import com.bm.android.thermometer.amazon.orders.OrdersActivity;
import com.bm.android.thermometer.article.activity.SearchActivity;
import com.bm.android.thermometer.article.widget.DislikeArticleReasonView;
import com.bm.android.thermometer.module.ChangeServiceActivity;
import com.bm.android.thermometer.module.PrivacyAgreementActivity;
import com.bm.android.thermometer.module.analyze.barchart.BelvatixBarGroup;
import com.bm.android.thermometer.module.analyze.current.BaseExplainView;
import com.bm.android.thermometer.module.analyze.current.HomeViewPagerItem;
import com.bm.android.thermometer.module.bodylog.water.WaterSettingActivity;
import com.bm.android.thermometer.module.curve.ShareableTemperatureCurveActivity;
import com.bm.android.thermometer.module.nps.NPSModuleActivity;
import com.bm.android.thermometer.module.nps.NPSModuleActivity_MembersInjector;
import com.bm.android.thermometer.module.period.edit.CalendarEditPeriodActivity;
import com.bm.android.thermometer.module.period.edit.CalendarEditPeriodActivity_MembersInjector;
import com.bm.android.thermometer.module.prime.BasePrimeUnsubscribeActivity_MembersInjector;
import com.bm.android.thermometer.module.prime.PrimeRecommendedPlanActivity;
import com.bm.android.thermometer.module.prime.PrimeRecommendedPlanActivity_MembersInjector;
import com.bm.android.thermometer.module.prime.PrimeRenewActivity;
import com.bm.android.thermometer.module.prime.PrimeRenewActivity_MembersInjector;
import com.bm.android.thermometer.module.prime.PrimeUnSubActivity;
import com.bm.android.thermometer.module.prime.export.ExportDataActivity;
import com.bm.android.thermometer.module.prime.export.ExportDataActivity_MembersInjector;
import com.bm.android.thermometer.module.prime.promotion.BasePromotionActivity_MembersInjector;
import com.bm.android.thermometer.module.prime.promotion.PrimeNewComerPromotionActivity;
import com.bm.android.thermometer.module.prime.promotion.PromotionAnalyzeClickActivity;
import com.bm.android.thermometer.module.prime.promotion.PromotionBirthdayActivity;
import com.bm.android.thermometer.module.prime.promotion.PromotionCancelSubscribeActivity;
import com.bm.android.thermometer.module.prime.promotion.PromotionPeriodActivity;
import com.bm.android.thermometer.module.prime.unsub.PrimePromotionActivity;
import com.bm.android.thermometer.module.prime.unsub.PrimeRecallActivity;
import com.bm.android.thermometer.module.prime.unsub.PrimeRecallActivity_MembersInjector;
import com.bm.android.thermometer.module.prime.unsub.PrimeSignUpCompleteActivity;
import com.bm.android.thermometer.module.prime.unsub.PrimeSignUpCompleteActivity_MembersInjector;
import com.bm.android.thermometer.module.screen.ScreenshotShareActivity;
import com.bm.android.thermometer.module.screen.ScreenshotShareActivity_MembersInjector;
import com.bm.android.thermometer.module.similar.curve.EmptyOverlayCurveActivity;
import com.bm.android.thermometer.module.similar.curve.OverlayCurveActivity;
import com.bm.android.thermometer.module.similar.curve.OverlayCurveActivity_MembersInjector;
import com.bm.android.thermometer.module.similar.curve.SimilarCurveActivity;
import com.bm.android.thermometer.module.similar.curve.SimilarCurveActivity_MembersInjector;
import com.bm.android.thermometer.reminder.activity.BaseReminderActivity;
import com.bm.android.thermometer.reminder.activity.BaseReminderActivity_MembersInjector;
import com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditActivity;
import com.bm.android.thermometer.reminder.activity.smart.SmartReminderEditActivity;
import com.bm.android.thermometer.singup3.HistoryRecordLoginActivity;
import com.bm.android.thermometer.singup3.HistoryRecordLoginActivity_MembersInjector;

/**
 * Root Hilt component for the application. It holds the singleton-scoped providers that the nested
 * activity and view components read through their singletonC field.
 */
public final class DaggerFemometerApplication_HiltComponents_SingletonC
    extends FemometerApplication_HiltComponents.SingletonC {
  /**
   * A self-reference with the same name as the field in the nested components, so that code here
   * and in them can write singletonC.provideXxxProvider the same way.
   */
  private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * View-level component. It is built with its parent activity and retained-activity components so
   * that view injection can reach every binding visible to that activity.
   */
  private static final class ViewCImpl extends FemometerApplication_HiltComponents.ViewC {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * A self-reference kept for the same uniform-access reason as singletonC.
     */
    private final ViewCImpl viewCImpl = this;

    /**
     * The three parent components are stored for later lookups. No view-specific binding is
     * created from viewParam here.
     */
    private ViewCImpl(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each public view entry point only forwards to the matching injectXxx2 helper, so all
     * per-view wiring sits in one place per view type.
     */
    @Override
    public void injectCourseCategoryListView(CourseCategoryListView courseCategoryListView) {
      injectCourseCategoryListView2(courseCategoryListView);
    }

    @Override
    public void injectMainLoginView(MainLoginView mainLoginView) {
      injectMainLoginView2(mainLoginView);
    }

    @Override
    public void injectSetPasswordInputPhoneView(
        SetPasswordInputPhoneView setPasswordInputPhoneView) {
      injectSetPasswordInputPhoneView2(setPasswordInputPhoneView);
    }

    @Override
    public void injectDislikeArticleReasonView(DislikeArticleReasonView dislikeArticleReasonView) {
      injectDislikeArticleReasonView2(dislikeArticleReasonView);
    }

    @Override
    public void injectBelvatixBarGroup(BelvatixBarGroup belvatixBarGroup) {
      injectBelvatixBarGroup2(belvatixBarGroup);
    }

    @Override
    public void injectBaseExplainView(BaseExplainView baseExplainView) {
      injectBaseExplainView2(baseExplainView);
    }

    @Override
    public void injectHomeViewPagerItem(HomeViewPagerItem homeViewPagerItem) {
      injectHomeViewPagerItem2(homeViewPagerItem);
    }
  }

  /**
   * Activity-level component. Every inject helper below takes each dependency from a provider on
   * the root component, so all activities share whatever scoping those providers apply.
   */
  private static final class ActivityCImpl extends FemometerApplication_HiltComponents.ActivityC {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    /**
     * These entry points have empty bodies. Calling them leaves the activity unchanged, and no
     * field is assigned from this component.
     */
    @Override
    public void injectChangeServiceActivity(ChangeServiceActivity changeServiceActivity) {
    }

    @Override
    public void injectContractionHistoryActivity(
        ContractionHistoryActivity contractionHistoryActivity) {
    }

    @Override
    public void injectCourseSearchNoResultActivity(
        CourseSearchNoResultActivity courseSearchNoResultActivity) {
    }

    @Override
    public void injectOrdersActivity(OrdersActivity ordersActivity) {
    }

    @Override
    public void injectPaySelectActivity(PaySelectActivity paySelectActivity) {
    }

    @Override
    public void injectPictureDetectActivity(PictureDetectActivity pictureDetectActivity) {
    }

    @Override
    public void injectPrivacyAgreementActivity(
        PrivacyAgreementActivity privacyAgreementActivity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    @Override
    public void injectShareableTemperatureCurveActivity(
        ShareableTemperatureCurveActivity shareableTemperatureCurveActivity) {
    }

    @Override
    public void injectTagPageListActivity(TagPageListActivity tagPageListActivity) {
    }

    @Override
    public void injectWaterSettingActivity(WaterSettingActivity waterSettingActivity) {
    }

    /**
     * Each helper mutates the instance it is given and returns that same instance, so a caller can
     * inject and use the result in one expression.
     */
    private NPSModuleActivity injectNPSModuleActivity2(NPSModuleActivity instance) {
      NPSModuleActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      NPSModuleActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private CalendarEditPeriodActivity injectCalendarEditPeriodActivity2(
        CalendarEditPeriodActivity instance) {
      CalendarEditPeriodActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PrimeRecommendedPlanActivity injectPrimeRecommendedPlanActivity2(
        PrimeRecommendedPlanActivity instance) {
      PrimeRecommendedPlanActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PrimeRenewActivity injectPrimeRenewActivity2(PrimeRenewActivity instance) {
      PrimeRenewActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * The fields assigned here belong to the unsubscribe base class, so they go through
     * BasePrimeUnsubscribeActivity_MembersInjector even though the instance is a
     * PrimeUnSubActivity. PrimePromotionActivity and PrimeSignUpCompleteActivity reuse the same
     * three calls.
     */
    private PrimeUnSubActivity injectPrimeUnSubActivity2(PrimeUnSubActivity instance) {
      BasePrimeUnsubscribeActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BasePrimeUnsubscribeActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      BasePrimeUnsubscribeActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    /**
     * Superclass members are assigned first and the subclass's own members last. Dagger injects in
     * this order so that a subclass injector can rely on base fields already being set.
     */
    private ExportDataActivity injectExportDataActivity2(ExportDataActivity instance) {
      // These five calls are shared with EmptyOverlayCurveActivity, OverlayCurveActivity and
      // SimilarCurveActivity. A field added to the BaseKActivity injector has to be added to every
      // one of these helpers.
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      // Only the mark manager is declared on ExportDataActivity itself, so it is the only call
      // that uses the activity's own injector.
      ExportDataActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * The five promotion helpers below are identical because all of their injected fields live on
     * the shared promotion base. They differ only in the concrete parameter type.
     */
    private PrimeNewComerPromotionActivity injectPrimeNewComerPromotionActivity2(
        PrimeNewComerPromotionActivity instance) {
      BasePromotionActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BasePromotionActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private PromotionAnalyzeClickActivity injectPromotionAnalyzeClickActivity2(
        PromotionAnalyzeClickActivity instance) {
      BasePromotionActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BasePromotionActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private PromotionBirthdayActivity injectPromotionBirthdayActivity2(
        PromotionBirthdayActivity instance) {
      BasePromotionActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BasePromotionActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private PromotionCancelSubscribeActivity injectPromotionCancelSubscribeActivity2(
        PromotionCancelSubscribeActivity instance) {
      BasePromotionActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BasePromotionActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private PromotionPeriodActivity injectPromotionPeriodActivity2(
        PromotionPeriodActivity instance) {
      BasePromotionActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BasePromotionActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * This has the same three base calls as PrimeUnSubActivity and adds no subclass member.
     */
    private PrimePromotionActivity injectPrimePromotionActivity2(PrimePromotionActivity instance) {
      BasePrimeUnsubscribeActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BasePrimeUnsubscribeActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      BasePrimeUnsubscribeActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    private PrimeRecallActivity injectPrimeRecallActivity2(PrimeRecallActivity instance) {
      PrimeRecallActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      PrimeRecallActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    private PrimeSignUpCompleteActivity injectPrimeSignUpCompleteActivity2(
        PrimeSignUpCompleteActivity instance) {
      BasePrimeUnsubscribeActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BasePrimeUnsubscribeActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      BasePrimeUnsubscribeActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      // This comes after the three base calls, following the superclass-first order. It is the
      // only field that PrimeSignUpCompleteActivity declares itself.
      PrimeSignUpCompleteActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      return instance;
    }

    private ScreenshotShareActivity injectScreenshotShareActivity2(
        ScreenshotShareActivity instance) {
      ScreenshotShareActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * This activity receives exactly the five BaseKActivity fields. Unlike the other curve
     * activities, it gets no mark manager.
     */
    private EmptyOverlayCurveActivity injectEmptyOverlayCurveActivity2(
        EmptyOverlayCurveActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      return instance;
    }

    private OverlayCurveActivity injectOverlayCurveActivity2(OverlayCurveActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      OverlayCurveActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private SimilarCurveActivity injectSimilarCurveActivity2(SimilarCurveActivity instance) {
      BaseKActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseKActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseKActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseKActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      SimilarCurveActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * The base reminder activity is injected directly here, as well as through its two subclasses
     * below. All three call sequences must stay in step whenever the base injector changes.
     */
    private BaseReminderActivity injectBaseReminderActivity2(BaseReminderActivity instance) {
      BaseReminderActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseReminderActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseReminderActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseReminderActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseReminderActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      BaseReminderActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * All six fields are declared on BaseReminderActivity, so the subclass reuses the base
     * injector and adds no call of its own.
     */
    private CustomReminderEditActivity injectCustomReminderEditActivity2(
        CustomReminderEditActivity instance) {
      BaseReminderActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseReminderActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseReminderActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseReminderActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseReminderActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      BaseReminderActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * This is the same six-call sequence as CustomReminderEditActivity, in the same order.
     */
    private SmartReminderEditActivity injectSmartReminderEditActivity2(
        SmartReminderEditActivity instance) {
      BaseReminderActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      BaseReminderActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      BaseReminderActivity_MembersInjector.injectAnalyzeRedPoint(instance, singletonC.provideAnalyzeRedPointProvider.get());
      BaseReminderActivity_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      BaseReminderActivity_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      BaseReminderActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * Only the user storage is assigned, through this activity's own injector. No other provider
     * is read for it.
     */
    private HistoryRecordLoginActivity injectHistoryRecordLoginActivity2(
        HistoryRecordLoginActivity instance) {
      HistoryRecordLoginActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }
  }
}
