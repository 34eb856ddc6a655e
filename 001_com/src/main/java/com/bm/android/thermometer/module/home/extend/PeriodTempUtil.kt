/*
 * Wraps manual, ring and watch temperature models behind one interface so that a period view can
 * sort and group them by timestamp, and adds placeholder items for days that have no real record.
 * convertToPeriodTempInfo takes wrapped records, optionally merges in virtual day items from
 * appendVirtualTem, and returns them as one PeriodTempGroupData sorted newest first.
 * getEmulateTemp builds sample data instead: one group for each of four temperature types. It
 * draws ten generated records per type from emulateTempList.
 */
package com.bm.android.thermometer.module.home.extend

import cn.belvatix.be.model.Temperature
import com.basic.util.TimeUtil
import com.bm.android.thermometer.storage.temperature.AppleWatchTemperatureModel
import com.bm.android.thermometer.storage.temperature.RingTemperatureModel
import com.bm.android.thermometer.storage.temperature.TemperatureModel
import com.bm.android.thermometer.temperature.controller.TemperatureConst
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import kotlin.random.Random

object PeriodTempUtil {

    /**
     * Holds a time range and its items; the bounds are stored as given and are never checked
     * against the timestamps of the items.
     */
    data class PeriodTempGroupData(val startTimestamp: Int = 0, val endTimestamp: Int = 0, val tempList:List<PeriodTempItemInterface>)

    /**
     * Common view of real records and placeholders; getTimeStamp is the only value used for
     * sorting and for day matching in this object.
     */
    interface PeriodTempItemInterface{
        fun getTimeStamp(): Int
        fun isCurrentPeriod(): Boolean
        fun setCurrentPeriod(currentPeriod: Boolean)

        /**
         * Placeholder that carries only a timestamp and the currentPeriod mark; appendVirtualTem
         * creates each one with the mark set to true.
         */
        class VirtualItem(private val timeStamp: Int, private var currentPeriod: Boolean):PeriodTempItemInterface{
            override fun getTimeStamp(): Int {
                return timeStamp
            }

            override fun isCurrentPeriod(): Boolean {
                return currentPeriod
            }

            override fun setCurrentPeriod(currentPeriod: Boolean) {
                this.currentPeriod = currentPeriod
            }
        }
    }
    /**
     * Sealed, so the three nested classes below are its only implementations; setters write
     * straight through to the wrapped model object, changing it for anyone else holding it.
     */
    sealed interface TempRecordInterface : PeriodTempItemInterface{
        fun getTemperature():Int
        fun getUnit():Int
        fun setFlag(flag:Int)
        fun getFlag(): Int
        fun getDatetime(): Int
        fun setDatetime(newDatetime:Int)

        class TranditionTempRecord(val data:TemperatureModel, val isManual:Boolean, private var currentPeriod: Boolean):TempRecordInterface{
            override fun getDatetime(): Int {
                return data.datetime
            }

            override fun setDatetime(newDatetime: Int) {
                data.datetime = newDatetime
            }

            override fun getFlag(): Int {
                return data.flagValue
            }

            override fun setFlag(flag: Int) {
                data.setFlag(flag)
            }

            override fun getTemperature(): Int {
                // Scales the model temperature by 100 and truncates it to Int, so 36.5 becomes
                // 3650.
                return (data.temperature * 100).toInt()
            }

            override fun getUnit(): Int {
                return data.unitValue
            }

            override fun getTimeStamp(): Int {
                // Sorting and day grouping use showTimeStamp, while getDatetime reads datetime, so
                // the two can differ.
                return data.showTimeStamp
            }

            override fun isCurrentPeriod(): Boolean {
                return currentPeriod
            }

            override fun setCurrentPeriod(currentPeriod: Boolean) {
                this.currentPeriod = currentPeriod
            }

        }

        /**
         * Temperature, unit and flag are passed through unchanged; the sort timestamp comes from
         * displayTime.
         */
        class RingTempRecord(private val data:RingTemperatureModel, private var currentPeriod: Boolean) :
            TempRecordInterface{
            override fun getTemperature(): Int {
                return data.temperature
            }

            override fun getUnit(): Int {
                return data.unit
            }

            override fun setFlag(flag: Int) {
                data.flag = flag
            }

            override fun getFlag(): Int {
                return data.flag
            }

            override fun getDatetime(): Int {
                return data.datetime
            }
            override fun setDatetime(newDatetime: Int) {
                data.datetime = newDatetime
            }

            override fun getTimeStamp(): Int {
                return data.displayTime
            }

            override fun isCurrentPeriod(): Boolean {
                return currentPeriod
            }

            override fun setCurrentPeriod(currentPeriod: Boolean) {
                this.currentPeriod = currentPeriod
            }

        }

