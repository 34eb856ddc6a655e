/*
 * Fills the repository and userStorage fields of an AddNewAddressActivity from two Dagger
 * providers. The constructor or create stores the providers. injectMembers then asks each provider
 * for a value at injection time and hands it to the static setters, which can also be called
 * directly with ready-made objects.
 */
package com.bm.android.thermometer.amazon.address;

import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewAddressActivity_MembersInjector implements MembersInjector<AddNewAddressActivity> {
  private final Provider<AmazonRemoteRepository> repositoryProvider;

  private final Provider<UserStorage> userStorageProvider;

  public AddNewAddressActivity_MembersInjector(Provider<AmazonRemoteRepository> repositoryProvider,
      Provider<UserStorage> userStorageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<AddNewAddressActivity> create(
      Provider<AmazonRemoteRepository> repositoryProvider,
      Provider<UserStorage> userStorageProvider) {
    return new AddNewAddressActivity_MembersInjector(repositoryProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(AddNewAddressActivity instance) {
    // Each injection calls get again. Whether two activities receive the same repository depends
    // on how that binding is scoped, not on this class.
    injectRepository(instance, repositoryProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectRepository(AddNewAddressActivity instance,
      AmazonRemoteRepository repository) {
    // Plain field assignment, so the activity field must not be private, and any value it held
    // before is overwritten.
    instance.repository = repository;
  }

  public static void injectUserStorage(AddNewAddressActivity instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
