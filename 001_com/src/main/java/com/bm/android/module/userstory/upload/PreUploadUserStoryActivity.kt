/*
 * Shows a web page of upload instructions before the user submits a story, then hands off to the
 * upload screen. onCreate binds the title bar, web view and error view, registers the web view
 * with the analytics manager, and only then calls initData, which relies on those fields already
 * being set. Without network the error view replaces the web view and nothing is loaded; otherwise
 * the instruction URL from resources is loaded. onClick replaces this screen with
 * UploadUserStoryActivity.
 */
package com.bm.android.module.userstory.upload

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.basic.util.CommonUtil
import com.bm.android.module.userstory.R
import com.bm.android.thermometer.statistics.BaseStatisticsActivity
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.ProgressWebView
import com.bm.android.thermometer.sys.widgets.TitleBar
import com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PreUploadUserStoryActivity : BaseStatisticsActivity() {
    var titleBar: TitleBar? = null
    var errorView: ErrorOccurredView? = null
    var webView: ProgressWebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pre_upload_story)
        titleBar = findViewById(R.id.toolbar)
        webView = findViewById(R.id.webView)
        errorView = findViewById(R.id.view_h5_error)

        SensorsDataManager.getInstance().initWebView(webView)

        initData()
    }

    private fun initData() {
        webView!!.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            // Runs for every resource the page loads, so the close button shows only while the web
            // view has back history.
            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)
                if (webView!!.canGoBack()) {
                    titleBar!!.setCloseVisible(View.VISIBLE)
                } else {
                    titleBar!!.setCloseVisible(View.INVISIBLE)
                }
            }
        }
        // Network is checked once to toggle the views and again to decide whether to load;
        // offline, the error view is shown and the method returns without loading the URL.
        showH5Error(!CommonUtil.hasNetwork(this@PreUploadUserStoryActivity))
        if (!CommonUtil.hasNetwork(this@PreUploadUserStoryActivity)) {
            return
        }
        val url: String = this@PreUploadUserStoryActivity.getString(R.string.user_story_instruction_privacy)
        webView!!.loadUrl(url)
        // Reports the same URL load to the analytics SDK after the real load.
        SensorsDataAutoTrackHelper.loadUrl2(webView, url)
    }

    private fun showH5Error(show: Boolean) {
        webView!!.visibility = if (show) View.GONE else View.VISIBLE
        errorView!!.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun onClick(view: View) {
        // Finishing right after starting the upload screen removes this page from the back stack,
        // so going back from the upload screen does not return here.
        startActivity(Intent(this@PreUploadUserStoryActivity, UploadUserStoryActivity::class.java))
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun getPageName(): String {
        return "投稿须知"
    }
}
