package com.bm.android.thermometer;

import com.bm.android.detector.AutoDetectActivity;
import com.bm.android.detector.AutoDetectActivity_MembersInjector;
import com.bm.android.detector.DetectResultActivity;
import com.bm.android.detector.DetectResultActivity_MembersInjector;
import com.bm.android.module.contraction.main.ContractionMainActivity;
import com.bm.android.module.contraction.main.ContractionMainActivity_MembersInjector;
import com.bm.android.module.courses.advanced.AdvancedCourseActivity;
import com.bm.android.module.courses.advanced.AdvancedCourseActivity_MembersInjector;
import com.bm.android.module.courses.detail.CourseDetailActivity;
import com.bm.android.module.courses.detail.CourseDetailActivity_MembersInjector;
import com.bm.android.module.courses.doctor.DoctorCenterActivity;
import com.bm.android.module.courses.doctor.DoctorCenterActivity_MembersInjector;
import com.bm.android.module.courses.lesson.CoursesActivity;
import com.bm.android.module.courses.lesson.CoursesActivity_MembersInjector;
import com.bm.android.module.courses.player.AdvancedCoursePlayerActivity;
import com.bm.android.module.courses.player.AdvancedCoursePlayerActivity_MembersInjector;
import com.bm.android.module.courses.search.CourseSearchActivity;
import com.bm.android.module.courses.search.CourseSearchActivity_MembersInjector;
import com.bm.android.module.courses.search.CourseSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.courses.searchResult.CourseSearchResultActivity;
import com.bm.android.module.courses.searchResult.CourseSearchResultActivity_MembersInjector;
import com.bm.android.module.courses.slides.SlidesActivity;
import com.bm.android.module.courses.slides.SlidesActivity_MembersInjector;
import com.bm.android.module.courses.slides.SlidesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.giftcard.GiftCardActivity;
import com.bm.android.module.giftcard.GiftCardActivity_MembersInjector;
import com.bm.android.module.lilac.record.CourseRecordActivity;
import com.bm.android.module.lilac.record.CourseRecordActivity_MembersInjector;
import com.bm.android.module.lilac.train.TrainingActivity;
import com.bm.android.module.lilac.train.TrainingActivity_MembersInjector;
import com.bm.android.module.mall.MallActivity;
import com.bm.android.module.mall.MallActivity_MembersInjector;
import com.bm.android.module.userstory.center.TribeUserCenterActivity;
import com.bm.android.module.userstory.center.TribeUserCenterActivity_MembersInjector;
import com.bm.android.module.userstory.center.TribeUserCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.userstory.commentAll.CommentAllActivity;
import com.bm.android.module.userstory.commentAll.CommentAllActivity_MembersInjector;
import com.bm.android.module.userstory.complaint.ComplaintCommentActivity;
import com.bm.android.module.userstory.complaint.ComplaintCommentActivity_MembersInjector;
import com.bm.android.module.userstory.complaint.ComplaintUserStoryActivity;
import com.bm.android.module.userstory.complaint.ComplaintUserStoryActivity_MembersInjector;
import com.bm.android.module.userstory.detail.UserStoryDetailActivity;
import com.bm.android.module.userstory.detail.UserStoryDetailActivity_MembersInjector;
import com.bm.android.module.userstory.guide.TribeNotificationDialogActivity;
import com.bm.android.module.userstory.guide.TribeNotificationDialogActivity_MembersInjector;
import com.bm.android.module.userstory.home.UserStoryHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.module.userstory.newcomment.NewCommentActivity;
import com.bm.android.module.userstory.newcomment.NewCommentActivity_MembersInjector;
import com.bm.android.module.userstory.profile.EditProfileActivity;
import com.bm.android.module.userstory.profile.EditProfileActivity2;
import com.bm.android.module.userstory.profile.EditProfileActivity2_MembersInjector;
import com.bm.android.module.userstory.profile.EditProfileActivity_MembersInjector;
import com.bm.android.module.userstory.setting.TribeSettingCenterActivity;
import com.bm.android.module.userstory.setting.TribeSettingCenterActivity_MembersInjector;
import com.bm.android.thermometer.amazon.address.MyAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.cart.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.comments.CommentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.comments.ReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.coupon.NewUserCouponViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.detail.CheckOutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.detail.CouponListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.detail.LolliDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.home.AmazonHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.orders.MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.amazon.shopList.HorizonItemsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.InvitationGiftViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.analyze.questionnaire.QuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.diet.EatingHabitsEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.home.extend.viewmodel.HomeLHTestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.home.extend.viewmodel.HomeTransHViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.period.edit.CalendarEditPeriodViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.prime.PrimeRecommendedPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.prime.PrimeRenewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.prime.PrimeUnSubViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.prime.promotion.PrimeNewComerPromotionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.prime.promotion.PromotionAnalyzeClickViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.prime.promotion.PromotionBirthdayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.prime.promotion.PromotionCancelSubscribeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.prime.promotion.PromotionPeriodViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.prime.unsub.PrimePromotionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.module.prime.unsub.PrimeSignUpCompleteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bm.android.thermometer.singup3.HistoryLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import java.util.Set;

