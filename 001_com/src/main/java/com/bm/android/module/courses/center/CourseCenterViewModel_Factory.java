/*
 * Dagger factory that builds a new CourseCenterViewModel on each get call. It keeps providers for
 * the CourseCenterHost, the course repository and user storage. get draws one value from each and
 * hands them to the static newInstance, which invokes the constructor. create just wraps the three
 * providers in a new factory. No instance is cached here, so repeated get calls produce distinct
 * view models, while the providers decide whether their own values are shared.
 */
package com.bm.android.module.courses.center;

import com.bm.android.module.courses.data.CourseRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCenterViewModel_Factory implements Factory<CourseCenterViewModel> {
    private final Provider<CourseCenterHost> fragmentProvider;

    private final Provider<CourseRepository> coursesRepositoryProvider;

    private final Provider<UserStorage> userStorageProvider;

    public CourseCenterViewModel_Factory(Provider<CourseCenterHost> fragmentProvider,
            Provider<CourseRepository> coursesRepositoryProvider,
            Provider<UserStorage> userStorageProvider) {
        this.fragmentProvider = fragmentProvider;
        this.coursesRepositoryProvider = coursesRepositoryProvider;
        this.userStorageProvider = userStorageProvider;
    }

    @Override
    public CourseCenterViewModel get() {
        // Dependencies are passed in constructor order: the host screen first, then the course
        // repository, then user storage.
        return newInstance(fragmentProvider.get(), coursesRepositoryProvider.get(), userStorageProvider.get());
    }

    public static CourseCenterViewModel_Factory create(
            Provider<CourseCenterHost> fragmentProvider,
            Provider<CourseRepository> coursesRepositoryProvider,
            Provider<UserStorage> userStorageProvider) {
        return new CourseCenterViewModel_Factory(fragmentProvider, coursesRepositoryProvider, userStorageProvider);
    }

    public static CourseCenterViewModel newInstance(CourseCenterHost fragment,
            CourseRepository coursesRepository, UserStorage userStorage) {
        // The repository keeps its declared CourseRepository type with no cast, so any
        // implementation the provider yields is accepted.
        return new CourseCenterViewModel(fragment, coursesRepository, userStorage);
    }
}
