package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import cn.belvatix.be.model.bodystatus.BodyStatusDetail
import com.bm.android.thermometer.basic.entity.DataLoad
import com.bm.android.thermometer.bodystatus.model.SymptomInfo

/**
 * 症状类别外的记录加载信息
 */
data class SymptomOutSideCategoryLoadInfo<T : BodyStatusDetail>(
    val record: DataLoad<T>,                         //症状记录
    val extraSelect: List<SymptomInfo>                   //类别外该症状记录选择的症状列表
)
