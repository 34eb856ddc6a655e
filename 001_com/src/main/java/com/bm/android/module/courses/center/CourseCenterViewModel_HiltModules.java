/*
 * Hilt modules that register CourseCenterViewModel under its fully qualified class name.
 * BindsModule adds the view model to a map of ViewModel keyed by that name, and KeyModule
 * contributes the same name to a set of strings. Private constructors prevent instantiation of the
 * holder and both modules.
 */
package com.bm.android.module.courses.center;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CourseCenterViewModel_HiltModules {
    private CourseCenterViewModel_HiltModules() {}

    @Module
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @StringKey("com.bm.android.module.courses.center.CourseCenterViewModel")
        public abstract ViewModel binds(CourseCenterViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoSet
        public static String provide() {
            // Kept identical to the StringKey on binds, so the set entry and the map key refer to
            // the same view model.
            return "com.bm.android.module.courses.center.CourseCenterViewModel";
        }
    }
}
