/*
 * Process-wide flag that HomeSubscribeView sets when its card is tapped.
 */
package com.bm.android.thermometer.module.home.widgets

object HomeSubscribeHelper {
    var isFromHomeSubscribe = false
}
