/*
 * Function object that, when invoked, opens the route "/prime/PrimeCancelQuestionActivity" through
 * ARouter.
 */
package com.bm.android.prime.common

import com.alibaba.android.arouter.launcher.ARouter

internal object PrimePageCommonTitleNavigation : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/prime/PrimeCancelQuestionActivity").navigation()
    }
}
