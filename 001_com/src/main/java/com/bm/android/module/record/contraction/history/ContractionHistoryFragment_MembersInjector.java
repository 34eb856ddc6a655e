/*
 * Fills the injected userStorage field of a ContractionHistoryFragment. create wraps a Provider,
 * and injectMembers asks that provider for a UserStorage on each call and hands it to
 * injectUserStorage, which assigns the field.
 */
package com.bm.android.module.record.contraction.history;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractionHistoryFragment_MembersInjector
		implements MembersInjector<ContractionHistoryFragment> {
	private final Provider<UserStorage> userStorageProvider;

	public ContractionHistoryFragment_MembersInjector(
			Provider<UserStorage> userStorageProvider
	) {
		this.userStorageProvider = userStorageProvider;
	}

	public static MembersInjector<ContractionHistoryFragment> create(
			Provider<UserStorage> userStorageProvider) {
		return new ContractionHistoryFragment_MembersInjector(userStorageProvider);
	}

	@Override
	public void injectMembers(ContractionHistoryFragment instance) {
		// The provider is queried per injection, so whether two fragments share one UserStorage
		// depends only on how that provider is scoped.
		injectUserStorage(instance, userStorageProvider.get());
	}

	public static void injectUserStorage(ContractionHistoryFragment instance,
			UserStorage userStorage) {
		// The field is written directly from another class, so userStorage must not be private in
		// ContractionHistoryFragment.
		instance.userStorage = userStorage;
	}
}
