/*
 * Holds constants shared by the temperature screens. The day-curve interval is 86400 * 5 seconds,
 * which is five days. Page sizes give 29 * 6 = 174 days in landscape and 15 * 6 = 90 in portrait.
 * Each range has a Celsius and a Fahrenheit bound. The TEMPERATURE_TYPE enum chooses which min/max
 * pair the Utils lookups return. Each lookup starts from the normal pair, so any type without its
 * own case gets that pair.
 */
package com.bm.android.thermometer.temperature;

/**
 * 模块共用常量定义
 */
public class Constants {

    /**
     * 存储日曲线温度X轴数据默认间隔时长，单位为秒
     */
    public static final int TEMPERATURE_HABIT_DEFAULT_INTERVAL = 86400 * 5;


    /**
     * 单页面显示日的总数
     */
    public static final int DAYS_EACH_SCREEN = 29;

    /**
     * 总日曲线的数量(总共几页）
     */
    public static final int DAYS_SCREENS = 6;

    /**
     * 单页面显示日的总数（竖屏）
     */
    public static final int DAYS_EACH_SCREEN_VERTICAL = 15;

    /**
     * 总日曲线的数量(总共几页，竖屏）
     */
    public static final int DAYS_SCREENS_VERTICAL = 6;

    /**
     * 日曲线总数总数 ( 步奏= 29 天）
     */
    public static final int DAYS_TOTAL = DAYS_EACH_SCREEN * DAYS_SCREENS;


    /**
     * 日曲线总数总数 ( 步奏= 15 天，竖屏）
     */
    public static final int DAYS_TOTAL_VERTICAL = DAYS_EACH_SCREEN_VERTICAL * DAYS_SCREENS_VERTICAL;

    /**
     * 温度范围的最大值
     */
    public static final float MAX_TEMPERATURE_IN_CENT_UNSCRAMBLE_VIRTUAL = 42f;

    /**
     * 温度范围的最大值
     */
    public static final float MAX_TEMPERATURE_IN_CENT_UNSCRAMBLE_ACTUAL = 37.3f;

    /**
     * 温度范围的最大值
     */
    public static final float MAX_TEMPERATURE_IN_FAHR_UNSCRAMBLE_VIRTUAL = 107.6f;

    /**
     * 温度范围的最大值
     */
    public static final float MAX_TEMPERATURE_IN_FAHR_UNSCRAMBLE_ACTUAL = 99.4f;

    /**
     * UNSCRAMBLE 类型的温度最小值
     */
    public static final float MIN_TEMPERATURE_IN_CENT_UNSCRAMBLE = 33f;

    /**
     * UNSCRAMBLE 类型的温度最小值
     */
    public static final float MIN_TEMPERATURE_IN_FAHR_UNSCRAMBLE = 91.4f;

    /**
     * 正常范围内
     */
    public static final float MIN_TEMPERATURE_IN_CENT_NORMAL = 35.5f;
    /**
     * Upper bound of the normal Celsius range, 35.5 to 37.5, which isBetweenNormalTemperature
     * tests inclusively.
     */
    public static final float MAX_TEMPERATURE_IN_CENT_NORMAL = 37.5f;

    /**
     * Fahrenheit normal range, 95.8 to 99.8, used when the display unit is Fahrenheit.
     */
    public static final float MIN_TEMPERATURE_IN_FAHR_NORMAL = 95.8f;
    public static final float MAX_TEMPERATURE_IN_FAHR_NORMAL = 99.8f;

    public static final float MIN_TEMPERATURE_IN_CENT_HOME_NORMAL = 36f;
    public static final float MAX_TEMPERATURE_IN_CENT_HOME_NORMAL = 37f;

    public static final float MIN_TEMPERATURE_IN_FAHR_HOME_NORMAL = 95.6f;
    public static final float MAX_TEMPERATURE_IN_FAHR_HOME_NORMAL = 98.6f;

    /**
     * The Celsius max lookup has no HOME_PREGNANT case, so it returns the normal max 37.5, which
     * equals this value.
     */
    public static final float MIN_TEMPERATURE_IN_CENT_HOME_PREGNANT = 36.5f;
    public static final float MAX_TEMPERATURE_IN_CENT_HOME_PREGNANT = 37.5f;

    public static final float MIN_TEMPERATURE_IN_FAHR_HOME_PREGNANT = 97.7f;
    public static final float MAX_TEMPERATURE_IN_FAHR_HOME_PREGNANT = 99.7f;

    /**
     * 生理曲线最大值温度
     */
    public static final float MAX_TEMPERATURE_IN_CENT_CURVE = 42f;

    public static final float MAX_TEMPERATURE_IN_FAHR_CURVE = 107.6f;

    /**
     * 生理曲线最小值温度
     */
    public static final float MIN_TEMPERATURE_IN_CENT_CURVE = 33f;

    public static final float MIN_TEMPERATURE_IN_FAHR_CURVE = 91.4f;

    /**
     * 导出数据最大温度
     */
    public static final float MAX_TEMPERATURE_IN_CENT_EXPORT = 37.6f;
    /**
     * No export minimum exists, so the EXPORT type gets the normal minimum in both units.
     */
    public static final float MAX_TEMPERATURE_IN_FAHR_EXPORT = 100.0f;

    /**
     * DEFAULT has no case in any lookup and always gets the normal range.
     */
    public enum TEMPERATURE_TYPE {
        DEFAULT,

        CURVE,

        HOME_NORMAL,
        HOME_PREGNANT,

        UNSCRAMBLE,
        EXPORT;
    }
}
