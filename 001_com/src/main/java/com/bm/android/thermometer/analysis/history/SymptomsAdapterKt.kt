/*
 * Builds a SymptomsData from a symptom category value and its counts. The icon and name come from
 * the first of five SymptomInfoHelper maps that holds the type. Otherwise a fixed icon and a name
 * looked up from the type are used.
 */
package com.bm.android.thermometer.analysis.history

import com.bm.android.thermometer.module.analyze.history.SymptomsData
import android.content.Context
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.bodystatus.controller.SymptomInfoHelper

fun getSymptomData(
    context: Context,
    symptomsCategory: Int,
    totalCount: Int,
    havePeriodCount: Int,
    haveOvulationCount: Int,
    havePregnancyCount: Int
): SymptomsData {

    val symptomsType = PhysicalSymptoms.NewSymptomType.fromValue(symptomsCategory)
    // The icon and name start at 0 and are filled only by a matching map or by the fallback below.
    val symptomsData = SymptomsData(
        0, 0,
        totalCount, havePeriodCount, haveOvulationCount, havePregnancyCount
    )
    // The maps are checked in the order common, head, body, stomach, then more. The first match
    // returns at once, so a later map never overrides it.
    SymptomInfoHelper.physicalCommonMap[symptomsType]?.let {
        symptomsData.imgRes = it.normalIcon
        symptomsData.name = it.nameRes
        return symptomsData
    }
    SymptomInfoHelper.physicalHeadMap[symptomsType]?.let {
        symptomsData.imgRes = it.normalIcon
        symptomsData.name = it.nameRes
        return symptomsData
    }
    SymptomInfoHelper.physicalBodyMap[symptomsType]?.let {
        symptomsData.imgRes = it.normalIcon
        symptomsData.name = it.nameRes
        return symptomsData
    }
    SymptomInfoHelper.physicalStomachMap[symptomsType]?.let {
        symptomsData.imgRes = it.normalIcon
        symptomsData.name = it.nameRes
        return symptomsData
    }
    SymptomInfoHelper.getAllMoreSymptom(context)[symptomsType]?.let {
        symptomsData.imgRes = it.normalIcon
        symptomsData.name = it.nameRes
        return symptomsData
    }

    // fallback icon and name when no symptom map knows the type
    if (symptomsData.imgRes == 0) {
        symptomsData.imgRes = R.drawable.analysis_previous_symptom_forecast_icon_diybtn_press
    }
    if (symptomsData.name == 0) {
        // symptomsType must be non-null here, because the !! throws otherwise.
        symptomsData.name = SymptomInfoHelper.getPhysicalResIdByNewType(context, symptomsType!!)
    }
    return symptomsData
}
