/*
 * Builds a SymptomsData for a symptom type value by checking SymptomInfoHelper's maps in a fixed
 * order: common, head, body, stomach, then the context-dependent extra symptoms. The first map
 * that has the type supplies the icon and name resource ids, and the function returns at once. If
 * no map matches, a default drawable is used and the name comes from getPhysicalResIdByNewType.
 * The counts passed in are copied into the result unchanged.
 */
@file:JvmName("SymptomsAdapterKt")

package com.bm.android.thermometer.module.analyze.history

import android.content.Context
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import com.bm.android.thermometer.R
import com.bm.android.thermometer.bodystatus.controller.SymptomInfoHelper
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

fun getSymptomData(context: Context, newSymptomInt: Int, totalCount: Int, count1: Int, count2: Int, count3: Int): SymptomsData {
    val type = PhysicalSymptoms.NewSymptomType.fromValue(newSymptomInt)

    // imgRes and name start at 0 so that the fallback checks below can tell they were never set.
    val data = SymptomsData(0, 0, totalCount, count1, count2, count3)

    val normal = SymptomInfoHelper.physicalCommonMap[type]
    if (normal != null) {
        data.imgRes = normal.normalIcon
        data.name = normal.nameRes
        return data
    }

    val facial = SymptomInfoHelper.physicalHeadMap[type]
    if (facial != null) {
        data.imgRes = facial.normalIcon
        data.name = facial.nameRes
        return data
    }

    val body = SymptomInfoHelper.physicalBodyMap[type]
    if (body != null) {
        data.imgRes = body.normalIcon
        data.name = body.nameRes
        return data
    }

    val stomach = SymptomInfoHelper.physicalStomachMap[type]
    if (stomach != null) {
        data.imgRes = stomach.normalIcon
        data.name = stomach.nameRes
        return data
    }

    // The extra symptoms are fetched with the context on each call, unlike the fixed maps above.
    val other = SymptomInfoHelper.getAllMoreSymptom(context)[type]
    if (other != null) {
        data.imgRes = other.normalIcon
        data.name = other.nameRes
        return data
    }

    // This code is reached only when no map matched, so imgRes and name are both still 0 and both
    // fallbacks apply.
    if (data.imgRes == 0) {
        data.imgRes = R.drawable.analysis_previous_symptom_forecast_icon_diybtn_press
    }

    if (data.name == 0) {
        data.name = SymptomInfoHelper.getPhysicalResIdByNewType(context, type)
    }

    return data
}
