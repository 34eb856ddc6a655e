/*
 * Builds CalendarEditPeriodViewModel instances. get pulls a UserStorage from the held provider on
 * each call and hands it to newInstance, which calls the constructor, so every get yields a new
 * view model.
 */
package com.bm.android.thermometer.module.period.edit;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarEditPeriodViewModel_Factory implements Factory<CalendarEditPeriodViewModel> {
    private final Provider<UserStorage> userStorageProvider;

    public CalendarEditPeriodViewModel_Factory(Provider<UserStorage> userStorageProvider) {
        this.userStorageProvider = userStorageProvider;
    }

    @Override
    public CalendarEditPeriodViewModel get() {
        return newInstance(userStorageProvider.get());
    }

    public static CalendarEditPeriodViewModel_Factory create(
            Provider<UserStorage> userStorageProvider) {
        return new CalendarEditPeriodViewModel_Factory(userStorageProvider);
    }

    /**
     * Usable without a provider when the caller already holds a UserStorage.
     */
    public static CalendarEditPeriodViewModel newInstance(UserStorage userStorage) {
        return new CalendarEditPeriodViewModel(userStorage);
    }
}