        /**
         * Same mapping as RingTempRecord, over the watch model.
         */
        class AppleWatchTempRecord(private val data: AppleWatchTemperatureModel, private var currentPeriod: Boolean) :
            TempRecordInterface{
            override fun getTemperature(): Int {
                return data.temperature
            }

            override fun getUnit(): Int {
                return data.unit
            }

            override fun setFlag(flag: Int) {
                data.flag = flag
            }

            override fun getFlag(): Int {
                return data.flag
            }

            override fun getDatetime(): Int {
                return data.datetime
            }

            override fun setDatetime(newDatetime: Int) {
                data.datetime = newDatetime
            }

            override fun getTimeStamp(): Int {
                return data.displayTime
            }

            override fun isCurrentPeriod(): Boolean {
                return currentPeriod
            }

            override fun setCurrentPeriod(currentPeriod: Boolean) {
                this.currentPeriod = currentPeriod
            }

        }
    }

    fun convertToPeriodTempInfo(startTime: Int,
                                endTime: Int,
                                temperatureList: List<TempRecordInterface>,
                                addVirtual: Boolean):PeriodTempGroupData{
        // Copies the input into a new list so that virtual items are not added to the caller's
        // list.
        val itemList = ArrayList<PeriodTempItemInterface>(temperatureList)
        if (addVirtual){
            // Virtual items run from startTime to the start of today, not to endTime; endTime is
            // only stored in the result.
            val virtualList = appendVirtualTem(startTime, TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(System.currentTimeMillis())), temperatureList)
            if (!virtualList.isNullOrEmpty()){
                itemList.addAll(virtualList)
                // Sorts newest first. This only happens when virtual items were added, otherwise
                // the list keeps the caller's order.
                Collections.sort(itemList){
                        itemA, itemB -> itemB.getTimeStamp() - itemA.getTimeStamp()
                }
            }
        }
        return PeriodTempGroupData(startTime, endTime, itemList)
    }

    private fun appendVirtualTem(startTimeStamp: Int,
                           endTimeStamp: Int,
                           temp: List<TempRecordInterface>):List<PeriodTempItemInterface.VirtualItem>{
        // Sorts the passed list in place, so the caller's record list is reordered as a side
        // effect of convertToPeriodTempInfo.
        Collections.sort(temp){
            itemA, itemB -> itemB.getTimeStamp() - itemA.getTimeStamp()
        }
        // Day-start timestamps of the real records; several records on one day collapse to a
        // single entry.
        val realDateSet = HashSet<Int>()
        temp.forEach {
            realDateSet.add(TimeUtil.getDateBeginTimestamp(it.getTimeStamp()))
        }
        var virtualStartTime = startTimeStamp
        var virtualEndTime = endTimeStamp
        //如果跨度查过三个月，只查三个月
        if (TimeUtil.daysBetween(startTimeStamp, endTimeStamp) > 90){
            virtualStartTime = TimeUtil.addDaysTimestamp(endTimeStamp, -90)
        }
        val virtualList = ArrayList<PeriodTempItemInterface.VirtualItem>()
        var currentVirtualTime = virtualEndTime
        // Walks backward from the end day, including the start bound; if the start is after the
        // end, no items are made and an empty list is returned.
        while (currentVirtualTime >= virtualStartTime){
            // A day is skipped only when currentVirtualTime exactly equals a stored day-start
            // timestamp, so the walk must start on a day boundary to match.
            if (realDateSet.contains(currentVirtualTime)){
                currentVirtualTime = TimeUtil.getDayBeforeTargetDay(currentVirtualTime)
                continue
            }
            virtualList.add(PeriodTempItemInterface.VirtualItem(currentVirtualTime, true))
            currentVirtualTime = TimeUtil.getDayBeforeTargetDay(currentVirtualTime)
        }
        return virtualList
    }

    /**
     * Builds one single-group entry per type, always in the order Manual, Vinca, Ring, AppleWatch.
     * first() and last() cannot fail here because emulateTempList always returns ten records.
     */
    fun  getEmulateTemp(): List<Pair<TemperatureConst.TemperatureType, List<PeriodTempGroupData>>>{
        val allTempData = ArrayList<Pair<TemperatureConst.TemperatureType, List<PeriodTempGroupData>>>()
        //手动测量部分
        run {
            val manualTempList = emulateManualTemp().map {
                // Vinca samples are wrapped exactly like manual ones, with isManual set to true.
                TempRecordInterface.TranditionTempRecord(it, true, true)
            }
            // Records come out in ascending time, so the first one gives the earlier bound.
            val groupData = PeriodTempGroupData(manualTempList.first().getTimeStamp(), manualTempList.last().getTimeStamp(), manualTempList)
            allTempData.add(Pair(TemperatureConst.TemperatureType.Manual, listOf(groupData)))
        }

        //Vinca
        run {
            val vincaTempList = emulateVincaTemp().map {
                TempRecordInterface.TranditionTempRecord(it, true, true)
            }
            val groupData = PeriodTempGroupData(vincaTempList.first().getTimeStamp(), vincaTempList.last().getTimeStamp(), vincaTempList)
            allTempData.add(Pair(TemperatureConst.TemperatureType.Vinca, listOf(groupData)))
        }

        //戒指
        run {
            val ringTempList = emulateRingTemp().map {
                TempRecordInterface.RingTempRecord(it, true)
            }
            val groupData = PeriodTempGroupData(ringTempList.first().getTimeStamp(), ringTempList.last().getTimeStamp(), ringTempList)
            allTempData.add(Pair(TemperatureConst.TemperatureType.Ring, listOf(groupData)))
        }

        //表
        run {
            val appleWatchTempList = emulateAppleWatchTemp().map {
                TempRecordInterface.AppleWatchTempRecord(it, true)
            }
            val groupData = PeriodTempGroupData(appleWatchTempList.first().getTimeStamp(), appleWatchTempList.last().getTimeStamp(), appleWatchTempList)
            allTempData.add(Pair(TemperatureConst.TemperatureType.AppleWatch, listOf(groupData)))
        }


        return allTempData
    }

    private fun emulateManualTemp():List<TemperatureModel>{
        // Counter captured by the lambda and incremented once per created record, in creation
        // order.
        var item = 0
        return emulateTempList { timeStamp, temp ->
            TemperatureModel().apply {
                setTimestamp(timeStamp)
                realResult = temp
                // Even indices get flag 0 and odd ones get the abnormal flag, so 5 of the 10
                // samples are abnormal.
                setFlag(if (item++ % 2 == 0){
                    0
                }else{
                    Temperature.Flag.TEMPERATURE_FLAG_ABNORMAL.value
                })
            }
        }
    }

    private fun emulateVincaTemp():List<TemperatureModel>{
        var item = 0
        return emulateTempList { timeStamp, temp ->
            TemperatureModel().apply {
                setTimestamp(timeStamp)
                realResult = temp
                setFlag(if (item++ % 2 == 0){
                    0
                }else{
                    Temperature.Flag.TEMPERATURE_FLAG_ABNORMAL.value
                })
            }
        }
    }

    private fun emulateRingTemp():List<RingTemperatureModel>{
        var item = 0
        return emulateTempList { timeStamp, temp ->
            RingTemperatureModel().apply {
                timestamp = timeStamp
                temperature = temp
                // Only indices 0, 4 and 8 get flag 0; the other 7 of the 10 ring samples are
                // abnormal.
                flag = if (item++ % 4 == 0){
                    0
                }else{
                    Temperature.Flag.TEMPERATURE_FLAG_ABNORMAL.value
                }
            }
        }
    }

    private fun emulateAppleWatchTemp():List<AppleWatchTemperatureModel>{
        var item = 0
        return emulateTempList { timeStamp, temp ->
            AppleWatchTemperatureModel().apply {
                timestamp = timeStamp
                temperature = temp
                // Same one-in-four pattern as the ring samples: indices 0, 4 and 8 are normal.
                flag = if (item++ % 4 == 0){
                    0
                }else{
                    Temperature.Flag.TEMPERATURE_FLAG_ABNORMAL.value
                }
            }
        }
    }

    /**
     * Creates ten records in ascending time, starting 20 days before now, in seconds, and hands
     * each timestamp and value to recordCreator.
     */
    private fun <T>emulateTempList(recordCreator:(Int, Int)->T):List<T>{
        val startTimeStamp = (System.currentTimeMillis() / 1000).toInt() - 86400 * 20
        // Seeded with the current time, so each call produces different values.
        val random = Random(System.currentTimeMillis())
        val recordList = ArrayList<T>()
        var tempTimeStammp = 0
        for (i in 0..9){
            // nextInt(200) gives 0..199, so values range from 3600 to 3799.
            val temp = random.nextInt(200) + 3600
            val timeStamp = startTimeStamp + tempTimeStammp * 86400
            recordList.add(recordCreator.invoke(timeStamp, temp))
            // Indices 0, 3, 6 and 9 advance by two days and the rest by one. This gives day
            // offsets 0, 2, 3, 4, 6, 7, 8, 10, 11 and 12, leaving gaps at days 1, 5 and 9. The
            // last record falls 8 days before now.
            if (i % 3 == 0){
                tempTimeStammp += 2
            }else{
                tempTimeStammp += 1
            }
        }
        return recordList
    }

}
