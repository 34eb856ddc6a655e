/*
 * Provides a process-wide coroutine scope on Dispatchers.Main.immediate that follows the BLE
 * connection. While disconnected, its context holds a SupervisorJob that is already cancelled, so
 * coroutines launched there are cancelled at once. On connect a fresh SupervisorJob is installed.
 * On disconnect that job is cancelled and the cancelled context is restored. coroutineContext
 * reads the current context on every access.
 */
package com.bm.android.thermometer.ble.ivy_103

import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

object Ivy103DeviceScope : CoroutineScope {

    private val TAG = "Ivy103DeviceScope"

    /**
     * A single cancelled instance is shared by all disconnected periods, so compareAndSet can
     * recognise it by identity.
     */
    private val DISCONNECT_CONTEXT: CoroutineContext =
        Dispatchers.Main.immediate + SupervisorJob().apply {
            cancel("Ivy103DeviceScope Disconnected")
        }

    private val isConnectedState: AtomicReference<Boolean> = AtomicReference(false).apply {
        set(false)
    }

    override val coroutineContext: CoroutineContext
        get() = scopeRef.get()


    private val scopeRef: AtomicReference<CoroutineContext> = AtomicReference<CoroutineContext>()
        .apply {
            set(DISCONNECT_CONTEXT)
        }

    /**
     * wrap ble connect state to coroutine scope
     */
    @Synchronized
    fun changeConnectedState(isConnected: Boolean) {

        // A repeated call with the same state returns here, so connecting twice keeps the live
        // job.
        if (isConnectedState.get() == isConnected) {
            return
        }

        if (isConnectedState.compareAndSet(!isConnected, isConnected)) {
            if (!isConnected) {
                changeToCancelScope()
            } else {
                setNewAvailableScope()
            }
        }
    }

    private fun setNewAvailableScope() {
        val newScope = Dispatchers.Main.immediate + SupervisorJob()
        // The new job is installed only when the disconnected context is current.
        scopeRef.compareAndSet(DISCONNECT_CONTEXT, newScope)
    }

    private fun changeToCancelScope() {
        val prevScope = scopeRef.get()
        if (scopeRef.compareAndSet(prevScope, DISCONNECT_CONTEXT)) {
             prevScope[Job]?.cancel("Ivy103DeviceScope Disconnected")
        }
    }

}
