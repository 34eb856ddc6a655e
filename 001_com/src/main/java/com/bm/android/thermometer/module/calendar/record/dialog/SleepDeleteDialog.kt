/*
 * Shows the sleep records of one day's body-status entry as a checkable list and deletes the
 * checked ones. The constructor takes the sleep records from the model's detail, orders them by
 * start time and wires the adapter so the confirm button follows the selection. bindView attaches
 * the adapter to the base dialog's list and sets the confirm handler. Deleting works by removing
 * the checked records from the list and uploading what remains for that day.
 */
package com.bm.android.thermometer.module.calendar.record.dialog

import android.content.Context
import android.view.View

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.SleepInfo

import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.widgets.record.DashlineItemDivider
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SleepDeleteDialog(context: Context, model: BodyStatusModel, val userStorage: UserStorage) : BaseDeleteDialog(context, userStorage.informationFamilyId) {

    private val statusType = BodyStatus.StatusType.SLEEP

    private var list: MutableList<SleepInfo>? = null

    private val adapter: Adapter

    init {
        this.model = model

        list = RecordHelper.getInstance().getRecords(model.detail, BodyStatus.StatusType.SLEEP)

        // Only lists with two or more records are sorted; a null list counts as size 0 and is
        // skipped.
        if(list?.size ?: 0 > 1) {
            list?.sortBy { it.startTime }
        }

        adapter = Adapter(context, list ?: ArrayList())

        adapter.setOnCheckedChangeListener(object : Adapter.OnCheckedChangeListener{
            override fun onCheckedChange() {
                refreshButton(adapter.getSelectList().isNotEmpty())
            }
        })
    }

    override fun bindView(bindView: View?) {
        super.bindView(bindView)

        rvItems.adapter = adapter
        rvItems.addItemDecoration(DashlineItemDivider(context))

        btnPositive.setOnClickListener {
            // The upload carries the records left after removal, so checking every record sends an
            // empty list.
            adapter.getSelectList().forEach { list?.remove(it) }

            BodyStatusUtil.uploadBodyStatus(context, userStorage.userId, list, familyMemberId, TimeUtil.getTimeInMillis(model.timestamp), statusType, true, false)

            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        refreshButton(adapter.getSelectList().isNotEmpty())

    }

}
