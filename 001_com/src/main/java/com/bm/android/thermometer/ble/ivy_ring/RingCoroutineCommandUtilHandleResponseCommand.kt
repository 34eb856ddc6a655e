/*
 * Routes each parsed ring response to the coroutine waiting for it. Most reply types remove the
 * continuation stored under their fixed key in coroutineCommandMap and resume it with the parsed
 * value, so each stored waiter is resumed at most once. Measure-data and log-data replies only
 * read their continuation and pass it, with the payload, to their assembler, leaving the entry in
 * the map. Event reports go to eventCallback, and the remaining types are ignored.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.orhanobut.logger.Logger

import kotlin.coroutines.Continuation

internal fun RingCoroutineCommandUtil.handleResponseCommand(cmd: RingResponseCommand) {
    when (cmd) {
        is RingResponseCommand.RingCommandSetWorkMode -> {
            val success = cmd.success
            // The entry is removed rather than read, so a late or repeated reply finds no
            // continuation and the null-safe call below does nothing.
            val cont = coroutineCommandMap.remove(
                "0300"
            ) as Continuation<Any?>?
            try {
                // Resuming a continuation that was already resumed throws; the catch prints the
                // stack trace so the failure does not reach the caller.
                cont?.resumeWith(Result.success(success))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        is RingResponseCommand.RingCommandGetWorkMode -> {
            val mode = cmd.mode
            val cont = coroutineCommandMap.remove(
                "0400"
            ) as Continuation<Any?>?
            try {
                cont?.resumeWith(Result.success(mode))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        is RingResponseCommand.RingCommandMeasureDataCount -> {
            val count = cmd.count
            val cont = coroutineCommandMap.remove(
                "0E00"
            ) as Continuation<Any?>?
            try {
                cont?.resumeWith(Result.success(count))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        is RingResponseCommand.RingCommandMeasureData -> {
            // The entry is read, not removed, so the continuation stays available for further
            // measure packets. If there is no waiter or no assembler, the packet is logged and
            // dropped.
            val cont = coroutineCommandMap.get("0D00") as? Continuation<Any?>
            val assemble = measureDataAssemble
            if (cont == null || assemble == null) {
                Logger.i("$TAG handleResponseCommand RingCommandMeasureData exception cacheCont:$cont assemble:$assemble")
                return
            }

            assemble.handleRingMeasureRecord(cont, cmd.data)
        }

        is RingResponseCommand.RingCommandClearData -> {

        }

        is RingResponseCommand.RingCommandBatteryStatus -> {
            // The charging flag and the level are combined into one BatteryInfo, so the waiter
            // under key 1200 gets both values.
            val power = BatteryInfo(cmd.isCharging, cmd.level)
            val cont = coroutineCommandMap.remove(
                "1200"
            ) as Continuation<Any?>?
            try {
                cont?.resumeWith(Result.success(power))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        is RingResponseCommand.RingCommandWearStatus -> {
            val cont =
                coroutineCommandMap.remove("1300") as Continuation<Any?>?
            try {
                cont?.resumeWith(Result.success(cmd.wear))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        is RingResponseCommand.RingCommandLogDataCount -> {
            val count = cmd.count
            val cont =
                coroutineCommandMap.remove("ED00") as Continuation<Any?>?
            try {
                cont?.resumeWith(Result.success(count))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        is RingResponseCommand.RingCommandLogData -> {
            val cont = coroutineCommandMap.get("EE00") as? Continuation<Any?>
            val assemble = logDataAssemble
            if (cont == null || assemble == null) {
                Logger.i("$TAG handleResponseCommand RingCommandLogData exception cacheCont:$cont assemble:$assemble")
                return
            }
            assemble.handleRecord(cont, cmd.data)
        }

        is RingResponseCommand.RingCommandEventReport -> {
            // Event reports are not matched to any stored continuation; they are passed directly
            // to eventCallback.
            val event = cmd.reportEvent
            eventCallback.invoke(event)
        }

        is RingResponseCommand.RingCommondUnknow -> {
        }

        is RingResponseCommand.RingCommondException -> {

        }
        else -> {

        }
    }
}
