/*
 * Shows the calendar's legend explanation page and opens illustrated guide dialogs for the period
 * and fertile-window legend entries. In initData, the period guide opens by itself while the
 * stored SHOW_ILLUSTRATION_DIALOG flag is true and PrimePartnerManager reports isPartner as false.
 * In initView, each entry's sub-icon records a statistics click and reopens its dialog. Confirming
 * the period dialog clears the flag, so it stops opening by itself; confirming the fertile dialog
 * leaves the flag alone. Both dialogs are dismissed toward the center of the matching entry's
 * iv_info view.
 */
package com.bm.android.thermometer.module.calendar

import com.bm.android.thermometer.module.bind.BaseBindActivity
import android.view.View
import butterknife.BindView
import com.basic.DarkThemeManager
import com.basic.controller.PrimePartnerManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.module.calendar.widgets.LegendExplainView
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageWithIconDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LegendExplainActivity : Hilt_LegendExplainActivity() {
    /**
     * ButterKnife fills these nullable fields. They are then dereferenced with !!, so the layout
     * must contain each id.
     */
    @JvmField
    @BindView(R.id.lev)
    var lev: LegendExplainView? = null

    @JvmField
    @BindView(R.id.lev_fertile_window)
    var levFertile: LegendExplainView? = null

    @JvmField
    @BindView(R.id.lev_period)
    var levPeriod: LegendExplainView? = null

    @Inject
    lateinit var markManager: MarkManager

    override fun getPageLayoutID() = R.layout.activity_legend_explain

    override fun getPageName() = "日历说明页"

    override fun process() {}

    override fun initData() {
        // Sets the inherited context before showPeriodDialog can build a dialog from it.
        context = this
        if (markManager.getBoolean(MarkEnum.SHOW_ILLUSTRATION_DIALOG) && !PrimePartnerManager.getInstance().isPartner) {
            showPeriodDialog()
        }

    }

    override fun initView() {
        // Night mode uses 178/255 ≈ 0.70 alpha and day mode uses 153/255 = 0.60, passed as a 0–1
        // fraction.
        val alpha = if (DarkThemeManager.isNightMode(context)) 178 else 153
        lev!!.setIvLegendBgAlpha(alpha * 1.0f / 255)

        levPeriod!!.setSubIconOnClickListener {
            FeoStatisticManager.getInstance().clickIllustrationQuestionMarkIcon()
            showPeriodDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        levFertile!!.setSubIconOnClickListener {
            FeoStatisticManager.getInstance().clickIllustrationQuestionMarkIcon()
            showFertileDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun showPeriodDialog() {
        val feoDialog = FeoMessageWithIconDialog(context)
        feoDialog.showCancelIcon(false)
            .setMessageTitle(getString(R.string.calendar_illustration_period_guide_content1))
            .setIcon(R.drawable.illustration_pic_period)
            .setMessage(
                getString(R.string.calendar_illustration_period_guide_content2) + "\n\n" +
                        getString(R.string.calendar_illustration_period_guide_content3)
            )
            .setPositiveButton(R.string.calendar_illustration_guide_button) { _, _ ->
                val location = IntArray(2)
                // The !! requires iv_info to exist inside the period legend view.
                val ivInfo = levPeriod!!.findViewById<View>(R.id.iv_info)!!
                ivInfo.getLocationOnScreen(location)
                // Shifts the icon's top-left screen position to its center. For example, a 48×48
                // icon at (300, 500) gives (324, 524).
                location[0] += ivInfo.width / 2
                location[1] += ivInfo.height / 2
                // Only the period dialog clears this flag, so confirming it stops the automatic
                // display on later visits.
                markManager.setBoolean(MarkEnum.SHOW_ILLUSTRATION_DIALOG, false)
                feoDialog.dismiss(location)
            }.show()
    }

    private fun showFertileDialog() {
        val feoDialog = FeoMessageWithIconDialog(context)
        feoDialog.showCancelIcon(false)
            .setMessageTitle(getString(R.string.calendar_illustration_ovulation_guide_content1))
            .setIcon(R.drawable.illustration_pic_fertility)
            .setMessage(
                getString(R.string.calendar_illustration_ovulation_guide_content3) + "\n\n" +
                        getString(R.string.calendar_illustration_ovulation_guide_content2)
            )
            .setPositiveButton(R.string.calendar_illustration_guide_button) { _, _ ->
                val location = IntArray(2)
                // Same center calculation as the period dialog, but the fertile dialog does not
                // change the stored flag.
                val ivInfo = levFertile!!.findViewById<View>(R.id.iv_info)!!
                ivInfo.getLocationOnScreen(location)
                location[0] += ivInfo.width / 2
                location[1] += ivInfo.height / 2
                feoDialog.dismiss(location)
            }.show()
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onResume() {
        super.onResume()
    }

}
