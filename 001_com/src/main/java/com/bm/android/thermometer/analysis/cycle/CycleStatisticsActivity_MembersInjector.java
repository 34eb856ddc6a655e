/*
 * Dagger MembersInjector that fills the three injected fields of CycleStatisticsActivity from
 * their Providers. create builds it from the providers. injectMembers takes one instance from each
 * provider and hands it to a static method that writes the matching field directly.
 */
package com.bm.android.thermometer.analysis.cycle;

import com.bm.android.thermometer.basic.analyze.IAnalysisRepository;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CycleStatisticsActivity_MembersInjector implements MembersInjector<CycleStatisticsActivity> {
  /**
   * The providers are only stored here and are first read when injectMembers runs.
   */
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<MarkManager> markManagerProvider;

  private final Provider<IAnalysisRepository> repositoryProvider;

  public CycleStatisticsActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
      Provider<MarkManager> markManagerProvider, Provider<IAnalysisRepository> repositoryProvider) {
    this.userStorageProvider = userStorageProvider;
    this.markManagerProvider = markManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CycleStatisticsActivity> create(
      Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider,
      Provider<IAnalysisRepository> repositoryProvider) {
    return new CycleStatisticsActivity_MembersInjector(userStorageProvider, markManagerProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(CycleStatisticsActivity instance) {
    // Fields are set in the order user storage, mark manager, repository; whether each get()
    // returns a new or a shared instance depends on how that binding is scoped.
    injectUserStorage(instance, userStorageProvider.get());
    injectMarkManager(instance, markManagerProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static, so a caller that already holds an instance can set this one field. It writes the field
   * directly, so the field must be visible to this package.
   */
  public static void injectUserStorage(CycleStatisticsActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectMarkManager(CycleStatisticsActivity instance, MarkManager markManager) {
    instance.markManager = markManager;
  }

  public static void injectRepository(CycleStatisticsActivity instance,
      IAnalysisRepository repository) {
    instance.repository = repository;
  }
}
