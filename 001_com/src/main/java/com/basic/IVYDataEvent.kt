package com.basic

/**
 * 贴合情况数据更新
 */
data class IVYDataEvent(
    val deviceType:Int,
    val stripType:Int
)
