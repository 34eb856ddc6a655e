/*
 * Contract for watching screenshots: register or unregister the watcher, and attach
 * lifecycle-bound callbacks that receive a string.
 */
package com.basic

import androidx.lifecycle.Lifecycle

interface ScreenshotManager {
    /**
     * 注册监听
     */
    fun register()

    /**
     * 取消注册监听
     */
    fun unregister()

    /**
     * 添加截屏监听
     */
    fun addScreenshotCallback(
        lifecycle: Lifecycle,
        callback: (String) -> Unit
    )

    /**
     * 去除截屏监听
     */
    fun removeScreenShotCallback()
}
