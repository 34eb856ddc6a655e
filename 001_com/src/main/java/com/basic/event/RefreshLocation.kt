package com.basic.event

/**
 * The part of the app a RefreshEvent asks to reload.
 */
enum class RefreshLocation {
    HOME,
    REDPOINT
}
