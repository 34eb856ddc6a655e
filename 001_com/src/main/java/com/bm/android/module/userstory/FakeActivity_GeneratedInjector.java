package com.bm.android.module.userstory;

/**
 * Entry point through which the component injects FakeActivity (it has no injected fields).
 */
public interface FakeActivity_GeneratedInjector {
  void injectFakeActivity(FakeActivity fakeActivity);
}
