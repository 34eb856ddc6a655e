/*
 * Binding adapter that loads a non-blank URL into a WebView and reports the load to the Sensors
 * Data SDK.
 */
package com.bm.android.module.mall

import android.webkit.WebView
import androidx.databinding.BindingAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

@BindingAdapter("loadUrl")
fun loadUrl(view: WebView, url: String?) {
    if (url.isNullOrBlank())
        return
    view.loadUrl(url)
    SensorsDataAutoTrackHelper.loadUrl2(view,url)
}
