/*
 * Exposes a detection hook on a host activity that other modules reach through ARouter by path.
 */
package com.basic.arouter.provider

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

interface IAmazonGlobalDetect : IProvider {

    companion object {

        /**
         * Looked up on every access; null when nothing matching is registered, making detect a
         * no-op.
         */
        private val provider: IAmazonGlobalDetect?
            get() = ARouter.getInstance()
                .build("/amazon/provider/GlobalDetect")
                .navigation() as? IAmazonGlobalDetect

        fun detect(hostActivity: FragmentActivity) {
            provider?.detect(hostActivity)
        }
    }

    fun detect(hostActivity: FragmentActivity)
}
