/*
 * Hosts a MarketWebView inside a FrameLayout and shows a centred "not supported" message if the
 * view cannot be constructed. All forwarding goes through safe calls on webView, so after a failed
 * construction loading, listeners and goBack do nothing, and canGoBack reports false. The chrome
 * client is kept in a field as well as set on the view, so getWebChromeClient returns the last
 * value set even when no view exists. Back navigation pairs canGoBack with goBack, both taken from
 * the inner view.
 */
package com.bm.android.thermometer.sys.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class MarketWebViewWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Public so callers can reach the view directly; it is null when construction in init threw.
     */
    var webView: MarketWebView? = null
    private var settings: WebSettings? = null
    private var webChromeClient: WebChromeClient? = null

    init {
        try {
            webView = MarketWebView(context)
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

    fun getSettings(): WebSettings? {
        return webView?.settings
    }

    fun getWebChromeClient(): WebChromeClient? {
        return webChromeClient
    }

    /**
     * Stores the client before applying it, so the getter reflects it even if webView is null.
     */
    fun setWebChromeClient(value: WebChromeClient?) {
        webChromeClient = value
        webView?.webChromeClient = value
    }

    /**
     * Loads first, then reports the same view and URL to the analytics JS bridge hook.
     */
    fun loadUrl(url: String) {
        webView?.let {
            it.loadUrl(url)
            JSHookAop.loadUrl(it, url)
        }
    }

    fun setWebViewClient(client: WebViewClient) {
        webView?.webViewClient = client
    }

    override fun setScrollContainer(isScrollContainer: Boolean) {
        super.setScrollContainer(isScrollContainer)
        webView?.isScrollContainer = isScrollContainer
    }

    fun setOnJsEvent2Listener(onJsEvent2: BelvatixWebView.OnJsEvent2) {
        webView?.setOnJsEvent2Listener(onJsEvent2)
    }

    fun setOnPageChangeListener(onPageChangeListener: BelvatixWebView.OnPageChangeListener) {
        webView?.setOnPageChangeListener(onPageChangeListener)
    }

    /**
     * Returns false when there is no web view, so a missing view never claims a back press.
     */
    fun canGoBack(): Boolean {
        return webView?.canGoBack() ?: false
    }

    fun goBack() {
        webView?.goBack()
    }
}
