/*
 * Fills two fields of a BonusTasksActivity, repository and userStorage, each from its own Provider
 * held since construction. injectMembers pulls one value from each provider and hands it to a
 * matching static setter. The setters write the fields directly, so they also work on their own
 * outside injectMembers.
 */
package com.bm.android.thermometer.bonus.tasks;

import com.bm.android.thermometer.basic.bonus.BonusRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusTasksActivity_MembersInjector implements MembersInjector<BonusTasksActivity> {
  private final Provider<BonusRepository> repositoryProvider;

  private final Provider<UserStorage> userStorageProvider;

  public BonusTasksActivity_MembersInjector(Provider<BonusRepository> repositoryProvider,
      Provider<UserStorage> userStorageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<BonusTasksActivity> create(
      Provider<BonusRepository> repositoryProvider, Provider<UserStorage> userStorageProvider) {
    return new BonusTasksActivity_MembersInjector(repositoryProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(BonusTasksActivity instance) {
    // Repository is set before userStorage, and each provider's get() runs exactly once per
    // injectMembers call; if the first get() throws, userStorage is left unset.
    injectRepository(instance, repositoryProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectRepository(BonusTasksActivity instance, BonusRepository repository) {
    instance.repository = repository;
  }

  public static void injectUserStorage(BonusTasksActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
