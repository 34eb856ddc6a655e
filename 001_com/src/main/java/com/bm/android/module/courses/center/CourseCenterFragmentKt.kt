/*
 * Posts a hide event for the bottom content popup, but only after the popup's shown flag has been
 * stored.
 */
@file:JvmName("CourseCenterFragmentKt")

package com.bm.android.module.courses.center

import com.basic.event.ContentPopEvent
import com.basic.util.SharePrefsBindUserUtil

import org.greenrobot.eventbus.EventBus

fun notifyContentPop() {
    if (SharePrefsBindUserUtil.getInstance()
            .getBoolean("has_show_content_pop", false)
    ) {
        EventBus.getDefault().post(ContentPopEvent(false))
    }
}
