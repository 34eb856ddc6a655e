/*
 * Declares the method a Dagger component implements to fill a BindEmailActivity's fields.
 */
package com.bm.android.signin;

public interface BindEmailActivity_GeneratedInjector {
  void injectBindEmailActivity(BindEmailActivity bindEmailActivity);
}
