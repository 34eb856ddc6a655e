/*
 * Contract for starting and stopping a screenshot listener.
 */
package com.bm.android.thermometer.module.screen

interface ScreenshotManager {
    fun register()

    fun unregister()
}
