package com.bm.android.thermometer;

import android.app.Activity;

import com.bm.android.detector.AutoDetectActivity;
import com.bm.android.detector.DetectResultActivity;
import com.bm.android.module.contraction.main.ContractionMainActivity;
import com.bm.android.module.courses.advanced.AdvancedCourseActivity;
import com.bm.android.module.courses.detail.CourseDetailActivity;
import com.bm.android.module.courses.doctor.DoctorCenterActivity;
import com.bm.android.module.courses.lesson.CoursesActivity;
import com.bm.android.module.courses.player.AdvancedCoursePlayerActivity;
import com.bm.android.module.courses.search.CourseSearchActivity;
import com.bm.android.module.courses.searchResult.CourseSearchResultActivity;
import com.bm.android.module.courses.slides.SlidesActivity;
import com.bm.android.module.di.MallModule_ProvideGiftCardRepositoryFactory;
import com.bm.android.module.giftcard.GiftCardActivity;
import com.bm.android.module.giftcard.data.GiftCardRepository;
import com.bm.android.module.lilac.record.CourseRecordActivity;
import com.bm.android.module.lilac.train.TrainingActivity;
import com.bm.android.module.mall.MallActivity;
import com.bm.android.module.userstory.center.TribeUserCenterActivity;
import com.bm.android.module.userstory.commentAll.CommentAllActivity;
import com.bm.android.module.userstory.complaint.ComplaintCommentActivity;
import com.bm.android.module.userstory.complaint.ComplaintUserStoryActivity;
import com.bm.android.module.userstory.detail.UserStoryDetailActivity;
import com.bm.android.module.userstory.guide.TribeNotificationDialogActivity;
import com.bm.android.module.userstory.home.UserStoryHomeViewModel;
import com.bm.android.module.userstory.newcomment.NewCommentActivity;
import com.bm.android.module.userstory.profile.EditProfileActivity;
import com.bm.android.module.userstory.profile.EditProfileActivity2;
import com.bm.android.module.userstory.setting.TribeSettingCenterActivity;
import com.bm.android.module.userstory.setting.UserStorySettingActivity;
import com.bm.android.module.userstory.upload.UploadUserStoryActivity;
import com.bm.android.module.userstory.widget.DaysWheelPicker;
import com.bm.android.signup.singup3.login.LoginActivitySingup3;
import com.bm.android.thermometer.amazon.address.AddNewAddressActivity;
import com.bm.android.thermometer.amazon.address.MyAddressActivity;
import com.bm.android.thermometer.amazon.cart.CartActivity;
import com.bm.android.thermometer.amazon.cart.CartNewActivity;
import com.bm.android.thermometer.amazon.comments.CommentsActivity;
import com.bm.android.thermometer.amazon.comments.ReviewActivity;
import com.bm.android.thermometer.amazon.countryList.CountryListActivity;
import com.bm.android.thermometer.amazon.coupon.NewUserCouponActivity;
import com.bm.android.thermometer.amazon.detail.CheckOutActivity;
import com.bm.android.thermometer.amazon.detail.CouponListActivity;
import com.bm.android.thermometer.amazon.detail.LolliDetailActivity;
import com.bm.android.thermometer.amazon.orders.MyOrdersActivity;
import com.bm.android.thermometer.amazon.shopList.ShopListActivity;
import com.bm.android.thermometer.article.activity.ArticleWebViewActivity;
import com.bm.android.thermometer.article.activity.ArticlesActivity;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bmtools.clip.FeoClipPictureActivity;
import com.bm.android.thermometer.model.home.MainViewModel;
import com.bm.android.thermometer.module.BonusDialogActivity;
import com.bm.android.thermometer.module.HappyBirthdayActivity;
import com.bm.android.thermometer.module.HcgShareDialogActivity;
import com.bm.android.thermometer.module.InvitationGiftActivity;
import com.bm.android.thermometer.module.MainActivity;
import com.bm.android.thermometer.module.MoveRegionActivity;
import com.bm.android.thermometer.module.PrivacyDialogActivity;
import com.bm.android.thermometer.module.WelcomeActivity;
import com.bm.android.thermometer.module.analyze.AnalyzeCurrentActivity;
import com.bm.android.thermometer.module.analyze.AnalyzeHistoryActivity;
import com.bm.android.thermometer.module.analyze.NewAnalyzeActivity;
import com.bm.android.thermometer.module.analyze.PMSActivity;
import com.bm.android.thermometer.module.analyze.PregnancyGuidanceActivity;
import com.bm.android.thermometer.module.analyze.PregnancyPredictionActivity;
import com.bm.android.thermometer.module.analyze.SymptomForecastActivity;
import com.bm.android.thermometer.module.analyze.history.HistoryPeriodActivity;
import com.bm.android.thermometer.module.analyze.questionnaire.QuestionCommitSuccessActivity;
import com.bm.android.thermometer.module.analyze.questionnaire.QuestionnaireActivity;
import com.bm.android.thermometer.module.bind.BaseBindActivity;
import com.bm.android.thermometer.module.bind.PrimeCodeActivity;
import com.bm.android.thermometer.module.bodylog.abdominal.AbdominalGirthEditActivity;
import com.bm.android.thermometer.module.bodylog.alcohol.AlcoholEditActivity;
import com.bm.android.thermometer.module.bodylog.art.ArtificialPregnancyEditActivity;
import com.bm.android.thermometer.module.bodylog.bbt.ManualTemperatureActivity;
import com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditViewModel;
import com.bm.android.thermometer.module.home.extend.viewmodel.HomeLHTestViewModel;
import com.bm.android.thermometer.module.home.extend.viewmodel.HomeTransHViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * These suppressions cover the raw Provider fields and the unchecked casts to T and to concrete
 * types used throughout. Removing them brings back warnings, but behaviour does not change.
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
public final class DaggerFemometerApplication_HiltComponents_SingletonC extends FemometerApplication_HiltComponents.SingletonC {

