/*
 * Builds ContractionHistoryViewModel instances for the dependency graph. get pulls a UserStorage
 * from the stored Provider and passes it to newInstance, which calls the constructor. The static
 * create and newInstance let callers build the factory or the view model without the graph.
 */
package com.bm.android.module.record.contraction.history;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractionHistoryViewModel_Factory implements Factory<ContractionHistoryViewModel> {
	private final Provider<UserStorage> userStorageProvider;

	public ContractionHistoryViewModel_Factory(Provider<UserStorage> userStorageProvider) {
		this.userStorageProvider = userStorageProvider;
	}

	@Override
	public ContractionHistoryViewModel get() {
		// Each call constructs a new view model and asks the provider again, so nothing is cached
		// here.
		return newInstance(userStorageProvider.get());
	}

	public static ContractionHistoryViewModel_Factory create(
			Provider<UserStorage> userStorageProvider) {
		return new ContractionHistoryViewModel_Factory(userStorageProvider);
	}

	public static ContractionHistoryViewModel newInstance(UserStorage userStorage) {
		return new ContractionHistoryViewModel(userStorage);
	}
}
