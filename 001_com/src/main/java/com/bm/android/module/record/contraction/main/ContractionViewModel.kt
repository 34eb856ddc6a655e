/*
 * Reads and writes contraction records kept as one body-status entry per day, whose detail field
 * holds a JSON array of Contraction objects. getTwoDayData parses the stored entries and keeps
 * those whose first contraction lies zero or one day from now. It builds display rows newest
 * first, each with the gap to the previous contraction, and publishes them through dataList or
 * sets dataEmpty. saveRecord appends a finished contraction to today's entry, and deleteRecord
 * removes one matching contraction from its own day. Both then store the contraction type under a
 * preference key and upload; deleteRecord also reloads the two-day data.
 */
package com.bm.android.module.record.contraction.main

import android.content.Context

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

import java.util.Date

import javax.inject.Inject

class ContractionViewModel @Inject constructor(
        val userStorage: UserStorage
)  : ViewModel() {

    /**
     * The outer list holds at most two day groups, with today first when present; each inner list
     * has the newest contraction first.
     */
    val dataList = MutableLiveData<ArrayList<ArrayList<ContractionItem>>>()
    val dataEmpty = MutableLiveData<Boolean>()
    val historyEmpty = MutableLiveData<Boolean>()

    /**
     * Nothing is published when getAllByType returns null, because the publishing step sits inside
     * the let block.
     */
    fun getTwoDayData() {
        val showList = arrayListOf<ArrayList<ContractionItem>>()
        BodyStatusManager.getInstance().getAllByType(BodyStatus.StatusType.CONTRACTION.value, userStorage.selfMemberId)?.let {
            for (bodyStatus in it) {
                // Skips entries whose detail is null, empty or the literal empty JSON array.
                if (!bodyStatus.detail.isNullOrEmpty() && bodyStatus.detail != "[]") {
                    val contractionList = GsonUtil.fromJsonArray(bodyStatus.detail, Contraction::class.java) ?: listOf()

                    val finalList = arrayListOf<ContractionItem>()
                    // The day is judged by the first stored contraction's startTime against the
                    // current timestamp: a result of 0 means today, 1 means one day apart.
                    if (TimeUtil.daysBetween(contractionList[0].startTime, TimeUtil.getTimestamp(
                                    System.currentTimeMillis())) == 0) {
                        // Walks the stored list backwards so the newest comes first. betweenTime
                        // is the start-to-start gap, and the oldest gets -1. Example: starts 1000,
                        // 1300 and 1700 give rows 1700 (400), 1300 (300) and 1000 (-1).
                        for (i in contractionList.size-1 downTo 0) {
                            val contractionItem = ContractionItem(contractionList[i])
                            if (i == 0) {
                                contractionItem.betweenTime = -1
                            } else {
                                contractionItem.betweenTime = (contractionList[i].startTime - (contractionList[i-1].startTime))
                            }
                            finalList.add(contractionItem)
                        }
                        showList.add(0, finalList)
                    }

                    if (TimeUtil.daysBetween(contractionList[0].startTime, TimeUtil.getTimestamp(
                                    System.currentTimeMillis())) == 1) {
                        for (i in contractionList.size-1 downTo 0) {
                            val contractionItem = ContractionItem(contractionList[i])
                            if (i == 0) {
                                contractionItem.betweenTime = -1
                            } else {
                                contractionItem.betweenTime = (contractionList[i].startTime - (contractionList[i-1].startTime))
                            }
                            finalList.add(contractionItem)
                        }
                        showList.add(showList.size, finalList)
                    }
                    // Stops once two day groups are collected, so the first matches in
                    // getAllByType's order win.
                    if (showList.size == 2)
                        break
                }
            }

            if (!showList.isNullOrEmpty()) {
                dataList.value = showList
            } else {
                dataEmpty.value = true
            }
        }
    }

    /**
     * Only ever reports emptiness; when records exist, historyEmpty is left unchanged.
     */
    fun getHistoryData() {
        val allByType = BodyStatusManager.getInstance().getAllByType(BodyStatus.StatusType.CONTRACTION.value, userStorage.selfMemberId)
        if (allByType.isNullOrEmpty()) {
            historyEmpty.value = true
        }
    }

    /**
     * startTime is in seconds, and duration is the seconds from it to now, so the record ends at
     * the moment of the call.
     */
    fun saveRecord(context: Context, startTime: Int) {
        val contraction  = Contraction()
        contraction.startTime = startTime
        contraction.duration = (TimeUtil.getTimestamp(System.currentTimeMillis()) - startTime)

        // The record is filed under the day of the call, not the day of startTime. A missing or
        // empty entry starts a fresh list.
        val bodyStatusModel = BodyStatusManager.getInstance().getBodyStatus(userStorage.selfMemberId, Date(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())), BodyStatus.StatusType.CONTRACTION)
        val contractionList = if (bodyStatusModel != null && !bodyStatusModel.detail.isNullOrEmpty()) {
            GsonUtil.fromJsonArray(bodyStatusModel.detail, Contraction::class.java) as ArrayList<Contraction>
        } else {
            arrayListOf()
        }

        contractionList.add(contraction)
        BodyStatusManager.getInstance().updateBodyStatus(Date(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())),
                BodyStatus.StatusType.CONTRACTION, GsonUtil.getGson().toJson(contractionList))
        SharePrefsNoCacheUtil.getInstance().setInt("nps_current_body_type", BodyStatus.StatusType.CONTRACTION.value)
        BodyStatusManager.getInstance().uploadBodyStatus()
    }

    fun deleteRecord(context: Context, item: ContractionItem) {
        // The day entry is found from the item's own startTime, converted from seconds to
        // milliseconds; with no entry, nothing happens.
        val bodyStatusModel = BodyStatusManager.getInstance().getBodyStatus(userStorage.selfMemberId, Date(TimeUtil.getDateBeginTimeInMillis((item.startTime.toLong() * 1000))), BodyStatus.StatusType.CONTRACTION) ?: return
        if (!bodyStatusModel.detail.isNullOrEmpty()) {
            val contractionList = (GsonUtil.fromJsonArray(bodyStatusModel.detail, Contraction::class.java) as? ArrayList<Contraction>) ?: arrayListOf()
            val iter = contractionList.iterator()
            while (iter.hasNext()) {
                val contraction = iter.next()
                // Removes only the first contraction matching both startTime and duration, so
                // duplicates go one per call. If none match, the list is written back unchanged.
                if (contraction.startTime == item.startTime && contraction.duration == item.duration) {
                    iter.remove()
                    break
                }
            }

            bodyStatusModel.detail = GsonUtil.getGson().toJson(contractionList)
            // Clears the entry's upload flag before saving it and calling uploadBodyStatus.
            bodyStatusModel.setUpload(false)
            BodyStatusManager.getInstance().updateBodyStatus(bodyStatusModel)
            SharePrefsNoCacheUtil.getInstance().setInt("nps_current_body_type", BodyStatus.StatusType.CONTRACTION.value)
            BodyStatusManager.getInstance().uploadBodyStatus()

            // Reloads dataList so the shown rows reflect the removal.
            getTwoDayData()
        }
    }
}
