/*
 * Fills the injected userStorage field of a ContractionActivity. create wraps a Provider, and
 * injectMembers asks that provider for a UserStorage on each call and passes it to
 * injectUserStorage, which assigns the field.
 */
package com.bm.android.module.record.contraction.main;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractionActivity_MembersInjector
		implements MembersInjector<ContractionActivity> {
	private final Provider<UserStorage> userStorageProvider;

	public ContractionActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
		this.userStorageProvider = userStorageProvider;
	}

	public static MembersInjector<ContractionActivity> create(
			Provider<UserStorage> userStorageProvider) {
		return new ContractionActivity_MembersInjector(userStorageProvider);
	}

	@Override
	public void injectMembers(ContractionActivity instance) {
		// A new provider lookup happens on every injection; sharing of the UserStorage depends on
		// the provider's scope.
		injectUserStorage(instance, userStorageProvider.get());
	}

	public static void injectUserStorage(ContractionActivity instance, UserStorage userStorage) {
		// Direct assignment from this class requires userStorage to be non-private in
		// ContractionActivity.
		instance.userStorage = userStorage;
	}
}
