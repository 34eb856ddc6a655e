package com.bm.android.thermometer.ble.ivy_103

import com.orhanobut.logger.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// Registers the pending query under its key, sends the command and then waits for the matching response.
internal suspend fun Ivy103CoroutineCommandUtil.getProcessStateQuery(key: String): Ivy103EventReport.ProcessState =
    coroutineScope {
        // The query is started before the write so its continuation is already in
        // coroutineCommandMap when the device answers; otherwise an early response would find no
        // entry and go to eventCallback instead.
        val queryJob = async {
            suspendCancellableCoroutine<Ivy103EventReport.ProcessState> { continuation ->
                continuation.invokeOnCancellation {
                    Logger.i(TAG + " asyncQuery remove key:$key from coroutineCommandMap as job cancel")
                    coroutineCommandMap.remove(key)
                }
                // Once cleared, the continuation is not stored, so nothing resumes it and the
                // query waits until its scope is cancelled.
                if (!isCleared) {
                    Logger.i(TAG + " asyncQuery put key:$key to coroutineCommandMap")
                    coroutineCommandMap.put(key, continuation)
                }
            }
        }
        // Removing on any completion keeps no stale entry under the key, so a later report with
        // the same key falls through to eventCallback.
        queryJob.invokeOnCompletion {
            Logger.i(TAG + " asyncQuery remove key:$key from coroutineCommandMap as job complete")
            coroutineCommandMap.remove(key)
        }


        launch {
            write(
                Ivy103ConstantInfo.BLUETOOTH_Custom_Service.toString(),
                Ivy103ConstantInfo.BLUETOOTH_Custom_Service_UART_WRITE.toString(),
                Ivy103ConstantInfo.COMMAND_PROCESS_STATE
            )
        }.join()

        queryJob.await()
    }

/**
 * This only registers the continuation and does not send anything, so the caller must send the
 * count command itself; a MeasureDataCount response resumes it under key "07".
 */
internal suspend fun Ivy103CoroutineCommandUtil.queryDataRecordCountQuery(key: String): Int =
    suspendCancellableCoroutine<Int> { continuation ->
        continuation.invokeOnCancellation {
            Logger.i(TAG + " asyncQuery remove key:$key from coroutineCommandMap as job cancel")
            coroutineCommandMap.remove(key)
        }
        if (!isCleared) {
            Logger.i(TAG + " asyncQuery put key:$key to coroutineCommandMap")
            coroutineCommandMap.put(key, continuation)
        }
    }

/**
 * Keys here must match the keys the queries were registered with. The casts are unchecked, so each
 * key must always be registered with the matching result type.
 */
internal fun Ivy103CoroutineCommandUtil.handleResponseCommand(command: Ivy103ResponseCommand) {
    when (command) {
        is Ivy103ResponseCommand.EnterFactoryMode -> {
            val success = command.success
            // Removing before resuming means each continuation is resumed at most once, and a
            // response with no pending query is dropped.
            val queryJob = coroutineCommandMap.remove("00") as Continuation<Boolean>?
            try {
                queryJob?.resume(success)
            } catch (illegalStateException: Exception) {
                illegalStateException.printStackTrace()
            }
        }

        is Ivy103ResponseCommand.ExitFactoryMode -> {
            val success = command.success
            val queryJob = coroutineCommandMap.remove("01") as Continuation<Boolean>?
            try {
                queryJob?.resume(success)
            } catch (illegalStateException: Exception) {
                illegalStateException.printStackTrace()
            }
        }

        is Ivy103ResponseCommand.MeasureDataCount -> {
            val count = command.count
            val queryJob = coroutineCommandMap.remove("07") as Continuation<Int>?
            try {
                queryJob?.resume(count)
            } catch (illegalStateException: Exception) {
                illegalStateException.printStackTrace()
            }
        }

        is Ivy103MeasureData -> {
            val queryJob = coroutineCommandMap.remove("08") as Continuation<Ivy103MeasureData>?
            try {
                queryJob?.resume(command)
            } catch (illegalStateException: Exception) {
                illegalStateException.printStackTrace()
            }
        }

        is Ivy103ResponseCommand.Beep -> {
            val success = command.success
            val queryJob = coroutineCommandMap.remove("0A") as Continuation<Boolean>?
            try {
                queryJob?.resume(success)
            } catch (illegalStateException: Exception) {
                illegalStateException.printStackTrace()
            }
        }

        is Ivy103ResponseCommand.ClearData -> {
            val success = command.success
            val queryJob = coroutineCommandMap.remove("0A") as Continuation<Boolean>?
            try {
                queryJob?.resume(success)
            } catch (illegalStateException: Exception) {
                illegalStateException.printStackTrace()
            }
        }

        is Ivy103ResponseCommand.EventReport -> {
            val reportEvent = command.reportEvent
            // A ProcessState report goes to the pending query if one exists; if there is none, or
            // resuming throws, it is passed to eventCallback.
            if (reportEvent is Ivy103EventReport.ProcessState) {
                val queryJob = coroutineCommandMap.remove("0D") as Continuation<Ivy103EventReport.ProcessState>?
                if (queryJob != null) {
                    try {
                        queryJob.resume(reportEvent)
                        return
                    } catch (illegalStateException: Exception) {
                        illegalStateException.printStackTrace()
                    }
                }
            }

            eventCallback(reportEvent)
        }

        is Ivy103ResponseCommand.CommandUnknown -> {

        }

        Ivy103ResponseCommand.CommandException -> {

        }

    }
}
