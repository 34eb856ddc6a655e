/*
 * Fills CellEditView's injected UserStorage field from a Provider. injectMembers asks the provider
 * for an instance on each call and passes it to the static injectUserStorage. That method writes
 * the package-visible field directly, so the field must not be private.
 */
package com.bm.android.thermometer.module.calendar.monthview;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CellEditView_MembersInjector implements MembersInjector<CellEditView> {
    private final Provider<UserStorage> userStorageProvider;

    public CellEditView_MembersInjector(Provider<UserStorage> userStorageProvider) {
        this.userStorageProvider = userStorageProvider;
    }

    public static MembersInjector<CellEditView> create(Provider<UserStorage> userStorageProvider)
    {
        return new CellEditView_MembersInjector(userStorageProvider);
    }

    @Override
    public void injectMembers(CellEditView instance) {
        injectUserStorage(instance, userStorageProvider.get());
    }

    public static void injectUserStorage(CellEditView instance, UserStorage userStorage) {
        instance.userStorage = userStorage;
    }
}
