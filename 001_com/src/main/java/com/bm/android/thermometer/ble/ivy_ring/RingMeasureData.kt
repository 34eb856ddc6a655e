/*
 * Turns one hex-character packet string into a RingMeasureData variant. Characters 0–2 give the
 * packet type, and characters 2–6, passed through smallEndToBigEnd, give the mode. Mode "0001"
 * yields temperature segments and mode "0002" yields gyroscope segments. Type "01" builds a start
 * segment with a time range, an interval and a count. Types "55" and "FF" build a sample list,
 * with isComplete set only for "FF". Every other combination yields UnknowMeasureData.
 */
package com.bm.android.thermometer.ble.ivy_ring

sealed interface RingMeasureData {
    data class TemperatureDataStartSegment(
        val startTime: Long, val endTime: Long, val intervalSecond: Int,
        val localTemp: Int, val dataCount: Int): RingMeasureData

    data class TemperatureDataRestSegment(val isComplete: Boolean, val temperatureList: List<Int>): RingMeasureData

    data class GyroscopeDataStartSegment(
        val startTime: Long, val endTime: Long, val intervalSecond: Int, val dataCount: Int): RingMeasureData

    data class GyroscopeDataRestSegment(val isComplete: Boolean, val gyroscopeList: List<Triple<Int, Int, Int>>): RingMeasureData

    object UnknowMeasureData: RingMeasureData


