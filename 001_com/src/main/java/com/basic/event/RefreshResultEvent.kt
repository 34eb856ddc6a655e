package com.basic.event

/**
 * Posted on BelvatixEventBus when a content load triggered by a refresh has finished.
 */
data class RefreshResultEvent(val isSuccess: Boolean, val eventName: EventName)
