/*
 * Fills MoveRegionActivity's userStorage, markManager and reminderStorage fields from three
 * Providers stored by the constructor. injectMembers calls get() on each provider once per call
 * and assigns the fields in that order through the static setters. These setters write the
 * activity's fields directly and can also be called alone to set one field.
 */
package com.bm.android.thermometer.module;

import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoveRegionActivity_MembersInjector implements MembersInjector<MoveRegionActivity> {
    private final Provider<UserStorage> userStorageProvider;

    private final Provider<MarkManager> markManagerProvider;

    private final Provider<ReminderStorage> reminderStorageProvider;

    public MoveRegionActivity_MembersInjector(Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider, Provider<ReminderStorage> reminderStorageProvider) {
        this.userStorageProvider = userStorageProvider;
        this.markManagerProvider = markManagerProvider;
        this.reminderStorageProvider = reminderStorageProvider;
    }

    /**
     * Factory equivalent to the constructor; argument order decides which provider fills which
     * field.
     */
    public static MembersInjector<MoveRegionActivity> create(Provider<UserStorage> userStorageProvider, Provider<MarkManager> markManagerProvider, Provider<ReminderStorage> reminderStorageProvider) {
        return new MoveRegionActivity_MembersInjector(userStorageProvider, markManagerProvider, reminderStorageProvider);
    }

    @Override
    public void injectMembers(MoveRegionActivity instance) {
        injectUserStorage(instance, userStorageProvider.get());
        injectMarkManager(instance, markManagerProvider.get());
        injectReminderStorage(instance, reminderStorageProvider.get());
    }

    /**
     * Direct assignment, so the activity's field must be visible within this package.
     */
    public static void injectUserStorage(MoveRegionActivity instance, UserStorage userStorage) {
        instance.userStorage = userStorage;
    }

    public static void injectMarkManager(MoveRegionActivity instance, MarkManager markManager) {
        instance.markManager = markManager;
    }

    public static void injectReminderStorage(MoveRegionActivity instance, ReminderStorage reminderStorage) {
        instance.reminderStorage = reminderStorage;
    }
}
