/*
 * Maps the alert's choices to integer codes, and fromValue turns any unmatched code into UNKNOWN.
 */
package com.bm.android.module.userstory.widget

enum class EditOrDelete(val value: Int) {
    UNKNOWN(0),
    EDIT(1),
    DELETE(2);

    companion object {
        fun fromValue(value: Int): EditOrDelete {
            return entries.firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
