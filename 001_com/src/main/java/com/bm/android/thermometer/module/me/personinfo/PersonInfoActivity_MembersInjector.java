/*
 * Fills six dependencies into a PersonInfoActivity from Providers held by this injector. Five are
 * assigned through BaseKActivity_MembersInjector's static setters, and markManager is assigned
 * here directly. The public constructor and the static create take the same six providers in the
 * same order and build an equivalent injector. injectMembers is the call that does the work, and
 * it can be repeated on the same instance.
 */
package com.bm.android.thermometer.module.me.personinfo;

import com.bm.android.thermometer.BaseKActivity_MembersInjector;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PersonInfoActivity_MembersInjector implements MembersInjector<PersonInfoActivity> {
    // There is one provider per injected field. None is checked for null here, so a null provider
    // only shows up when injectMembers calls get() on it.
    private final Provider<UserStorage> userStorageProvider;

    private final Provider<UserServer> userServerProvider;

    private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

    private final Provider<ReminderStorage> reminderStorageProvider;

    private final Provider<ReminderServer> reminderServerProvider;

    private final Provider<MarkManager> markManagerProvider;

    // Each parameter has a distinct type, so a swapped argument fails to compile rather than
    // feeding the wrong field.
    public PersonInfoActivity_MembersInjector(Provider<UserStorage> userStorageProvider,
                                              Provider<UserServer> userServerProvider,
                                              Provider<AnalyzeRedPoint> analyzeRedPointProvider,
                                              Provider<ReminderStorage> reminderStorageProvider,
                                              Provider<ReminderServer> reminderServerProvider,
                                              Provider<MarkManager> markManagerProvider) {
        this.userStorageProvider = userStorageProvider;
        this.userServerProvider = userServerProvider;
        this.analyzeRedPointProvider = analyzeRedPointProvider;
        this.reminderStorageProvider = reminderStorageProvider;
        this.reminderServerProvider = reminderServerProvider;
        this.markManagerProvider = markManagerProvider;
    }

    public static MembersInjector<PersonInfoActivity> create(
            Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider,
            Provider<AnalyzeRedPoint> analyzeRedPointProvider,
            Provider<ReminderStorage> reminderStorageProvider,
            Provider<ReminderServer> reminderServerProvider,
            Provider<MarkManager> markManagerProvider) {
        return new PersonInfoActivity_MembersInjector(userStorageProvider, userServerProvider, analyzeRedPointProvider, reminderStorageProvider, reminderServerProvider, markManagerProvider);
    }

    @Override
    public void injectMembers(PersonInfoActivity instance) {
        // The base setters run first and markManager runs last. Each get() runs on every call, so
        // the scope of each binding decides whether activities share instances.
        BaseKActivity_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
        BaseKActivity_MembersInjector.injectUserServer(instance, userServerProvider.get());
        BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
        BaseKActivity_MembersInjector.injectReminderStorage(instance, reminderStorageProvider.get());
        BaseKActivity_MembersInjector.injectReminderServer(instance, reminderServerProvider.get());
        injectMarkManager(instance, markManagerProvider.get());
    }

    // Static so a caller that already holds a MarkManager can assign it without building an
    // injector.
    public static void injectMarkManager(PersonInfoActivity instance, MarkManager markManager) {
        instance.markManager = markManager;
    }
}
