/*
 * Declares the method through which Dagger injects a BaseUnSubActivity's fields.
 */
package com.bm.android.prime.unsub;

public interface BaseUnSubActivity_GeneratedInjector {
  void injectBaseUnSubActivity(BaseUnSubActivity baseUnSubActivity);
}
