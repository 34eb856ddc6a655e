/*
 * Contract for mapping an activity's component name to a display string.
 */
package com.bm.android.thermometer.statistics.convert;

import android.content.ComponentName;
import android.content.Context;

public interface ActivityConvert {
    String convert(Context context, ComponentName name);
}
