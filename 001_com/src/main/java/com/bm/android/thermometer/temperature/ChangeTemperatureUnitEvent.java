package com.bm.android.thermometer.temperature;

/**
 * 温度显示单位切换事件
 */
public class ChangeTemperatureUnitEvent {
}
