/*
 * Dagger factory that builds a new AdvancedCourseViewModel each time get is called. It holds three
 * providers: one for the hosting AdvancedCourseActivity, one for the course repository and one for
 * user storage. Each get pulls one value from every provider and passes them to the static
 * newInstance, which calls the view model's constructor. create only wraps the providers in a new
 * factory. Nothing is cached here, so repeated get calls return separate view models; whether the
 * activity, repository or storage are shared is left to the providers.
 */
package com.bm.android.module.courses.advanced;

import com.bm.android.module.courses.data.CourseRepository;
import com.bm.android.module.courses.data.DefaultCourseRepository;
import com.bm.android.thermometer.basic.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedCourseViewModel_Factory implements Factory<AdvancedCourseViewModel> {
    private final Provider<AdvancedCourseActivity> activityProvider;

    private final Provider<CourseRepository> repositoryProvider;

    private final Provider<UserStorage> userStorageProvider;

    public AdvancedCourseViewModel_Factory(Provider<AdvancedCourseActivity> activityProvider,
            Provider<CourseRepository> repositoryProvider,
            Provider<UserStorage> userStorageProvider) {
        this.activityProvider = activityProvider;
        this.repositoryProvider = repositoryProvider;
        this.userStorageProvider = userStorageProvider;
    }

    @Override
    public AdvancedCourseViewModel get() {
        // The activity, then the repository, then user storage, matching the constructor's
        // parameter order.
        return newInstance(activityProvider.get(), repositoryProvider.get(), userStorageProvider.get());
    }

    public static AdvancedCourseViewModel_Factory create(
            Provider<AdvancedCourseActivity> activityProvider,
            Provider<CourseRepository> repositoryProvider,
            Provider<UserStorage> userStorageProvider) {
        return new AdvancedCourseViewModel_Factory(activityProvider, repositoryProvider, userStorageProvider);
    }

    public static AdvancedCourseViewModel newInstance(AdvancedCourseActivity activity,
            CourseRepository repository, UserStorage userStorage) {
        // The repository is cast to DefaultCourseRepository before the constructor call, so a
        // provider yielding any other CourseRepository implementation makes this throw
        // ClassCastException.
        return new AdvancedCourseViewModel(activity, (DefaultCourseRepository) repository, userStorage);
    }
}
