/*
 * Holds one share target: its icon, its display label and the component that handles the send.
 */
package com.bm.android.thermometer.module.me.pregnancyshare.entity

import android.content.ComponentName
import android.graphics.drawable.Drawable

data class ShareAppInfoModel(
    var logo: Drawable, var label: String, var componentName: ComponentName
)
