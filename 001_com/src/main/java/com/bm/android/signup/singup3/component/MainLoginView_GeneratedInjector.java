/*
 * Declares the one call that fills a MainLoginView's injected members.
 */
package com.bm.android.signup.singup3.component;

public interface MainLoginView_GeneratedInjector {
    void injectMainLoginView(MainLoginView mainLoginView);
}
