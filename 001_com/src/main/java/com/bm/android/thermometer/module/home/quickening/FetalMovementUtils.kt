/*
 * Records and organises fetal movement counts for the current member's pregnancy. A finished
 * session first has its tap count rescaled by how long it lasted, then is appended to today's
 * FETAL_MOVEMENT body status record as a JSON array, saved locally and uploaded. For history, all
 * stored records are grouped by zero-based pregnancy week, capped at 40 weeks, with each week's
 * records newest first. Those groups are then turned into expandable list items, and the two
 * navigation helpers open the history screen either for the current period or for a given start
 * and end time.
 */
package com.bm.android.thermometer.module.home.quickening

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.FetalMovement
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsNoCacheUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter
import com.bm.android.thermometer.utils.BodyStatusUtil
import java.util.Collections
import java.util.Date

class FetalMovementUtils {
    companion object {
        /**
         * Time constants are in seconds, matching the differences taken between the Int start and
         * end times below.
         */
        const val VALID_CLICK_GAP = 5 * 60 // 5分钟
        const val MIN_LASTING = 30 * 60 //最少30分钟
        const val VALID_CLICK_MAX_COUNT = 12 // 计数器最大12
        const val AUTO_SAVE_LASTING = 60 * 60 // 1小时，如果超过，自动保存

        /**
         * Changes the count in place, so it must run exactly once per session, before the session
         * is serialised.
         */
        fun handleCount(fetalMovement: FetalMovement) {
            if (fetalMovement.endTime - fetalMovement.startTime < AUTO_SAVE_LASTING) {
                // 计算胎动数
                fetalMovement.count = getValidCount(fetalMovement.startTime, fetalMovement.endTime, fetalMovement.count)
            }
        }

        /**
         * Sessions shorter than an hour are scaled to the 12-slot counter by integer arithmetic.
         * For example, 1800 s gives 1800/300+1 = 7 slots, so 7 taps become 7*12/7 = 12. A
         * zero-length session gives one slot, so the count is multiplied by 12.
         */
        fun getValidCount(startTime: Int, endTime: Int, recordCount: Int): Int {
            val lasting = endTime - startTime
            return if (lasting < AUTO_SAVE_LASTING) {// 没到1小时结束的，需要计算
                recordCount * VALID_CLICK_MAX_COUNT / (lasting / VALID_CLICK_GAP + 1)
            } else {
                recordCount
            }
        }

        /**
         *
         *
         * 将记录保存进去，并上传到服务器端
         * @param context
         * @param userStorage
         * @param fetalMovement
         */
        fun addFetalMovement(context: Context, userStorage: UserStorage, fetalMovement: FetalMovement) {
            // 根据时长处理胎动次数
            handleCount(fetalMovement)

            // Looks up today's record for the member. A null result means a new record is created,
            // and an existing one has the session appended to its JSON list.
            val bsm = BodyStatusManager.getInstance().getBodyStatus(userStorage.selfMemberId, Date(), BodyStatus.StatusType.FETAL_MOVEMENT)
            var fetalMovementList:MutableList<FetalMovement>
            if (bsm == null) {
                // 直接保存进去
                fetalMovementList = mutableListOf()
                fetalMovementList.add(fetalMovement)
                BodyStatusManager.getInstance().updateBodyStatus(userStorage.selfMemberId, userStorage.userId, Date(), BodyStatus.StatusType.FETAL_MOVEMENT, GsonUtil.customGson.toJson(fetalMovementList), true)
            } else {
                // An empty detail starts a fresh list instead of parsing, so a record with no data
                // is still reused.
                if (TextUtils.isEmpty(bsm.detail)) {
                    fetalMovementList = mutableListOf()
                } else {
                    fetalMovementList = GsonUtil.fromJsonArray(bsm.detail, FetalMovement::class.java)
                }
                fetalMovementList.add(fetalMovement)
                bsm.detail = GsonUtil.customGson.toJson(fetalMovementList)
                // Clearing the flag marks the changed record for the upload call at the end of
                // this method.
                bsm.upload = false
                BodyStatusManager.getInstance().updateBodyStatus(bsm)
            }

            SharePrefsNoCacheUtil.getInstance().setInt("nps_current_body_type", BodyStatus.StatusType.FETAL_MOVEMENT.value)

            // Runs after the local save on both branches, so the new or changed record is what
            // gets uploaded.
            BodyStatusManager.getInstance().uploadBodyStatus(context)
        }

        /**
         * 服务器上只有detail有数据
         *
         * @param selfMemberId
         * @return
         */
        fun getValidFetalMovementBsm(context: Context, selfMemberId: Int): LinkedHashMap<Int, MutableList<BodyStatusModel>> {// Map<week,数据>
            val pi = PeriodInfoManager.getInstance().getCurrentPeriod(context)

            val currentTime = TimeUtil.getTimestamp(System.currentTimeMillis())
            // The non-null assertion throws if no current period exists. The week count is
            // zero-based weeks plus one, so it covers the week in progress.
            val startTime = pi!!.pregnancyStartTime
            var weekNum = BodyStatusUtil.getWeeksOfPregnancy(pi, currentTime) + 1
            if (weekNum > 40) {
                weekNum = 40
            }
            return getValidFetalMovementBsm(context, selfMemberId, startTime, currentTime, weekNum)
        }

        /**
         * 服务器上只有detail有数据
         *
         * @param selfMemberId
         * @param pregnantStartTime
         * @param pregnantEndTime
         * @return
         */
        fun getValidFetalMovementBsm(context: Context, selfMemberId: Int, pregnantStartTime: Int, pregnantEndTime: Int): LinkedHashMap<Int, MutableList<BodyStatusModel>> {// Map<week,数据>
            val date= Date()
            // The stored time is converted to milliseconds to find the period that contains the
            // pregnancy start.
            date.setTime(TimeUtil.getTimeInMillis(pregnantStartTime))

            //怀孕的周数
            var weekNum = BodyStatusUtil.getWeeksOfPregnancy(PeriodInfoManager.getInstance().getPeriodByDate(context, date), pregnantEndTime) + 1
            if (weekNum > 40) {
                weekNum = 40
            }
            return getValidFetalMovementBsm(context, selfMemberId, pregnantStartTime, pregnantEndTime, weekNum)
        }

        /**
         * Fills the map in ascending time order, so each week key is inserted when its oldest
         * record is seen. The LinkedHashMap keeps that insertion order for the list built from it.
         */
        private fun getValidFetalMovementBsm(context: Context, selfMemberId: Int, pregnantStartTime: Int, pregnantEndTime: Int, weekNumOuter: Int): LinkedHashMap<Int, MutableList<BodyStatusModel>> {// Map<week,数据>
            // 最多40周
            var weekNum = weekNumOuter
            if (weekNum > 40) {
                weekNum = 40
            }
            val map = LinkedHashMap<Int, MutableList<BodyStatusModel>>(weekNum)
            //只有detail里才有数据
            val list = BodyStatusManager.getInstance().getAllByType(BodyStatus.StatusType.FETAL_MOVEMENT.value, selfMemberId)
            // Sorting oldest first fixes the order in which week keys enter the map. Each week is
            // reversed afterwards.
            list.sortWith(Comparator { model, t1 -> model.timestamp - t1.timestamp }) //按时间排序

            val iterator = list.iterator()
            // Every record is removed from the fetched list as it is visited, whether it is kept
            // or skipped, so the list is empty afterwards.
            while (iterator.hasNext()) {
                val bsm = iterator.next()
                //如果没有数据，直接去掉
                if (TextUtils.isEmpty(bsm.detail)) {
                    iterator.remove()
                    continue
                }
                val createTime = bsm.timestamp
                val weekIndex = getWeekIndex(pregnantStartTime, createTime)
                //只保留有效周的记录
                if (weekIndex <= weekNum - 1) {
                    if (map[weekIndex] == null) {
                        val monthList = mutableListOf<BodyStatusModel>()
                        map[weekIndex] = monthList
                    }
                    map[weekIndex]!!.add(bsm)
                }
                //处理过的记录从列表中去掉
                iterator.remove()
            }

            //需要把每个周的数据逆序，让最近的数据在前面
            val comparator = Comparator<BodyStatusModel> { o1, o2 -> o2.timestamp - o1.timestamp }
            for (peroidList in map.values) {
                Collections.sort(peroidList, comparator)
            }

            return map
        }

        private fun getWeekIndex(pregnantStartTime: Int, targetTime: Int): Int {
            // Whole weeks from the day count. For example, 15 days gives index 2 and 6 days gives
            // index 0.
            return TimeUtil.daysBetween(targetTime, pregnantStartTime) / 7
        }

        /**
         * 进入胎动记录
         *
         * @param context
         */
        fun gotoMovementHistory(context: Context) {
            val intent = Intent(context, FetalMovementHistoryDetailActivity::class.java)
            // This flag asks for the current period. The other overload passes an explicit start
            // and end instead.
            intent.putExtra("CURRENT_PERIOD", true)
            context.startActivity(intent)
        }

        /**
         * 进入胎动记录
         *
         * @param context
         * @param start
         * @param end
         */
        fun gotoMovementHistory(context: Context, start: Int, end: Int) {
            val intent = Intent(context, FetalMovementHistoryDetailActivity::class.java)
            intent.putExtra("PREGNANT_START_TIMESTAMP", start)
            intent.putExtra("PREGNANT_END_TIMESTAMP", end)
            context.startActivity(intent)
        }

        /**
         * 获取胎动详情的数据
         *
         * @param context
         * @param data
         * @return
         */
        fun getFetalMovementDetail(context: Context, data: LinkedHashMap<Int, MutableList<BodyStatusModel>>): ArrayList<ExpandableRecyclerAdapter.Item<String, BodyStatusModel>> {
            val list = ArrayList<ExpandableRecyclerAdapter.Item<String, BodyStatusModel>>()

            // Builds one group per week in the map's key order. The title is formatted with the
            // week key exactly as stored.
            data.keys.forEach { week ->
                val item = ExpandableRecyclerAdapter.Item<String, BodyStatusModel>()
                item.setParent(context.resources.getString(R.string.belly_photo_time_not_current, week))
                item.setChildList(data.get(week))
                list.add(item)
            }
            return list
        }
    }
}
