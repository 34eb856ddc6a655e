package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import cn.belvatix.be.model.bodystatus.BodyStatus

/**
 * 外层分组的状态对象，每个分组都可能存在多个组的状态对象
 * */
data class OutsideSymptomCategoryInfo(
    val statusType: BodyStatus.StatusType,
    val group: List<OutsideSymptomCategoryGroupInfo>,
    val moreCategory: OutsideSymptomCategoryMore?,
)
