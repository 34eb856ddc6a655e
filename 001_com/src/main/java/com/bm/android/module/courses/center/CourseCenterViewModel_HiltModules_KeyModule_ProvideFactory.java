/*
 * Dagger factory for the string KeyModule provides. It is stateless, so create always returns one
 * shared instance. get and provide both return the module's string after checking it is not null.
 */
package com.bm.android.module.courses.center;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static CourseCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(CourseCenterViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The JVM builds INSTANCE only on the first use of this holder class, that is, on the first
     * create call.
     */
    private static final class InstanceHolder {
        private static final CourseCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseCenterViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
