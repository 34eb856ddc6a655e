/*
 * Gives ring work a coroutine scope whose life follows the connection. While disconnected, the
 * context holds a SupervisorJob that is already cancelled, so anything launched then ends at once.
 * changeConnectedState swaps scopeRef between that shared cancelled context and a fresh
 * Main.immediate plus SupervisorJob context. On disconnect it cancels the replaced job, which ends
 * every coroutine started during the connection.
 */
package com.bm.android.thermometer.ble.ivy_ring

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

object RingDeviceScope : CoroutineScope {

  private val TAG = RingDeviceScope::class.java.simpleName

  private val DISCONNECT_CONTEXT: CoroutineContext = Dispatchers.Main.immediate + SupervisorJob()
    .apply {
      this[Job]?.cancel("Ring Disconnected")
    }

  private val isConnectedState = AtomicReference(false)

  private val scopeRef = AtomicReference<CoroutineContext>()

  init {
    isConnectedState.set(false)
    scopeRef.set(DISCONNECT_CONTEXT)
  }

  override val coroutineContext: CoroutineContext
    get() = scopeRef.get()


  @Synchronized
  fun changeConnectedState(isConnected: Boolean) {
    if (isConnectedState.get() == isConnected) return
    val isChanged = isConnectedState.compareAndSet(!isConnected, (isConnected))
    if (isChanged) {
      if (!isConnected) changeToCancelScope() else setNewAvailableScope()
    }
  }

  private fun setNewAvailableScope() {
    val newScope = Dispatchers.Main.immediate + SupervisorJob()
    // Replaces only the cancelled context, so a live connected scope is never overwritten and left
    // running.
    scopeRef.compareAndSet(DISCONNECT_CONTEXT, newScope)
  }

  private fun changeToCancelScope() {
    val oldScopeContext = scopeRef.get()
    val changeToCancelScope = DISCONNECT_CONTEXT
    val isChanged = scopeRef.compareAndSet(oldScopeContext, changeToCancelScope)
    if (isChanged) {
      oldScopeContext[Job]?.cancel("Ring Disconnected")
    }
  }
}
