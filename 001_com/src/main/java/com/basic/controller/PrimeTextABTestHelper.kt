/*
 * Resolves prime feature copy that varies by A/B test. getPrimeABTestTextRes builds a string
 * resource name from the user type, the module's experiment variant and a normalized key, then
 * looks that resource up by name. It falls back to the caller's default resource when the user
 * type is unsupported, when no experiment is hit, or when no such resource exists.
 * getPrimeABTestText turns the resulting id into text.
 */
package com.basic.controller

import android.content.Context
import android.text.TextUtils

import androidx.annotation.StringRes

import cn.belvatix.be.model.ABTest
import cn.belvatix.be.model.ABTest.Experiment.*
import cn.belvatix.be.model.UserType

import com.orhanobut.logger.Logger

/**
 * prime 功能相关文案 abtest 管理
 */
object PrimeTextABTestHelper {

    private const val TAG = "PrimeTextABTestHelper"
    private const val TTC = "ttc"
    private const val TTT = "ttt"

    /**
     * PRIME and CALENDAR each have their own experiment list, while ANALYSIS, ME and CHART all
     * share OTHER_ABTEST_ARRAY.
     */
    enum class Module {
        PRIME, CALENDAR, ANALYSIS, ME, CHART
    }

    /**
     * Order matters here, because getABTestSuffix takes the first experiment the user is in. Each
     * array holds both its TC and TT groups, so userType does not filter which entry wins.
     */
    private val PRIME_ABTEST_ARRAY: Array<ABTest.Experiment> = arrayOf(
        PTC_N, PTC_A, PTC_B, PTC_C,
        PTT_N, PTT_A, PTT_B, PTT_C
    )

    private val CALENDAR_ABTEST_ARRAY: Array<ABTest.Experiment> = arrayOf(
        CTC_N, CTC_A, CTC_B, CTC_C,
        CTT_N, CTT_A, CTT_B, CTT_C
    )

    private val OTHER_ABTEST_ARRAY: Array<ABTest.Experiment> = arrayOf(
        QTTC_N, QTTC_A, QTTC_B, QTTC_C,
        QTTT_N, QTTT_A, QTTT_B, QTTT_C
    )

    /**
     * 根据命中的 prime abtest，查找对应的字符串文案.
     *
     * @param userType 具体用户类型，详见 @link UserType.MENSTRUATION || @link UserType.CONCEPTION
     * @param name 待查找的字符串资源名称
     */
    fun getPrimeABTestText(context: Context, userType: Int, module: Module, name: String, @StringRes defStringRes: Int = 0): String {
        val stringResource = getPrimeABTestTextRes(context, userType, module, name, defStringRes)
        // An id of 0 means nothing resolved, and the resulting empty string triggers the default
        // lookup below. That lookup also covers a resource that exists but is empty.
        var result = if (stringResource != 0) context.resources.getString(stringResource) else ""
        if (TextUtils.isEmpty(result) && defStringRes != 0) {
            result = context.getString(defStringRes)
        }
        return result
    }

    @StringRes
    fun getPrimeABTestTextRes(context: Context, userType: Int, module: Module, name: String, @StringRes defStringRes: Int = 0): Int {
        // Only these two user types are supported, and any other value returns defStringRes before
        // any experiment lookup.
        val abUserType: String = when (userType) {
            UserType.MENSTRUATION.value.toInt() -> TTT
            UserType.CONCEPTION.value.toInt() -> TTC
            else -> {
                Logger.d("$TAG, 不是 ttt 或者 ttc 用户.")
                return defStringRes
            }
        }

        val abArray = when (module) {
            Module.PRIME -> getABTestSuffix(PRIME_ABTEST_ARRAY)
            Module.CALENDAR -> getABTestSuffix(CALENDAR_ABTEST_ARRAY)
            else -> getABTestSuffix(OTHER_ABTEST_ARRAY)
        }

        if (abArray.isEmpty()) {
            Logger.d("$TAG, 没有命中任何 prime text abtest.")
            return defStringRes
        }

        // Normalizes the key, so " Try Now " becomes "trynow".
        val key = name.trim().replace(" ", "").lowercase()

        val prefix = "prime_text_abtest_"
        // For a MENSTRUATION user in CALENDAR who is in CTC_B, with that key, this gives
        // prime_text_abtest_ttt_b_calendar_trynow.
        val result = "$prefix${abUserType}_${abArray}_${module.name.lowercase()}_$key"
        // getIdentifier returns 0 for a name that does not exist, so a variant without a matching
        // string falls back to defStringRes.
        val id = context.resources.getIdentifier(result, "string", context.packageName)
        Logger.d("$TAG, prime text abtest key: $result")
        return if (id != 0) id else defStringRes
    }

    /**
     * Uses the last letter of the first matching group's name to pick the variant segment: N gives
     * "normal" and A, B or C give "a", "b" or "c". Returns an empty string when the user is in
     * none of the groups.
     */
    private fun getABTestSuffix(abTestArray: Array<ABTest.Experiment>): String {
        var suffix = ""
        var enable = false
        for (abTestExp in abTestArray) {
            if (ABTestManager.getInstance().isInExperimentGroup(abTestExp.value)) {
                enable = true
                suffix = if (abTestExp.name.endsWith("N")) {
                    "normal"
                } else if (abTestExp.name.endsWith("A")) {
                    "a"
                } else if (abTestExp.name.endsWith("B")) {
                    "b"
                } else if (abTestExp.name.endsWith("C")) {
                    "c"
                } else {
                    ""
                }
                break
            }
        }
        return if (enable || suffix.isNotEmpty()) {
            suffix
        } else {
            ""
        }
    }

}
