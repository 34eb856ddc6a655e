/*
 * Builds ContractionViewModel instances for the dependency graph. get pulls a UserStorage from the
 * stored Provider and passes it to newInstance, which calls the constructor. The static create and
 * newInstance allow building the factory or the view model outside the graph.
 */
package com.bm.android.module.record.contraction.main;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractionViewModel_Factory implements Factory<ContractionViewModel> {
	private final Provider<UserStorage> userStorageProvider;

	public ContractionViewModel_Factory(Provider<UserStorage> userStorageProvider) {
		this.userStorageProvider = userStorageProvider;
	}

	@Override
	public ContractionViewModel get() {
		// Every call yields a fresh view model and a fresh provider lookup; nothing is cached.
		return newInstance(userStorageProvider.get());
	}

	public static ContractionViewModel_Factory create(Provider<UserStorage> userStorageProvider) {
		return new ContractionViewModel_Factory(userStorageProvider);
	}

	public static ContractionViewModel newInstance(UserStorage userStorage) {
		return new ContractionViewModel(userStorage);
	}
}
