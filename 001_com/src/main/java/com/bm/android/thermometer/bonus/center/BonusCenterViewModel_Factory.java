/*
 * Builds BonusCenterViewModel instances from a repository, user storage and user server. The
 * factory keeps three providers. get() pulls one value from each and hands them to newInstance,
 * which calls the view model's constructor with the arguments in that same order.
 */
package com.bm.android.thermometer.bonus.center;

import com.bm.android.thermometer.basic.bonus.BonusRepository;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusCenterViewModel_Factory implements Factory<BonusCenterViewModel> {
  private final Provider<BonusRepository> bonusRepositoryProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserServer> userServerProvider;

  public BonusCenterViewModel_Factory(Provider<BonusRepository> bonusRepositoryProvider,
      Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider) {
    this.bonusRepositoryProvider = bonusRepositoryProvider;
    this.userStorageProvider = userStorageProvider;
    this.userServerProvider = userServerProvider;
  }

  /**
   * Constructs a new view model on every call and draws a value from each provider each time; this
   * class caches nothing.
   */
  @Override
  public BonusCenterViewModel get() {
    return newInstance(bonusRepositoryProvider.get(), userStorageProvider.get(), userServerProvider.get());
  }

  public static BonusCenterViewModel_Factory create(
      Provider<BonusRepository> bonusRepositoryProvider, Provider<UserStorage> userStorageProvider,
      Provider<UserServer> userServerProvider) {
    return new BonusCenterViewModel_Factory(bonusRepositoryProvider, userStorageProvider, userServerProvider);
  }

  /**
   * Lets a caller build the view model from dependencies it already holds, without going through
   * the providers.
   */
  public static BonusCenterViewModel newInstance(BonusRepository bonusRepository,
      UserStorage userStorage, UserServer userServer) {
    return new BonusCenterViewModel(bonusRepository, userStorage, userServer);
  }
}
