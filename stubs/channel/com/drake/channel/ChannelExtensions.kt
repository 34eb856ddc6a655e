// Stand-in for Channel 1.x (com.drake.channel, not served by the registry): receiver forms of the
// senders ("tag".sendTag(), event.sendEvent()).
package com.drake.channel

/** Sends this string as a tag, like sendTag(this). */
fun String.sendTag() {
    post(ChannelEvent(ChannelTag, this))
}

/** Sends this object as an event, like sendEvent(this, tag). */
fun Any.sendEvent(tag: String? = null) {
    post(ChannelEvent(this, tag))
}
