/*
 * Dagger factory that yields the AnalyzeRepository returned by
 * RepositoryModule.INSTANCE.provideLoginRepository(). create hands out one shared factory held in
 * InstanceHolder. Each get calls the module again and fails through checkNotNullFromProvides if
 * the module returns null.
 */
package com.bm.android.thermometer.networknew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideLoginRepositoryFactory implements Factory<AnalyzeRepository> {
    @Override
    public AnalyzeRepository get() {
        return provideLoginRepository();
    }

    public static RepositoryModule_ProvideLoginRepositoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AnalyzeRepository provideLoginRepository() {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLoginRepository());
    }

    private static final class InstanceHolder {
        private static final RepositoryModule_ProvideLoginRepositoryFactory INSTANCE = new RepositoryModule_ProvideLoginRepositoryFactory();
    }
}
