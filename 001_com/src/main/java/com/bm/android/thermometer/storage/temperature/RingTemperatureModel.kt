/*
 * Holds one ring temperature reading as a Room model, with plain integer fields for the user, the
 * times, the unit, the flag bits and the value. Unlike the watch model, the unit is returned as
 * stored, with no default. toString lists every field for logging, and isAbnormal tests two flag
 * bits.
 */
package com.bm.android.thermometer.storage.temperature

import cn.belvatix.be.model.Temperature
import com.basic.storage.Model
import java.io.Serializable

class RingTemperatureModel : Model(), Serializable {
    var temperatureId: Long = 0
    var userId = 0
    var timestamp = 0
    var displayTime = 0
    var datetime = 0
    var flag = 0
    var timeZone = 0
    var unit = 0
    var insertTime = 0
    var updateTime = 0
    var recordTime = 0
    var temperature = 0

    /**
     * Every field, including the last one, is followed by a comma, so the output ends like
     * "temperature:0,}".
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("RingTemperatureModel {")
        sb.append("id:").append(this.id).append(",")
        sb.append("temperatureId:").append(this.temperatureId).append(",")
        sb.append("userId:").append(this.userId).append(",")
        sb.append("timestamp:").append(this.timestamp).append(",")
        sb.append("displayTime:").append(this.displayTime).append(",")
        sb.append("datetime:").append(this.datetime).append(",")
        sb.append("flag:").append(this.flag).append(",")
        sb.append("timeZone:").append(this.timeZone).append(",")
        sb.append("unit:").append(this.unit).append(",")
        sb.append("insertTime:").append(this.insertTime).append(",")
        sb.append("updateTime:").append(this.updateTime).append(",")
        sb.append("recordTime:").append(this.recordTime).append(",")
        sb.append("temperature:").append(this.temperature).append(",")
        sb.append("}")
        return sb.toString()
    }

    /**
     * 是否记录异常
     */
    val isAbnormal: Boolean
        get() {
            // Both flags are combined into one mask and tested for any overlap, so either bit
            // alone makes the reading abnormal; a flag of 0 always gives false.
            return ((flag and (Temperature.Flag.TEMPERATURE_FLAG_ABNORMAL.value
                    or Temperature.Flag.TEMPERATURE_FLAG_RING_NO_SLEEP_DATA.value))
                    != 0)
        }
}
