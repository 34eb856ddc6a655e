package com.bm.android.thermometer.basic.ui

import com.basic.application.BaseApplication
import com.basic.util.CommonUtil

/**
 * Whether the system reports a usable network connection, read through the application context.
 */
fun isNetSystemUsable(): Boolean {
    return CommonUtil.isNetworkConnect(BaseApplication.instance)
}
