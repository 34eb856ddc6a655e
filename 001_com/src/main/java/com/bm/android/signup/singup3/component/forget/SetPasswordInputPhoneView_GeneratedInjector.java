package com.bm.android.signup.singup3.component.forget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the view component. Hilt_SetPasswordInputPhoneView casts its component to this type to
 * inject the view.
 */
@OriginatingElement(
    topLevelClass = SetPasswordInputPhoneView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface SetPasswordInputPhoneView_GeneratedInjector {
  void injectSetPasswordInputPhoneView(SetPasswordInputPhoneView setPasswordInputPhoneView);
}
