/*
 * Hilt entry point for DFUService, installed in ServiceComponent. Through it the service component
 * fills in the service's injected fields when given a DFUService.
 */
package com.bm.android.thermometer.module.bind.dfu.repository;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DFUService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface DFUService_GeneratedInjector {
  void injectDFUService(DFUService dfuService);
}
