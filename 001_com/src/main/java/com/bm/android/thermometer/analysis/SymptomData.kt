/*
 * Pairs a symptom type with the string resource for its name and its drawable icon.
 */
package com.bm.android.thermometer.analysis

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import cn.belvatix.be.model.bodystatus.PhysicalSymptoms

data class SymptomData(
    var type: PhysicalSymptoms.NewSymptomType,
    @StringRes var name: Int,
    @DrawableRes var icon: Int
)
