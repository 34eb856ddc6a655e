/*
 * Provides a coroutine scope tied to login state. While the user is logged in, coroutineContext is
 * a live main-thread supervisor context. On logout it is swapped for one shared context that is
 * already cancelled, so anything launched in it is cancelled at once, and the previous job is
 * cancelled along with its children. The initial state is logged in when the stored user id is
 * positive.
 */
package com.bm.android.thermometer.basic

import com.bm.android.thermometer.basic.user.UserInstance

import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

object LoginScope: CoroutineScope {

    private const val TAG = "LoginScope"

    /**
     * Its job is cancelled at creation, so this single instance both stands for the logged-out
     * state and serves as the expected value in setNewLoginScope's compare-and-set.
     */
    private val LOGOUT_CONTEXT: CoroutineContext = (Dispatchers.Main.immediate + SupervisorJob() as CoroutineContext).apply {
        this[Job]?.cancel("Logout")
    }

    private val isLoginState = AtomicReference(false)

    private val scopeRef = AtomicReference<CoroutineContext>()

    override val coroutineContext: CoroutineContext
        get() = scopeRef.get()

    init {
        isLoginState.set(UserInstance.getUserStorage().getUserId() > 0)
        if (isLoginState.get()) {
            scopeRef.set(Dispatchers.Main.immediate + SupervisorJob())
        }
        else {
            scopeRef.set(LOGOUT_CONTEXT)
        }
    }

    @Synchronized
    fun changeLoginState(isLogin: Boolean) {
        // A repeat call with the current state returns early, so a second login keeps the running
        // scope and its coroutines.
        if (this.isLoginState.get() == isLogin) {
            return
        }
        if (this.isLoginState.compareAndSet(!isLogin, isLogin)) {
            if (!isLogin) {
                changeToLogoutScope()
            }
            else {
                setNewLoginScope()
            }
        }
    }

    private fun setNewLoginScope() {
        val newScope = Dispatchers.Main.immediate + SupervisorJob()
        scopeRef.compareAndSet(LOGOUT_CONTEXT, newScope)
    }

    private fun changeToLogoutScope() {
        val lastScope = scopeRef.get()
        if (scopeRef.compareAndSet(lastScope, LOGOUT_CONTEXT)) {
            lastScope[Job]?.cancel("Logout!!")
        }
    }
}
