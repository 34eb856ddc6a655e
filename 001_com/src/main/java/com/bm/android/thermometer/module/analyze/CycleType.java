package com.bm.android.thermometer.module.analyze;

/**
 * CycleTypeUtils returns BLANK only from its live-data lookup.
 */
public enum CycleType {
    OVULATE,  //排卵日
    EASY_PREGNANCY,  // 易孕期
    SAFE_PERIOD,   // 安全期
    MENSTRUATION, //月经期
    FUTURE_MENSTRUEATION,//预测月经期
    PREGNANT,  // 怀孕
    BLANK
}
