package com.bm.android.thermometer;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.bm.android.module.courses.di.CourseHiltModule;
import com.bm.android.module.courses.slides.SlideFragment;
import com.bm.android.module.courses.slides.SlidesHiltModule;
import com.bm.android.module.userstory.di.TribeHiltModule;
import com.bm.android.thermometer.amazon.di.AmazonHiltModule;
import com.bm.android.thermometer.amazon.shopList.HorizonItemsFragment;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.fcm.PushModule;
import com.bm.android.thermometer.module.analyze.NewAnalyzeFragment;
import com.bm.android.thermometer.module.analyze.NewAnalyzeFragment_MembersInjector;
import com.bm.android.thermometer.module.calendar.CalendarFragment;
import com.bm.android.thermometer.module.calendar.CalendarFragment_MembersInjector;
import com.bm.android.thermometer.module.content.ContentFragment;
import com.bm.android.thermometer.module.content.ContentFragment_MembersInjector;
import com.bm.android.thermometer.module.curve.VerticalCurveFragment;
import com.bm.android.thermometer.module.curve.VerticalCurveFragment_MembersInjector;
import com.bm.android.thermometer.module.curve.parent.VerticalCycleCurveFragment;
import com.bm.android.thermometer.module.curve.parent.VerticalCycleCurveFragment_MembersInjector;
import com.bm.android.thermometer.module.home.HomeFragment;
import com.bm.android.thermometer.module.home.HomeFragment_MembersInjector;
import com.bm.android.thermometer.module.me.MeFragment;
import com.bm.android.thermometer.module.me.MeFragment_MembersInjector;
import com.bm.android.thermometer.module.me.PartnerMeFragment;
import com.bm.android.thermometer.module.me.PartnerMeFragment_MembersInjector;
import com.bm.android.thermometer.module.me.bonus.BonusDetailFragment;
import com.bm.android.thermometer.module.me.bonus.BonusDetailFragment_MembersInjector;
import com.bm.android.thermometer.module.me.bonus.BonusExchangeFragment;
import com.bm.android.thermometer.module.me.bonus.BonusExchangeFragment_MembersInjector;
import com.bm.android.thermometer.module.me.bonus.BonusPointsFragment;
import com.bm.android.thermometer.module.me.bonus.BonusPointsFragment_MembersInjector;
import com.bm.android.thermometer.module.me.bonus.BonusRedeemedFragment;
import com.bm.android.thermometer.module.me.bonus.BonusRedeemedFragment_MembersInjector;
import com.bm.android.thermometer.module.me.message.InteractiveMessageFragment;
import com.bm.android.thermometer.module.me.message.InteractiveMessageFragment_MembersInjector;
import com.bm.android.thermometer.module.me.message.MessageFragment;
import com.bm.android.thermometer.module.me.message.MessageFragment_MembersInjector;
import com.bm.android.thermometer.module.recommend.RewardDetailsFragment;
import com.bm.android.thermometer.module.recommend.RewardDetailsFragment_MembersInjector;
import com.bm.android.thermometer.module.screen.ScreenshotManagerModule;
import com.bm.android.thermometer.redpoint.RedPointModule;
import com.bm.android.thermometer.reminder.di.ReminderModule;
import com.bm.android.thermometer.storage.DBHiltModule;
import com.bm.android.thermometer.storage.course.CourseLessonServiceModule;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.storage.mark.MarkServiceModule;
import com.bm.android.thermometer.user2.di.UserServiceModule;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Root of the object graph built from the ApplicationContextModule. Every nested builder and
 * implementation keeps a reference to this instance as singletonC and reads shared providers
 * through it.
 */
