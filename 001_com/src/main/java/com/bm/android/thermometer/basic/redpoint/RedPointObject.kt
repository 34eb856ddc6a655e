/*
 * Process-wide holder for a body-status filter. Assigning a list that contains the PERIOD,
 * OVULATION or OVULATION_TEST value sets the all flag instead of storing the list, and clear
 * resets both the flag and the list.
 */
package com.bm.android.thermometer.basic.redpoint

import cn.belvatix.be.model.bodystatus.BodyStatus

import com.basic.util.GsonUtil

object RedPointObject {
    var bodystatusList: MutableList<Int> =
        mutableListOf()
        set(value) {
            if (value.contains(BodyStatus.StatusType.PERIOD.value) || value.contains(
                    BodyStatus.StatusType.OVULATION.value
                ) || value.contains(BodyStatus.StatusType.OVULATION_TEST.value)
            ) {
                isAll = true
                // In this branch the previously stored list is emptied and the assigned list is
                // discarded.
                field.clear()
            } else {
                field = value
            }

        }
    var isAll: Boolean = false

    /**
     * Serialised to JSON through GsonUtil on every read, so the result reflects the current list.
     */
    val bodyStatusList: String
        get() = GsonUtil.getGson().toJson(bodystatusList)

    fun clear(){
        isAll = false
        bodystatusList.clear()
    }
}
