/*
 * Pairs a selection type code with the string resource used as its label.
 */
package com.bm.android.thermometer.module.bodylog.diet

import androidx.annotation.StringRes

data class TextCheckBoxData(val type: Int, @StringRes val name: Int)
