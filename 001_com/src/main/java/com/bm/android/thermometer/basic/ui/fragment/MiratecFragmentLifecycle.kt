/*
 * Runs a fixed setup sequence on a fragment: init calls in a set order, then operateData chooses
 * between a network request and offline binding.
 */
package com.bm.android.thermometer.basic.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bm.android.thermometer.basic.ui.IBaseView
import com.bm.android.thermometer.basic.ui.isNetSystemUsable

class MiratecFragmentLifecycle {
    fun onFragmentCreated(baseView: IBaseView, savedInstanceState: Bundle?) {
        // Anything that is not a Fragment is ignored.
        if (baseView is Fragment) {
            baseView.initData(savedInstanceState)
            baseView.initView(savedInstanceState)
            baseView.initListener(savedInstanceState)
            baseView.registerObserver(savedInstanceState)
            baseView.initAdapter(savedInstanceState)
            operateData(baseView, savedInstanceState)
        }
    }

    private fun operateData(baseView: IBaseView, bundle: Bundle?) {
        if (isNetSystemUsable()) {
            baseView.requestNetData()
        } else {
            // Only the offline path receives the saved-state Bundle.
            baseView.bindDataNoNet(bundle)
        }
    }
}
