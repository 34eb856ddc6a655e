/*
 * Hilt modules that register AdvancedCourseViewModel under its fully qualified class name.
 * BindsModule adds the view model to a map of ViewModel keyed by that name, and KeyModule adds the
 * same name to a set of strings. The private constructors keep the holder class and both modules
 * from being instantiated.
 */
package com.bm.android.module.courses.advanced;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdvancedCourseViewModel_HiltModules {
    private AdvancedCourseViewModel_HiltModules() {}

    @Module
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @StringKey("com.bm.android.module.courses.advanced.AdvancedCourseViewModel")
        public abstract ViewModel binds(AdvancedCourseViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoSet
        public static String provide() {
            // Kept identical to the StringKey on binds, so the set entry and the map key name the
            // same view model.
            return "com.bm.android.module.courses.advanced.AdvancedCourseViewModel";
        }
    }
}
