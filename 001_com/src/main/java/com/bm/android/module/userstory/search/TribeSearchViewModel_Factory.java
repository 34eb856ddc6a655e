/*
 * Produces TribeSearchViewModel instances for Dagger from three providers:
 * DefaultUserStoryRepository, TribeSearchTagItemDao and UserStorage. get() resolves them in that
 * order and passes them to the constructor through newInstance. create() and the constructor only
 * store the providers, so no dependency is touched until get() runs. Every get() yields a new view
 * model.
 */
package com.bm.android.module.userstory.search;

import com.bm.android.module.userstory.data.DefaultUserStoryRepository;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.tribe.TribeSearchTagItemDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TribeSearchViewModel_Factory implements Factory<TribeSearchViewModel> {
  private final Provider<DefaultUserStoryRepository> repositoryProvider;

  private final Provider<TribeSearchTagItemDao> daoProvider;

  private final Provider<UserStorage> userStorageProvider;

  public TribeSearchViewModel_Factory(Provider<DefaultUserStoryRepository> repositoryProvider,
      Provider<TribeSearchTagItemDao> daoProvider, Provider<UserStorage> userStorageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.daoProvider = daoProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public TribeSearchViewModel get() {
    // The three get() calls run left to right. If the DAO or UserStorage provider throws, the
    // earlier dependencies have already been resolved, but no view model is built.
    return newInstance(repositoryProvider.get(), daoProvider.get(), userStorageProvider.get());
  }

  public static TribeSearchViewModel_Factory create(
      Provider<DefaultUserStoryRepository> repositoryProvider,
      Provider<TribeSearchTagItemDao> daoProvider, Provider<UserStorage> userStorageProvider) {
    return new TribeSearchViewModel_Factory(repositoryProvider, daoProvider, userStorageProvider);
  }

  public static TribeSearchViewModel newInstance(DefaultUserStoryRepository repository,
      TribeSearchTagItemDao dao, UserStorage userStorage) {
    return new TribeSearchViewModel(repository, dao, userStorage);
  }
}
