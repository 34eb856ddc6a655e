package com.basic.event

/**
 * Posted on BelvatixEventBus to ask the page at location to reload its content.
 */
data class RefreshEvent(val location: RefreshLocation)
