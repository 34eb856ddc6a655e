/*
 * Maps integer codes to actions; fromValue gives UNKNOWN for unmatched codes.
 */
package com.bm.android.module.userstory.widget

enum class HideOrReport(val value: Int) {
  UNKNOWN(0),
  REPORT(1),
  HIDE(2);

  companion object {
    fun fromValue(value: Int) = values().firstOrNull { it.value == value } ?: UNKNOWN
  }
}
