/*
 * Namespace for channel events; its only event carries a product id.
 */
package com.basic

object ChannelEvent {

    /**
     * 跳转到购买链接
     */
    data class JumpToAmazonEvent(val productId: Int)
}
