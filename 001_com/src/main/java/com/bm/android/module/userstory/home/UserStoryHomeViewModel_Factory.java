/*
 * Shares one factory instance, created when create() first loads InstanceHolder. get() and
 * newInstance() still build a new UserStoryHomeViewModel with no arguments on every call.
 */
package com.bm.android.module.userstory.home;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class UserStoryHomeViewModel_Factory implements Factory<UserStoryHomeViewModel> {
  @Override
  public UserStoryHomeViewModel get() {
    return newInstance();
  }

  public static UserStoryHomeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserStoryHomeViewModel newInstance() {
    return new UserStoryHomeViewModel();
  }

  private static final class InstanceHolder {
    private static final UserStoryHomeViewModel_Factory INSTANCE = new UserStoryHomeViewModel_Factory();
  }
}
