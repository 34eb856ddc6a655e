/*
 * Wraps a recruiting activity as a multi-type list item whose itemType is one of two deal
 * constants, with a mutable reminder flag.
 */
package com.bm.android.thermometer.amazon.home

import cn.belvatix.be.model.device.DeviceRecruitingActivity
import com.chad.library.adapter.base.entity.MultiItemEntity

class RecruitingWrapper(
    override val itemType: Int, val data: DeviceRecruitingActivity,
    var changeReminder: Boolean = false,
) : MultiItemEntity {
    companion object {
        const val DEALS_SEC_KILL = 1
        const val DEALS_DISCOUNT = 2
    }
}
