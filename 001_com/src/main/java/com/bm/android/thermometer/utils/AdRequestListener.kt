/*
 * Callback for an ad request; the ad it delivers may be null.
 */
package com.bm.android.thermometer.utils

import cn.belvatix.be.model.Ad

interface AdRequestListener {

    fun onResponse(ad: Ad?)
}
