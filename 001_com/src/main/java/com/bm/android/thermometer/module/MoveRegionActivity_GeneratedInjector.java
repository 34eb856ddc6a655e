/*
 * Declares one method through which a MoveRegionActivity receives injected members.
 */
package com.bm.android.thermometer.module;

public interface MoveRegionActivity_GeneratedInjector {
    void injectMoveRegionActivity(MoveRegionActivity moveRegionActivity);
}
