package com.basic.event

/**
 * EventBus event about the content popup: isShow false asks the pages to close it.
 */
data class ContentPopEvent(val isShow: Boolean)
