package com.basic

/**
 * 提醒数据更新
 */
data class RemindDataUpdate(
    val type:Int,//0:新增 1:修改
)
