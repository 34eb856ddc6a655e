/*
 * Lets callers ask whether an icon history error exists, through the provider at an ARouter path;
 * the companion answers false when none is registered.
 */
package com.basic.arouter.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

interface IHomeErrorHintProvider : IProvider {

    companion object {

        private val provider: IHomeErrorHintProvider?
            get() = ARouter.getInstance()
                .build("/app/provider/HomeErrorHint")
                .navigation() as? IHomeErrorHintProvider

        fun hasIconHistoryError(): Boolean {
            return provider?.hasIconHistoryError() ?: false
        }
    }

    fun hasIconHistoryError(): Boolean

}
