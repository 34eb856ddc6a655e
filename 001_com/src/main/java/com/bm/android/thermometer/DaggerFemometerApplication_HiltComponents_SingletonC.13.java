package com.bm.android.thermometer;

import androidx.fragment.app.Fragment;
import com.bm.android.module.contraction.history.ContractionHistoryFragment;
import com.bm.android.module.contraction.history.ContractionHistoryFragment_MembersInjector;
import com.bm.android.module.courses.center.CourseCenterFragment;
import com.bm.android.module.courses.center.CourseCenterFragment_MembersInjector;
import com.bm.android.module.courses.homepage.CourseHomePageFragment;
import com.bm.android.module.courses.homepage.CourseHomePageFragment_MembersInjector;
import com.bm.android.module.mall.MallFragment;
import com.bm.android.module.mall.MallFragment_MembersInjector;
import com.bm.android.module.userstory.center.TribeUserCenterInteractiveFragment;
import com.bm.android.module.userstory.center.TribeUserCenterInteractiveFragment_MembersInjector;
import com.bm.android.module.userstory.center.TribeUserCenterPostsFragment;
import com.bm.android.module.userstory.center.TribeUserCenterPostsFragment_MembersInjector;
import com.bm.android.module.userstory.home.TribeListFragment;
import com.bm.android.module.userstory.home.TribeListFragment_MembersInjector;
import com.bm.android.module.userstory.home.UserStoryHomeFragment;
import com.bm.android.module.userstory.home.UserStoryHomeFragment_MembersInjector;
import com.bm.android.thermometer.amazon.home.AmazonHomeFragment;
import com.bm.android.thermometer.amazon.home.AmazonHomeFragment_MembersInjector;
import com.bm.android.thermometer.amazon.orders.MyOrdersFragment;
import com.bm.android.thermometer.amazon.orders.MyOrdersFragment_MembersInjector;
import com.bm.android.thermometer.article.fragment.ArticleContentFragment;
import com.bm.android.thermometer.article.fragment.ArticleContentFragment_MembersInjector;
import com.bm.android.thermometer.article.fragment.SearchFragment;
import com.bm.android.thermometer.article.fragment.SearchFragment_MembersInjector;
import com.bm.android.thermometer.gallery.GalleryFragment;
import com.bm.android.thermometer.gallery.GalleryFragment_MembersInjector;
import com.bm.android.thermometer.module.analyze.NewAnalyzeFragment;
import com.bm.android.thermometer.module.calendar.CalendarFragment;
import com.bm.android.thermometer.module.calendar.record.show.ReminderRecordItem;
import com.bm.android.thermometer.module.content.ContentFragment;
import com.bm.android.thermometer.module.curve.VerticalCurveFragment;
import com.bm.android.thermometer.module.curve.parent.VerticalCycleCurveFragment;
import com.bm.android.thermometer.module.home.HomeFragment;
import com.bm.android.thermometer.module.me.MeFragment;
import com.bm.android.thermometer.module.me.PartnerMeFragment;
import com.bm.android.thermometer.module.me.bonus.BonusDetailFragment;
import com.bm.android.thermometer.module.me.bonus.BonusExchangeFragment;
import com.bm.android.thermometer.module.me.bonus.BonusPointsFragment;
import com.bm.android.thermometer.module.me.bonus.BonusRedeemedFragment;
import com.bm.android.thermometer.module.me.message.InteractiveMessageFragment;
import com.bm.android.thermometer.module.me.message.MessageFragment;
import com.bm.android.thermometer.module.me.widgets.SmartReminderView;
import com.bm.android.thermometer.module.me.widgets.SmartReminderView_MembersInjector;
import com.bm.android.thermometer.module.prime.export.ExportCoverView;
import com.bm.android.thermometer.module.prime.export.ExportCoverView_MembersInjector;
import com.bm.android.thermometer.module.prime.unsub.PrimeItemGroup;
import com.bm.android.thermometer.module.prime.unsub.PrimeItemGroup_MembersInjector;
import com.bm.android.thermometer.module.prime.widgets.PrimeFunctionListView;
import com.bm.android.thermometer.module.prime.widgets.PrimeFunctionListView_MembersInjector;
import com.bm.android.thermometer.module.prime.widgets.PrimeSKUSelectorView;
import com.bm.android.thermometer.module.prime.widgets.PrimeSKUSelectorView_MembersInjector;
import com.bm.android.thermometer.module.prime.widgets.PrimeSubView;
import com.bm.android.thermometer.module.prime.widgets.PrimeSubView_MembersInjector;
import com.bm.android.thermometer.module.recommend.RewardDetailsFragment;
import com.bm.android.thermometer.module.recommend.widgets.RecommendShareImageView;
import com.bm.android.thermometer.module.recommend.widgets.RecommendShareImageView_MembersInjector;
import com.bm.android.thermometer.module.recommend.widgets.RecommendView;
import com.bm.android.thermometer.module.recommend.widgets.RecommendView_MembersInjector;
import com.bm.android.thermometer.module.recommend.widgets.ShareRecommendInlandView;
import com.bm.android.thermometer.module.recommend.widgets.ShareRecommendInlandView_MembersInjector;
import com.bm.android.thermometer.module.recommend.widgets.forgin.ForeignShareItem;
import com.bm.android.thermometer.module.recommend.widgets.forgin.ForeignShareItem_MembersInjector;
import com.bm.android.thermometer.reminder.widgets.CustomRemindView;
import com.bm.android.thermometer.reminder.widgets.CustomRemindView_MembersInjector;
import com.bm.android.thermometer.reminder.widgets.ReminderView;
import com.bm.android.thermometer.reminder.widgets.ReminderView_MembersInjector;
import com.bm.android.thermometer.singup3.complete.component.MyLastPeriodGroupView;
import com.bm.android.thermometer.singup3.complete.component.MyLastPeriodView;
import com.bm.android.thermometer.singup3.complete.component.MyLastPeriodView_MembersInjector;
import com.bm.android.thermometer.singup3.complete.component.SetTargetGroupView;
import com.bm.android.thermometer.widgets.FeedbackAndEvaluateView;
import com.bm.android.thermometer.widgets.FeedbackAndEvaluateView_MembersInjector;
import com.bm.android.thermometer.widgets.dialog.PregnancyModifyGuideDialog;
import com.bm.android.thermometer.widgets.dialog.PregnancyModifyGuideDialog_MembersInjector;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Root component. Nested view and fragment components never hold their own copies of shared
 * bindings; they reach them through a reference to this instance, so every storage, server and
 * manager they inject comes from its providers.
 */
