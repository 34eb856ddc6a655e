/*
 * Lets callers act on a PointEarnInfo through the provider registered at an ARouter path, without
 * depending on the implementing module.
 */
package com.basic.arouter.provider

import cn.belvatix.be.model.point.PointEarnInfo
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

interface IBonusTaskJumpProvider : IProvider {
    companion object {
        /**
         * Null when absent or of another type, so jumpToPage then does nothing.
         */
        private val provider: IBonusTaskJumpProvider?
            get() = ARouter.getInstance()
                .build("/bonus/provider/TaskJump")
                .navigation() as? IBonusTaskJumpProvider

        fun jumpToPage(info: PointEarnInfo) {
            provider?.jumpToPage(info)
        }
    }

    fun jumpToPage(info: PointEarnInfo)
}
