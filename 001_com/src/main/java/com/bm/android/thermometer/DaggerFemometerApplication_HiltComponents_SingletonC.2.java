package com.bm.android.thermometer;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.bm.android.module.courses.search.CourseSearchViewModel;
import com.bm.android.module.courses.slides.SlidesViewModel;
import com.bm.android.module.userstory.center.TribeUserCenterViewModel;
import com.bm.android.module.userstory.home.UserStoryHomeViewModel;
import com.bm.android.thermometer.amazon.address.MyAddressViewModel;
import com.bm.android.thermometer.amazon.cart.CartViewModel;
import com.bm.android.thermometer.amazon.comments.CommentsViewModel;
import com.bm.android.thermometer.amazon.comments.ReviewViewModel;
import com.bm.android.thermometer.amazon.coupon.NewUserCouponViewModel;
import com.bm.android.thermometer.amazon.detail.CheckOutViewModel;
import com.bm.android.thermometer.amazon.detail.CouponListViewModel;
import com.bm.android.thermometer.amazon.detail.LolliDetailViewModel;
import com.bm.android.thermometer.amazon.home.AmazonHomeViewModel;
import com.bm.android.thermometer.amazon.orders.MyOrdersViewModel;
import com.bm.android.thermometer.amazon.shopList.HorizonItemsViewModel;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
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
import com.bm.android.thermometer.networknew.RepositoryModule_ProvideLoginRepositoryFactory;
import com.bm.android.thermometer.networknew.RepositoryModule_ProvidePrimeRepositoryFactory;
import com.bm.android.thermometer.singup3.HistoryLoginViewModel;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked and raw type warnings come from the (Provider) casts used to build the view model
 * map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFemometerApplication_HiltComponents_SingletonC extends FemometerApplication_HiltComponents.SingletonC {
  // Passed into nested components and providers, so they all resolve singleton bindings against
  // this same root instance.
  private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC = this;

  // Scoped to one ViewModel's lifetime. It builds view models on demand from singleton-scoped
  // dependencies. It keeps the activity-retained component as well, so providers can reach
  // bindings from either scope.
  private static final class ViewModelCImpl extends FemometerApplication_HiltComponents.ViewModelC {
    private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Handed to each SwitchingProvider so get() can call the private factory methods of this
     * component.
     */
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
     * Each factory method makes a new view model on every call. Only the arguments fetched through
     * a singleton provider's get() are shared between instances.
     */
    private CommentsViewModel commentsViewModel() {
      return new CommentsViewModel(singletonC.amazonRemoteRepository());
    }

    private CouponListViewModel couponListViewModel() {
      return new CouponListViewModel(singletonC.amazonRemoteRepository());
    }

    private CourseSearchViewModel courseSearchViewModel() {
      // The course search view model mixes a remote source, a local tag DAO and the singleton user
      // storage. The cast on get() is what narrows the result to UserStorage.
      return new CourseSearchViewModel(singletonC.courseRemoteSource(), singletonC.courseSearchTagItemDao(), (UserStorage) singletonC.provideUserStorageProvider.get());
    }

    private EatingHabitsEditViewModel eatingHabitsEditViewModel() {
      return new EatingHabitsEditViewModel((UserStorage) singletonC.provideUserStorageProvider.get());
    }

    private HistoryLoginViewModel historyLoginViewModel() {
      return new HistoryLoginViewModel((UserServer) singletonC.provideUserServerProvider.get());
    }

    private HorizonItemsViewModel horizonItemsViewModel() {
      return new HorizonItemsViewModel(singletonC.amazonRemoteRepository());
    }

    private InvitationGiftViewModel invitationGiftViewModel() {
      // Takes the user server and user storage in that order, matching the constructor.
      return new InvitationGiftViewModel((UserServer) singletonC.provideUserServerProvider.get(), (UserStorage) singletonC.provideUserStorageProvider.get());
    }

    private LolliDetailViewModel lolliDetailViewModel() {
      // Needs the remote repository plus both the cart item and user coupon DAOs. All three come
      // from the singleton component, so the view model shares them with the rest of the app.
      return new LolliDetailViewModel(singletonC.amazonRemoteRepository(), singletonC.shopCartItemDao(), singletonC.userCouponDao());
    }

    private MyAddressViewModel myAddressViewModel() {
      return new MyAddressViewModel(singletonC.amazonRemoteRepository());
    }

    private MyOrdersViewModel myOrdersViewModel() {
      return new MyOrdersViewModel(singletonC.amazonRemoteRepository());
    }

    private NewUserCouponViewModel newUserCouponViewModel() {
      return new NewUserCouponViewModel(singletonC.amazonRemoteRepository(), singletonC.userCouponDao());
    }

    private PrimeNewComerPromotionViewModel primeNewComerPromotionViewModel() {
      // The argument order must follow each constructor. This one takes storage, prime repository,
      // then mark manager, while PrimePromotionViewModel and the two below it take mark manager
      // before the repository. Swapping them compiles only if the types line up, so check the
      // constructor when editing.
      return new PrimeNewComerPromotionViewModel((UserStorage) singletonC.provideUserStorageProvider.get(), RepositoryModule_ProvidePrimeRepositoryFactory.providePrimeRepository(), (MarkManager) singletonC.provideMarkManagerProvider.get());
    }

    private PrimePromotionViewModel primePromotionViewModel() {
      // Here the mark manager comes second and the prime repository third, which is the reverse of
      // the promotion view models around it.
      return new PrimePromotionViewModel((UserStorage) singletonC.provideUserStorageProvider.get(), (MarkManager) singletonC.provideMarkManagerProvider.get(), RepositoryModule_ProvidePrimeRepositoryFactory.providePrimeRepository());
    }

    private PrimeRecommendedPlanViewModel primeRecommendedPlanViewModel() {
      // The login repository comes from a static factory call rather than a stored provider field.
      // Each view model creation therefore invokes that factory again.
      return new PrimeRecommendedPlanViewModel(RepositoryModule_ProvideLoginRepositoryFactory.provideLoginRepository());
    }

    private PrimeRenewViewModel primeRenewViewModel() {
      return new PrimeRenewViewModel((UserStorage) singletonC.provideUserStorageProvider.get());
    }

    private PrimeSignUpCompleteViewModel primeSignUpCompleteViewModel() {
      return new PrimeSignUpCompleteViewModel((UserStorage) singletonC.provideUserStorageProvider.get(), (MarkManager) singletonC.provideMarkManagerProvider.get(), RepositoryModule_ProvidePrimeRepositoryFactory.providePrimeRepository());
    }

    private PrimeUnSubViewModel primeUnSubViewModel() {
      return new PrimeUnSubViewModel((UserStorage) singletonC.provideUserStorageProvider.get(), (MarkManager) singletonC.provideMarkManagerProvider.get(), RepositoryModule_ProvidePrimeRepositoryFactory.providePrimeRepository());
    }

    private PromotionAnalyzeClickViewModel promotionAnalyzeClickViewModel() {
      return new PromotionAnalyzeClickViewModel((UserStorage) singletonC.provideUserStorageProvider.get(), RepositoryModule_ProvidePrimeRepositoryFactory.providePrimeRepository(), (MarkManager) singletonC.provideMarkManagerProvider.get());
    }

    private PromotionBirthdayViewModel promotionBirthdayViewModel() {
      return new PromotionBirthdayViewModel((UserStorage) singletonC.provideUserStorageProvider.get(), RepositoryModule_ProvidePrimeRepositoryFactory.providePrimeRepository(), (MarkManager) singletonC.provideMarkManagerProvider.get());
    }

    private PromotionCancelSubscribeViewModel promotionCancelSubscribeViewModel() {
      return new PromotionCancelSubscribeViewModel((UserStorage) singletonC.provideUserStorageProvider.get(), RepositoryModule_ProvidePrimeRepositoryFactory.providePrimeRepository(), (MarkManager) singletonC.provideMarkManagerProvider.get());
    }

    private PromotionPeriodViewModel promotionPeriodViewModel() {
      return new PromotionPeriodViewModel((UserStorage) singletonC.provideUserStorageProvider.get(), RepositoryModule_ProvidePrimeRepositoryFactory.providePrimeRepository(), (MarkManager) singletonC.provideMarkManagerProvider.get());
    }

    private QuestionnaireViewModel questionnaireViewModel() {
      return new QuestionnaireViewModel(RepositoryModule_ProvideLoginRepositoryFactory.provideLoginRepository());
    }

    private ReviewViewModel reviewViewModel() {
      return new ReviewViewModel(singletonC.amazonRemoteRepository());
    }

    private SlidesViewModel slidesViewModel() {
      // Uses the course repository, not the remote course source that the search view model takes.
      return new SlidesViewModel(singletonC.courseRepository());
    }

    private TribeUserCenterViewModel tribeUserCenterViewModel() {
      // Built from the singleton's default user story repository.
      return new TribeUserCenterViewModel(singletonC.defaultUserStoryRepository());
    }

    /**
     * Must run before getHiltViewModelMap. Until it does, every provider field is null, and
     * building the map would throw. Each SwitchingProvider differs only in its int id, so the ids
     * 0 to 32 must stay one-to-one with the fields below. Reusing or shifting an id makes a field
     * hand out a different view model type, and the unchecked casts in the map would not catch it.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Ids follow the alphabetical order of the view model names. A new view model takes the next
      // free id, and both this list and the map need a matching entry.
      this.amazonHomeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.calendarEditPeriodViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.checkOutViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.commentsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.couponListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.courseSearchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.eatingHabitsEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.historyLoginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.homeLHTestViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.homeTransHViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.horizonItemsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.invitationGiftViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.lolliDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.myAddressViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.myOrdersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.newUserCouponViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.physicalSymptomsEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.primeNewComerPromotionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.primePromotionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.primeRecommendedPlanViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.primeRenewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.primeSignUpCompleteViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.primeUnSubViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.promotionAnalyzeClickViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.promotionBirthdayViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.promotionCancelSubscribeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.promotionPeriodViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.questionnaireViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.reviewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.slidesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.tribeUserCenterViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.userStoryHomeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, and Hilt finds a view model's provider by exactly
      // this string. A key must match the class's real package: CourseSearchViewModel,
      // SlidesViewModel and the two user story view models sit under com.bm.android.module, not
      // com.bm.android.thermometer. A misspelt key means Hilt has no entry for that view model.
      // ImmutableMap's builder throws at build() on a duplicate key and on a null value, so each
      // class may appear only once, and initialize must already have filled every provider field.
      // The expected size of 33 matches the 33 entries, ids 0 to 32. The raw (Provider) casts are
      // needed because a Provider<CartViewModel> is not a Provider<ViewModel> in Java's generics.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(33).put("com.bm.android.thermometer.amazon.home.AmazonHomeViewModel", (Provider) amazonHomeViewModelProvider).put("com.bm.android.thermometer.module.period.edit.CalendarEditPeriodViewModel", (Provider) calendarEditPeriodViewModelProvider).put("com.bm.android.thermometer.amazon.cart.CartViewModel", (Provider) cartViewModelProvider).put("com.bm.android.thermometer.amazon.detail.CheckOutViewModel", (Provider) checkOutViewModelProvider).put("com.bm.android.thermometer.amazon.comments.CommentsViewModel", (Provider) commentsViewModelProvider).put("com.bm.android.thermometer.amazon.detail.CouponListViewModel", (Provider) couponListViewModelProvider).put("com.bm.android.module.courses.search.CourseSearchViewModel", (Provider) courseSearchViewModelProvider).put("com.bm.android.thermometer.module.bodylog.diet.EatingHabitsEditViewModel", (Provider) eatingHabitsEditViewModelProvider).put("com.bm.android.thermometer.singup3.HistoryLoginViewModel", (Provider) historyLoginViewModelProvider).put("com.bm.android.thermometer.module.home.extend.viewmodel.HomeLHTestViewModel", (Provider) homeLHTestViewModelProvider).put("com.bm.android.thermometer.module.home.extend.viewmodel.HomeTransHViewModel", (Provider) homeTransHViewModelProvider).put("com.bm.android.thermometer.amazon.shopList.HorizonItemsViewModel", (Provider) horizonItemsViewModelProvider).put("com.bm.android.thermometer.module.InvitationGiftViewModel", (Provider) invitationGiftViewModelProvider).put("com.bm.android.thermometer.amazon.detail.LolliDetailViewModel", (Provider) lolliDetailViewModelProvider).put("com.bm.android.thermometer.amazon.address.MyAddressViewModel", (Provider) myAddressViewModelProvider).put("com.bm.android.thermometer.amazon.orders.MyOrdersViewModel", (Provider) myOrdersViewModelProvider).put("com.bm.android.thermometer.amazon.coupon.NewUserCouponViewModel", (Provider) newUserCouponViewModelProvider).put("com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditViewModel", (Provider) physicalSymptomsEditViewModelProvider).put("com.bm.android.thermometer.module.prime.promotion.PrimeNewComerPromotionViewModel", (Provider) primeNewComerPromotionViewModelProvider).put("com.bm.android.thermometer.module.prime.unsub.PrimePromotionViewModel", (Provider) primePromotionViewModelProvider).put("com.bm.android.thermometer.module.prime.PrimeRecommendedPlanViewModel", (Provider) primeRecommendedPlanViewModelProvider).put("com.bm.android.thermometer.module.prime.PrimeRenewViewModel", (Provider) primeRenewViewModelProvider).put("com.bm.android.thermometer.module.prime.unsub.PrimeSignUpCompleteViewModel", (Provider) primeSignUpCompleteViewModelProvider).put("com.bm.android.thermometer.module.prime.PrimeUnSubViewModel", (Provider) primeUnSubViewModelProvider).put("com.bm.android.thermometer.module.prime.promotion.PromotionAnalyzeClickViewModel", (Provider) promotionAnalyzeClickViewModelProvider).put("com.bm.android.thermometer.module.prime.promotion.PromotionBirthdayViewModel", (Provider) promotionBirthdayViewModelProvider).put("com.bm.android.thermometer.module.prime.promotion.PromotionCancelSubscribeViewModel", (Provider) promotionCancelSubscribeViewModelProvider).put("com.bm.android.thermometer.module.prime.promotion.PromotionPeriodViewModel", (Provider) promotionPeriodViewModelProvider).put("com.bm.android.thermometer.module.analyze.questionnaire.QuestionnaireViewModel", (Provider) questionnaireViewModelProvider).put("com.bm.android.thermometer.amazon.comments.ReviewViewModel", (Provider) reviewViewModelProvider).put("com.bm.android.module.courses.slides.SlidesViewModel", (Provider) slidesViewModelProvider).put("com.bm.android.module.userstory.center.TribeUserCenterViewModel", (Provider) tribeUserCenterViewModelProvider).put("com.bm.android.module.userstory.home.UserStoryHomeViewModel", (Provider) userStoryHomeViewModelProvider).build();
    }

    /**
     * One generic class serves every view model binding. The id given at construction picks which
     * object get() builds. It holds the component references so that get() can reach both
     * singleton and view model scoped factories.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerFemometerApplication_HiltComponents_SingletonC singletonC;

    }
  }
}
