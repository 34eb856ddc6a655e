/*
 * Parses the ring's log transfer, sent as hex strings, into typed segments. A "01" start segment
 * gives the item length in bytes and the log count. "55" segments carry log items, and an "FF"
 * segment carries the last ones. The item length from the start segment is kept in companion state
 * and used to split every later segment, so segments must be parsed in arrival order. If no start
 * segment has been parsed, the default length of 8 is used. Each item is decoded into a
 * RingLogItem according to its type byte.
 */
package com.bm.android.thermometer.ble.ivy_ring

import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.icu.util.TimeZone

sealed interface RingLogData {
  object UnknowData : RingLogData

  data class LogStartSegment(
    val logItemLength: Int, val logCount: Int
  ) : RingLogData

  data class LogRestSegment(
    val isComplete: Boolean,
    val list: List<RingLogItem>
  ) : RingLogData

  companion object {
    /**
     * Reference epoch is 2000-01-01 00:00:00 GMT; dividing timeInMillis by 1000 drops the
     * millisecond field, which set() leaves untouched.
     */
    private val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+0"))
      .apply { set(2000, 1 - 1, 1, 0, 0, 0) }
    private val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
    private var defaultLogItemLength: Int = 8

    internal fun getSdf() = sdf
    internal fun parseLogData(data: String): RingLogData {
      // A string shorter than two characters makes substring throw instead of returning
      // UnknowData.
      return when (data.substring(0, 2)) {
        "01" -> {
          // The item length is read as a decimal number, not as hex.
          defaultLogItemLength = data.substring(2, 4).toInt()
          val logCount = data.substring(4, 8).run { HexConvertHelper.smallEndToBigEnd(this).toInt(16) }
          LogStartSegment(defaultLogItemLength, logCount)
        }

        "55", "FF" -> {
          // Example: a length of 8 gives 16 hex chars per item, so a 34-char segment holds
          // (34-2)/16 = 2 items; trailing characters that do not fill a whole item are ignored.
          val logCount = (data.length - 2) / (defaultLogItemLength * 2)
          val list = List(logCount) {
            val i = 2 + (defaultLogItemLength * 2) * it
            val sub = data.substring(i, i + (defaultLogItemLength * 2))
            parseLogObject(defaultLogItemLength, sub)
          }
          LogRestSegment(
            isComplete = data.substring(0, 2) == "FF",
            list = list
          )
        }

        else -> {
          UnknowData
        }
      }
    }

    private fun parseLogObject(logItemLength: Int, data: String): RingLogItem {
      // Items shorter than 8 bytes cannot hold the timestamp and type fields, and a length
      // mismatch means a cut-off item; both become UNKNOWN_OBJECT with time 0.
      if (logItemLength < 8 || (data.length != logItemLength * 2)) {
        return RingLogItem.UNKNOWN_OBJECT(utcSecond = 0, contentHexString = data)
      }
      val timestamp =
        data.substring(0, 8).run { HexConvertHelper.smallEndToBigEnd(this).toInt(16) + (calendar.timeInMillis / 1000).toInt() }
      // The fifth byte selects the item type; the sixth byte holds the state or percent, and bytes
      // seven and eight hold a 16-bit value.
      return when (data.substring(8, 10)) {
        "00" -> {
          RingLogItem.IR_OBJECT(
            utcSecond = timestamp,
            state = data.substring(10, 12),
            value = data.substring(12, 16).run { HexConvertHelper.smallEndToBigEnd(this).toInt(16) },
            wear = when (data.substring(10, 12)) {
              "00" -> false
              "01" -> true
              else -> null
            },
            contentHexString = data
          )
        }

        "01" -> {
          RingLogItem.BAT_OBJECT(
            utcSecond = timestamp,
            percent = data.substring(10, 12).toInt(16),
            voltage = data.substring(12, 16).run { HexConvertHelper.smallEndToBigEnd(this).toInt(16) },
            contentHexString = data
          )
        }

        "02" -> {
          RingLogItem.ACC_OBJECT(
            utcSecond = timestamp,
            state = data.substring(10, 12),
            count = data.substring(12, 16).run { HexConvertHelper.smallEndToBigEnd(this).toInt(16) },
            contentHexString = data
          )
        }

        "03" -> {
          RingLogItem.FLASH_OBJECT(
            utcSecond = timestamp,
            state = data.substring(10, 12),
            count = data.substring(12, 16).run { HexConvertHelper.smallEndToBigEnd(this).toInt(16) },
            contentHexString = data
          )
        }

        "04" -> {
          RingLogItem.TEMP_OBJECT(
            utcSecond = timestamp,
            state = data.substring(10, 12),
            count = data.substring(12, 16).run { HexConvertHelper.smallEndToBigEnd(this).toInt(16) },
            contentHexString = data
          )
        }

        "05" -> {
          RingLogItem.SLEEP_OBJECT(
            utcSecond = timestamp,
            state = data.substring(10, 12),
            contentHexString = data
          )
        }

        "06" -> {
          RingLogItem.BLE_OBJECT(
            utcSecond = timestamp,
            state = data.substring(10, 12),
            contentHexString = data
          )
        }

        else -> {
          // For an unknown type code, only the content from the type byte onward is kept, and the
          // timestamp is dropped.
          RingLogItem.UNKNOWN_OBJECT(utcSecond = 0, contentHexString = data.substring(10))
        }
      }
    }
  }
}
