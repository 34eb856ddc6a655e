package com.bm.android.thermometer;

import android.app.Service;
import androidx.lifecycle.SavedStateHandle;
import com.bm.android.module.courses.data.CourseRepository;
import com.bm.android.module.courses.di.CourseHiltModule_ProvideDefaultCourseRepositoryFactory;
import com.bm.android.module.courses.network.CourseRemoteSource;
import com.bm.android.module.courses.search.CourseSearchViewModel;
import com.bm.android.module.courses.slides.SlidesHiltModule_ProvideDefaultCourseRepositoryFactory;
import com.bm.android.module.courses.slides.SlidesViewModel;
import com.bm.android.module.userstory.center.TribeUserCenterViewModel;
import com.bm.android.module.userstory.data.DefaultUserStoryRepository;
import com.bm.android.module.userstory.di.TribeHiltModule_ProvideDefaultUserStoryRepositoryFactory;
import com.bm.android.module.userstory.home.UserStoryHomeViewModel;
import com.bm.android.thermometer.amazon.address.MyAddressViewModel;
import com.bm.android.thermometer.amazon.cart.CartViewModel;
import com.bm.android.thermometer.amazon.comments.CommentsViewModel;
import com.bm.android.thermometer.amazon.comments.ReviewViewModel;
import com.bm.android.thermometer.amazon.coupon.NewUserCouponViewModel;
import com.bm.android.thermometer.amazon.detail.CheckOutViewModel;
import com.bm.android.thermometer.amazon.detail.CouponListViewModel;
import com.bm.android.thermometer.amazon.detail.LolliDetailViewModel;
import com.bm.android.thermometer.amazon.di.AmazonHiltModule_ProvideDefaultAmazonRepositoryFactory;
import com.bm.android.thermometer.amazon.home.AmazonHomeViewModel;
import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository;
import com.bm.android.thermometer.amazon.orders.MyOrdersViewModel;
import com.bm.android.thermometer.amazon.shopList.HorizonItemsViewModel;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderDataDao;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.reminder.old.ReminderDao;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.fcm.PushModule_ProvidePushInterfaceFactory;
import com.bm.android.thermometer.module.InvitationGiftViewModel;
import com.bm.android.thermometer.module.analyze.questionnaire.QuestionnaireViewModel;
import com.bm.android.thermometer.module.bodylog.diet.EatingHabitsEditViewModel;
import com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditViewModel;
import com.bm.android.thermometer.module.home.extend.viewmodel.HomeLHTestViewModel;
import com.bm.android.thermometer.module.home.extend.viewmodel.HomeTransHViewModel;
import com.bm.android.thermometer.module.period.edit.CalendarEditPeriodViewModel;
import com.bm.android.thermometer.module.prime.PrimeRecommendedPlanViewModel;
import com.bm.android.thermometer.module.prime.PrimeRenewViewModel;
import com.bm.android.thermometer.module.prime.PrimeUnSubViewModel;
import com.bm.android.thermometer.module.prime.promotion.PrimeNewComerPromotionViewModel;
import com.bm.android.thermometer.module.prime.promotion.PromotionAnalyzeClickViewModel;
import com.bm.android.thermometer.module.prime.promotion.PromotionBirthdayViewModel;
import com.bm.android.thermometer.module.prime.promotion.PromotionCancelSubscribeViewModel;
import com.bm.android.thermometer.module.prime.promotion.PromotionPeriodViewModel;
import com.bm.android.thermometer.module.prime.unsub.PrimePromotionViewModel;
import com.bm.android.thermometer.module.prime.unsub.PrimeSignUpCompleteViewModel;
import com.bm.android.thermometer.module.screen.ScreenshotManager;
import com.bm.android.thermometer.module.screen.ScreenshotManagerModule_ProvideScreenshotManagerFactory;
import com.bm.android.thermometer.redpoint.RedPointModule_ProvideAnalyzeRedPointFactory;
import com.bm.android.thermometer.reminder.di.ReminderModule_ProvideReminderServerFactory;
import com.bm.android.thermometer.reminder.di.ReminderModule_ProvideReminderStorageFactory;
import com.bm.android.thermometer.singup3.HistoryLoginViewModel;
import com.bm.android.thermometer.storage.AppDatabase;
import com.bm.android.thermometer.storage.DBHiltModule_ProvideAppDatabaseFactory;
import com.bm.android.thermometer.storage.DBHiltModule_ProvideCourseSearchTagItemDaoFactory;
import com.bm.android.thermometer.storage.DBHiltModule_ProvideMarkDataDaoFactory;
import com.bm.android.thermometer.storage.DBHiltModule_ProvideReminderDaoFactory;
import com.bm.android.thermometer.storage.DBHiltModule_ProvideReminderDataDaoFactory;
import com.bm.android.thermometer.storage.DBHiltModule_ProvideShopCartItemDaoFactory;
import com.bm.android.thermometer.storage.DBHiltModule_ProvideUserCouponDaoFactory;
import com.bm.android.thermometer.storage.amazon.ShopCartItemDao;
import com.bm.android.thermometer.storage.amazon.UserCouponDao;
import com.bm.android.thermometer.storage.course.CourseLessonRecordManager;
import com.bm.android.thermometer.storage.course.CourseLessonServiceModule_ProvideCourseLessonRecordManagerFactory;
import com.bm.android.thermometer.storage.course.CourseSearchTagItemDao;
import com.bm.android.thermometer.storage.mark.MarkDataDao;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.storage.mark.MarkServiceModule_ProvideMarkManagerFactory;
import com.bm.android.thermometer.user2.di.UserServiceModule_ProvideUserServerFactory;
import com.bm.android.thermometer.user2.di.UserServiceModule_ProvideUserStorageFactory;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import java.util.Set;

