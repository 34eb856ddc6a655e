/*
 * Contract for headers that report how far they can collapse and that redraw themselves for each
 * scroll offset; the two constants are scale factors that the implementing views use.
 */
package com.bm.android.thermometer.module.prime.widgets.header;

public interface IPrimeHeader {

    float MIN_PRIME_SCALE = 0.7f;
    float Min_PRIME_TV_SCALE = .3f;

    int getHeaderOffset();

    void setScrollOffset(int verticalOffset, int total);
}
