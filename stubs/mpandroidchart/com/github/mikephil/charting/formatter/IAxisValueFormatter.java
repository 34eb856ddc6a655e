// Stand-in for MPAndroidChart 3.0.x (not served by the registry): formats axis label values.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
