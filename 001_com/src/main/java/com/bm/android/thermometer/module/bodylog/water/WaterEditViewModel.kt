/*
 * Drives the water edit screen. Init installs the cancel and done callbacks, loads the Water
 * record for the requested time and then builds a row of cup icons. The number of selected cups
 * sets the volume. Done awards points if the volume changed, uploads the record and closes the
 * activity.
 */
package com.bm.android.thermometer.module.bodylog.water

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.Water
import cn.belvatix.be.model.point.PointTransactionInfo
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker
import com.bm.android.thermometer.module.bodylog.base.BaseBodyLogViewModel
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.utils.SkinUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager

class WaterEditViewModel(
    val activity: WaterEditActivity,
    private val userStorage: UserStorage
) : BaseBodyLogViewModel() {

    /**
     * This is read from the "timeInMills" intent extra and defaults to the current time.
     */
    var timeInMills = 0L
    lateinit var water: Water
    var initWaterVolume: Int = 0 // 初始饮水量，在保存的时候判断饮水量是否有变化

    init {
        statusType = BodyStatus.StatusType.WATER
        cancelFun = {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
        // Points are checked and the unit is stamped with the current setting only when the volume
        // differs from the loaded value. An unchanged record keeps its stored unit.
        doneFun = {
            if (water.volume != initWaterVolume) {
                PointEarnManager.getInstance().checkDailyRecordPoints(
                    activity,
                    PointTransactionInfo.Type.Record_Other_Data,
                    PointTransactionInfo.PeriodDailyType.Water.value
                )
            }
            if (water.volume != initWaterVolume) water.unit = WaterSettingHelper.waterUnit.ordinal
            BodyStatusUtil.uploadBodyStatusNoToast(activity, userStorage.getUserId(), water, userStorage.getSelfMemberId(), timeInMills, statusType, true)
            BodyStatusTracker.modifySet.add(15)
            activity.finish()
        }
        // `initData` must come first because `initView` reads `water`. The callbacks are assigned
        // before either, since `initData` passes them to the title bar.
        initData()
        initView()
    }

    fun initData() {
        timeInMills = activity.intent.getLongExtra("timeInMills", System.currentTimeMillis())
        // The cast requires a non-null Water record for this member, time and type; any other
        // result throws.
        water = RecordHelper.getInstance()
            .getRecord(userStorage.getSelfMemberId(), timeInMills, statusType) as Water
        initWaterVolume = water.volume
        initBaseParameter(activity.binding.titlebar.viewModel, cancelFun, doneFun)
    }

    fun initView() {

        // The gap is spread over the WATER_CUP - 1 spaces between icons. For example, with a width
        // of 1080 px and 3 px per dp: 1080 - 120 - 720 = 240, and 240 / 9 = 26 px by integer
        // division.
        val space = CommonUtil.getDisplayScreenWidth(activity) - CommonUtil.dpToPx(20f) * 2 -
                CommonUtil.dpToPx(24f) * WATER_CUP
        val margin = space / (WATER_CUP - 1)
        for (i in 0 until WATER_CUP) {
            val water = ImageView(activity)
            val layoutParams = LinearLayout.LayoutParams(CommonUtil.dpToPx(24f), CommonUtil.dpToPx(32f))
            // The last icon gets no right margin, so the gaps fit inside the computed space.
            if (i != WATER_CUP - 1) {
                layoutParams.rightMargin = margin
            } else {
                layoutParams.rightMargin = 0
            }
            water.layoutParams = layoutParams
            val slDrawable = StateListDrawable()
            slDrawable.addState(intArrayOf(android.R.attr.state_selected),
                SkinUtil.getTintDrawable(activity, R.drawable.lifestyle_water_icon_full))
            slDrawable.addState(intArrayOf(android.R.attr.state_enabled),
                ContextCompat.getDrawable(activity, R.drawable.lifestyle_water_icon_empty)
            )
            water.setImageDrawable(slDrawable)
            water.tag = i
            // Tapping icon i selects icons 0 through i, so the volume becomes (i + 1) × cup
            // volume.
            water.setOnClickListener {
                val position = it.tag as Int
                refreshDrinkCup(position + 1)
                refreshButton()
            }
            activity.binding.llWater.addView(water)
        }
        // Passing `init` as true shows the stored volume without overwriting it.
        refreshDrinkCup(WaterSettingHelper.getCup(water), true)
    }

    private fun refreshButton() {
        if (getDrinkWaterCup() > 0) {
            titlebarViewModel.enableDone()
        } else {
            titlebarViewModel.disableDone()
        }
    }

    /**
     * Icons below `position` are shown as selected. Unless `init` is true, the volume is
     * recomputed. For example, position 3 with a 250 cup volume gives 750.
     */
    private fun refreshDrinkCup(position: Int, init: Boolean = false) {
        for (i in 0 until WATER_CUP) {
            val waterImage = activity.binding.llWater.getChildAt(i)
            waterImage.isSelected = (i < position)
        }
        if (!init) {
            water.volume = position * WaterSettingHelper.cupWaterVolume
            water.unit = WaterSettingHelper.waterUnit.ordinal
        }
        val convertVolume = WaterSettingHelper.convertVolume(water)
        activity.binding.tvValue.text = convertVolume.toString()
        activity.binding.tvUnit.text = WaterSettingHelper.getWaterUnit(activity)
    }

    /**
     * This counts the selected icons, so the Done button is disabled when no cup is selected.
     */
    private fun getDrinkWaterCup(): Int {
        var count = 0
        for (i in 0 until activity.binding.llWater.childCount) {
            val water = activity.binding.llWater.getChildAt(i)
            water?.let {
                if (it.isSelected) count++
            }
        }
        return count
    }

    fun settingWater(view: View) {

        // This request code must match the check in `onActivityResult`.
        activity.startActivityForResult(Intent(activity, WaterSettingActivity::class.java), REQUEST_WATER_SETTING)
    }
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_WATER_SETTING && resultCode == Activity.RESULT_OK) {
            // After the settings screen returns OK, the cups are redrawn from the record's current
            // volume using the possibly new settings. The volume itself is not recomputed.
            refreshDrinkCup(WaterSettingHelper.getCup(water), true)
        }
    }

    companion object {
        /**
         * This is the number of cup icons. It must be at least 2, because the margin calculation
         * divides by WATER_CUP - 1.
         */
        const val WATER_CUP = 10
        const val REQUEST_WATER_SETTING = 100
    }
}