public final class DaggerFemometerApplication_HiltComponents_SingletonC extends FemometerApplication_HiltComponents.SingletonC {
  /**
   * Self-reference passed down to each nested component, so that they all point at one shared
   * root.
   */
  private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * View-level component. It keeps only the root reference, so views injected here can receive
   * only bindings the root exposes, not activity- or fragment-level ones.
   */
  private static final class ViewCImpl extends FemometerApplication_HiltComponents.ViewC {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private ViewCImpl(DaggerFemometerApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * This view type has no members to inject, so the method body is empty. The override is still
     * required by the parent component interface, and calling it has no effect.
     */
    @Override
    public void injectMyLastPeriodGroupView(MyLastPeriodGroupView myLastPeriodGroupView) {
    }

    /**
     * Empty for the same reason: this item declares no injected members.
     */
    @Override
    public void injectReminderRecordItem(ReminderRecordItem reminderRecordItem) {
    }

    /**
     * Empty for the same reason: this view declares no injected members.
     */
    @Override
    public void injectSetTargetGroupView(SetTargetGroupView setTargetGroupView) {
    }

    /**
     * Sets the view's fields one after another and returns the same instance, so a caller can
     * chain it. Each get() asks the provider when injection runs, not when the component is built.
     */
    private SmartReminderView injectSmartReminderView2(SmartReminderView instance) {
      SmartReminderView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      SmartReminderView_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      return instance;
    }

    private ExportCoverView injectExportCoverView2(ExportCoverView instance) {
      ExportCoverView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PrimeItemGroup injectPrimeItemGroup2(PrimeItemGroup instance) {
      PrimeItemGroup_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PrimeFunctionListView injectPrimeFunctionListView2(PrimeFunctionListView instance) {
      PrimeFunctionListView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PrimeSKUSelectorView injectPrimeSKUSelectorView2(PrimeSKUSelectorView instance) {
      PrimeSKUSelectorView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private PrimeSubView injectPrimeSubView2(PrimeSubView instance) {
      PrimeSubView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private RecommendShareImageView injectRecommendShareImageView2(RecommendShareImageView instance) {
      RecommendShareImageView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private RecommendView injectRecommendView2(RecommendView instance) {
      RecommendView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ShareRecommendInlandView injectShareRecommendInlandView2(ShareRecommendInlandView instance) {
      ShareRecommendInlandView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ForeignShareItem injectForeignShareItem2(ForeignShareItem instance) {
      ForeignShareItem_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * This view needs three collaborators. Each is fetched separately from its own root provider,
     * in the order listed.
     */
    private CustomRemindView injectCustomRemindView2(CustomRemindView instance) {
      CustomRemindView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      CustomRemindView_MembersInjector.injectReminderServer(instance, singletonC.provideReminderServerProvider.get());
      CustomRemindView_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      return instance;
    }

    private ReminderView injectReminderView2(ReminderView instance) {
      ReminderView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      ReminderView_MembersInjector.injectReminderStorage(instance, singletonC.provideReminderStorageProvider.get());
      return instance;
    }

    private MyLastPeriodView injectMyLastPeriodView2(MyLastPeriodView instance) {
      MyLastPeriodView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Besides user storage, this view also receives the user server from the root.
     */
    private FeedbackAndEvaluateView injectFeedbackAndEvaluateView2(FeedbackAndEvaluateView instance) {
      FeedbackAndEvaluateView_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      FeedbackAndEvaluateView_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    /**
     * Although this type is a dialog, it is injected through the view component and receives only
     * user storage.
     */
    private PregnancyModifyGuideDialog injectPregnancyModifyGuideDialog2(
        PregnancyModifyGuideDialog instance) {
      PregnancyModifyGuideDialog_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-level component. It keeps the root, activity-retained and activity components so it
   * can delegate to them and hand the whole chain to view components built beneath it.
   */
  private static final class FragmentCImpl extends FemometerApplication_HiltComponents.FragmentC {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference, so the view-with-fragment builder can be given this fragment component as
     * the nearest parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Only the three ancestor components are stored; nothing from the fragment argument is kept in
     * a field.
     */
    private FragmentCImpl(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each public inject method forwards to a private helper of the same name with a 2 suffix. The
     * helper returns the instance, and that return value is ignored here.
     */
    @Override
    public void injectContractionHistoryFragment(
        ContractionHistoryFragment contractionHistoryFragment) {
      injectContractionHistoryFragment2(contractionHistoryFragment);
    }

    @Override
    public void injectCourseCenterFragment(CourseCenterFragment courseCenterFragment) {
      injectCourseCenterFragment2(courseCenterFragment);
    }

    @Override
    public void injectCourseHomePageFragment(CourseHomePageFragment courseHomePageFragment) {
      injectCourseHomePageFragment2(courseHomePageFragment);
    }

    @Override
    public void injectMallFragment(MallFragment mallFragment) {
      injectMallFragment2(mallFragment);
    }

    @Override
    public void injectTribeUserCenterInteractiveFragment(
        TribeUserCenterInteractiveFragment tribeUserCenterInteractiveFragment) {
      injectTribeUserCenterInteractiveFragment2(tribeUserCenterInteractiveFragment);
    }

    @Override
    public void injectTribeUserCenterPostsFragment(
        TribeUserCenterPostsFragment tribeUserCenterPostsFragment) {
      injectTribeUserCenterPostsFragment2(tribeUserCenterPostsFragment);
    }

    @Override
    public void injectTribeListFragment(TribeListFragment tribeListFragment) {
      injectTribeListFragment2(tribeListFragment);
    }

    @Override
    public void injectUserStoryHomeFragment(UserStoryHomeFragment userStoryHomeFragment) {
      injectUserStoryHomeFragment2(userStoryHomeFragment);
    }

    @Override
    public void injectAmazonHomeFragment(AmazonHomeFragment amazonHomeFragment) {
      injectAmazonHomeFragment2(amazonHomeFragment);
    }

    @Override
    public void injectMyOrdersFragment(MyOrdersFragment myOrdersFragment) {
      injectMyOrdersFragment2(myOrdersFragment);
    }

    @Override
    public void injectArticleContentFragment(ArticleContentFragment articleContentFragment) {
      injectArticleContentFragment2(articleContentFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectGalleryFragment(GalleryFragment galleryFragment) {
      injectGalleryFragment2(galleryFragment);
    }

    @Override
    public void injectNewAnalyzeFragment(NewAnalyzeFragment newAnalyzeFragment) {
      injectNewAnalyzeFragment2(newAnalyzeFragment);
    }

    @Override
    public void injectCalendarFragment(CalendarFragment calendarFragment) {
      injectCalendarFragment2(calendarFragment);
    }

    @Override
    public void injectContentFragment(ContentFragment contentFragment) {
      injectContentFragment2(contentFragment);
    }

    @Override
    public void injectVerticalCurveFragment(VerticalCurveFragment verticalCurveFragment) {
      injectVerticalCurveFragment2(verticalCurveFragment);
    }

    @Override
    public void injectVerticalCycleCurveFragment(
        VerticalCycleCurveFragment verticalCycleCurveFragment) {
      injectVerticalCycleCurveFragment2(verticalCycleCurveFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectMeFragment(MeFragment meFragment) {
      injectMeFragment2(meFragment);
    }

    @Override
    public void injectPartnerMeFragment(PartnerMeFragment partnerMeFragment) {
      injectPartnerMeFragment2(partnerMeFragment);
    }

    @Override
    public void injectBonusDetailFragment(BonusDetailFragment bonusDetailFragment) {
      injectBonusDetailFragment2(bonusDetailFragment);
    }

    @Override
    public void injectBonusExchangeFragment(BonusExchangeFragment bonusExchangeFragment) {
      injectBonusExchangeFragment2(bonusExchangeFragment);
    }

    @Override
    public void injectBonusPointsFragment(BonusPointsFragment bonusPointsFragment) {
      injectBonusPointsFragment2(bonusPointsFragment);
    }

    @Override
    public void injectBonusRedeemedFragment(BonusRedeemedFragment bonusRedeemedFragment) {
      injectBonusRedeemedFragment2(bonusRedeemedFragment);
    }

    @Override
    public void injectInteractiveMessageFragment(
        InteractiveMessageFragment interactiveMessageFragment) {
      injectInteractiveMessageFragment2(interactiveMessageFragment);
    }

    @Override
    public void injectMessageFragment(MessageFragment messageFragment) {
      injectMessageFragment2(messageFragment);
    }

    @Override
    public void injectRewardDetailsFragment(RewardDetailsFragment rewardDetailsFragment) {
      injectRewardDetailsFragment2(rewardDetailsFragment);
    }

    /**
     * Fragments use the activity's view-model factory rather than one of their own, so view models
     * they request go through the same factory path as the hosting activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder is made on every call. It carries all four components, so each view component
     * created through it sees the same root and ancestors as this fragment.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Injection of a fragment assigns its fields through that type's static members-injector
     * helpers. The fields are filled after the fragment object exists, so the fragment must not
     * rely on them in its constructor.
     */
    private ContractionHistoryFragment injectContractionHistoryFragment2(
        ContractionHistoryFragment instance) {
      ContractionHistoryFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * Course center needs the mark manager in addition to user storage. Both come from root
     * providers.
     */
    private CourseCenterFragment injectCourseCenterFragment2(CourseCenterFragment instance) {
      CourseCenterFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      CourseCenterFragment_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private CourseHomePageFragment injectCourseHomePageFragment2(CourseHomePageFragment instance) {
      CourseHomePageFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private MallFragment injectMallFragment2(MallFragment instance) {
      MallFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * The repository is taken from a root method call instead of a provider field, and that call
     * runs again for every fragment injected. Whether two fragments share one repository depends
     * on what that method returns.
     */
    private TribeUserCenterInteractiveFragment injectTribeUserCenterInteractiveFragment2(
        TribeUserCenterInteractiveFragment instance) {
      TribeUserCenterInteractiveFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      TribeUserCenterInteractiveFragment_MembersInjector.injectRepository(instance, singletonC.defaultUserStoryRepository());
      return instance;
    }

    /**
     * Injected the same way as the interactive tab: user storage from the provider, then a
     * repository from a fresh call to the root method.
     */
    private TribeUserCenterPostsFragment injectTribeUserCenterPostsFragment2(
        TribeUserCenterPostsFragment instance) {
      TribeUserCenterPostsFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      TribeUserCenterPostsFragment_MembersInjector.injectRepository(instance, singletonC.defaultUserStoryRepository());
      return instance;
    }

    /**
     * This list fragment takes three root bindings: user storage, mark manager and user server.
     */
    private TribeListFragment injectTribeListFragment2(TribeListFragment instance) {
      TribeListFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      TribeListFragment_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      TribeListFragment_MembersInjector.injectUserServer(instance, singletonC.provideUserServerProvider.get());
      return instance;
    }

    /**
     * The home fragment receives user storage and the mark manager, both fetched from root
     * providers at injection time.
     */
    private UserStoryHomeFragment injectUserStoryHomeFragment2(UserStoryHomeFragment instance) {
      UserStoryHomeFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      UserStoryHomeFragment_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * This fragment receives the same pair as the user story home: user storage and the mark
     * manager.
     */
    private AmazonHomeFragment injectAmazonHomeFragment2(AmazonHomeFragment instance) {
      AmazonHomeFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      AmazonHomeFragment_MembersInjector.injectMarkManager(instance, singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    /**
     * The fragments from here to the end need only user storage, so each helper makes one provider
     * call and returns the instance.
     */
    private MyOrdersFragment injectMyOrdersFragment2(MyOrdersFragment instance) {
      MyOrdersFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private ArticleContentFragment injectArticleContentFragment2(ArticleContentFragment instance) {
      ArticleContentFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      SearchFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private GalleryFragment injectGalleryFragment2(GalleryFragment instance) {
      GalleryFragment_MembersInjector.injectUserStorage(instance, singletonC.provideUserStorageProvider.get());
      return instance;
    }
  }
}
