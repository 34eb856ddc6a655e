/*
 * Provides extension predicates on PeriodInfo: one checks that a record is usable, and the rest
 * match ovulationTimeTag against PeriodInfo.Tag values to tell how ovulation was confirmed. The
 * tag sets nest. The temperature tags plus the OPK tag form isConfirmedByNoManual, and adding the
 * user-marked tag gives isOvulationConfirmed.
 */
package com.bm.android.thermometer.period

import cn.belvatix.be.model.PeriodInfo

/**
 * Both limits must hold: a periodDuration of 90 with one measured day passes, while 91, or zero
 * measured days, fails.
 */
fun PeriodInfo.isValidPeriod(): Boolean = periodDuration <= 90 && metaInfo.temperatureMeasureDays > 0

/**
 * Any tag value outside these eight gives false.
 */
fun PeriodInfo.isOvulationConfirmed(): Boolean {
    return ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_USER_MARKED.value
            || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_OPK_TEST_LOCKED.value
            || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_THERMAL_METHOD_LOCKED.value
            || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_SVM_LOCKED.value
            || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_WRIST.value
            || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_RING.value
            || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_WRIST_SVM_LOCKED.value
            || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_RING_SVM_LOCKED.value
}

/**
 * This excludes the OPK and user-marked tags, so an OPK-locked ovulation counts as confirmed but
 * not by temperature.
 */
fun PeriodInfo.isConfirmedByTemperature(): Boolean {
    return ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_THERMAL_METHOD_LOCKED.value
            || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_SVM_LOCKED.value
            || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_WRIST.value
            || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_RING.value
            || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_WRIST_SVM_LOCKED.value
            || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_RING_SVM_LOCKED.value
}

//是否为非人工标记的确认
fun PeriodInfo.isConfirmedByNoManual(): Boolean {
    // These are the six isConfirmedByTemperature tags plus the OPK tag.
    return ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_OPK_TEST_LOCKED.value
            || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_THERMAL_METHOD_LOCKED.value
            || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_SVM_LOCKED.value
            || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_WRIST.value
            || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_RING.value
            || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_WRIST_SVM_LOCKED.value
            || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_RING_SVM_LOCKED.value
}

fun PeriodInfo.isConfirmedByManual(): Boolean {
    // This is disjoint from isConfirmedByNoManual, and the two together cover exactly the
    // isOvulationConfirmed set.
    return ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_USER_MARKED.value
}

fun PeriodInfo.isConfirmedByLH(): Boolean {
    // This is the single tag that separates isConfirmedByNoManual from isConfirmedByTemperature.
    return ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_OPK_TEST_LOCKED.value
}
