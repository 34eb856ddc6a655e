/*
 * Injects the subclass view while it is being constructed. The only constructor takes just a
 * Context, so no attributes reach RelativeLayout. It then calls inject(), which creates the view
 * component on first use and passes this view to its entry point.
 */
package com.bm.android.signup.singup3.component.forget;

import android.content.Context;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for SetPasswordInputPhoneView. Every constructor calls inject(), so injected fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_SetPasswordInputPhoneView extends RelativeLayout implements GeneratedComponentManagerHolder {
  /**
   * Set on the first componentManager() call, without locking.
   */
  private ViewComponentManager componentManager;

  Hilt_SetPasswordInputPhoneView(Context context) {
    super(context);
    // Subclass field initializers run after this returns and would overwrite any injected field
    // that has an explicit initializer.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // false means no fragment bindings, so the context only needs to lead to a Hilt activity.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    ((SetPasswordInputPhoneView_GeneratedInjector) generatedComponent()).injectSetPasswordInputPhoneView(UnsafeCasts.<SetPasswordInputPhoneView>unsafeCast(this));
  }
}
