/*
 * Stores a composable lambda that draws NewHomePageTips twice, each time with a freshly built Tip
 * carrying the same long content text.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.compose.runtime.Composable
import cn.belvatix.be.model.Tip

object ComposableSingletonsNewHomePageTipsKt {
    internal val lambda1: @Composable () -> Unit = {
        NewHomePageTips(Tip().apply {
            title = "Luteal insufficiency"
            content = "at the end of the luteal phase, the BBT decreased slowly. It took more than 3 days to reduce to the original level. This indicates that the corpus luteum may be incomplete. Please see your doctor."
        })
        NewHomePageTips(Tip().apply {
            // The second Tip leaves title null, so NewHomePageTips is drawn once with a title and
            // once without one.
            title = null
            content = "at the end of the luteal phase, the BBT decreased slowly. It took more than 3 days to reduce to the original level. This indicates that the corpus luteum may be incomplete. Please see your doctor."
        })
    }
}