  // This is a self-reference, so nested components and providers can refer to the root as
  // singletonC in the same way, whether they are inside it or hold it as a field.
  private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC = this;

  // This is the view model level component. It keeps references to the root and to the
  // activity-retained component it was created under, so its builder methods can pull dependencies
  // from either one.
  private static final class ViewModelCImpl extends FemometerApplication_HiltComponents.ViewModelC {

    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This self-reference is passed to each SwitchingProvider, so cases can call builder methods
     * on the component that created them.
     */
    private final ViewModelCImpl viewModelCImpl = this;


    /**
     * One provider class serves every view model binding in this component. It chooses what to
     * build by its integer id, so each id must match exactly one case in get(). Moving or reusing
     * a case number sends callers a different view model without any error at this point.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {

      private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * This is the key for the switch in get(). It is fixed at construction and never changes, so
       * a provider always builds the same binding.
       */
      private final int id;

      /**
       * All four values are stored unchanged. The providers keep the components alive as long as
       * the providers themselves are held.
       */
      SwitchingProvider(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The casts to T are unchecked, because generics are erased at runtime. If an id does not
       * match the type the caller expects, nothing fails here. The ClassCastException appears
       * later, where the caller uses the result as its own type.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Most cases delegate to a builder method on the owning ViewModelCImpl, so the
        // dependencies come from that component. Only cases 9, 10, 17 and 32 construct their types
        // inline.
        switch (id) {
          case 0:
          return (T) viewModelCImpl.amazonHomeViewModel();

          case 1:
          return (T) viewModelCImpl.calendarEditPeriodViewModel();

          case 2:
          return (T) viewModelCImpl.cartViewModel();

          case 3:
          return (T) viewModelCImpl.checkOutViewModel();

          case 4:
          return (T) viewModelCImpl.commentsViewModel();

          case 5:
          return (T) viewModelCImpl.couponListViewModel();

          case 6:
          return (T) viewModelCImpl.courseSearchViewModel();

          case 7:
          return (T) viewModelCImpl.eatingHabitsEditViewModel();

          case 8:
          return (T) viewModelCImpl.historyLoginViewModel();

          // This view model has no dependencies, so it is built with its no-argument constructor.
          // Each call to get() for this id returns a new instance. If the type later gains
          // constructor parameters, this case has to supply them.
          case 9: // com.bm.android.thermometer.module.home.extend.viewmodel.HomeLHTestViewModel
          return (T) new HomeLHTestViewModel();

          case 10: // com.bm.android.thermometer.module.home.extend.viewmodel.HomeTransHViewModel
          return (T) new HomeTransHViewModel();

          case 11:
          return (T) viewModelCImpl.horizonItemsViewModel();

          case 12:
          return (T) viewModelCImpl.invitationGiftViewModel();

          case 13:
          return (T) viewModelCImpl.lolliDetailViewModel();

          case 14:
          return (T) viewModelCImpl.myAddressViewModel();

          case 15:
          return (T) viewModelCImpl.myOrdersViewModel();

          case 16:
          return (T) viewModelCImpl.newUserCouponViewModel();

          // This case is built directly with no arguments, like ids 9, 10 and 32. Each get()
          // returns a new instance.
          case 17: // com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditViewModel
          return (T) new PhysicalSymptomsEditViewModel();

          case 18:
          return (T) viewModelCImpl.primeNewComerPromotionViewModel();

          case 19:
          return (T) viewModelCImpl.primePromotionViewModel();

          case 20:
          return (T) viewModelCImpl.primeRecommendedPlanViewModel();

          case 21:
          return (T) viewModelCImpl.primeRenewViewModel();

          case 22:
          return (T) viewModelCImpl.primeSignUpCompleteViewModel();

          case 23:
          return (T) viewModelCImpl.primeUnSubViewModel();

          case 24:
          return (T) viewModelCImpl.promotionAnalyzeClickViewModel();

          case 25:
          return (T) viewModelCImpl.promotionBirthdayViewModel();

          case 26:
          return (T) viewModelCImpl.promotionCancelSubscribeViewModel();

          case 27:
          return (T) viewModelCImpl.promotionPeriodViewModel();

          case 28:
          return (T) viewModelCImpl.questionnaireViewModel();

          case 29:
          return (T) viewModelCImpl.reviewViewModel();

          case 30:
          return (T) viewModelCImpl.slidesViewModel();

          case 31:
          return (T) viewModelCImpl.tribeUserCenterViewModel();

          // This case is also built directly with no arguments, and each get() returns a new
          // instance.
          case 32: // com.bm.android.module.userstory.home.UserStoryHomeViewModel
          return (T) new UserStoryHomeViewModel();

          // An id with no case means the provider was built with a number this switch does not
          // know. The error carries that id so the mismatch can be traced.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // This is the activity-level component. One instance serves one activity, the one passed to the
  // constructor, and it reads shared dependencies through singletonC and activityRetainedCImpl.
  private static final class ActivityCImpl extends FemometerApplication_HiltComponents.ActivityC {

    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * This is the activity this component injects. It is handed to bindings that need an activity,
     * such as DaysWheelPicker.
     */
    private final Activity activity;

    /**
     * The constructor is private, so instances are created only from inside the enclosing
     * component. The activity is stored as given.
     */
    private ActivityCImpl(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    /**
     * The repository is made from the application context, not the activity, so it holds no
     * reference to this activity. The module's provide method runs on every call, and nothing in
     * this method caches the result.
     */
    private GiftCardRepository giftCardRepository() {
      return MallModule_ProvideGiftCardRepositoryFactory.provideGiftCardRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Each call builds a new picker bound to the activity this component was created for. A picker
     * obtained here should not be used after that activity is gone.
     */
    private DaysWheelPicker daysWheelPicker() {
      return new DaysWheelPicker(activity);
    }

    /**
     * Both dependencies come from providers held on the root component, so every activity reads
     * them from the same place. The providers are raw types, which is why each result is cast to
     * UserStorage and UserServer. A new MainViewModel is built on every call.
     */
    private MainViewModel mainViewModel() {
      return new MainViewModel((UserStorage) singletonC.provideUserStorageProvider.get(), (UserServer) singletonC.provideUserServerProvider.get());
    }

    /**
     * Each public inject method only forwards to a private helper with a numeric suffix. The
     * public name must match the method declared on ActivityC. The helper name only has to be
     * unique within this class.
     */
    @Override
    public void injectAutoDetectActivity(AutoDetectActivity autoDetectActivity) {
      injectAutoDetectActivity2(autoDetectActivity);
    }

    @Override
    public void injectDetectResultActivity(DetectResultActivity detectResultActivity) {
      injectDetectResultActivity2(detectResultActivity);
    }

    @Override
    public void injectContractionMainActivity(ContractionMainActivity contractionMainActivity) {
      injectContractionMainActivity2(contractionMainActivity);
    }

    @Override
    public void injectAdvancedCourseActivity(AdvancedCourseActivity advancedCourseActivity) {
      injectAdvancedCourseActivity2(advancedCourseActivity);
    }

    @Override
    public void injectCourseDetailActivity(CourseDetailActivity courseDetailActivity) {
      injectCourseDetailActivity2(courseDetailActivity);
    }

    @Override
    public void injectDoctorCenterActivity(DoctorCenterActivity doctorCenterActivity) {
      injectDoctorCenterActivity2(doctorCenterActivity);
    }

    @Override
    public void injectCoursesActivity(CoursesActivity coursesActivity) {
      injectCoursesActivity2(coursesActivity);
    }

    @Override
    public void injectAdvancedCoursePlayerActivity(
        AdvancedCoursePlayerActivity advancedCoursePlayerActivity) {
      injectAdvancedCoursePlayerActivity2(advancedCoursePlayerActivity);
    }

    @Override
    public void injectCourseSearchActivity(CourseSearchActivity courseSearchActivity) {
      injectCourseSearchActivity2(courseSearchActivity);
    }

    @Override
    public void injectCourseSearchResultActivity(
        CourseSearchResultActivity courseSearchResultActivity) {
      injectCourseSearchResultActivity2(courseSearchResultActivity);
    }

    @Override
    public void injectSlidesActivity(SlidesActivity slidesActivity) {
      injectSlidesActivity2(slidesActivity);
    }

    @Override
    public void injectGiftCardActivity(GiftCardActivity giftCardActivity) {
      injectGiftCardActivity2(giftCardActivity);
    }

    @Override
    public void injectCourseRecordActivity(CourseRecordActivity courseRecordActivity) {
      injectCourseRecordActivity2(courseRecordActivity);
    }

    @Override
    public void injectTrainingActivity(TrainingActivity trainingActivity) {
      injectTrainingActivity2(trainingActivity);
    }

    @Override
    public void injectMallActivity(MallActivity mallActivity) {
      injectMallActivity2(mallActivity);
    }

    @Override
    public void injectTribeUserCenterActivity(
        TribeUserCenterActivity tribeUserCenterActivity) {
      injectTribeUserCenterActivity2(tribeUserCenterActivity);
    }

    @Override
    public void injectCommentAllActivity(CommentAllActivity commentAllActivity) {
      injectCommentAllActivity2(commentAllActivity);
    }

    @Override
    public void injectComplaintCommentActivity(ComplaintCommentActivity complaintCommentActivity) {
      injectComplaintCommentActivity2(complaintCommentActivity);
    }

    @Override
    public void injectComplaintUserStoryActivity(
        ComplaintUserStoryActivity complaintUserStoryActivity) {
      injectComplaintUserStoryActivity2(complaintUserStoryActivity);
    }

    @Override
    public void injectUserStoryDetailActivity(UserStoryDetailActivity userStoryDetailActivity) {
      injectUserStoryDetailActivity2(userStoryDetailActivity);
    }

    @Override
    public void injectTribeNotificationDialogActivity(
        TribeNotificationDialogActivity tribeNotificationDialogActivity) {
      injectTribeNotificationDialogActivity2(tribeNotificationDialogActivity);
    }

    @Override
    public void injectNewCommentActivity(NewCommentActivity newCommentActivity) {
      injectNewCommentActivity2(newCommentActivity);
    }

    /**
     * The name injectEditProfileActivity2 is already taken by the override for
     * EditProfileActivity2. So the helper for that type is injectEditProfileActivity22, and the
     * helper for EditProfileActivity moves on to the suffix 3. Renaming either helper has to keep
     * the two names apart.
     */
    @Override
    public void injectEditProfileActivity2(EditProfileActivity2 editProfileActivity2) {
      injectEditProfileActivity22(editProfileActivity2);
    }

    /**
     * This delegates to the helper with suffix 3, not 2, because the suffix-2 name belongs to the
     * EditProfileActivity2 override above.
     */
    @Override
    public void injectEditProfileActivity(EditProfileActivity editProfileActivity) {
      injectEditProfileActivity3(editProfileActivity);
    }

    @Override
    public void injectTribeSettingCenterActivity(
        TribeSettingCenterActivity tribeSettingCenterActivity) {
      injectTribeSettingCenterActivity2(tribeSettingCenterActivity);
    }

    @Override
    public void injectUserStorySettingActivity(UserStorySettingActivity userStorySettingActivity) {
      injectUserStorySettingActivity2(userStorySettingActivity);
    }

    @Override
    public void injectUploadUserStoryActivity(UploadUserStoryActivity uploadUserStoryActivity) {
      injectUploadUserStoryActivity2(uploadUserStoryActivity);
    }

    /**
     * Because of the suffix rule, the helper for LoginActivitySingup3 ends in 32, the class name's
     * own 3 followed by the added 2.
     */
    @Override
    public void injectLoginActivitySingup3(LoginActivitySingup3 loginActivitySingup3) {
      injectLoginActivitySingup32(loginActivitySingup3);
    }

    /**
     * BaseKActivity is referenced without an import, so it is resolved from this class's own
     * package.
     */
    @Override
    public void injectBaseKActivity(BaseKActivity baseKActivity) {
      injectBaseKActivity2(baseKActivity);
    }

    @Override
    public void injectAddNewAddressActivity(AddNewAddressActivity addNewAddressActivity) {
      injectAddNewAddressActivity2(addNewAddressActivity);
    }

    @Override
    public void injectMyAddressActivity(MyAddressActivity myAddressActivity) {
      injectMyAddressActivity2(myAddressActivity);
    }

    @Override
    public void injectCartActivity(CartActivity cartActivity) {
      injectCartActivity2(cartActivity);
    }

    @Override
    public void injectCartNewActivity(CartNewActivity cartNewActivity) {
      injectCartNewActivity2(cartNewActivity);
    }

    @Override
    public void injectCommentsActivity(CommentsActivity commentsActivity) {
      injectCommentsActivity2(commentsActivity);
    }

    @Override
    public void injectReviewActivity(ReviewActivity reviewActivity) {
      injectReviewActivity2(reviewActivity);
    }

    @Override
    public void injectCountryListActivity(CountryListActivity countryListActivity) {
      injectCountryListActivity2(countryListActivity);
    }

    @Override
    public void injectNewUserCouponActivity(NewUserCouponActivity newUserCouponActivity) {
      injectNewUserCouponActivity2(newUserCouponActivity);
    }

    @Override
    public void injectCheckOutActivity(CheckOutActivity checkOutActivity) {
      injectCheckOutActivity2(checkOutActivity);
    }

    @Override
    public void injectCouponListActivity(CouponListActivity couponListActivity) {
      injectCouponListActivity2(couponListActivity);
    }

    @Override
    public void injectLolliDetailActivity(LolliDetailActivity lolliDetailActivity) {
      injectLolliDetailActivity2(lolliDetailActivity);
    }

    @Override
    public void injectMyOrdersActivity(MyOrdersActivity myOrdersActivity) {
      injectMyOrdersActivity2(myOrdersActivity);
    }

    @Override
    public void injectShopListActivity(ShopListActivity shopListActivity) {
      injectShopListActivity2(shopListActivity);
    }

    @Override
    public void injectArticleWebViewActivity(ArticleWebViewActivity articleWebViewActivity) {
      injectArticleWebViewActivity2(articleWebViewActivity);
    }

    @Override
    public void injectArticlesActivity(ArticlesActivity articlesActivity) {
      injectArticlesActivity2(articlesActivity);
    }

    @Override
    public void injectFeoClipPictureActivity(FeoClipPictureActivity feoClipPictureActivity) {
      injectFeoClipPictureActivity2(feoClipPictureActivity);
    }

    @Override
    public void injectBonusDialogActivity(BonusDialogActivity bonusDialogActivity) {
      injectBonusDialogActivity2(bonusDialogActivity);
    }

    @Override
    public void injectHappyBirthdayActivity(HappyBirthdayActivity happyBirthdayActivity) {
      injectHappyBirthdayActivity2(happyBirthdayActivity);
    }

    @Override
    public void injectHcgShareDialogActivity(HcgShareDialogActivity hcgShareDialogActivity) {
      injectHcgShareDialogActivity2(hcgShareDialogActivity);
    }

    @Override
    public void injectInvitationGiftActivity(InvitationGiftActivity invitationGiftActivity) {
      injectInvitationGiftActivity2(invitationGiftActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectMoveRegionActivity(MoveRegionActivity moveRegionActivity) {
      injectMoveRegionActivity2(moveRegionActivity);
    }

    @Override
    public void injectPrivacyDialogActivity(PrivacyDialogActivity privacyDialogActivity) {
      injectPrivacyDialogActivity2(privacyDialogActivity);
    }

    @Override
    public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity2(welcomeActivity);
    }

    @Override
    public void injectAnalyzeCurrentActivity(AnalyzeCurrentActivity analyzeCurrentActivity) {
      injectAnalyzeCurrentActivity2(analyzeCurrentActivity);
    }

    @Override
    public void injectAnalyzeHistoryActivity(AnalyzeHistoryActivity analyzeHistoryActivity) {
      injectAnalyzeHistoryActivity2(analyzeHistoryActivity);
    }

    @Override
    public void injectNewAnalyzeActivity(NewAnalyzeActivity newAnalyzeActivity) {
      injectNewAnalyzeActivity2(newAnalyzeActivity);
    }

    @Override
    public void injectPMSActivity(PMSActivity pMSActivity) {
      injectPMSActivity2(pMSActivity);
    }

    @Override
    public void injectPregnancyGuidanceActivity(PregnancyGuidanceActivity pregnancyGuidanceActivity) {
      injectPregnancyGuidanceActivity2(pregnancyGuidanceActivity);
    }

    @Override
    public void injectPregnancyPredictionActivity(
        PregnancyPredictionActivity pregnancyPredictionActivity) {
      injectPregnancyPredictionActivity2(pregnancyPredictionActivity);
    }

    @Override
    public void injectSymptomForecastActivity(SymptomForecastActivity symptomForecastActivity) {
      injectSymptomForecastActivity2(symptomForecastActivity);
    }

    @Override
    public void injectHistoryPeriodActivity(HistoryPeriodActivity historyPeriodActivity) {
      injectHistoryPeriodActivity2(historyPeriodActivity);
    }

    @Override
    public void injectQuestionCommitSuccessActivity(
        QuestionCommitSuccessActivity questionCommitSuccessActivity) {
      injectQuestionCommitSuccessActivity2(questionCommitSuccessActivity);
    }

    @Override
    public void injectQuestionnaireActivity(QuestionnaireActivity questionnaireActivity) {
      injectQuestionnaireActivity2(questionnaireActivity);
    }

    @Override
    public void injectBaseBindActivity(BaseBindActivity baseBindActivity) {
      injectBaseBindActivity2(baseBindActivity);
    }

    @Override
    public void injectPrimeCodeActivity(PrimeCodeActivity primeCodeActivity) {
      injectPrimeCodeActivity2(primeCodeActivity);
    }

    @Override
    public void injectAbdominalGirthEditActivity(
        AbdominalGirthEditActivity abdominalGirthEditActivity) {
      injectAbdominalGirthEditActivity2(abdominalGirthEditActivity);
    }

    @Override
    public void injectAlcoholEditActivity(AlcoholEditActivity alcoholEditActivity) {
      injectAlcoholEditActivity2(alcoholEditActivity);
    }

    @Override
    public void injectArtificialPregnancyEditActivity(
        ArtificialPregnancyEditActivity artificialPregnancyEditActivity) {
      injectArtificialPregnancyEditActivity2(artificialPregnancyEditActivity);
    }

    @Override
    public void injectManualTemperatureActivity(ManualTemperatureActivity manualTemperatureActivity) {
      injectManualTemperatureActivity2(manualTemperatureActivity);
    }
  }
}
