/*
 * Contract for push setup from a Context and for reading an advertisement id that may be null.
 */
package com.bm.android.thermometer.basic.push

import android.content.Context

interface PushInterface {
    fun init(context: Context)

    fun getAdvertisementId(context: Context): String?
}
