/*
 * Integer constants 1, 2, 4, 16, 32, 64, 128 and 256, each a distinct power of two; 8 is absent.
 */
package com.bm.android.thermometer.analysis.statistic;

public class ManagerPriority {
    public static final int PERIOD = 1;
    public static final int MENSTRUAL = 2;  //月经
    public static final int CERVICAL_MUCUS = 4;  //宫颈粘液
    public static final int SLEEP = 16;   //睡眠
    public static final int EMOTION = 32;  //情绪
    public static final int PHYSICAL_SYMPTOM = 64; //身体症状
    public static final int SPOTTING = 128;   //点滴出血
    public static final int OVULATION_TEST = 256; //排卵测试
}