public final class DaggerFemometerApplication_HiltComponents_SingletonC
    extends FemometerApplication_HiltComponents.SingletonC {
  /**
   * Self-reference, so that this class and its nested classes refer to the root by the same name,
   * singletonC.
   */
  private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC = this;

  private final ApplicationContextModule applicationContextModule;

  /**
   * Private constructor, so instances only come from within this class. Apart from
   * applicationContextModule, every setter accepts a module, null-checks it and discards it.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder amazonHiltModule(AmazonHiltModule amazonHiltModule) {
      // The module is null-checked but never stored, so passing null still throws a
      // NullPointerException even though a non-null argument has no effect.
      Preconditions.checkNotNull(amazonHiltModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects null here rather than in build(). A second call replaces the first module.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder courseHiltModule(CourseHiltModule courseHiltModule) {
      Preconditions.checkNotNull(courseHiltModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder courseLessonServiceModule(CourseLessonServiceModule courseLessonServiceModule) {
      Preconditions.checkNotNull(courseLessonServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dBHiltModule(DBHiltModule dBHiltModule) {
      Preconditions.checkNotNull(dBHiltModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder markServiceModule(MarkServiceModule markServiceModule) {
      Preconditions.checkNotNull(markServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder pushModule(PushModule pushModule) {
      Preconditions.checkNotNull(pushModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder redPointModule(RedPointModule redPointModule) {
      Preconditions.checkNotNull(redPointModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder reminderModule(ReminderModule reminderModule) {
      Preconditions.checkNotNull(reminderModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder screenshotManagerModule(ScreenshotManagerModule screenshotManagerModule) {
      Preconditions.checkNotNull(screenshotManagerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder slidesHiltModule(SlidesHiltModule slidesHiltModule) {
      Preconditions.checkNotNull(slidesHiltModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder tribeHiltModule(TribeHiltModule tribeHiltModule) {
      Preconditions.checkNotNull(tribeHiltModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder userServiceModule(UserServiceModule userServiceModule) {
      Preconditions.checkNotNull(userServiceModule);
      return this;
    }

    public FemometerApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule(...) was never called. It is
      // the only module this builder requires, and the instance goes straight into the new root.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerFemometerApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Every dependency this class sets on a fragment is read from singletonC's providers. None comes
   * from the activity, retained or fragment levels.
   */
  private static final class FragmentCImpl extends FemometerApplication_HiltComponents.FragmentC {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private FragmentCImpl(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
    }

    /**
     * Sets three fields on the given instance and returns that same object. Each get() runs at
     * injection time, so whether fragments share a UserStorage, AnalyzeRedPoint or MarkManager
     * depends on the provider's scope, not on this class.
     */
    private NewAnalyzeFragment injectNewAnalyzeFragment2(NewAnalyzeFragment instance) {
      NewAnalyzeFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      NewAnalyzeFragment_MembersInjector.injectAnalyzeRedPoint(instance, (AnalyzeRedPoint) singletonC.provideAnalyzeRedPointProvider.get());
      NewAnalyzeFragment_MembersInjector.injectMarkManager(instance, (MarkManager) singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private CalendarFragment injectCalendarFragment2(CalendarFragment instance) {
      CalendarFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      CalendarFragment_MembersInjector.injectMarkManager(instance, (MarkManager) singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private ContentFragment injectContentFragment2(ContentFragment instance) {
      ContentFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      ContentFragment_MembersInjector.injectRedPoint(instance, (AnalyzeRedPoint) singletonC.provideAnalyzeRedPointProvider.get());
      return instance;
    }

    private VerticalCurveFragment injectVerticalCurveFragment2(VerticalCurveFragment instance) {
      VerticalCurveFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      VerticalCurveFragment_MembersInjector.injectUserServer(instance, (UserServer) singletonC.provideUserServerProvider.get());
      VerticalCurveFragment_MembersInjector.injectMarkManager(instance, (MarkManager) singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private VerticalCycleCurveFragment injectVerticalCycleCurveFragment2(
        VerticalCycleCurveFragment instance) {
      VerticalCycleCurveFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      HomeFragment_MembersInjector.injectReminderStorage(instance, (ReminderStorage) singletonC.provideReminderStorageProvider.get());
      HomeFragment_MembersInjector.injectMarkManager(instance, (MarkManager) singletonC.provideMarkManagerProvider.get());
      return instance;
    }

    private MeFragment injectMeFragment2(MeFragment instance) {
      MeFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      MeFragment_MembersInjector.injectUserServer(instance, (UserServer) singletonC.provideUserServerProvider.get());
      return instance;
    }

    private PartnerMeFragment injectPartnerMeFragment2(PartnerMeFragment instance) {
      PartnerMeFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      PartnerMeFragment_MembersInjector.injectUserServer(instance, (UserServer) singletonC.provideUserServerProvider.get());
      return instance;
    }

    private BonusDetailFragment injectBonusDetailFragment2(BonusDetailFragment instance) {
      BonusDetailFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private BonusExchangeFragment injectBonusExchangeFragment2(BonusExchangeFragment instance) {
      BonusExchangeFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      BonusExchangeFragment_MembersInjector.injectUserServer(instance, (UserServer) singletonC.provideUserServerProvider.get());
      return instance;
    }

    private BonusPointsFragment injectBonusPointsFragment2(BonusPointsFragment instance) {
      BonusPointsFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      BonusPointsFragment_MembersInjector.injectUserServer(instance, (UserServer) singletonC.provideUserServerProvider.get());
      return instance;
    }

    private BonusRedeemedFragment injectBonusRedeemedFragment2(BonusRedeemedFragment instance) {
      BonusRedeemedFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private InteractiveMessageFragment injectInteractiveMessageFragment2(
        InteractiveMessageFragment instance) {
      InteractiveMessageFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private MessageFragment injectMessageFragment2(MessageFragment instance) {
      MessageFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    private RewardDetailsFragment injectRewardDetailsFragment2(RewardDetailsFragment instance) {
      RewardDetailsFragment_MembersInjector.injectUserStorage(instance, (UserStorage) singletonC.provideUserStorageProvider.get());
      return instance;
    }

    /**
     * The public entry points return nothing because the private helper changes the passed
     * fragment in place. Its return value is the same object, so dropping it loses nothing.
     */
    @Override
    public void injectCalendarFragment(CalendarFragment calendarFragment) {
      injectCalendarFragment2(calendarFragment);
    }

    @Override
    public void injectContentFragment(ContentFragment contentFragment) {
      injectContentFragment2(contentFragment);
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
    public void injectNewAnalyzeFragment(NewAnalyzeFragment newAnalyzeFragment) {
      injectNewAnalyzeFragment2(newAnalyzeFragment);
    }

    @Override
    public void injectPartnerMeFragment(PartnerMeFragment partnerMeFragment) {
      injectPartnerMeFragment2(partnerMeFragment);
    }

    @Override
    public void injectRewardDetailsFragment(RewardDetailsFragment rewardDetailsFragment) {
      injectRewardDetailsFragment2(rewardDetailsFragment);
    }

    @Override
    public void injectVerticalCurveFragment(VerticalCurveFragment verticalCurveFragment) {
      injectVerticalCurveFragment2(verticalCurveFragment);
    }

    @Override
    public void injectVerticalCycleCurveFragment(VerticalCycleCurveFragment fragment) {
      injectVerticalCycleCurveFragment2(fragment);
    }

    @Override
    public void injectSlideFragment(SlideFragment slideFragment) {
    }

    @Override
    public void injectHorizonItemsFragment(HorizonItemsFragment horizonItemsFragment) {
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
    public void injectBonusRedeemedFragment(BonusRedeemedFragment bonusRedeemedFragment) {
      injectBonusRedeemedFragment2(bonusRedeemedFragment);
    }

    @Override
    public void injectBonusPointsFragment(BonusPointsFragment bonusFragment) {
      injectBonusPointsFragment2(bonusFragment);
    }

    @Override
    public void injectMessageFragment(MessageFragment messageFragment) {
      injectMessageFragment2(messageFragment);
    }

    @Override
    public void injectInteractiveMessageFragment(
        InteractiveMessageFragment interactiveMessageFragment) {
      injectInteractiveMessageFragment2(interactiveMessageFragment);
    }
  }

  /**
   * Keeps its whole parent chain in final fields, so singletonC, activityRetainedCImpl,
   * activityCImpl and fragmentCImpl all stay reachable for as long as this object is.
   */
  private static final class ViewWithFragmentCImpl extends FemometerApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Needs only the root: a service is attached directly below singletonC, with no activity or
   * fragment in its chain.
   */
  private static final class ServiceCBuilder implements FemometerApplication_HiltComponents.ServiceC.Builder {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerFemometerApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Null is rejected here, so a failure points at the caller rather than at build(). Calling it
     * again replaces the stored service.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public FemometerApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called. Every build() makes a new
      // ServiceCImpl, even for the same stored service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Its parent is activityRetainedCImpl rather than an activity object, so ViewModelCImpl is given
   * no ActivityCImpl to draw on.
   */
  private static final class ViewModelCBuilder implements FemometerApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public FemometerApplication_HiltComponents.ViewModelC build() {
      // savedStateHandle(...) must be called first, or build() throws IllegalStateException. Each
      // call to build() creates a separate ViewModelCImpl sharing the stored handle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  private static final class ViewCBuilder implements FemometerApplication_HiltComponents.ViewC.Builder {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FemometerApplication_HiltComponents.ViewC build() {
      // view(...) must have been called with a non-null View, otherwise IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Differs from ViewCBuilder only by also carrying fragmentCImpl. ViewWithFragmentCImpl keeps
   * that reference.
   */
  private static final class ViewWithFragmentCBuilder implements FemometerApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FemometerApplication_HiltComponents.ViewWithFragmentC build() {
      // view(...) must have been called first, or IllegalStateException. The new object receives
      // all four parents plus the view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class FragmentCBuilder implements FemometerApplication_HiltComponents.FragmentC.Builder {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Same rule as the other builders: fragment(...) must have been called with a non-null value,
     * otherwise IllegalStateException. The passed fragment is given to FragmentCImpl's
     * constructor.
     */
    @Override
    public FemometerApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * The parent chain runs singletonC, then activityRetainedCImpl, then activityCImpl, then
   * fragmentCImpl. Each builder is handed every parent above its own level, so a lower level can
   * only be built from an existing higher one.
   */
  private static final class ActivityCBuilder implements FemometerApplication_HiltComponents.ActivityC.Builder {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public FemometerApplication_HiltComponents.ActivityC build() {
      // activity(...) must have been called first, or IllegalStateException. Each call to build()
      // gives a new ActivityCImpl sharing the same activityRetainedCImpl.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * The only builder here with no required input. build() cannot fail on a missing value and
   * returns a new ActivityRetainedCImpl on every call.
   */
  private static final class ActivityRetainedCBuilder implements FemometerApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerFemometerApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public FemometerApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }
}
