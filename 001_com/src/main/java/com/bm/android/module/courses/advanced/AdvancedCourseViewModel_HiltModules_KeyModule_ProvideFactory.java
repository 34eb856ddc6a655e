/*
 * Dagger factory for the string that KeyModule provides. It holds no state, so create always
 * returns one shared instance. get and provide both return the module's string after a not-null
 * check.
 */
package com.bm.android.module.courses.advanced;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvancedCourseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static AdvancedCourseViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(AdvancedCourseViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The JVM creates INSTANCE only when this holder class is first used, which is the first
     * create call.
     */
    private static final class InstanceHolder {
        private static final AdvancedCourseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvancedCourseViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
