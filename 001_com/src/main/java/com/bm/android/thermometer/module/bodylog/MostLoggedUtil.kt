/*
 * Builds a "most logged" symptom group from a map of symptom type to count, and keeps its
 * selection in step with the other symptom groups. getMostLoggedBodyStatus fetches the records of
 * one status type for a member over the last 30 days. initMostLogged keeps the types counted at
 * least 3 times and gathers their items from the given groups. For physical symptoms it also
 * gathers them from the full list of extra symptoms. It then sorts the items by count and wires
 * callbacks both ways, so a change on either side is mirrored and then passed to valueChanged.
 */
package com.bm.android.thermometer.module.bodylog

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.bm.android.thermometer.module.home.widgets.SymptomItemAdapter
import com.bm.android.thermometer.storage.body.BodyStatusModel

object MostLoggedUtil {


    fun getMostLoggedBodyStatus(selfMemberId: Int, type: BodyStatus.StatusType): List<BodyStatusModel> {
        val currentTimestamp = TimeUtil.getTimestamp(System.currentTimeMillis())
        // Last 30 days, today included
        val historyTimestamp = TimeUtil.addDaysTimestamp(currentTimestamp, -29)

        // Both bounds are moved to the start of their day. For example, with today as the 30th,
        // the range runs from the 1st at 00:00 to the 30th at 00:00.
        return BodyStatusManager.getInstance().getAll(type.value, TimeUtil.getDateBeginTimestamp(historyTimestamp), TimeUtil.getDateBeginTimestamp(currentTimestamp), selfMemberId)
    }


    /**
     * Only a PhysicalSymptoms detail affects which items start selected; any other detail leaves
     * the select flags unchanged.
     */
    fun initMostLogged(context: Context, detail: Any, groupMostLogged: SymptomCategoryGroupView, map: Map<Int, Int>, type: BodyStatus.StatusType, groupCommon: SymptomCategoryGroupView, groupCustom: SymptomCategoryGroupView, groups: Array<SymptomCategoryGroupView>, valueChanged: SymptomItemAdapter.ValueChanged) {

        val resultList = mutableListOf<SymptomInfo>()

        // Only symptoms logged at least 3 times count as most logged
        val moreSymptomMap: MutableMap<Int, Int> = LinkedHashMap()
        map.forEach {
            if (it.value >= 3) {
                moreSymptomMap[it.key] = it.value
            }
        }

        // Items are added as copies, so setting select on a most-logged item leaves the source
        // group's object alone. A type found in several groups adds one item per match.
        moreSymptomMap.forEach { entry ->
            groups.forEach { group ->
                group.data.filter {
                    entry.key == it.type
                }.forEach {
                    resultList.add(it.copy())
                }
            }
        }


        // Only physical symptoms have an extra list, so other types add nothing in the second
        // pass.
        val allSymptomList = when (type) {
            BodyStatus.StatusType.PHYSICAL_SYMPTOMS -> SymptomInfoHelper.getAllMoreSymptom(context).values.toList()
            else -> emptyList()
        }
        val moreSymptomMap2: MutableMap<Int, Int> = LinkedHashMap()
        map.forEach {
            if (it.value >= 3) {
                moreSymptomMap2[it.key] = it.value
            }
        }
        // These items are added without copying, and their select flag is set from theNewSymptoms.
        moreSymptomMap2.forEach { entry ->
            allSymptomList.filter {
                entry.key == it.type
            }.forEach {
                if (detail is PhysicalSymptoms) {
                    it.select = detail.theNewSymptoms.contains(entry.key)
                }
                resultList.add(it)
            }
        }

        // Negating the count sorts in descending order, and the stable sort keeps the collection
        // order on ties. For example, counts {A:3, B:5} give B before A.
        if (resultList.size > 1) resultList.sortBy {
            -(map[it.type] ?: 0)
        }

        groupMostLogged.isVisible = resultList.isNotEmpty()
        // More than 9 items use the grid layout: 10 items give GIRD, 9 give LINEAR.
        groupMostLogged.layoutWay = if (resultList.size > 9) SymptomCategoryGroupView.GIRD else SymptomCategoryGroupView.LINEAR

        groupMostLogged.setData(resultList)
        if (detail is PhysicalSymptoms) {
            groupMostLogged.setMultipleSelectedType(detail.theNewSymptoms)
        }

        val allGroups = groups + groupCustom
        // A toggle here selects or clears every item of the same type in all the given groups plus
        // groupCustom. It then refreshes each group and forwards the change.
        groupMostLogged.setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(symptomInfo: SymptomInfo) {
                allGroups.forEach { group ->
                    group.data.filter {
                        it.type == symptomInfo.type
                    }.forEach {
                        if (symptomInfo.select) {
                            group.setSelectedType(it.type)
                        } else {
                            group.removeSelectedType(it.type)
                        }
                    }
                    group.notifyDataSetChanged()
                }
                valueChanged.onValueChanged(symptomInfo)
            }
        })
        // The reverse path: a toggle in any of these groups updates the matching most-logged
        // items, refreshes that group and forwards the change.
        allGroups.forEach { group ->
            group.setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
                override fun onValueChanged(symptomInfo: SymptomInfo) {

                    groupMostLogged.data.forEach {
                        if (it.type == symptomInfo.type) {
                            if (symptomInfo.select) {
                                groupMostLogged.setSelectedType(it.type)
                            } else {
                                groupMostLogged.removeSelectedType(it.type)
                            }
                        }
                    }
                    groupMostLogged.notifyDataSetChanged()
                    valueChanged.onValueChanged(symptomInfo)

                }
            })
        }

        // When no group is shown, groupCommon gets a 25dp top margin. The cast throws if its
        // layoutParams are not MarginLayoutParams.
        if (resultList.isEmpty()) {
            val params = groupCommon.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = CommonUtil.dpToPx(25f)
            groupCommon.layoutParams = params
        }

    }


}
