/*
 * Wraps a ProgressWebView in a FrameLayout so screens can load pages, pass user credentials and
 * register page, title, error and JS listeners through one view. If the web view cannot be built,
 * a centred message replaces it and webView stays null. Each forwarding method uses a safe call,
 * so it then does nothing and canGoBack returns false. loadUrl drops null or empty URLs before
 * anything reaches the view or the JS bridge hook.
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

class ProgressWebViewWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var webView: ProgressWebView? = null
    private var settings: WebSettings? = null

    init {
        try {
            // The wrapper's XML attributes are passed on to the inner view as well.
            webView = ProgressWebView(context, attrs)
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
    fun loadUrl(url: String?) {
        // Returns early on null or empty input; for example, loadUrl("") loads nothing and sends
        // nothing to the hook. After this check the compiler treats url as non-null.
        if (url.isNullOrEmpty()) {
            return
        }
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

    /**
     * Hands the user id and token straight to the web view; nothing is kept here, and nothing
     * happens if the view was not created.
     */
    fun initData(userId: Int, token: String) {
        webView?.initData(userId, token)
    }

    /**
     * Forwards to the view's clearCache; with false, a standard WebView clears only the in-memory
     * cache.
     */
    fun clearCache(includeDiskFiles: Boolean) {
        webView?.clearCache(includeDiskFiles)
    }

    fun setOnJsEventListener(onJsEvent: BelvatixWebView.OnJsEvent) {
        webView?.setOnJsEventListener(onJsEvent)
    }

    fun setOnPageErrorListener(onPageErrorListener: BelvatixWebView.OnPageErrorListener) {
        webView?.setOnPageErrorListener(onPageErrorListener)
    }

    fun setOnPageLoadListener(onPageLoadListener: ProgressWebView.OnPageLoadListener) {
        webView?.setOnPageLoadListener(onPageLoadListener)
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

    fun setOnTitleReceiveListener(onTitleReceiveListener: ProgressWebView.OnTitleReceiveListener) {
        webView?.setOnTitleReceiveListener(onTitleReceiveListener)
    }

    /**
     * After this, a standard WebView's canGoBack returns false until a new page is visited.
     */
    fun clearHistory() {
        webView?.clearHistory()
    }
}
