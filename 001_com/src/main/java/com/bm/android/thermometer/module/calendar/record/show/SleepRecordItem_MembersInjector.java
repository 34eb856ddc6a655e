/*
 * Fills the userStorage field of a SleepRecordItem from a Provider. create wraps a provider in a
 * new injector, and injectMembers asks that provider for a UserStorage and hands it to
 * injectUserStorage, which writes the field directly.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SleepRecordItem_MembersInjector implements MembersInjector<SleepRecordItem> {

    private final Provider<UserStorage> userStorageProvider;

    public SleepRecordItem_MembersInjector(Provider<UserStorage> userStorageProvider) {
        this.userStorageProvider = userStorageProvider;
    }

    public static MembersInjector<SleepRecordItem> create(Provider<UserStorage> userStorageProvider) {
        return new SleepRecordItem_MembersInjector(userStorageProvider);
    }

    @Override
    public void injectMembers(SleepRecordItem instance) {
        // The provider is asked on each call, so whether several items share one UserStorage
        // depends on the provider.
        injectUserStorage(instance, userStorageProvider.get());
    }

    public static void injectUserStorage(SleepRecordItem instance, UserStorage userStorage) {
        instance.userStorage = userStorage;
    }
}
