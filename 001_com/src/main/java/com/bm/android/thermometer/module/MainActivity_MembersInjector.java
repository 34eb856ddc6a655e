/*
 * Fills a MainActivity's injected fields from eleven Providers held since construction.
 * injectMembers calls get() on every provider once per call. The first five values go to
 * base-class fields through BaseKActivity_MembersInjector, and the last six go to MainActivity's
 * own fields through the static setters below. AnalyzeRedPoint, ReminderStorage and ReminderServer
 * each have two providers: one serves the base-class field and the other serves the same-named
 * MainActivity field. Whether the two yield the same object depends on how each provider is
 * scoped.
 */
package com.bm.android.thermometer.module;

import com.bm.android.thermometer.BaseKActivity_MembersInjector;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.model.home.MainViewModel;
import com.bm.android.thermometer.module.screen.ScreenshotManager;
import com.bm.android.thermometer.storage.mark.MarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    /**
     * These first five providers feed only the fields set through BaseKActivity_MembersInjector.
     */
    private final Provider<UserStorage> userStorageProvider;

    private final Provider<UserServer> userServerProvider;

    private final Provider<AnalyzeRedPoint> analyzeRedPointProvider;

    private final Provider<ReminderStorage> reminderStorageProvider;

    private final Provider<ReminderServer> reminderServerProvider;

    private final Provider<MainViewModel> viewModelProvider;

    /**
     * Second AnalyzeRedPoint source; it feeds MainActivity's own analyzeRedPoint field, not the
     * base-class one.
     */
    private final Provider<AnalyzeRedPoint> analyzeRedPointProvider2;

    private final Provider<MarkManager> markManagerProvider;

    /**
     * Second ReminderStorage source, for MainActivity's own reminderStorage field.
     */
    private final Provider<ReminderStorage> reminderStorageProvider2;

    /**
     * Second ReminderServer source, for MainActivity's own reminderServer field.
     */
    private final Provider<ReminderServer> reminderServerProvider2;

    private final Provider<ScreenshotManager> screenshotManagerProvider;

    public MainActivity_MembersInjector(Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider, Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<ReminderStorage> reminderStorageProvider, Provider<ReminderServer> reminderServerProvider, Provider<MainViewModel> viewModelProvider, Provider<AnalyzeRedPoint> analyzeRedPointProvider2, Provider<MarkManager> markManagerProvider, Provider<ReminderStorage> reminderStorageProvider2, Provider<ReminderServer> reminderServerProvider2, Provider<ScreenshotManager> screenshotManagerProvider) {
        this.userStorageProvider = userStorageProvider;
        this.userServerProvider = userServerProvider;
        this.analyzeRedPointProvider = analyzeRedPointProvider;
        this.reminderStorageProvider = reminderStorageProvider;
        this.reminderServerProvider = reminderServerProvider;
        this.viewModelProvider = viewModelProvider;
        this.analyzeRedPointProvider2 = analyzeRedPointProvider2;
        this.markManagerProvider = markManagerProvider;
        this.reminderStorageProvider2 = reminderStorageProvider2;
        this.reminderServerProvider2 = reminderServerProvider2;
        this.screenshotManagerProvider = screenshotManagerProvider;
    }

    /**
     * Static factory that passes its arguments to the constructor in the same order; swapping two
     * same-typed providers would route values to the wrong field.
     */
    public static MembersInjector<MainActivity> create(Provider<UserStorage> userStorageProvider, Provider<UserServer> userServerProvider, Provider<AnalyzeRedPoint> analyzeRedPointProvider, Provider<ReminderStorage> reminderStorageProvider, Provider<ReminderServer> reminderServerProvider, Provider<MainViewModel> viewModelProvider, Provider<AnalyzeRedPoint> analyzeRedPointProvider2, Provider<MarkManager> markManagerProvider, Provider<ReminderStorage> reminderStorageProvider2, Provider<ReminderServer> reminderServerProvider2, Provider<ScreenshotManager> screenshotManagerProvider) {
        return new MainActivity_MembersInjector(userStorageProvider, userServerProvider, analyzeRedPointProvider, reminderStorageProvider, reminderServerProvider, viewModelProvider, analyzeRedPointProvider2, markManagerProvider, reminderStorageProvider2, reminderServerProvider2, screenshotManagerProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Base-class fields are assigned first, then MainActivity's own fields, each from a fresh
        // get() call.
        BaseKActivity_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
        BaseKActivity_MembersInjector.injectUserServer(instance, userServerProvider.get());
        BaseKActivity_MembersInjector.injectAnalyzeRedPoint(instance, analyzeRedPointProvider.get());
        BaseKActivity_MembersInjector.injectReminderStorage(instance, reminderStorageProvider.get());
        BaseKActivity_MembersInjector.injectReminderServer(instance, reminderServerProvider.get());
        injectViewModel(instance, viewModelProvider.get());
        injectAnalyzeRedPoint(instance, analyzeRedPointProvider2.get());
        injectMarkManager(instance, markManagerProvider.get());
        injectReminderStorage(instance, reminderStorageProvider2.get());
        injectReminderServer(instance, reminderServerProvider2.get());
        injectScreenshotManager(instance, screenshotManagerProvider.get());
    }

    /**
     * Plain field assignments; they compile only because these MainActivity fields are visible
     * within this package, and they can set a single field without a provider.
     */
    public static void injectViewModel(MainActivity instance, MainViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectAnalyzeRedPoint(MainActivity instance, AnalyzeRedPoint analyzeRedPoint) {
        instance.analyzeRedPoint = analyzeRedPoint;
    }

    public static void injectMarkManager(MainActivity instance, MarkManager markManager) {
        instance.markManager = markManager;
    }

    public static void injectReminderStorage(MainActivity instance, ReminderStorage reminderStorage) {
        instance.reminderStorage = reminderStorage;
    }

    public static void injectReminderServer(MainActivity instance, ReminderServer reminderServer) {
        instance.reminderServer = reminderServer;
    }

    public static void injectScreenshotManager(MainActivity instance, ScreenshotManager screenshotManager) {
        instance.screenshotManager = screenshotManager;
    }
}
