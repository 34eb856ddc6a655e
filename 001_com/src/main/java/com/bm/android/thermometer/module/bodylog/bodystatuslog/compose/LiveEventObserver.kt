/*
 * Bridges a lifecycle Observer to coroutines: each value delivered to onChanged launches block in
 * the given ChannelScope and passes the value untyped.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import androidx.lifecycle.Observer

import com.drake.channel.ChannelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LiveEventObserver<T>(private val coroutineScope: ChannelScope,
                                       private val block: suspend CoroutineScope.(Any?) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        coroutineScope.launch {
            block.invoke(this, value)
        }
    }
}
