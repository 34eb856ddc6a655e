/*
 * Maps training scores to display text, level numbers, backgrounds and colors using the thresholds
 * in each Type's range, and picks day or night Lottie files. Range positions 1 and 2 split scores
 * into three bands: low up to range[1], middle up to range[2], high above. getScoreLabel,
 * getScoreBg, getScoreLevel and getScoreTextColor share these bands. RELAX_DEGREE and
 * MAX_GRIP_POWER are instead shown as numbers scaled so the last range value becomes 100.
 */
package com.bm.android.module.lilac

import android.content.Context
import android.text.TextUtils

import com.basic.DarkThemeManager
import com.basic.util.GsonUtil
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

object LilacUtil {

    val MIDTIME = 0.44f

    /**
     * Cover images in the same order as COURSE_DETAIL_LIST, so one position selects matching
     * pictures.
     */
    val COURSE_COVER_LIST = arrayOf(
        R.drawable.course_pic_simple1,
        R.drawable.course_pic_postpartum2,
        R.drawable.course_pic_strengthen3,
        R.drawable.course_pic_close4
    )

    val COURSE_DETAIL_LIST = arrayOf(
        R.drawable.course_detail_pic_simple1,
        R.drawable.course_detail_pic_postpartum2,
        R.drawable.course_detail_pic_strengthen3,
        R.drawable.course_detail_pic_close4
    )

    private val LABEL_TEXT_RES = listOf(
        com.base.strings.femometer.R.string.lilac_course_score_weak,
        com.base.strings.femometer.R.string.lilac_course_score_normal,
        com.base.strings.femometer.R.string.lilac_course_score_good
    )

    fun getScoreText(context: Context, score: Float, type: Type): String {
        if (type == Type.RELAX_DEGREE || type == Type.MAX_GRIP_POWER) {
            // Scaling factor so a score equal to the last range value shows as 100; e.g. a last
            // value of 10 gives rate 10, and score 7.5 prints 75.
            val rate = 100 / type.range.last()
            val resultScore = (score * rate).toInt()
            return resultScore.toString()
        }
        return getScoreLabel(context, score, type)
    }

    fun getScoreLabel(context: Context, score: Float, type: Type): String {
        val labelRes = LABEL_TEXT_RES
        val resId = when {
            score <= type.range[1] -> labelRes[0]
            score <= type.range[2] -> labelRes[1]
            else -> labelRes[2]
        }
        return context.getString(resId)
    }

    fun getScoreBg(context: Context, score: Float, type: Type): Int {
        return when {
            score <= type.range[1] -> R.drawable.bg_training_low
            score <= type.range[2] -> R.drawable.bg_training_middle
            else -> R.drawable.bg_training_high
        }
    }

    fun getScoreTextColor(context: Context, score: Float, type: Type): Int {
        // Only the high band, above range[2], switches to the main color; low and middle both use
        // the forced white.
        return if (score <= type.range[2]) {
            SkinUtil.getColor(context, com.base.libs.R.color.white_force)
        } else {
            SkinUtil.getColor(context, com.base.libs.R.color.main)
        }
    }

    fun getLabelText(context: Context, type: Type): Map<Int, String> {
        val result = mutableMapOf<Int, String>()
        // Axis labels keyed by position from 0 to 100: here the keys are scaled range values, and
        // equal scaled values share one key.
        if (type == Type.RELAX_DEGREE || type == Type.MAX_GRIP_POWER) {
            val rate = 100 / type.range.last()
            type.range.forEach {
                val score = (it * rate).toInt()
                result[score] = score.toString()
            }
        } else {
            result[0] = context.getString(LABEL_TEXT_RES[0])
            result[50] = context.getString(LABEL_TEXT_RES[1])
            result[100] = context.getString(LABEL_TEXT_RES[2])
        }
        return result
    }

    fun getScoreLevel(score: Float, type: Type): Int {
        return when {
            score <= type.range[1] -> 1
            score <= type.range[2] -> 2
            else -> 3
        }
    }

    fun getScoreLevel(score: Float, range: String, type: Type): Int {
        if (TextUtils.isEmpty(range)) {
            return getScoreLevel(score, type)
        }
        // Expects a JSON float array of upper bounds read in order; the first bound at or above
        // score gives its index as the level. For example, [20,60,80] with 50 returns 1, and
        // scores past every bound return 3.
        val scoreList = GsonUtil.getGson().fromJson(range, FloatArray::class.java)!!
        for ((level, value) in scoreList.withIndex()) {
            if (level > 3) {
                return 3
            }
            if (score <= value) {
                return level
            }
        }
        return 3
    }

    /**
     * Builds the Lottie asset name, adding the _night suffix while night mode is on; e.g. "wave"
     * gives wave_night.json.
     */
    fun getLottieAnim(anim: String): String {
        return if (DarkThemeManager.isNightMode()) "${anim}_night.json" else "${anim}.json"
    }

    /**
     * Same file choice as getLottieAnim(anim), with the night mode read through the context.
     */
    fun getLottieAnim(context: Context, anim: String): String {
        return if (DarkThemeManager.isNightMode(context)) "${anim}_night.json" else "${anim}.json"
    }
}