import javax.inject.Provider;

/**
 * Application-wide component: it holds the application context module and one lazily built, cached
 * instance for each of the eight provider fields, and it creates the retained-activity and service
 * child components.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
})
public final class DaggerFemometerApplication_HiltComponents_SingletonC extends FemometerApplication_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  // Field initializers run before the constructor body, so this is already set when initialize()
  // hands it to each SwitchingProvider.
  private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC = this;

  private Provider<UserStorage> provideUserStorageProvider;

  private Provider<UserServer> provideUserServerProvider;

  private Provider<AnalyzeRedPoint> provideAnalyzeRedPointProvider;

  private Provider<MarkManager> provideMarkManagerProvider;

  private Provider<ReminderStorage> provideReminderStorageProvider;

  private Provider<ReminderServer> provideReminderServerProvider;

  private Provider<CourseLessonRecordManager> provideCourseLessonRecordManagerProvider;

  private Provider<ScreenshotManager> provideScreenshotManagerProvider;

  // Private so that instances come only from Builder; initialize() runs here, so every provider
  // field is set before the component is returned.
  private DaggerFemometerApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private UserStorage userStorage() {
    return UserServiceModule_ProvideUserStorageFactory.provideUserStorage(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private UserServer userServer() {
    return UserServiceModule_ProvideUserServerFactory.provideUserServer(provideUserStorageProvider.get());
  }

  // Nothing is cached at this level, so every DAO method below calls provideAppDatabase again.
  // Whether those calls share one database depends only on what the module method returns.
  @SuppressWarnings("unchecked")
  private AppDatabase appDatabase() {
    return DBHiltModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private MarkDataDao markDataDao() {
    return DBHiltModule_ProvideMarkDataDaoFactory.provideMarkDataDao(appDatabase());
  }

  // User storage comes from the cached provider, so the mark manager shares the single UserStorage
  // with every other consumer, while its DAO is fetched fresh.
  @SuppressWarnings("unchecked")
  private MarkManager markManager() {
    return MarkServiceModule_ProvideMarkManagerFactory.provideMarkManager(provideUserStorageProvider.get(), markDataDao());
  }

  @SuppressWarnings("unchecked")
  private ReminderDataDao reminderDataDao() {
    return DBHiltModule_ProvideReminderDataDaoFactory.provideReminderDataDao(appDatabase());
  }

  @SuppressWarnings("unchecked")
  private ReminderDao reminderDao() {
    return DBHiltModule_ProvideReminderDaoFactory.provideReminderDao(appDatabase());
  }

  @SuppressWarnings("unchecked")
  private ReminderStorage reminderStorage() {
    // Reminder storage needs both the current reminder DAO and the one from the old reminder
    // package, and both come from the same appDatabase() path.
    return ReminderModule_ProvideReminderStorageFactory.provideReminderStorage(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideUserStorageProvider.get(), reminderDataDao(), reminderDao());
  }

  @SuppressWarnings("unchecked")
  private ReminderServer reminderServer() {
    return ReminderModule_ProvideReminderServerFactory.provideReminderServer(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideUserStorageProvider.get());
  }

  @SuppressWarnings("unchecked")
  private CourseLessonRecordManager courseLessonRecordManager() {
    return CourseLessonServiceModule_ProvideCourseLessonRecordManagerFactory.provideCourseLessonRecordManager(provideUserStorageProvider.get());
  }

  @SuppressWarnings("unchecked")
  private ScreenshotManager screenshotManager() {
    return ScreenshotManagerModule_ProvideScreenshotManagerFactory.provideScreenshotManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private AmazonRemoteRepository amazonRemoteRepository() {
    return AmazonHiltModule_ProvideDefaultAmazonRepositoryFactory.provideDefaultAmazonRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private DefaultUserStoryRepository defaultUserStoryRepository() {
    return TribeHiltModule_ProvideDefaultUserStoryRepositoryFactory.provideDefaultUserStoryRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private ShopCartItemDao shopCartItemDao() {
    return DBHiltModule_ProvideShopCartItemDaoFactory.provideShopCartItemDao(appDatabase());
  }

  @SuppressWarnings("unchecked")
  private UserCouponDao userCouponDao() {
    return DBHiltModule_ProvideUserCouponDaoFactory.provideUserCouponDao(appDatabase());
  }

  // Two modules expose a method named provideDefaultCourseRepository. This one, from the courses
  // DI module, returns CourseRemoteSource; the one below, from the slides module, returns
  // CourseRepository. Check the factory class before swapping either.
  @SuppressWarnings("unchecked")
  private CourseRemoteSource courseRemoteSource() {
    return CourseHiltModule_ProvideDefaultCourseRepositoryFactory.provideDefaultCourseRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private CourseSearchTagItemDao courseSearchTagItemDao() {
    return DBHiltModule_ProvideCourseSearchTagItemDaoFactory.provideCourseSearchTagItemDao(appDatabase());
  }

  @SuppressWarnings("unchecked")
  private CourseRepository courseRepository() {
    return SlidesHiltModule_ProvideDefaultCourseRepositoryFactory.provideDefaultCourseRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Each DoubleCheck wrapper builds its value on the first get() and returns that same instance
  // afterwards, with double-checked locking for concurrent callers. The number passed in selects
  // the case in SwitchingProvider.get(), so ids 0 to 7 must stay in step with those cases. Order
  // inside this method only matters for assignment; nothing is built until the first get().
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    this.provideUserStorageProvider = DoubleCheck.provider(new SwitchingProvider<UserStorage>(singletonC, 0));
    this.provideUserServerProvider = DoubleCheck.provider(new SwitchingProvider<UserServer>(singletonC, 1));
    this.provideAnalyzeRedPointProvider = DoubleCheck.provider(new SwitchingProvider<AnalyzeRedPoint>(singletonC, 2));
    this.provideMarkManagerProvider = DoubleCheck.provider(new SwitchingProvider<MarkManager>(singletonC, 3));
    this.provideReminderStorageProvider = DoubleCheck.provider(new SwitchingProvider<ReminderStorage>(singletonC, 4));
    this.provideReminderServerProvider = DoubleCheck.provider(new SwitchingProvider<ReminderServer>(singletonC, 5));
    this.provideCourseLessonRecordManagerProvider = DoubleCheck.provider(new SwitchingProvider<CourseLessonRecordManager>(singletonC, 6));
    this.provideScreenshotManagerProvider = DoubleCheck.provider(new SwitchingProvider<ScreenshotManager>(singletonC, 7));
  }

  // Entry point for field injection into the application instance. The work is in
  // injectFemometerApplication2.
  @SuppressWarnings("unchecked")
  @Override
  public void injectFemometerApplication(FemometerApplication femometerApplication) {
    injectFemometerApplication2(femometerApplication);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty set supplies no value for this Hilt flag, so Hilt's default behaviour for fragment
    // getContext() applies.
    return ImmutableSet.<Boolean>of();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // A new builder on each call; each retained component built from it keeps a reference to this
    // singleton component.
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // The UserStorage provider is read first, so the shared UserStorage exists before the providers
  // below need it; later get() calls return the same instance. Every other member except the push
  // interface is also a cached singleton.
  private FemometerApplication injectFemometerApplication2(FemometerApplication instance) {
    FemometerApplication_MembersInjector.injectUserStorage(instance, provideUserStorageProvider.get());
    FemometerApplication_MembersInjector.injectUserServer(instance, provideUserServerProvider.get());
    // This value is not wrapped in a provider field, so each call asks the module for it afresh.
    // Here it is called once per injection.
    FemometerApplication_MembersInjector.injectPushInterface(instance, PushModule_ProvidePushInterfaceFactory.providePushInterface());
    FemometerApplication_MembersInjector.injectAnalyzeRedPoint(instance, provideAnalyzeRedPointProvider.get());
    FemometerApplication_MembersInjector.injectMarkManager(instance, provideMarkManagerProvider.get());
    FemometerApplication_MembersInjector.injectReminderStorage(instance, provideReminderStorageProvider.get());
    FemometerApplication_MembersInjector.injectReminderServer(instance, provideReminderServerProvider.get());
    FemometerApplication_MembersInjector.injectCourseLessonRecordManager(instance, provideCourseLessonRecordManagerProvider.get());
    FemometerApplication_MembersInjector.injectScreenshotManager(instance, provideScreenshotManagerProvider.get());
    return instance;
  }

  // A single Provider class serves all cached singletons by switching on id, in place of one class
  // per binding.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerFemometerApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case must return the type the matching field in initialize() declares. The casts are
      // unchecked, so a mismatched id fails later as a ClassCastException at the caller, not here.
      switch (id) {
        case 0: // com.bm.android.thermometer.basic.user.UserStorage 
        return (T) singletonC.userStorage();

        case 1: // com.bm.android.thermometer.basic.user.UserServer 
        return (T) singletonC.userServer();

        case 2: // com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint 
        return (T) RedPointModule_ProvideAnalyzeRedPointFactory.provideAnalyzeRedPoint();

        case 3: // com.bm.android.thermometer.storage.mark.MarkManager 
        return (T) singletonC.markManager();

        case 4: // com.bm.android.thermometer.basic.reminder.ReminderStorage 
        return (T) singletonC.reminderStorage();

        case 5: // com.bm.android.thermometer.basic.reminder.ReminderServer 
        return (T) singletonC.reminderServer();

        case 6: // com.bm.android.thermometer.storage.course.CourseLessonRecordManager 
        return (T) singletonC.courseLessonRecordManager();

        case 7: // com.bm.android.thermometer.module.screen.ScreenshotManager 
        return (T) singletonC.screenshotManager();

        // Reached only if an id has no case, for example one added in initialize() without a
        // matching branch.
        default: throw new AssertionError(id);
      }
    }
  }

  // Per-service component. It keeps only the parent; the Service argument is accepted but not
  // stored.
  private static final class ServiceCImpl extends FemometerApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private ServiceCImpl(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;
    }
  }

  // Component kept for the life of an activity's retained scope. Activity components are built
  // from it, and it owns exactly one lifecycle object.
  private static final class ActivityRetainedCImpl extends FemometerApplication_HiltComponents.ActivityRetainedC {
    private Provider lifecycleProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCImpl(DaggerFemometerApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The DoubleCheck wrapper means getActivityRetainedLifecycle() always returns the same
      // lifecycle instance for this component.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The provider field is raw, so a cast is needed. It holds only the lifecycle created in
      // initialize().
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // 0 is the only valid id. Any other value means a provider was created with an id this
        // switch does not handle.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  // Per-ViewModel component. App-wide singletons are read from singletonC; repositories and DAOs
  // reached through its private methods are produced anew for each ViewModel.
  private static final class ViewModelCImpl extends FemometerApplication_HiltComponents.ViewModelC {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AmazonHomeViewModel> amazonHomeViewModelProvider;

    private Provider<CalendarEditPeriodViewModel> calendarEditPeriodViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<CheckOutViewModel> checkOutViewModelProvider;

    private Provider<CommentsViewModel> commentsViewModelProvider;

    private Provider<CouponListViewModel> couponListViewModelProvider;

    private Provider<CourseSearchViewModel> courseSearchViewModelProvider;

    private Provider<EatingHabitsEditViewModel> eatingHabitsEditViewModelProvider;

    private Provider<HistoryLoginViewModel> historyLoginViewModelProvider;

    private Provider<HomeLHTestViewModel> homeLHTestViewModelProvider;

    private Provider<HomeTransHViewModel> homeTransHViewModelProvider;

    private Provider<HorizonItemsViewModel> horizonItemsViewModelProvider;

    private Provider<InvitationGiftViewModel> invitationGiftViewModelProvider;

    private Provider<LolliDetailViewModel> lolliDetailViewModelProvider;

    private Provider<MyAddressViewModel> myAddressViewModelProvider;

    private Provider<MyOrdersViewModel> myOrdersViewModelProvider;

    private Provider<NewUserCouponViewModel> newUserCouponViewModelProvider;

    private Provider<PhysicalSymptomsEditViewModel> physicalSymptomsEditViewModelProvider;

    private Provider<PrimeNewComerPromotionViewModel> primeNewComerPromotionViewModelProvider;

    private Provider<PrimePromotionViewModel> primePromotionViewModelProvider;

    private Provider<PrimeRecommendedPlanViewModel> primeRecommendedPlanViewModelProvider;

    private Provider<PrimeRenewViewModel> primeRenewViewModelProvider;

    private Provider<PrimeSignUpCompleteViewModel> primeSignUpCompleteViewModelProvider;

    private Provider<PrimeUnSubViewModel> primeUnSubViewModelProvider;

    private Provider<PromotionAnalyzeClickViewModel> promotionAnalyzeClickViewModelProvider;

    private Provider<PromotionBirthdayViewModel> promotionBirthdayViewModelProvider;

    private Provider<PromotionCancelSubscribeViewModel> promotionCancelSubscribeViewModelProvider;

    private Provider<PromotionPeriodViewModel> promotionPeriodViewModelProvider;

    private Provider<QuestionnaireViewModel> questionnaireViewModelProvider;

    private Provider<ReviewViewModel> reviewViewModelProvider;

    private Provider<SlidesViewModel> slidesViewModelProvider;

    private Provider<TribeUserCenterViewModel> tribeUserCenterViewModelProvider;

    private Provider<UserStoryHomeViewModel> userStoryHomeViewModelProvider;

    /**
     * The SavedStateHandle goes only to initialize(); the component does not keep it in a field.
     */
    private ViewModelCImpl(DaggerFemometerApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam);

    }

    /**
     * Each call builds a new ViewModel. Caching it per screen is left to the ViewModel store that
     * requests it.
     */
    @SuppressWarnings("unchecked")
    private AmazonHomeViewModel amazonHomeViewModel() {
      // Only UserStorage here is the shared cached instance. The remote repository and both DAOs
      // come from uncached methods and are fetched for this ViewModel alone.
      return new AmazonHomeViewModel(singletonC.amazonRemoteRepository(), singletonC.provideUserStorageProvider.get(), singletonC.shopCartItemDao(), singletonC.userCouponDao());
    }

    @SuppressWarnings("unchecked")
    private CalendarEditPeriodViewModel calendarEditPeriodViewModel() {
      return new CalendarEditPeriodViewModel(singletonC.provideUserStorageProvider.get());
    }

    @SuppressWarnings("unchecked")
    private CartViewModel cartViewModel() {
      // The same three dependencies as in checkOutViewModel(), each fetched separately, so the
      // cart and checkout ViewModels never share repository or DAO objects through this component.
      return new CartViewModel(singletonC.amazonRemoteRepository(), singletonC.shopCartItemDao(), singletonC.userCouponDao());
    }

    @SuppressWarnings("unchecked")
    private CheckOutViewModel checkOutViewModel() {
      return new CheckOutViewModel(singletonC.amazonRemoteRepository(), singletonC.shopCartItemDao(), singletonC.userCouponDao());
    }
  }
}
