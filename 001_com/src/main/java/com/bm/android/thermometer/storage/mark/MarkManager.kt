package com.bm.android.thermometer.storage.mark

/**
 * 标记服务
 */
interface MarkManager {

    /**
     * 获取 boolean 参数
     */
    fun getBoolean(mark: MarkEnum): Boolean

    /**
     * 设置 boolean 参数
     */
    fun setBoolean(markEnum: MarkEnum, value: Boolean)

    /**
     * 获取 Long 参数
     */
    fun getTimestamp(mark: MarkEnum): Long

    /**
     * 设置 Long 参数
     */
    fun setTimestamp(markEnum: MarkEnum, timestamp: Long)

    /**
     * 设置 Boolean 和 Long 类型的值
     */
    fun setBooleanAndTimestamp(markEnum: MarkEnum, value: Boolean, timestamp: Long)

    /**
     * 获取 Boolean 值和 Long 值
     */
    fun  getBooleanAndTimestamp(mark: MarkEnum): Pair<Boolean, Long>

    /** 将数据copy给新用户 */
    fun copyData(userId: Int, newUserId: Int)

    /**
     * 获取 Long 参数
     */
    fun getLongValue(mark: MarkEnum): Long

    /**
     * 设置 Long 参数
     */
    fun setLongValue(mark: MarkEnum, value: Long)

    /**
     * 当前用户是否已保存过该标记
     */
    fun hasValue(mark: MarkEnum): Boolean

    /**
     * 获取 String 参数（未保存时为 ""）
     */
    fun getExtraString(mark: MarkEnum): String

    /**
     * 设置 String 参数
     */
    fun setExtraString(mark: MarkEnum, value: String)
}
