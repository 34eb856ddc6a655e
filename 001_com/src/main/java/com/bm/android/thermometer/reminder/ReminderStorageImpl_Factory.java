/*
 * Builds ReminderStorageImpl instances for Dagger from four providers: a Context, a UserStorage, a
 * ReminderDataDao and the ReminderDao from the old package. Callers either keep a factory from
 * create and call get, which pulls one value from each provider, or pass ready values straight to
 * newInstance.
 */
package com.bm.android.thermometer.reminder;

import android.content.Context;

import com.bm.android.thermometer.basic.reminder.ReminderDataDao;
import com.bm.android.thermometer.basic.reminder.old.ReminderDao;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderStorageImpl_Factory implements Factory<ReminderStorageImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ReminderDataDao> daoProvider;

  private final Provider<ReminderDao> oldDaoProvider;

  public ReminderStorageImpl_Factory(Provider<Context> contextProvider,
      Provider<UserStorage> userStorageProvider, Provider<ReminderDataDao> daoProvider,
      Provider<ReminderDao> oldDaoProvider) {
    this.contextProvider = contextProvider;
    this.userStorageProvider = userStorageProvider;
    this.daoProvider = daoProvider;
    this.oldDaoProvider = oldDaoProvider;
  }

  @Override
  public ReminderStorageImpl get() {
    // Every call asks each provider again, so the factory caches nothing itself; whether the four
    // values are shared depends on the providers' own scopes. Arguments keep constructor order:
    // context, user storage, dao, old dao.
    return newInstance(contextProvider.get(), userStorageProvider.get(), daoProvider.get(), oldDaoProvider.get());
  }

  public static ReminderStorageImpl_Factory create(Provider<Context> contextProvider,
      Provider<UserStorage> userStorageProvider, Provider<ReminderDataDao> daoProvider,
      Provider<ReminderDao> oldDaoProvider) {
    return new ReminderStorageImpl_Factory(contextProvider, userStorageProvider, daoProvider, oldDaoProvider);
  }

  /**
   * Lets code that already holds the four values build the storage without any providers.
   */
  public static ReminderStorageImpl newInstance(Context context, UserStorage userStorage,
      ReminderDataDao dao, ReminderDao oldDao) {
    return new ReminderStorageImpl(context, userStorage, dao, oldDao);
  }
}
