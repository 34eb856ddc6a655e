/*
 * Assigns a UserStorage from its Provider to a PartnerIntroActivity's userStorage field whenever
 * injectMembers runs. The static create matches the constructor, and injectUserStorage lets
 * callers set the field with a value they already hold.
 */
package com.bm.android.thermometer.module.me.partner;

import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PartnerIntroActivity_MembersInjector implements MembersInjector<PartnerIntroActivity> {
    private final Provider<UserStorage> userStorageProvider;

    public PartnerIntroActivity_MembersInjector(Provider<UserStorage> userStorageProvider) {
        this.userStorageProvider = userStorageProvider;
    }

    public static MembersInjector<PartnerIntroActivity> create(
            Provider<UserStorage> userStorageProvider) {
        return new PartnerIntroActivity_MembersInjector(userStorageProvider);
    }

    @Override
    public void injectMembers(PartnerIntroActivity instance) {
        // get() runs on each injection, not once per injector.
        injectUserStorage(instance, userStorageProvider.get());
    }

    public static void injectUserStorage(PartnerIntroActivity instance, UserStorage userStorage) {
        instance.userStorage = userStorage;
    }
}
