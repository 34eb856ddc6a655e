// Stand-in for Channel 1.x (com.drake.channel, not served by the registry): one message on the bus,
// the sent object and its optional tag.
package com.drake.channel

data class ChannelEvent<T>(val event: T, val tag: String? = null)

/** The event object a plain sendTag(...) puts on the bus; receiveEvent never hands it out. */
object ChannelTag
