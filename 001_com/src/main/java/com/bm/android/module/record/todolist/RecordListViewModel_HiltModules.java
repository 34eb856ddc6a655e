/*
 * Registers RecordListViewModel through two Dagger modules. BindsModule puts the view model into a
 * map of ViewModel keyed by its class name. KeyModule adds the same name to a set of strings.
 */
package com.bm.android.module.record.todolist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecordListViewModel_HiltModules {
  private RecordListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key matches the string that KeyModule.provide returns, so a name from the set
     * locates this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.bm.android.module.record.todolist.RecordListViewModel")
    public abstract ViewModel binds(RecordListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.module.record.todolist.RecordListViewModel";
    }
  }
}
