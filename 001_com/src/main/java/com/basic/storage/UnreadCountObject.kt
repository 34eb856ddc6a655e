package com.basic.storage

/**
 * In-memory unread counts of the message center: interactive messages and push messages.
 */
object UnreadCountObject {

    private var interactiveCount = 0

    private var pushCount = 0

    fun getInteractiveUnreadCount(): Int = interactiveCount

    fun setInteractiveUnreadCount(count: Int) {
        interactiveCount = count
    }

    fun getPushUnreadCount(): Int = pushCount

    fun setPushUnreadCount(count: Int) {
        pushCount = count
    }

    /**
     * One push message was read; the count never goes below 0.
     */
    fun minusPushUnreadCount() {
        if (pushCount > 0) {
            pushCount--
        }
    }
}
