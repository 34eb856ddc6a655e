/*
 * Callback through which a caller draws extra content onto a supplied Canvas.
 */
package com.bm.android.thermometer.analyzechart;

import android.graphics.Canvas;

public interface DrawCallback {
    void onDrawCall(Canvas canvas);
}
