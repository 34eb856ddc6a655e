/*
 * Hilt entry point whose single method injects a PrimeHookViewPager's fields.
 */
package com.bm.android.thermometer.module.prime.widgets;

public interface PrimeHookViewPager_GeneratedInjector {
    void injectPrimeHookViewPager(PrimeHookViewPager pager);
}
