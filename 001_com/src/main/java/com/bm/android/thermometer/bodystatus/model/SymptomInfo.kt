/*
 * Holds one symptom's type code, its changeable selection flag, and the drawable and string
 * resources used to show it.
 */
package com.bm.android.thermometer.bodystatus.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SymptomInfo(
    val type: Int,
    var select: Boolean,
    @DrawableRes val normalIcon: Int,
    @StringRes val nameRes: Int,
) {
}