public final class DaggerFemometerApplication_HiltComponents_SingletonC extends FemometerApplication_HiltComponents.SingletonC {
  /**
   * This self-reference lets nested components reach the singleton providers through one field
   * name, whether they are nested directly or deeper.
   */
  private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Component for one activity instance. It keeps its two ancestors so child builders and the
   * injectors below can reach their bindings. Activity members are filled from singletonC's
   * providers at injection time.
   */
  private static final class ActivityCImpl extends FemometerApplication_HiltComponents.ActivityC {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This self-reference lets the component hand itself to child builders under the same name
     * they use for it.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Both parents must be the ones this activity belongs to. They are stored without checks, so a
     * null shows up only when a builder or injector first reaches through it.
     */
    ActivityCImpl(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Keys of every view model this activity component can supply. Hilt routes a view model to
      // the builder below only when its key is in this set, so a new view model needs its key
      // provider listed here. Guava's ImmutableSet.of throws NullPointerException on a null key
      // and keeps a single copy of a duplicate. It iterates in the order written.
      return ImmutableSet.<String>of(AmazonHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CalendarEditPeriodViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CheckOutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CouponListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CourseSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EatingHabitsEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HistoryLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeLHTestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeTransHViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HorizonItemsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InvitationGiftViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LolliDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewUserCouponViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhysicalSymptomsEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrimeNewComerPromotionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrimePromotionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrimeRecommendedPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrimeRenewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrimeSignUpCompleteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrimeUnSubViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PromotionAnalyzeClickViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PromotionBirthdayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PromotionCancelSubscribeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PromotionPeriodViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SlidesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TribeUserCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserStoryHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The view model builder takes no activity component on purpose. View models outlive
      // configuration changes, so a binding reaching into this component would keep a destroyed
      // activity reachable. Only singleton and activity-retained bindings can be reached from it.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments live inside one activity. Their builder gets this component, so it can resolve
      // activity-level bindings as well as the two ancestors.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views also get this activity component, for the same reason as fragments.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    private AutoDetectActivity injectAutoDetectActivity2(AutoDetectActivity instance) {
      // Each injector sets fields on an already-built activity and returns that same instance.
      // Provider.get() runs at injection time, so a provider that throws stops injection and
      // leaves the remaining fields unset.
      AutoDetectActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private DetectResultActivity injectDetectResultActivity2(DetectResultActivity instance) {
      DetectResultActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      // Fields are set in statement order. The mark manager is injected only if the user storage
      // provider returned without throwing.
      DetectResultActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private ContractionMainActivity injectContractionMainActivity2(
        ContractionMainActivity instance) {
      ContractionMainActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private AdvancedCourseActivity injectAdvancedCourseActivity2(AdvancedCourseActivity instance) {
      AdvancedCourseActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      AdvancedCourseActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      // Three singleton providers are read here. AdvancedCoursePlayerActivity takes the course
      // lesson record manager from the same provider.
      AdvancedCourseActivity_MembersInjector.injectCourseLessonRecordManager(instance, singletonC.provideCourseLessonRecordManagerProvider.get());
      return instance;
    }

    private CourseDetailActivity injectCourseDetailActivity2(CourseDetailActivity instance) {
      CourseDetailActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private DoctorCenterActivity injectDoctorCenterActivity2(DoctorCenterActivity instance) {
      DoctorCenterActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CoursesActivity injectCoursesActivity2(CoursesActivity instance) {
      CoursesActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      CoursesActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private AdvancedCoursePlayerActivity injectAdvancedCoursePlayerActivity2(
        AdvancedCoursePlayerActivity instance) {
      AdvancedCoursePlayerActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      // This is the same course lesson record manager provider used by AdvancedCourseActivity.
      // Whatever that provider returns is what both screens see.
      AdvancedCoursePlayerActivity_MembersInjector.injectCourseLessonRecordManager(instance, singletonC.provideCourseLessonRecordManagerProvider.get());
      return instance;
    }

    private CourseSearchActivity injectCourseSearchActivity2(CourseSearchActivity instance) {
      CourseSearchActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private CourseSearchResultActivity injectCourseSearchResultActivity2(
        CourseSearchResultActivity instance) {
      CourseSearchResultActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SlidesActivity injectSlidesActivity2(SlidesActivity instance) {
      SlidesActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private GiftCardActivity injectGiftCardActivity2(GiftCardActivity instance) {
      GiftCardActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      // The repository comes from this component's giftCardRepository() rather than a singleton
      // provider. It is resolved through the activity component on each injection.
      GiftCardActivity_MembersInjector.injectRepository(instance, giftCardRepository());
      return instance;
    }

    private CourseRecordActivity injectCourseRecordActivity2(CourseRecordActivity instance) {
      CourseRecordActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private TrainingActivity injectTrainingActivity2(TrainingActivity instance) {
      TrainingActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private MallActivity injectMallActivity2(MallActivity instance) {
      MallActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private TribeUserCenterActivity injectTribeUserCenterActivity2(TribeUserCenterActivity instance) {
      TribeUserCenterActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      // Besides user storage, this screen takes the user server from singletonC. The profile and
      // setting screens below do the same.
      TribeUserCenterActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    private CommentAllActivity injectCommentAllActivity2(CommentAllActivity instance) {
      CommentAllActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ComplaintCommentActivity injectComplaintCommentActivity2(
        ComplaintCommentActivity instance) {
      ComplaintCommentActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ComplaintUserStoryActivity injectComplaintUserStoryActivity2(
        ComplaintUserStoryActivity instance) {
      ComplaintUserStoryActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private UserStoryDetailActivity injectUserStoryDetailActivity2(UserStoryDetailActivity instance) {
      UserStoryDetailActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      UserStoryDetailActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private TribeNotificationDialogActivity injectTribeNotificationDialogActivity2(
        TribeNotificationDialogActivity instance) {
      // This injector reads the mark manager before user storage, unlike the others. If any
      // provider's get() has side effects, they run in this statement order.
      TribeNotificationDialogActivity_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      TribeNotificationDialogActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      // All three of this injector's members come from singleton providers. None is resolved
      // through this activity component.
      TribeNotificationDialogActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    private NewCommentActivity injectNewCommentActivity2(NewCommentActivity instance) {
      NewCommentActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * This activity and EditProfileActivity receive identical bindings. Changing the dependencies
     * of one does not change the other's.
     */
    private EditProfileActivity2 injectEditProfileActivity22(EditProfileActivity2 instance) {
      EditProfileActivity2_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      EditProfileActivity2_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    /**
     * Keep these bindings in step with EditProfileActivity2 if both screens are meant to share the
     * same user storage and user server.
     */
    private EditProfileActivity injectEditProfileActivity3(EditProfileActivity instance) {
      EditProfileActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      EditProfileActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    private TribeSettingCenterActivity injectTribeSettingCenterActivity2(
        TribeSettingCenterActivity instance) {
      // The setting screen uses the same pair of singleton providers as the profile screens, in
      // the same order.
      TribeSettingCenterActivity_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      TribeSettingCenterActivity_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }
  }

}
