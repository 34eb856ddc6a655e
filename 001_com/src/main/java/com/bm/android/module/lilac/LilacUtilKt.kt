/*
 * Keys for intent extras carrying course id and chosen, current, maximum and unlocked levels, plus
 * RGB color components as strings.
 */
@file:JvmName("LilacUtilKt")

package com.bm.android.module.lilac

const val EXTRA_CHOOSE_LEVEL = "extra_choose_level"
const val EXTRA_COURSE = "extra_course_id"
const val EXTRA_CURRENT_LEVEL = "extra_current_level"
const val EXTRA_MAX_LEVEL = "extra_max_level"
const val EXTRA_UNLOCK_LEVEL = "extra_unlock_level"

// RGB 颜色分量
val RGB = arrayOf("0.898039215686", "0.423529411765", "0.674509803922")
