/*
 * Usable wherever a (ConstraintLayout) -> Unit is expected; invoke ignores the view and only opens
 * a fixed ARouter route.
 */
package com.bm.android.module.userstory.home.yourtopics

import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter

internal object TribeTopicManageClick : (ConstraintLayout) -> Unit {
    override fun invoke(view: ConstraintLayout) {
        // 跳转到tribe 话题管理
        ARouter.getInstance().build("/tribe/TribeTopicManage").navigation()
    }
}
