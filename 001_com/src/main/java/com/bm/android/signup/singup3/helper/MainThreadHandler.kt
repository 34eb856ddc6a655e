package com.bm.android.signup.singup3.helper

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * The hook runs on the main thread. By default it ignores every message.
 */
class MainThreadHandler : Handler(Looper.getMainLooper()) {

    var handleMessageHook: (Message) -> Unit = {}

    override fun handleMessage(msg: Message) {
        handleMessageHook(msg)
    }
}
