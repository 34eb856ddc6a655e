/*
 * Runs the ordered setup of a screen when its activity is created. The order is data, then view
 * and title bar, then listeners, observers and adapter. Last comes either a network request or
 * offline binding. Screens that are not AppCompatActivity instances are skipped entirely.
 */
package com.bm.android.thermometer.basic.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.bm.android.thermometer.basic.ui.IBaseView
import com.bm.android.thermometer.basic.ui.isNetSystemUsable

internal class MiratecActivityLifeCycle {

    fun onCreate(baseView: IBaseView, savedInstanceState: Bundle?) {
        if (baseView !is AppCompatActivity) return

        baseView.initData(savedInstanceState)
        operateView(baseView, savedInstanceState)
        baseView.initListener(savedInstanceState)
        baseView.registerObserver(savedInstanceState)
        baseView.initAdapter(savedInstanceState)
        operateData(baseView, savedInstanceState)
    }

    fun onDestroy(baseView: IBaseView) {
    }

    private fun operateView(baseView: IBaseView, savedInstanceState: Bundle?) {
        baseView.initView(savedInstanceState)
        baseView.showTitleBar(savedInstanceState)
    }

    private fun operateData(baseView: IBaseView, savedInstanceState: Bundle?) {
        // The network check is made once per creation. A connection that becomes usable later does
        // not trigger requestNetData from here.
        if (isNetSystemUsable()) baseView.requestNetData() else baseView.bindDataNoNet(savedInstanceState)
    }
}
