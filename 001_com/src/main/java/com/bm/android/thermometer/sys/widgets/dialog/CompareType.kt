package com.bm.android.thermometer.sys.widgets.dialog

/**
 * @description: 比较类型
 */
enum class CompareType {
    // 类名
    CLASS_NAME,

    // 对象
    OBJECT
}
