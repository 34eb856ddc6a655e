package com.bm.android.signup.singup3.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component. Hilt_LoginActivitySingup3 casts its component to this type to
 * inject the activity.
 */
@OriginatingElement(
    topLevelClass = LoginActivitySingup3.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginActivitySingup3_GeneratedInjector {
  void injectLoginActivitySingup3(LoginActivitySingup3 loginActivitySingup3);
}
