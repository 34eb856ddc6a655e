/*
 * Declares the method the dependency graph implements to inject MicroClassWidget.
 */
package com.bm.android.thermometer.module.discovery.widget;

public interface MicroClassWidget_GeneratedInjector {
  void injectMicroClassWidget(MicroClassWidget microClassWidget);
}
