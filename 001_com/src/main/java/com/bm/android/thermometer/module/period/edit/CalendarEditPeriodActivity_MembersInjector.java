/*
 * Fills a CalendarEditPeriodActivity's userStorage field. injectMembers asks the held provider for
 * a UserStorage on each call and passes it to the static injectUserStorage, which does the plain
 * field assignment.
 */
package com.bm.android.thermometer.module.period.edit;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarEditPeriodActivity_MembersInjector implements MembersInjector<CalendarEditPeriodActivity> {
    private final Provider<UserStorage> userStorageProvider;

    public CalendarEditPeriodActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
        this.userStorageProvider = userStorageProvider;
    }

    public static MembersInjector<CalendarEditPeriodActivity> create(
            Provider<UserStorage> userStorageProvider) {
        return new CalendarEditPeriodActivity_MembersInjector(userStorageProvider);
    }

    @Override
    public void injectMembers(CalendarEditPeriodActivity instance) {
        injectUserStorage(instance, userStorageProvider.get());
    }

    /**
     * Static, so a caller that already holds a UserStorage can set the field without a provider;
     * the direct write means the activity's field cannot be private.
     */
    public static void injectUserStorage(CalendarEditPeriodActivity instance,
                                          UserStorage userStorage) {
        instance.userStorage = userStorage;
    }
}
