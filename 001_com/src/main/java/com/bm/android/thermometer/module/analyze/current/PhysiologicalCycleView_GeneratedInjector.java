/*
 * Declares the injection entry point that takes a PhysiologicalCycleView and fills its injected
 * members through the dependency-injection component.
 */
package com.bm.android.thermometer.module.analyze.current;

@SuppressWarnings({
    "deprecation",
    "nullness:initialization.field.uninitialized",
    "nullness:initialization.static.field.uninitialized",
    "nullness:argument",
    "nullness:type.argument",
    "nullness:type.parameter.unsatisfied",
 })
public interface PhysiologicalCycleView_GeneratedInjector {
  void injectPhysiologicalCycleView(PhysiologicalCycleView physiologicalCycleView);
}
