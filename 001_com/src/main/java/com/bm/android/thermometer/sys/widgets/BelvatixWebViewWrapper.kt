/*
 * Wraps a BelvatixWebView in a FrameLayout so that a device whose web view cannot be created shows
 * a centred message instead. The web view is built in init, and if that throws, webView stays
 * null. Every forwarding method reaches the view through a safe call, so after a failed build each
 * one does nothing. loadUrl loads the page and then passes the same view and URL to the JS bridge
 * hook.
 */
package com.bm.android.thermometer.sys.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class BelvatixWebViewWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var webView: BelvatixWebView? = null
    private var settings: WebSettings? = null

    init {
        // Catching Throwable rather than Exception means errors thrown while building the view
        // also lead to the fallback text instead of escaping the constructor.
        try {
            webView = BelvatixWebView(context)
            addView(webView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        } catch (exception: Throwable) {
            TextView(context).apply {
                text = context.getString(com.base.strings.femometer.R.string.authority_webviewnotsupported)
                textSize = 20f
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    .apply { gravity = Gravity.CENTER }
            }.let {
                addView(it)
                setBackgroundColor(context.getColor(com.base.libs.R.color.white_bg))
            }
        }
    }

    fun setSettings(value: WebSettings?) {
        settings = value
    }

    /**
     * Reads from the live web view, so this returns null when creation failed.
     */
    fun getSettings(): WebSettings? {
        return webView?.settings
    }

    fun loadUrl(url: String) {
        webView?.let {
            it.loadUrl(url)
            JSHookAop.loadUrl(it, url)
        }
    }

    fun setWebViewClient(client: WebViewClient) {
        webView?.webViewClient = client
    }

    /**
     * Sets the flag on both this layout and the inner view, so the two stay in step.
     */
    override fun setScrollContainer(isScrollContainer: Boolean) {
        super.setScrollContainer(isScrollContainer)
        webView?.isScrollContainer = isScrollContainer
    }

    fun setOnJsEvent2Listener(onJsEvent2: BelvatixWebView.OnJsEvent2) {
        webView?.setOnJsEvent2Listener(onJsEvent2)
    }
}
