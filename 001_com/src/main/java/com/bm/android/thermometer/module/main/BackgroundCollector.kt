/*
 * Closes the given activity whenever the collected flow emits true, and ignores false values.
 */
package com.bm.android.thermometer.module.main

import kotlinx.coroutines.flow.FlowCollector

class BackgroundCollector(private val activity: NickNameAvatarGuideActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.finish()
        }
    }
}
