/*
 * Maps stored integer codes to a dark-theme choice and back through the type field.
 */
package com.bm.android.base.compose.common_ui

import kotlin.jvm.JvmStatic

enum class DarkThemeType(val type: Int) {
    /**
     * 跟随系统
     */
    FollowSystem(0),

    /**
     * Dark模式
     */
    Dark(1),

    /**
     * Light模式
     */
    Light(2);
    companion object {
        @JvmStatic
        fun fromInt(type:Int): DarkThemeType {
            // Any value other than 1 or 2, including 0 and unknown codes, becomes FollowSystem.
            return when(type){
                1 -> Dark
                2 -> Light
                else -> FollowSystem
            }
        }
    }
}
