/*
 * Supplies a coroutine scope tied to the device connection by swapping the context that
 * coroutineContext returns. While disconnected, that context holds a SupervisorJob that was
 * already cancelled, so coroutines launched there are cancelled before their bodies run.
 * Connecting installs a fresh Main.immediate context, and disconnecting swaps back and cancels the
 * old job with all its children, such as the battery poll. A coroutine's context is captured at
 * launch, so each job stays tied to the connection it started under.
 */
package com.bm.android.thermometer.ble.ivy_fsh

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

object Ivy104DeviceScope : CoroutineScope {
    private val TAG = "Ivy104DeviceScope"

    //在设备未连接或断开时，使用已断开状态作为CoroutineScope使用
    private val DISCONNECT_CONTEXT =
        (Dispatchers.Main.immediate + SupervisorJob()).apply { this[Job]?.cancel("$TAG Disconnected") }

    private val isConnectedState = AtomicReference(false)
    private val scopeRef = AtomicReference<CoroutineContext>()

    /**
     * 设备连接后，获取可用的Scope
     */
    override val coroutineContext: CoroutineContext
        get() = scopeRef.get()

    init {
        isConnectedState.set(false)
        scopeRef.set(DISCONNECT_CONTEXT)
    }

    /**
     * 设备连接或断开
     */
    @Synchronized
    fun changeConnectedState(isConnected: Boolean) {
        // Repeating the current state does nothing, so a second connect cannot replace the live
        // scope and orphan its jobs.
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

    /**
     * 设备连接后，创建一个可用的Scope用于执行各种操作
     */
    private fun setNewAvailableScope() {
        val context = (Dispatchers.Main.immediate + SupervisorJob())
        // Succeeds only from the disconnected context, so a live scope is never overwritten.
        scopeRef.compareAndSet(DISCONNECT_CONTEXT, context)
    }

    /**
     * 设备断开或状态修改无效时，将状态切换为已断开并取消Scope
     */
    private fun changeToCancelScope() {
        scopeRef.get().let {
            // The compare-and-set ensures only the caller that swapped out the context cancels its
            // job; cancelling the already-cancelled disconnect job has no effect.
            if (scopeRef.compareAndSet(it, DISCONNECT_CONTEXT)) {
                it[Job]?.cancel("Ivy103DeviceScope Disconnected")
            }
        }
    }
}
