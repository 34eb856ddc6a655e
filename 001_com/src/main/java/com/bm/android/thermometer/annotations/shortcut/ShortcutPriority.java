package com.bm.android.thermometer.annotations.shortcut;

/**
 * @Description：App Shortcut 优先级，用以区分定义 SRC 和 BE 的自定义开发记录项优先级别
 */
public enum ShortcutPriority {

    /**
     * DEFAULT is the value CustomShortcut.order() yields when unset. Annotations refer to these
     * constants by name, so renaming one breaks every annotation that uses it.
     */
    DEFAULT, // 默认

    MANUAL_TEMPERATURE, // 手动体温录入

    RECORD_MORE, // 记录更多

    PERIOD, // 经期记录
    CM, // 宫颈黏液
    CERVICAL_POSITION, // 宫颈位置记录
    SALIVA, // 唾液排卵记录
    REPORT, // 报告记录
    TEST_PAPER, // 排卵试纸记录
    OVULATION_DAY, // 手动排卵日录入
    HCG, // HCG 录入
    SPOTTING, // 同房待产点滴
    SEX, // 同房记录
    EATING, // 饮食点滴
    SLEEP, // 睡眠点滴
    EMOTIONS, // 心情点滴
    EXERCISE, // 运动点滴
    WEIGHT, // 体重记录
    PHYSICAL_SYMPTOMS, // 身体症状点滴
    MEDICATION, // 药物记录
    ARTIFICIAL_PREGNANCY, // 人工受孕
    ALCOHOL, // 喝酒记录
    OTHER, // 其他记录

    PRENATAL, // 孕期记录
    FETAL_MOVEMENT, // 胎动
    PREGNANT_PHOTO, // 孕照记录
    CONTRACTIONS, // 阵痛
    FUNDAL_HEIGHT, // 宫高
    ABDOMINAL_CIRCUMFERENCE, // 腹围
    CUSTOM // 自定义
    ;

}
