/*
 * Vertical band a plot occupies: the whole area, or its top, middle or bottom third.
 */
package com.bm.android.thermometer.module.charge.sta.render;

public enum PlotLocation
{
    ALL, TOP,MIDDLE,BOTTOM;
}
