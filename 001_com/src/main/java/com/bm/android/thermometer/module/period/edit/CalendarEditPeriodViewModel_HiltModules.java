/*
 * Registers CalendarEditPeriodViewModel with two Dagger modules keyed by its fully qualified class
 * name: BindsModule puts the view model into a map of ViewModel bindings under that string, and
 * KeyModule adds the same string to a set of keys.
 */
package com.bm.android.thermometer.module.period.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CalendarEditPeriodViewModel_HiltModules {
    private CalendarEditPeriodViewModel_HiltModules() {}

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @StringKey("com.bm.android.thermometer.module.period.edit.CalendarEditPeriodViewModel")
        public abstract ViewModel binds(CalendarEditPeriodViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoSet
        public static String provide() {
            // Must match the StringKey on binds exactly, or the key set and the map disagree.
            return "com.bm.android.thermometer.module.period.edit.CalendarEditPeriodViewModel";
        }
    }
}
