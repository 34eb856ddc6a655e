package com.bm.android.thermometer;

/**
 * 用户用来干什么
 */
public enum UserPurpose {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    MENSTRUAL_MANAGEMENT, //月经管理
    CONTRACEPTION, //避孕
    FOR_PREGNANT, //怀孕
    EARLY_PREGNANCY, //孕早期
    COMMON //常用功能

}
