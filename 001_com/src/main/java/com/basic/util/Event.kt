package com.basic.util

/**
 * A LiveData value meant to be handled once (e.g. "order created"): contentIfNotHandled gives the
 * content the first time and null after that.
 */
class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
