/*
 * Builds TemperatureEditViewModel instances for Dagger from providers of two temperature DAOs and
 * a user repository. Dagger gets the factory through create. Each get call then asks all three
 * providers for a value and passes the results to newInstance. Code that already holds the three
 * objects can call newInstance directly.
 */
package com.bm.android.thermometer.module.bodylog.bbt;

import com.bm.android.thermometer.storage.temperature.AppleWatchTemperatureModelDao;
import com.bm.android.thermometer.storage.temperature.RingTemperatureModelDao;
import com.bm.android.thermometer.user2.NewUserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TemperatureEditViewModel_Factory implements Factory<TemperatureEditViewModel> {
  // One provider is kept per constructor argument, and each is asked for a value only when a view
  // model is requested.
  private final Provider<AppleWatchTemperatureModelDao> appleWatchTemperatureModelDaoProvider;

  private final Provider<RingTemperatureModelDao> ringTemperatureModelDaoProvider;

  private final Provider<NewUserRepo> userRepoProvider;

  public TemperatureEditViewModel_Factory(
      Provider<AppleWatchTemperatureModelDao> appleWatchTemperatureModelDaoProvider,
      Provider<RingTemperatureModelDao> ringTemperatureModelDaoProvider,
      Provider<NewUserRepo> userRepoProvider) {
    this.appleWatchTemperatureModelDaoProvider = appleWatchTemperatureModelDaoProvider;
    this.ringTemperatureModelDaoProvider = ringTemperatureModelDaoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public TemperatureEditViewModel get() {
    // The providers are queried on every call rather than at factory construction. Each view model
    // therefore receives whatever the providers hand out at that moment.
    return newInstance(appleWatchTemperatureModelDaoProvider.get(), ringTemperatureModelDaoProvider.get(), userRepoProvider.get());
  }

  public static TemperatureEditViewModel_Factory create(
      Provider<AppleWatchTemperatureModelDao> appleWatchTemperatureModelDaoProvider,
      Provider<RingTemperatureModelDao> ringTemperatureModelDaoProvider,
      Provider<NewUserRepo> userRepoProvider) {
    return new TemperatureEditViewModel_Factory(appleWatchTemperatureModelDaoProvider, ringTemperatureModelDaoProvider, userRepoProvider);
  }

  // Arguments follow the TemperatureEditViewModel constructor: the AppleWatch DAO, then the ring
  // DAO, then the user repository.
  public static TemperatureEditViewModel newInstance(
      AppleWatchTemperatureModelDao appleWatchTemperatureModelDao,
      RingTemperatureModelDao ringTemperatureModelDao, NewUserRepo userRepo) {
    return new TemperatureEditViewModel(appleWatchTemperatureModelDao, ringTemperatureModelDao, userRepo);
  }
}
