package com.bm.android.thermometer.analyzechart;

/**
 * Cycle phase of a single day, as returned by CycleTypeUtils.getPeriod.
 */
public enum CycleType {
    /**
     * 排卵日
     */
    OVULATE,
    /**
     * 易孕期
     */
    EASY_PREGNANCY,
    /**
     * 安全期
     */
    SAFE_PERIOD,
    /**
     * 月经期
     */
    MENSTRUATION,
    /**
     * 预测月经期
     */
    FUTURE_MENSTRUEATION,
    /**
     * 怀孕
     */
    PREGNANT,
    /**
     * 未填充期
     */
    BLANK
}
