/*
 * Shows the number in the middle of the Lilac banner. It loads today's reports for the current
 * user. With no reports, it shows a no-workout message at 23sp. Otherwise it shows the average
 * total score, rounded to an integer, at 55sp.
 */
package com.bm.android.thermometer.module.home.banner.lilac

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import com.basic.util.TimeUtil
import com.bm.android.module.lilac.controller.LilacReportManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.home.banner.BannerCenterView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.roundToInt

@AndroidEntryPoint
class LilacCenterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_LilacCenterView(context, attrs, defStyleAttr) {
    @Inject
    lateinit var userStorage: UserStorage
    override fun getLayoutId() = R.layout.ui_home_page_center_lilac
    fun refresh() {
        LilacReportManager.getAllByDateTime(
            context,
            userStorage.getUserId(),
            TimeUtil.getTimestamp(System.currentTimeMillis())
        ).apply {
            if (isEmpty()) {
                // The smaller size is used for the message, and the larger size in the other
                // branch is used for the number.
                tvData.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
                tvData.setText(R.string.lilac_today_no_workout)
            } else {
                sumOf {
                    it.totalScore
                }.toFloat().let {
                    it / size
                }.roundToInt().apply {
                    tvData.setTextSize(TypedValue.COMPLEX_UNIT_SP, 55f)
                    // The text is set as a string, because an Int passed to setText would be read
                    // as a resource id.
                    tvData.text = "$this"
                }
            }
        }
    }
}
