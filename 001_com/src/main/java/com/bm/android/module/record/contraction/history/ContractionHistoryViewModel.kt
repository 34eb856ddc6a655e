/*
 * Builds the contraction history list and deletes single contractions from it. initData reads
 * every contraction record of the user's own member, groups the records into one expandable item
 * per month and publishes the result through dataList. deleteRecord rewrites one day's stored
 * record without a contraction, starts an upload and then calls initData to publish the new list.
 * Because setValue is used, both must run on the main thread.
 */
package com.bm.android.module.record.contraction.history

import android.content.Context
import android.icu.text.SimpleDateFormat
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.Contraction
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsNoCacheUtil
import com.basic.util.TimeUtil
import com.bm.android.module.record.contraction.ContractionItem
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter
import java.util.Date
import javax.inject.Inject

class ContractionHistoryViewModel @Inject constructor(
    val userStorage: UserStorage
) : ViewModel() {
    val dataList =
        MutableLiveData<ArrayList<ExpandableRecyclerAdapter.Item<String?, Any?>?>>()

    fun initData(context: Context) {

        val list: List<BodyStatusModel>? = BodyStatusManager.getInstance().getAllByType(
            BodyStatus.StatusType.CONTRACTION.value,
            userStorage.selfMemberId
        )
        // A null result returns without setting dataList, so observers keep the previous list.
        if (list == null) {
            return
        }
        val newList: ArrayList<ExpandableRecyclerAdapter.Item<String?, Any?>?> =
            ArrayList<ExpandableRecyclerAdapter.Item<String?, Any?>?>()
        // A new month item opens whenever the formatted month differs from the previous record's
        // month. Records are therefore grouped only when months are adjacent in the order the
        // manager returns them.
        var lastDate = ""
        var childList: java.util.ArrayList<Any?>? =
            null //子列表：日期、标题及对应的宫缩记录
        val sdf: SimpleDateFormat = SimpleDateFormat("MMM yyyy")
        for (ovulation in list) {
            // Records whose detail is empty or an empty JSON array add nothing, not even a month
            // item.
            if (!TextUtils.isEmpty(ovulation.detail) && "[]" != ovulation.detail) {
                val time: Long = ovulation.timestampValue * 1000L
                val currentDate: String = sdf.format(Date(time))
                if (lastDate != currentDate) {
                    lastDate = currentDate
                    val item: ExpandableRecyclerAdapter.Item<String?, Any?> =
                        ExpandableRecyclerAdapter.Item<String?, Any?>()
                    item.setParent(lastDate)
                    childList = java.util.ArrayList<Any?>()
                    item.setChildList(childList)
                    newList.add(item)
                }
                val timeString =
                    TimeUtil.showMonthDayFormat(context, ovulation.timestampValue * 1000L)
                // The first kept record always opens a month, so childList is set here. Each
                // record adds its date, then the title marker, then its contractions.
                childList!!.add(timeString)
                childList.add("title")
                //"title"用来标识该item是每一列的标题内容，用来区分Item的类型
                val contractions: MutableList<Contraction?>? =
                    GsonUtil.fromJsonArray(
                        ovulation.detail,
                        Contraction::class.java
                    )
                // If parsing fails, the date and the title stay in the list with no contractions
                // under them.
                if (contractions == null) {
                    continue  //如果为空，继续循环
                }
                //按照收缩顺序逆序添加，即收缩越近的item排的越靠前
                for (i in contractions.indices.reversed()) {
                    val contraction: Contraction? = contractions.get(i)
                    val item = ContractionItem(contraction!!)
                    // betweenTime is the gap from the previous contraction's start, or -1 for the
                    // first. Example: starts 100, 400 and 1000 are added as 1000 (600), 400 (300),
                    // 100 (-1).
                    if (i == 0) {
                        item.betweenTime = -1
                    } else {
                        item.betweenTime = (contractions[i]!!.startTime - contractions[i - 1]!!.startTime)
                    }
                    childList.add(item)
                }
            }
        }
        dataList.setValue(newList)
    }

    fun deleteRecord(context: Context, item: ContractionItem) {
        // startTime is in seconds, and its day's begin time selects that day's stored record.
        val date = Date(TimeUtil.getDateBeginTimeInMillis(item.startTime * 1000L))
        val model = BodyStatusManager.getInstance().getBodyStatus(
            userStorage.selfMemberId,
            date,
            BodyStatus.StatusType.CONTRACTION
        )
        // Without a stored record, initData is skipped and nothing is refreshed.
        if (model == null) return
        if (!model.detail.isNullOrEmpty()) {
            var list: MutableList<Contraction>? =
                GsonUtil.fromJsonArray(model.detail, Contraction::class.java)
            if (list == null) {
                list = ArrayList<Contraction>()
            }
            //传入的Item与列表中的对象不同，按开始时间和时长匹配后用迭代器删除
            val it = list.iterator()
            while (it.hasNext()) {
                val contraction = it.next()
                // Only the first contraction with an equal start time and duration is removed.
                if (contraction.startTime == item.startTime && contraction.duration == item.duration) {
                    it.remove()
                    break
                }
            }
            model.detail = (GsonUtil.getGson().toJson(list))
            model.setUpload(false)
            BodyStatusManager.getInstance().updateBodyStatus(model)
            SharePrefsNoCacheUtil.getInstance()
                .setInt("nps_current_body_type", BodyStatus.StatusType.CONTRACTION.value)
            BodyStatusManager.getInstance().uploadBodyStatus()
        }
        // This also reloads when the detail was empty.
        initData(context)
    }
}
