/*
 * Defines the decoded log entries as a sealed set of record types, so a `when` over `RingLogItem`
 * must handle every subtype. Each entry keeps a timestamp in UTC seconds and its raw content as
 * hex text. Each `toString` except the unknown one formats the time with the shared
 * `RingLogData.getSdf()` formatter. Where a subtype has a two-character state code, it maps known
 * codes to readable labels and prints any other code unchanged.
 */
package com.bm.android.thermometer.ble.ivy_ring

import java.util.Date

sealed interface RingLogItem {
    /**
     * Seconds since the epoch, held as a signed Int, so values above 2147483647 cannot be stored.
     */
    val utcSecond: Int
    /**
     * Raw hex text of the entry, kept on every subtype; only `UNKNOWN_OBJECT` prints it.
     */
    val contentHexString: String

    data class TEMP_OBJECT(
        override val utcSecond: Int, val state: String, val count: Int,
        override val contentHexString: String
    ) : RingLogItem {
        /**
         * The `1000L` makes the millisecond product a Long: 1700000000 * 1000 would overflow Int,
         * but as Long it gives 1700000000000 ms. An unmapped code such as "02" prints as state=02.
         */
        override fun toString(): String {
            return "TEMP_OBJECT(" +
                    "time=${RingLogData.getSdf().format(Date(utcSecond * 1000L))}, " +
                    "state=${
                        when (state) {
                            "00" -> "stop"
                            "01" -> "start"
                            else -> state
                        }
                    }, " +
                    "count=${count}" +
                    ")"
        }
    }

    data class ACC_OBJECT(
        override val utcSecond: Int, val state: String, val count: Int,
        override val contentHexString: String
    ) : RingLogItem {
        /**
         * Uses the same stop/start code mapping as `TEMP_OBJECT`.
         */
        override fun toString(): String {
            return "ACC_OBJECT(" +
                    "time=${RingLogData.getSdf().format(Date(utcSecond * 1000L))}, " +
                    "state=${
                        when (state) {
                            "00" -> "stop"
                            "01" -> "start"
                            else -> state
                        }
                    }, " +
                    "count=${count}" +
                    ")"
        }
    }

    /**
     * `wear` is nullable and is not included in `toString`; only `state` and `value` are printed.
     */
    data class IR_OBJECT(
        override val utcSecond: Int, val state: String, val value: Int, val wear: Boolean?,
        override val contentHexString: String
    ) : RingLogItem {
        /**
         * Here "00" and "01" mean unwear and wear, not stop and start as in the temperature and
         * accelerometer entries.
         */
        override fun toString(): String {
            return "IR_OBJECT(" +
                    "time=${RingLogData.getSdf().format(Date(utcSecond * 1000L))}, " +
                    "state=${
                        when (state) {
                            "00" -> "unwear"
                            "01" -> "wear"
                            else -> state
                        }
                    }, " +
                    "value=${value}" +
                    ")"
        }
    }

    data class BLE_OBJECT(
        override val utcSecond: Int, val state: String,
        override val contentHexString: String
    ) : RingLogItem {
        /**
         * Maps four codes, "00" through "03"; any other code prints as raw text.
         */
        override fun toString(): String {
            return "BLE_OBJECT(" +
                    "time=${RingLogData.getSdf().format(Date(utcSecond * 1000L))}, " +
                    "state=${
                        when (state) {
                            "00" -> "temp flash succeed"
                            "01" -> "acc flash succeed"
                            "02" -> "temp ram succeed"
                            "03" -> "acc ram succeed"
                            else -> state
                        }
                    }" +
                    ")"
        }
    }

    data class SLEEP_OBJECT(
        override val utcSecond: Int, val state: String,
        override val contentHexString: String
    ) : RingLogItem {
        /**
         * The sleep state is printed as the raw code, with no label mapping.
         */
        override fun toString(): String {
            return "SLEEP_OBJECT(" +
                    "time=${RingLogData.getSdf().format(Date(utcSecond * 1000L))}, " +
                    "state=${state}" +
                    ")"
        }
    }

    data class BAT_OBJECT(
        override val utcSecond: Int, val percent: Int, val voltage: Int,
        override val contentHexString: String
    ) : RingLogItem {
        /**
         * `percent` is followed by a literal % sign, while `voltage` is printed as a bare number
         * with no unit.
         */
        override fun toString(): String {
            return "BAT_OBJECT(" +
                    "time=${RingLogData.getSdf().format(Date(utcSecond * 1000L))}, " +
                    "percent=${percent}%, " +
                    "voltage=${voltage}" +
                    ")"
        }
    }

    /**
     * `count` is printed for every state, including the erase state.
     */
    data class FLASH_OBJECT(
        override val utcSecond: Int, val state: String, val count: Int,
        override val contentHexString: String
    ) : RingLogItem {
        override fun toString(): String {
            // States are matched as uppercase hex text, as the parsed ring data delivers them.
            return "FLASH_OBJECT(" +
                    "time=${RingLogData.getSdf().format(Date(utcSecond * 1000L))}, " +
                    "state=${
                        when (state) {
                            "00" -> "save temp"
                            "01" -> "save acc"
                            "FF" -> "erase"
                            else -> state
                        }
                    }, " +
                    "count=${count}" +
                    ")"
        }
    }

    data class UNKNOWN_OBJECT(
        override val utcSecond: Int,
        override val contentHexString: String
    ) : RingLogItem {
        /**
         * Prints only the hex content, with no formatted time, although `utcSecond` is still
         * stored.
         */
        override fun toString(): String {
            return "UNKNOWN_OBJECT(content=${contentHexString})"
        }
    }
}
