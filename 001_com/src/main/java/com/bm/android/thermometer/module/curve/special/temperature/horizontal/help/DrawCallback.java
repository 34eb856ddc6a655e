/*
 * Callback that receives the main canvas to draw on.
 */
package com.bm.android.thermometer.module.curve.special.temperature.horizontal.help;

import android.graphics.Canvas;

public interface DrawCallback {
    void onDrawCall(Canvas mainCanvas);
}
