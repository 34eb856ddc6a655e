/*
 * Builds RecordListViewModel objects for Dagger. The factory keeps providers for the user storage
 * and the repository. Each get() call asks both for a value and passes them to newInstance, which
 * calls the constructor, so each call yields a new view model. create() wraps given providers, and
 * newInstance takes ready objects.
 */
package com.bm.android.module.record.todolist;

import com.bm.android.module.record.network.RecordRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordListViewModel_Factory implements Factory<RecordListViewModel> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<RecordRepository> repoProvider;

  public RecordListViewModel_Factory(Provider<UserStorage> userStorageProvider,
      Provider<RecordRepository> repoProvider) {
    this.userStorageProvider = userStorageProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public RecordListViewModel get() {
    // Here the user storage comes first and the repository second. This is the reverse of the
    // other view model factories and follows this constructor's parameter order.
    return newInstance(userStorageProvider.get(), repoProvider.get());
  }

  public static RecordListViewModel_Factory create(Provider<UserStorage> userStorageProvider,
      Provider<RecordRepository> repoProvider) {
    return new RecordListViewModel_Factory(userStorageProvider, repoProvider);
  }

  public static RecordListViewModel newInstance(UserStorage userStorage, RecordRepository repo) {
    return new RecordListViewModel(userStorage, repo);
  }
}
