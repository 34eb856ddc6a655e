/*
 * An ARouter interceptor that redirects navigation to any path in primePageList to /prime/unsub
 * when CommonUtil.isGooglePlayChannel is false for the context, then lets every navigation
 * continue.
 */
package com.basic.arouter.provider

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.basic.util.CommonUtil

class WeChatPrimeInterceptor : IInterceptor {

    /**
     * Set in init, which ARouter runs before process; reading it any earlier would throw.
     */
    private lateinit var context: Context

    private val primePageList = listOf<String>("/prime/PromotionBirthdayActivity",
        "/prime/PromotionPeriodActivity",
        "/prime/PromotionAnalyzeClickActivity",
        "/prime/PromotionCancelSubscribeActivity",
        "/prime/PromotionUnSubscribeActivity",
        "/prime/PromotionNewcomerActivity")

    override fun init(context: Context) {
        this.context = context
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        val isChinaVersion = !CommonUtil.isGooglePlayChannel(context)
        // A null postcard is matched as an empty path, so it is passed on unchanged.
        if (isChinaVersion && primePageList.contains(postcard?.path ?: "")) {
            postcard?.setPath("/prime/unsub")
        }
        callback?.onContinue(postcard)
    }
}
