/*
 * Handler on the main looper that passes each message to a swappable hook, which does nothing by
 * default; the JvmName rename keeps the property setter from clashing with setHandleMessageHook.
 */
package com.bm.android.signup.singup3.helper

import android.os.Handler
import android.os.Looper
import android.os.Message

class MainThreadHandler : Handler(Looper.getMainLooper()) {

    @set:JvmName("assignHandleMessageHook")
    var handleMessageHook: (Message?) -> Unit = {}

    fun setHandleMessageHook(hook: (Message?) -> Unit) {
        handleMessageHook = hook
    }

    override fun handleMessage(msg: Message) {
        handleMessageHook(msg)
    }
}
