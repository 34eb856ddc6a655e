/*
 * Turns the current member's stored contraction records into month groups for the history list,
 * and deletes single contractions. initData reads every contraction record and skips those holding
 * no contractions. It builds one parent item per month, whose children are a day label, a "title"
 * marker and the contraction items, then hands the list to the view. deleteRecord edits the stored
 * JSON of one day's record, saves and uploads it, then calls initData so the view is rebuilt from
 * storage.
 */
package com.bm.android.module.contraction.history

import android.content.Context
import android.text.TextUtils
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.Contraction
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsNoCacheUtil
import com.bm.android.module.contraction.ContractionItem
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class ContractionHistoryPresenter(val view: ContractionHistoryContract.View, val userStorage: UserStorage) : ContractionHistoryContract.Presenter {

    override fun initData(context: Context) {
        val models = BodyStatusManager.getInstance().getAllByType(BodyStatus.StatusType.CONTRACTION.value, userStorage.selfMemberId)
        val data = ArrayList<ExpandableRecyclerAdapter.Item<String, Any>>()
        var items: MutableList<Any>? = null
        // Starting empty means the first kept record always opens a new month group, which is why
        // items is non-null at the later items!!.
        var monthDate: String? = ""
        val monthF = SimpleDateFormat("yyyy/MMM")
        val dayF = SimpleDateFormat("MMM dd")
        for (model in models) {
            if (TextUtils.isEmpty(model.detail) || model.detail == "[]") {
                continue
            }
            // Timestamps are in seconds, and multiplying by the Long 1000L gives milliseconds
            // without Int overflow.
            val month = monthF.format(Date(model.timestamp.toInt() * 1000L))
            // Only a change from the previous record's month starts a new group, so records share
            // a month group only when they are adjacent in the order getAllByType returns.
            if (monthDate != month) {
                monthDate = month
                val item = ExpandableRecyclerAdapter.Item<String, Any>()
                item.parent = month
                val children = ArrayList<Any>()
                item.childList = children
                data.add(item)
                items = children
            }

            val day = dayF.format(Date(model.timestamp.toInt() * 1000L))
            items!!.add(day)
            items.add("title")

            val contractions = GsonUtil.fromJsonArray(model.detail, Contraction::class.java)

            // newest first; betweenTime is the gap to the previous contraction, -1 for the first one
            for (i in contractions.indices.reversed()) {
                val contraction = contractions[i]
                val bean = ContractionItem(contraction)
                if (i == 0) {
                    bean.betweenTime = -1
                } else {
                    // For start times 100, 400 and 1000, this emits 1000 with 600, then 400 with
                    // 300, then 100 with -1.
                    bean.betweenTime = contraction.startTime - contractions[i - 1].startTime
                }
                items.add(bean)
            }
        }
        view.loadContractions(data)
    }

    override fun deleteRecord(context: Context, item: ContractionItem) {
        val account = userStorage.getSelfMemberId()
        val bodyStatus = BodyStatusManager.getInstance().getBodyStatus(account, Date(item.startTime * 1000L), BodyStatus.StatusType.CONTRACTION)
        if (!TextUtils.isEmpty(bodyStatus.detail)) {
            val contractions = GsonUtil.fromJsonArray(bodyStatus.detail, Contraction::class.java)
            val iterator = contractions.iterator()
            while (iterator.hasNext()) {
                val cot = iterator.next()
                // Only the first contraction matching both start time and duration is removed, so
                // an exact duplicate survives.
                if (cot.startTime == item.startTime && cot.duration == item.duration) {
                    iterator.remove()
                    break
                }
            }
            bodyStatus.detail = GsonUtil.getGson().toJson(contractions)
            bodyStatus.upload = false
            BodyStatusManager.getInstance().updateBodyStatus(bodyStatus)

            SharePrefsNoCacheUtil.getInstance().setInt("nps_current_body_type", BodyStatus.StatusType.CONTRACTION.value)
            BodyStatusManager.getInstance().uploadBodyStatus(context, false, true)
        }
        // This runs even when the day's record had no detail, so the list is always reloaded from
        // storage.
        initData(context)
    }
}
