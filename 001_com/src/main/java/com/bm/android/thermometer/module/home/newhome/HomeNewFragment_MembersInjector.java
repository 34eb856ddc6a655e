/*
 * Fills the five dependency fields of a HomeNewFragment from Dagger providers. The constructor, or
 * create, stores one Provider per field. injectMembers then calls get on each provider in a fixed
 * order: user storage, reminder storage, mark manager, home repository, app initializer. It hands
 * each value to a static setter that writes the matching field directly, so those fields on
 * HomeNewFragment must stay reachable from this package under these names.
 */
package com.bm.android.thermometer.module.home.newhome;

import com.bm.android.thermometer.basic.IAppInitializer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.home.repository.HomeRepository;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNewFragment_MembersInjector implements MembersInjector<HomeNewFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ReminderStorage> reminderStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  private final Provider<HomeRepository> homeRepoProvider;

  private final Provider<IAppInitializer> appOpenProvider;

  public HomeNewFragment_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider, Provider<MarkManager> markManagerProvider,
      Provider<HomeRepository> homeRepoProvider, Provider<IAppInitializer> appOpenProvider) {
    this.userStorageProvider = userStorageProvider;
    this.reminderStorageProvider = reminderStorageProvider;
    this.markManagerProvider = markManagerProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.appOpenProvider = appOpenProvider;
  }

  /**
   * Static entry a component uses. It does exactly what the constructor does, with the five
   * providers in the same order.
   */
  public static MembersInjector<HomeNewFragment> create(Provider<UserStorage> userStorageProvider,
      Provider<ReminderStorage> reminderStorageProvider, Provider<MarkManager> markManagerProvider,
      Provider<HomeRepository> homeRepoProvider, Provider<IAppInitializer> appOpenProvider) {
    return new HomeNewFragment_MembersInjector(userStorageProvider, reminderStorageProvider, markManagerProvider, homeRepoProvider, appOpenProvider);
  }

  @Override
  public void injectMembers(HomeNewFragment instance) {
    // Each get runs anew on every injectMembers call, and nothing is cached here, so a provider's
    // own scope decides whether the fragment gets a shared or a fresh instance.
    injectUserStorage(instance, userStorageProvider.get());
    injectReminderStorage(instance, reminderStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
    injectHomeRepo(instance, homeRepoProvider.get());
    injectAppOpen(instance, appOpenProvider.get());
  }

  /**
   * The setters assign whatever they are given with no null check, so a null from a provider ends
   * up in the field as is.
   */
  public static void injectUserStorage(HomeNewFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectReminderStorage(HomeNewFragment instance,
      ReminderStorage reminderStorage) {
    instance.reminderStorage = reminderStorage;
  }

  public static void injectMarkManager(HomeNewFragment instance, MarkManager markManager) {
    instance.markManager = markManager;
  }

  public static void injectHomeRepo(HomeNewFragment instance, HomeRepository homeRepo) {
    instance.homeRepo = homeRepo;
  }

  public static void injectAppOpen(HomeNewFragment instance, IAppInitializer appOpen) {
    instance.appOpen = appOpen;
  }
}
