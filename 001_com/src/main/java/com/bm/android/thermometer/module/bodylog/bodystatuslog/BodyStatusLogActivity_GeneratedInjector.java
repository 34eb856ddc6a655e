/*
 * Declares one method a component implements to fill a BodyStatusLogActivity's fields.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog;

public interface BodyStatusLogActivity_GeneratedInjector {
  void injectBodyStatusLogActivity(BodyStatusLogActivity bodyStatusLogActivity);
}
