/*
 * Dagger factory that yields the PrimeRepository from
 * RepositoryModule.INSTANCE.providePrimeRepository(). create always returns the single factory in
 * InstanceHolder. Each get asks the module anew, and checkNotNullFromProvides rejects a null
 * result.
 */
package com.bm.android.thermometer.networknew;

import com.bm.android.thermometer.networknew.prime.PrimeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidePrimeRepositoryFactory implements Factory<PrimeRepository> {
    @Override
    public PrimeRepository get() {
        return providePrimeRepository();
    }

    public static RepositoryModule_ProvidePrimeRepositoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PrimeRepository providePrimeRepository() {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePrimeRepository());
    }

    /**
     * The holder class is loaded on the first create call, so the single factory is built lazily
     * without explicit locking.
     */
    private static final class InstanceHolder {
        private static final RepositoryModule_ProvidePrimeRepositoryFactory INSTANCE = new RepositoryModule_ProvidePrimeRepositoryFactory();
    }
}
