package com.bm.android.module.courses.center;

import com.bm.android.module.courses.data.CourseRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new CourseCenterViewModel and keeps no reference to it.
 */
public final class CourseCenterViewModel_Factory implements Factory<CourseCenterViewModel> {
    private final Provider<CourseRepository> coursesRepositoryProvider;

    private final Provider<UserStorage> userStorageProvider;

    public CourseCenterViewModel_Factory(Provider<CourseRepository> coursesRepositoryProvider,
            Provider<UserStorage> userStorageProvider) {
        this.coursesRepositoryProvider = coursesRepositoryProvider;
        this.userStorageProvider = userStorageProvider;
    }

    @Override
    public CourseCenterViewModel get() {
        // Dependencies are passed in constructor order: course repository first, then user
        // storage.
        return newInstance(coursesRepositoryProvider.get(), userStorageProvider.get());
    }

    public static CourseCenterViewModel_Factory create(
            Provider<CourseRepository> coursesRepositoryProvider,
            Provider<UserStorage> userStorageProvider) {
        return new CourseCenterViewModel_Factory(coursesRepositoryProvider, userStorageProvider);
    }

    /**
     * Lets callers with ready dependencies build the view model directly, without any providers.
     */
    public static CourseCenterViewModel newInstance(CourseRepository coursesRepository,
            UserStorage userStorage) {
        return new CourseCenterViewModel(null, coursesRepository, userStorage);
    }
}
