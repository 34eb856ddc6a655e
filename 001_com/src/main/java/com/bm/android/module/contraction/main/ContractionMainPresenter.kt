/*
 * Loads the user's own stored contraction history, flattens it into the row list the adapter
 * draws, and saves each finished contraction. initData walks the daily status records, parses each
 * day's JSON list and builds contraction, interval and separator rows with a title on top.
 * onRecordEnd appends the new contraction to today's record, writes and uploads it, then calls
 * initData so the view gets a fully rebuilt list.
 */
package com.bm.android.module.contraction.main

import android.content.Context
import android.text.TextUtils

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.Contraction

import com.basic.util.GsonUtil
import com.basic.util.SharePrefsNoCacheUtil
import com.basic.util.TimeUtil
import com.bm.android.module.contraction.ContractionItem
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class ContractionMainPresenter(
        val view: ContractionMainContract.View,
        private val userStorage: UserStorage): ContractionMainContract.Presenter {

    /**
     * Handed to the view through showList; guideUser reads it to tell whether any history exists.
     */
    var data: ArrayList<ContractionItem> = ArrayList()

    override fun initData(context: Context){

        //读取历史记录
        var historyData = BodyStatusManager.getInstance().getAllByType(BodyStatus.StatusType.CONTRACTION.value, userStorage.selfMemberId)

        // Rebuilt from scratch on each call while keeping the same list instance.
        data.clear()

        val dateFormat = SimpleDateFormat("MMM dd")

        var dateString = ""

        // Walks the records from last to first and inserts every row at index 0, so the rows of
        // historyData[0] end up at the top.
        var i = historyData.size - 1
        while (i >= 0){

            var statusData = historyData[i]

            // Days with no detail or an empty JSON array add no rows and no separator.
            if(!TextUtils.isEmpty(statusData.detail) && statusData.detail != "[]"){

                val date = statusData.timestamp.toInt() * 1000L

                var newDateString = dateFormat.format(Date(date))

                //添加分割线
                if(dateString != ""){
                    // Every day except the first one processed gets a separator, so separators
                    // only sit between two days.
                    data.add(0, ContractionItem().apply { isBetween = true })
                }

                //记录已处理的日期
                dateString = newDateString

                var contractionList = GsonUtil.fromJsonArray(statusData.detail, Contraction::class.java)

                for((index, contraction) in contractionList.withIndex()){

                    val item = ContractionItem(contraction)

                    // Because of the inserts at index 0, a day's first contraction ends at the
                    // bottom of its block with the date, and its last one at the top.
                    if(index == 0){
                        item.isLast = true
                        item.showDate = true
                    }

                    if(index == contractionList.size - 1){
                        item.isFirst = true
                    }

                    data.add(0, item)

                    if(index + 1 < contractionList.size){

                        val between = ContractionItem()

                        // Seconds from this contraction to the next, e.g. starts of 1000 and 1400
                        // give 400, drawn as 6 min 40 s; this row lands above the current
                        // contraction.
                        between.betweenTime = contractionList[index + 1].startTime - contractionList[index].startTime

                        data.add(0, between)
                    }
                }
            }

            i--
        }

        //添加一条标题数据
        if(data.size > 0){
            // The title is added only when some history exists, so an empty list stays empty and
            // guideUser can detect it.
            data.add(0, ContractionItem().apply { isTitle = true })
        }

        view.showList(data)
    }

    override fun guideUser() {
        if(data.isEmpty()){//如果没有历史数据，自动弹出说明
            view.guideUser()
        }
    }

    /**
     * startTime is in milliseconds, since the duration is measured as the current time minus it.
     */
    override fun onRecordEnd(context: Context, startTime: Long) {

        val contraction = Contraction()
        contraction.startTime = TimeUtil.getTimestamp(startTime)
        // The elapsed milliseconds pass through the same converter as the start time, so both are
        // stored in one unit.
        contraction.duration = TimeUtil.getTimestamp(System.currentTimeMillis() - startTime)

        // Today's stored record, if any, holds the day's earlier contractions as a JSON array.
        var contractionStatus = BodyStatusManager.getInstance().getBodyStatus(userStorage.selfMemberId, Date(), BodyStatus.StatusType.CONTRACTION)

        var contractionList = if(contractionStatus != null && !TextUtils.isEmpty(contractionStatus.detail)){
            GsonUtil.fromJsonArray(contractionStatus.detail, contraction.javaClass) as ArrayList<Contraction>
        }
        else{
            ArrayList()
        }

        contractionList.add(contraction)

        // Writes the whole list back as today's detail, replacing the earlier JSON.
        BodyStatusManager.getInstance().updateBodyStatus(
                userStorage.selfMemberId,
                userStorage.userId,
                Date(),
                BodyStatus.StatusType.CONTRACTION,
                GsonUtil.getGson().toJson(contractionList),
                true)

        SharePrefsNoCacheUtil.getInstance().setInt("nps_current_body_type", BodyStatus.StatusType.CONTRACTION.value)

        BodyStatusManager.getInstance().uploadBodyStatus(context, false, true)

        // Runs after saving so the rebuilt list includes the new contraction.
        this.initData(context)
    }

}
