/*
 * Shrinks a JSON array by parsing it with Gson as a list of clazz and serializing it again,
 * keeping only what clazz maps.
 */
package com.bm.android.thermometer.bodystatus.controller

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 简化json字符串，使其更小
 */

fun <T> simplifyJsonStr(json: String, clazz: Class<T>): String {
    //先按列表类型解析，再重新序列化
    val listType = TypeToken.getParameterized(MutableList::class.java, clazz).type
    val recordList = Gson().fromJson<List<T>>(json, listType)
    return Gson().toJson(recordList)
}
