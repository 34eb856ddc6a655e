/*
 * Supplies a ReminderStorage to Dagger by gathering four dependencies from their providers and
 * passing them to ReminderModule.INSTANCE.provideReminderStorage. The dependencies are a Context,
 * a UserStorage, the current ReminderDataDao and the ReminderDao from the old package. The module
 * method runs again on every get call, and create simply wraps the four providers.
 */
package com.bm.android.thermometer.reminder.di;

import android.content.Context;

import com.bm.android.thermometer.basic.reminder.ReminderDataDao;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.reminder.old.ReminderDao;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReminderModule_ProvideReminderStorageFactory implements Factory<ReminderStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ReminderDataDao> daoProvider;

  /**
   * Provider for the DAO from the old package; it reaches the module method together with the
   * current DAO.
   */
  private final Provider<ReminderDao> oldDaoProvider;

  public ReminderModule_ProvideReminderStorageFactory(Provider<Context> contextProvider,
      Provider<UserStorage> userStorageProvider, Provider<ReminderDataDao> daoProvider,
      Provider<ReminderDao> oldDaoProvider) {
    this.contextProvider = contextProvider;
    this.userStorageProvider = userStorageProvider;
    this.daoProvider = daoProvider;
    this.oldDaoProvider = oldDaoProvider;
  }

  @Override
  public ReminderStorage get() {
    // Argument order must match provideReminderStorage: context, user storage, current DAO, then
    // old DAO.
    return provideReminderStorage(contextProvider.get(), userStorageProvider.get(), daoProvider.get(), oldDaoProvider.get());
  }

  public static ReminderModule_ProvideReminderStorageFactory create(
      Provider<Context> contextProvider, Provider<UserStorage> userStorageProvider,
      Provider<ReminderDataDao> daoProvider, Provider<ReminderDao> oldDaoProvider) {
    return new ReminderModule_ProvideReminderStorageFactory(contextProvider, userStorageProvider, daoProvider, oldDaoProvider);
  }

  public static ReminderStorage provideReminderStorage(Context context, UserStorage userStorage,
      ReminderDataDao dao, ReminderDao oldDao) {
    // A null result from the module method raises a NullPointerException here rather than being
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(ReminderModule.INSTANCE.provideReminderStorage(context, userStorage, dao, oldDao));
  }
}
