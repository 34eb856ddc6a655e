package com.bm.android.prime.unsub.recall

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

/**
 * 取消订阅促销召回页
 */
@AndroidEntryPoint
class PromotionUnSubscribeActivity : PrimeBaseActivity() {
    /**
     * Left empty, so this page starts no data load of its own.
     */
    override fun initData() {

    }

    @Composable
    override fun GetBackground() {
        UnSubscribeNormal(activity, viewModel)
    }


}
