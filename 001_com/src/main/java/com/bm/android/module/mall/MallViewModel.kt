/*
 * Supplies the mall page state to a data-bound layout. start() reads the activity's intent extras,
 * builds the final URL through getMallUrl, and publishes it together with a network error flag. A
 * WebChromeClient exposed as client turns load progress into the progress and refreshing values.
 */
package com.bm.android.module.mall

import android.app.Activity
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.MallUrl
import cn.belvatix.be.model.User
import com.basic.util.CommonUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.mall.MallUrlManager
import com.orhanobut.logger.Logger

class MallViewModel(private val activity: MallActivity, private val userStorage: UserStorage) :
    ViewModel() {

    private val _error = MutableLiveData<Boolean>(false)
    val error: LiveData<Boolean> = _error

    private val _refreshing = MutableLiveData<Boolean>(true)
    val refreshing: LiveData<Boolean> = _refreshing

    private val _progress = MutableLiveData<Int>()
    val progress: LiveData<Int> = _progress

    private val _url = MutableLiveData<String>()
    val url: LiveData<String> = _url;

    fun start() {
        _refreshing.value = true
        setData()
    }

    private fun setData() {
        val shop = activity.intent.getBooleanExtra("goods_id", false);
        var url = "";
        // A missing url extra leaves the string empty, which makes getMallUrl fall back to the
        // configured mall address.
        activity.intent.getStringExtra("url")?.let {
            url = it
        }
        val force_use_url = activity.intent.getBooleanExtra("force_use_url", false)
        _url.value = getMallUrl(activity, userStorage.userModel!!, url, force_use_url)
        _error.value = !CommonUtil.hasNetwork(activity)
    }

    companion object {
        fun getMallUrl(
            activity: Activity,
            user: User,
            url: String,
            forceUseUrl: Boolean = false
        ): String {
            var urlstr = url
            // A non-blank URL with forceUseUrl is returned untouched, and every other case gets
            // the query parameters below.
            if (forceUseUrl && !urlstr.isBlank()) {
            } else {

                if (urlstr.isBlank()) {
                    urlstr = MallUrlManager.getMallUrl(activity, MallUrl.UrlType.MALL)
                } else {
                    urlstr = url
                }

                // For example, a base ending in a slash gains
                // ?on=1&app=1&channel=MOBILE&needLogin=false, while a URL that already has a query
                // keeps it and has these pairs joined on with ampersands.
                val uriBuilder = Uri.parse(urlstr).buildUpon()
                    .appendQueryParameter("on", "1").appendQueryParameter("app", "1")
                    .appendQueryParameter("channel", "MOBILE")
                uriBuilder.appendQueryParameter("needLogin", "false")
                val uri = uriBuilder
                    .build()
                urlstr = uri.toString()
            }
            return urlstr
        }
    }

    val client = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            Logger.d("当前加载进度 = $newProgress")
            // At 100 only refreshing is cleared, so progress keeps its last value below 100;
            // refreshing starts true and start() sets it true again.
            if (newProgress == 100) {
                _refreshing.value = false;
            } else {
                _progress.value = newProgress;
            }
            super.onProgressChanged(view, newProgress)
        }
    }
}
