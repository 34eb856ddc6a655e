/*
 * Builds ShopListViewModel objects for Dagger from three providers: a UserStorage, an
 * AmazonRemoteRepository and a ShopCartItemDao. get resolves all three and hands them to
 * newInstance, which calls the constructor with them in that order. No instance is kept, so each
 * get returns a new view model, and create is just a static way to build this factory.
 */
package com.bm.android.thermometer.amazon.shopList;

import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.amazon.ShopCartItemDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShopListViewModel_Factory implements Factory<ShopListViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<AmazonRemoteRepository> repoProvider;

  private final Provider<ShopCartItemDao> daoProvider;

  public ShopListViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<AmazonRemoteRepository> repoProvider, Provider<ShopCartItemDao> daoProvider) {
    this.userStorageProvider = userStorageProvider;
    this.repoProvider = repoProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ShopListViewModel get() {
    // Providers are queried left to right, storage, then repository, then dao; if one throws, the
    // ones after it are never asked.
    return newInstance(userStorageProvider.get(), repoProvider.get(), daoProvider.get());
  }

  public static ShopListViewModel_Factory create(Provider<UserStorage> userStorageProvider,
      Provider<AmazonRemoteRepository> repoProvider, Provider<ShopCartItemDao> daoProvider) {
    return new ShopListViewModel_Factory(userStorageProvider, repoProvider, daoProvider);
  }

  // Parameter order mirrors the ShopListViewModel constructor; a reordered constructor needs a
  // matching change here and in get.
  public static ShopListViewModel newInstance(UserStorage userStorage,
      AmazonRemoteRepository repo, ShopCartItemDao dao) {
    return new ShopListViewModel(userStorage, repo, dao);
  }
}
