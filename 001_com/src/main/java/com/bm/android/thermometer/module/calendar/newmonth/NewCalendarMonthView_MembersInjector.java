/*
 * Fills the three injected fields of a NewCalendarMonthView through Dagger's MembersInjector
 * contract. The providers are stored at construction and read only when injectMembers runs. It
 * calls get once for each field, in the order userStorage, userServer, markManager. The static
 * inject methods each assign one field directly, so those fields must stay reachable from this
 * package.
 */
package com.bm.android.thermometer.module.calendar.newmonth;

import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCalendarMonthView_MembersInjector implements MembersInjector<com.bm.android.thermometer.module.calendar.newmonth.NewCalendarMonthView> {
    private final Provider<com.bm.android.thermometer.basic.user.UserStorage> userStorageProvider;

    private final Provider<UserServer> userServerProvider;

    private final Provider<MarkManager> markManagerProvider;

    /**
     * Only stores the providers; no dependency is obtained until injectMembers is called.
     */
    public NewCalendarMonthView_MembersInjector(
            Provider<com.bm.android.thermometer.basic.user.UserStorage> userStorageProvider,
            Provider<UserServer> userServerProvider,
            Provider<MarkManager> markManagerProvider) {
        this.userStorageProvider = userStorageProvider;
        this.userServerProvider = userServerProvider;
        this.markManagerProvider = markManagerProvider;
    }

    public static MembersInjector<com.bm.android.thermometer.module.calendar.newmonth.NewCalendarMonthView> create(
            Provider<com.bm.android.thermometer.basic.user.UserStorage> userStorageProvider,
            Provider<UserServer> userServerProvider,
            Provider<MarkManager> markManagerProvider) {
        return new NewCalendarMonthView_MembersInjector(userStorageProvider, userServerProvider, markManagerProvider);
    }

    /**
     * Each provider's get is called at this moment. A provider that returns new objects therefore
     * gives every view its own instances.
     */
    @Override
    public void injectMembers(
            com.bm.android.thermometer.module.calendar.newmonth.NewCalendarMonthView instance) {
        injectUserStorage(instance, userStorageProvider.get());
        injectUserServer(instance, userServerProvider.get());
        injectMarkManager(instance, markManagerProvider.get());
    }

    /**
     * Each static method sets one field and can be called alone.
     */
    public static void injectUserStorage(
            com.bm.android.thermometer.module.calendar.newmonth.NewCalendarMonthView instance,
            com.bm.android.thermometer.basic.user.UserStorage userStorage) {
        instance.userStorage = userStorage;
    }

    public static void injectUserServer(
            com.bm.android.thermometer.module.calendar.newmonth.NewCalendarMonthView instance,
            UserServer userServer) {
        instance.userServer = userServer;
    }

    public static void injectMarkManager(
            com.bm.android.thermometer.module.calendar.newmonth.NewCalendarMonthView instance,
            MarkManager markManager) {
        instance.markManager = markManager;
    }
}
