/*
 * Fills the repository field of a CountryListActivity from a provider of AmazonRemoteRepository.
 * Each injectMembers call asks the provider for an instance and passes it to the static
 * injectRepository. injectRepository can also be called directly with an instance the caller
 * already holds.
 */
package com.bm.android.thermometer.amazon.countryList;

import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryListActivity_MembersInjector implements MembersInjector<CountryListActivity> {
  private final Provider<AmazonRemoteRepository> repositoryProvider;

  public CountryListActivity_MembersInjector(Provider<AmazonRemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CountryListActivity> create(
      Provider<AmazonRemoteRepository> repositoryProvider) {
    return new CountryListActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CountryListActivity instance) {
    // The provider is queried on every injection, so whether activities share one repository
    // depends on the provider's scope.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(CountryListActivity instance,
      AmazonRemoteRepository repository) {
    // Writes the field directly, so the field must be visible from this package; a null repository
    // is stored as is.
    instance.repository = repository;
  }
}
