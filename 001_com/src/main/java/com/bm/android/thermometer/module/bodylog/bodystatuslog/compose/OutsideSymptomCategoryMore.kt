package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

/**
 * @param extraGroupInfo 额外的分组
 * */
data class OutsideSymptomCategoryMore(
    val extraGroupInfo: List<OutsideSymptomCategoryGroupInfo>,
)
