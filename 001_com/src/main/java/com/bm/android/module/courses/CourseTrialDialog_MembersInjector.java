/*
 * Dagger members injector that fills the primeRepository field of an already constructed
 * CourseTrialDialog. The constructor, or the static create, keeps a PrimeRepository provider. Each
 * injectMembers call asks that provider for a value and hands it to the static
 * injectPrimeRepository, which writes the field.
 */
package com.bm.android.module.courses;

import com.bm.android.prime.PrimeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseTrialDialog_MembersInjector implements MembersInjector<CourseTrialDialog> {
    private final Provider<PrimeRepository> primeRepositoryProvider;

    public CourseTrialDialog_MembersInjector(Provider<PrimeRepository> primeRepositoryProvider) {
        this.primeRepositoryProvider = primeRepositoryProvider;
    }

    public static MembersInjector<CourseTrialDialog> create(
            Provider<PrimeRepository> primeRepositoryProvider) {
        return new CourseTrialDialog_MembersInjector(primeRepositoryProvider);
    }

    @Override
    public void injectMembers(CourseTrialDialog instance) {
        injectPrimeRepository(instance, primeRepositoryProvider.get());
    }

    public static void injectPrimeRepository(CourseTrialDialog instance,
            PrimeRepository primeRepository) {
        // Assigns the field directly, so the field must stay visible from this package for this to
        // compile.
        instance.primeRepository = primeRepository;
    }
}
