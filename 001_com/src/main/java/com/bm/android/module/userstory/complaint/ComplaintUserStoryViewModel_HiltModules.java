/*
 * Registers ComplaintUserStoryViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the instance to a String-keyed ViewModel map, and KeyModule adds a string to a
 * key set. Both use the same fully qualified class name.
 */
package com.bm.android.module.userstory.complaint;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ComplaintUserStoryViewModel_HiltModules {
  /**
   * The private constructor keeps this holder uninstantiable; it only groups the nested modules.
   */
  private ComplaintUserStoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bm.android.module.userstory.complaint.ComplaintUserStoryViewModel")
    public abstract ViewModel binds(ComplaintUserStoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bm.android.module.userstory.complaint.ComplaintUserStoryViewModel";
    }
  }
}
