/*
 * Stores one watch temperature reading per row. A stored unit of 0 reads back as the Celsius unit
 * value, while any other unit is returned unchanged.
 */
package com.bm.android.thermometer.storage.temperature

import cn.belvatix.be.unit.TemperatureUnit
import com.basic.storage.Model
import java.io.Serializable

class AppleWatchTemperatureModel : Model(), Serializable {
    var temperatureId: Long = 0
    var userId = 0
    var timestamp = 0
    var displayTime = 0
    var datetime = 0
    var flag = 0
    var timeZone = 0

    var unit = 0
        get() = if (field == 0) TemperatureUnit.CELSIUS.value else field
    var temperature = 0
}
