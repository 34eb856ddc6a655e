/*
 * Supplies KeyModule's view-model name as a Factory: get and the static provide both call
 * KeyModule.provide and reject a null result, and create always returns one shared instance.
 */
package com.bm.android.thermometer.module.period.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarEditPeriodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static CalendarEditPeriodViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(CalendarEditPeriodViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The holder class delays building the shared instance until create first touches it.
     */
    private static final class InstanceHolder {
        private static final CalendarEditPeriodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarEditPeriodViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
