package com.bm.android.prime.common

import android.content.Intent

import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.sa.ClientSaNames.EnterPrimeCenterChannel
import cn.belvatix.be.model.sa.ClientSaNames.EnterPrimeCenterSource

import com.basic.util.GsonUtil

/**
 * Prime 页面参数读写工具。
 *
 * 说明：
 * - `enterSource/enterChannel` 由调用方显式传入，使用 Int 数值便于跨场景携带与解析；
 * - 下方 `getPrimeEnterSource()/getPrimeEnterChannel()/getActivityPlan()` 提供带默认值的安全读取。
 */

// region 参数读取
/**
 * 从 Intent 读取 EnterPrimeCenterSource，提供默认值 Unknown。
 */
fun Intent?.getPrimeEnterSource(): EnterPrimeCenterSource {
    // Order matters: the open-screen-ad flag wins over change_purpose, which wins over
    // enterSource. The ad flag is a string "true", not a boolean.
    return if (this?.getStringExtra("is_open_screen_ad") == "true") {
        EnterPrimeCenterSource.OpenScreenAd
    } else if (this?.getBooleanExtra("change_purpose", false) == true) {
        //配置了更改目的后，直接从内部来源 从更改目的返回的
        EnterPrimeCenterSource.ChangeGoal
    } else {
        this?.let {
            // A missing extra falls back to Unknown's value before fromValue maps it.
            EnterPrimeCenterSource.fromValue(it.getIntExtra("enterSource", EnterPrimeCenterSource.Unknown.value))
        } ?: EnterPrimeCenterSource.Unknown
    }
}

/**
 * 从 Intent 读取 EnterPrimeCenterChannel，提供默认值 Unknown。
 */
fun Intent?.getPrimeEnterChannel(): EnterPrimeCenterChannel {
    return this?.let {
        EnterPrimeCenterChannel.fromValue(it.getIntExtra("enterChannel", EnterPrimeCenterChannel.Unknown.value))
    } ?: EnterPrimeCenterChannel.Unknown
}


/**
 * 从 Intent 读取活动方案信息。
 */
fun Intent?.getActivityPlan(): SubscriptionActivityPlanInfo? {
    val jsonText = this?.getStringExtra("activityPlan")
    // Missing or empty JSON returns null without calling Gson.
    if (jsonText.isNullOrEmpty()) return null
    return try {
        GsonUtil.getGson().fromJson(jsonText, SubscriptionActivityPlanInfo::class.java)
    } catch (e: Exception) {
        // Any parse failure is reported as null, the same as an absent plan.
        null
    }
}

/**
 * Function forms of the readers above, for callers that pass the Intent.
 */
@JvmName("getPrimeEnterSourceOf")
fun getPrimeEnterSource(intent: Intent?): EnterPrimeCenterSource = intent.getPrimeEnterSource()

@JvmName("getPrimeEnterChannelOf")
fun getPrimeEnterChannel(intent: Intent?): EnterPrimeCenterChannel = intent.getPrimeEnterChannel()

@JvmName("getActivityPlanOf")
fun getActivityPlan(intent: Intent?): SubscriptionActivityPlanInfo? = intent.getActivityPlan()
// endregion

// region 参数写入
/**
 * 显式设置 Prime 进入来源与渠道到 Intent。
 */
fun Intent.setPrimeSourceChannel(
    source: EnterPrimeCenterSource,
    channel: EnterPrimeCenterChannel = EnterPrimeCenterChannel.Unknown
): Intent {
    putExtra("enterSource", source.value)
    putExtra("enterChannel", channel.value)
    return this
}

/**
 * Function form of Intent.setPrimeSourceChannel, for callers that pass the Intent.
 */
@JvmName("setPrimeSourceChannelOf")
fun setPrimeSourceChannel(
    intent: Intent,
    source: EnterPrimeCenterSource,
    channel: EnterPrimeCenterChannel = EnterPrimeCenterChannel.Unknown
): Intent = intent.setPrimeSourceChannel(source, channel)

/**
 * 从原始 Intent 拷贝 Prime 页面相关参数。
 * - 字符串参数仅在原始 Intent 中存在时写入；
 * - 来源与渠道按 `getXXX()` 读取结果（含默认值）写入。
 */
fun Intent.copyPrimePageArgs(originalIntent: Intent): Intent {
    originalIntent.getStringExtra("is_open_screen_ad")?.let {
        putExtra("is_open_screen_ad", it)
    }

    originalIntent.getStringExtra("fromFreeTrialRecall")?.let {
        putExtra("fromFreeTrialRecall", it)
    }

    // Always written, as false when the original lacks it.
    this.putExtra(
        "change_purpose",
        originalIntent.getBooleanExtra("change_purpose", false)
    )

    // The resolved source is written, so an ad or change_purpose origin becomes an explicit
    // enterSource value in the copy.
    putExtra("enterSource", originalIntent.getPrimeEnterSource().value)
    putExtra("enterChannel", originalIntent.getPrimeEnterChannel().value)
    return this
}
// endregion

// region 说明
// 本文件只做参数拷贝/读取，不改动任何跳转逻辑。
// endregion
