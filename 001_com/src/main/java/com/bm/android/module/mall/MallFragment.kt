/*
 * Fragment that inflates a MarketWebView, loads the mall URL built from the shop base address, and
 * removes itself from the activity once a page finishes loading. setData runs right after the web
 * view is looked up, so webview is assigned before it is used.
 */
package com.bm.android.module.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import com.bm.android.module.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.BelvatixWebView
import com.bm.android.thermometer.sys.widgets.MarketWebView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MallFragment : Hilt_MallFragment() {

    @Inject
    lateinit var userStorage: UserStorage

    lateinit var webview: MarketWebView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_mall, container, false)
        webview = view.findViewById<MarketWebView>(R.id.webView)
        setData()
        webview.setOnPageChangeListener(object : BelvatixWebView.OnPageChangeListener {
            override fun onPageChange(url: String?) {

            }

            override fun onPageFinished(url: String?) {
                // An exception during removal is printed rather than propagated.
                try {
                    var ft: FragmentTransaction? =
                        activity?.getSupportFragmentManager()?.beginTransaction();
                    ft?.remove(this@MallFragment)?.commit();
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        return view
    }

    /**
     * Does nothing when the fragment has no activity, and userModel must be non-null because the
     * !! throws otherwise.
     */
    private fun setData() {
        var activity = getActivity()
        if (activity != null) {
            // forceUseUrl defaults to false and the base address is not blank, so the on, app,
            // channel and needLogin query parameters are always appended here.
            val url =
                MallViewModel.getMallUrl(
                    activity,
                    userStorage.userModel!!,
                    "https://shop.example/"
                )
            url?.let {
                webview.loadUrl(url)
                SensorsDataAutoTrackHelper.loadUrl2(webview,url)
            }
        }
    }

}