    companion object {

        /**
         * 榞嬤侽儖廔僪曻科傪 RingMeasureData 偵曄姺
         * @param data String        侽儖偐傜庢摼偟偨帪宱楢嵙, 儕僗倠偵傕傛傞
         */
        internal fun parseMeasureData(data: String): RingMeasureData {
            /** 廔僪庬椶
                ◆01: 儃僊僩梷巹, 傕偟偔偼敪堢伂堄妕
                ◆55: 儃僊僩梷巹, 傕偟偔偼敪堢嶱嶔
                ◆FF: 敪堢嶱嶔
             */
            val pricType = data.substring(0, 2)

            /** 儉乕僪     0001 儘乕僇儖斀榞  0002 僕儍僀儘 */
            val mode = HexConvertHelper.smallEndToBigEnd(data.substring(2, 6))

            // Mode is compared after the byte-order conversion, so the match depends on what
            // smallEndToBigEnd returns.
            if (mode == "0001") { //儖乕僉乕儔儞僪儌乕僪
                // A start packet must hold at least 40 characters, or a substring call throws
                // StringIndexOutOfBoundsException.
                if (pricType == "01") {
                    /** 憲怣帪崁  宲帪崟舲 "yyyymmddHHmm" 侽侾擺偼
                        宲帪崟堛擺偑侾擺偺応崌偵巊梡側
                                    寛擟贰亊 */
                    val startTime = HexConvertHelper.parseDataTime(data.substring(6, 18))
                    // Each timestamp field spans 12 hex characters: the start uses 6–18 and the
                    // end uses 18–30.
                    val endTime = HexConvertHelper.parseDataTime(data.substring(18, 30))

                    /** 媮媐崟掲  侾偛偲偵孆婥尵搙 */
                    val intervalTime = data.substring(30, 32).toInt(16) * 60

                    /** 屗帪梊搙  捠忢侽憓奃敧尨傪侽偲偡傞
                        儘乕僇儖陓搙Byte悈彫悢揰偵寢傝丄斍尨傪8悈彫悢揰偵寢傞
                                    寛擟贰亊 */
                    val localTemperature = HexConvertHelper.convertSingedByteToInt(HexConvertHelper.smallEndToBigEnd(data.substring(32, 36)))

                    /** 僨乕僞悢 16恑悢                    寛擟贰亊 */
                    val dataNum = HexConvertHelper.smallEndToBigEnd(data.substring(36, 40)).toInt(16)

                    // intervalSecond is the byte at characters 30–32 multiplied by 60, so "05"
                    // gives 300.
                    return RingMeasureData.TemperatureDataStartSegment(startTime, endTime, intervalTime, localTemperature, dataNum)
                }
                // "55" and "FF" are parsed the same way and differ only in the isComplete flag.
                if (pricType == "55" || pricType == "FF") { //儖乕僋乕儔儞僩儌乕僪
                    val temperatureStr = data.substring(6)
                    val tmpList = mutableListOf<Int>()
                    // Each temperature sample takes 4 hex characters, and integer division drops
                    // any shorter tail: a payload of 10 characters gives 2 samples.
                    val blockNum = temperatureStr.length / 4
                    for (temperature in 0 until blockNum) {
                        // Sample i covers characters 4i up to 4i+4 of the payload after the
                        // 6-character header.
                        val value = temperatureStr.substring(temperature * 4, temperature * 4 + 4)
                        val valueInt = HexConvertHelper.convertSingedByteToInt(HexConvertHelper.smallEndToBigEnd(value))
                        tmpList.add(valueInt)
                    }
                    // An empty or too-short payload still returns a segment, with an empty list.
                    return RingMeasureData.TemperatureDataRestSegment(pricType == "FF", tmpList)
                }
            }
            if (mode == "0002") { //僕儍僀儘儌乕僪
                if (pricType == "01") {
                    /** 憲怣帪崁  宲帪崟舲 "yyyymmddHHmm" 侽侾擺偼
                        宲帪崟堛擺偑侾擺偺応崌偵巊梡側
                                    寛擟贰亊 */
                    val startTime = HexConvertHelper.parseDataTime(data.substring(6, 18))
                    val endTime = HexConvertHelper.parseDataTime(data.substring(18, 30))

                    /** 媮媐崟掲  侾偛偲偵孆婥尵搙 */
                    val intervalTime = data.substring(30, 32).toInt(16) * 60

                    /** 僨乕僞悢 16恑悢                    寛擟贰亊 */
                    val dataNum = HexConvertHelper.smallEndToBigEnd(data.substring(36, 40)).toInt(16)
                    // The gyroscope start packet skips characters 32–36 and reads the count from
                    // 36–40.
                    return RingMeasureData.GyroscopeDataStartSegment(startTime, endTime, intervalTime, dataNum)
                }
                if (pricType == "55" || pricType == "FF") { //儖乕僉乕儔儞僪儌乕僪
                    val gyroscopeStr = data.substring(6)
                    val tmpList = mutableListOf<Triple<Int, Int, Int>>()
                    // Each gyroscope sample takes 12 hex characters, split into x, y and z of 4
                    // each: a payload of 30 characters gives 2 samples, and the 6 left over are
                    // ignored.
                    val blockNum = gyroscopeStr.length / 12
                    for (gyroscope in 0 until blockNum) {
                        // The offsets 0, 4 and 8 within a 12-character block select x, y and z.
                        var value = gyroscopeStr.substring(gyroscope * 12, gyroscope * 12 + 4)
                        val x = HexConvertHelper.convertSingedByteToInt(HexConvertHelper.smallEndToBigEnd(value))
                        value = gyroscopeStr.substring(gyroscope * 12 + 4, gyroscope * 12 + 8)
                        val y = HexConvertHelper.convertSingedByteToInt(HexConvertHelper.smallEndToBigEnd(value))
                        value = gyroscopeStr.substring(gyroscope * 12 + 8, gyroscope * 12 + 12)
                        val z = HexConvertHelper.convertSingedByteToInt(HexConvertHelper.smallEndToBigEnd(value))
                        tmpList.add(Triple(x, y, z))
                    }
                    return RingMeasureData.GyroscopeDataRestSegment(pricType == "FF", tmpList)
                }
            }
            // This is reached for any mode other than "0001" or "0002", or any packet type other
            // than "01", "55" or "FF".
            return UnknowMeasureData
        }
    }
}
