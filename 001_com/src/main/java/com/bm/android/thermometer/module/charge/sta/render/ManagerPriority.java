package com.bm.android.thermometer.module.charge.sta.render;

/**
 *          描述                              画布高度                                Render优先级Desc
 *
 *          周期线                              高                                         1
 *          月经状况                           中                                         2
 *          宫颈粘液                           中                                         4
 *          睡眠状况                           中                                         16
 *          情绪管理                           中                                         32
 *          体征症状                           中                                         64
 *          排卵试验                           底                                         256
 *
 *    %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%
 *          周期线                               高
 *          易孕率                               中
 *
 *
 */
public class ManagerPriority
{
    /** 周期线 **/
    public final static int PERIOD        = 0b0000000001;

    /** 月经状况 **/
    public final static int MENSTRUAL = 0b0000000010;

    /** 宫颈粘液 **/
    public final static int CERVICAL_MUCUS = 0b0000000100;

    /** 睡眠状况 **/
    public final static int SLEEP = 0b0000010000;

    /** 情绪管理 **/
    public final static int EMOTION = 0b0000100000;

    /** 体征症状 **/
    public final static int PHYSICAL_SYMPTOM = 0b0001000000;

    /** 出血 **/
    public final static int SPOTTING = 0b0010000000;

    /** 排卵试验 **/
    public final static int OVULATION_TEST = 0b0100000000;
}
