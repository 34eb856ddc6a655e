/*
 * Sets a PrivacyDialogActivity's userStorage field from the single Provider given at construction.
 * Each injectMembers call asks the provider again. The static setter can assign the field without
 * a provider.
 */
package com.bm.android.thermometer.module;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyDialogActivity_MembersInjector implements MembersInjector<PrivacyDialogActivity> {
    private final Provider<UserStorage> userStorageProvider;

    public PrivacyDialogActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
        this.userStorageProvider = userStorageProvider;
    }

    public static MembersInjector<PrivacyDialogActivity> create(Provider<UserStorage> userStorageProvider) {
        return new PrivacyDialogActivity_MembersInjector(userStorageProvider);
    }

    @Override
    public void injectMembers(PrivacyDialogActivity instance) {
        injectUserStorage(instance, userStorageProvider.get());
    }

    /**
     * Writes the field directly; it must be package-visible on the activity.
     */
    public static void injectUserStorage(PrivacyDialogActivity instance, UserStorage userStorage) {
        instance.userStorage = userStorage;
    }
}
