/*
 * Dagger members injector that fills the repository and userStorage fields of an
 * AmazonCouponsSheet. injectMembers pulls one value from each provider and assigns it through the
 * static inject methods. Those methods can also be called on their own with a ready value.
 */
package com.bm.android.thermometer.amazon.coupon;

import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmazonCouponsSheet_MembersInjector implements MembersInjector<AmazonCouponsSheet> {
  private final Provider<AmazonRemoteRepository> repositoryProvider;

  private final Provider<UserStorage> userStorageProvider;

  public AmazonCouponsSheet_MembersInjector(
      Provider<AmazonRemoteRepository> repositoryProvider,
      Provider<UserStorage> userStorageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<AmazonCouponsSheet> create(
      Provider<AmazonRemoteRepository> repositoryProvider,
      Provider<UserStorage> userStorageProvider) {
    return new AmazonCouponsSheet_MembersInjector(repositoryProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(AmazonCouponsSheet instance) {
    // The repository is assigned before userStorage. Both fields must be non-private and visible
    // from this package for the direct assignments to compile.
    injectRepository(instance, repositoryProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectRepository(AmazonCouponsSheet instance,
      AmazonRemoteRepository repository) {
    instance.repository = repository;
  }

  public static void injectUserStorage(AmazonCouponsSheet instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
