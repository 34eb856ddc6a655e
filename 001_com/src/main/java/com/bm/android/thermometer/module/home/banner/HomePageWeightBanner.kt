/*
 * Shows today's weight on a home-page banner, loading the current member's weight records through
 * BodyStatusManager and RecordHelper and filling the bound layout. refresh is the single entry
 * point: it runs once from init, then again whenever the event listener receives a matching event.
 * The listener is registered only while the view is attached to a window. Each refresh either
 * fills the value, unit, BMI and change views from the newest one or two entries, or falls back to
 * setEmptyData, which hides every extra view.
 */
package com.bm.android.thermometer.module.home.banner

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.WeightInfo

import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.UploadBodystatusEvent
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.databinding.UiHomePageWeightBannerBinding
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.record.helper.WeightRecordHelper
import com.bm.android.thermometer.module.home.extend.HomeInWeightActivity
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.utils.UnitUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class HomePageWeightBanner  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_HomePageWeightBanner(context, attrs, defStyleAttr){

    @Inject
    lateinit var userStorage: UserStorage


    private val statusType = BodyStatus.StatusType.WEIGHT

    private val binding: UiHomePageWeightBannerBinding

    init {
        // Inflates with attachToRoot true, so the layout becomes this view's child and binding
        // holds its views for every later refresh.
        binding = UiHomePageWeightBannerBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvHistory.setOnClickListener {
            context.startActivity(Intent(context, HomeInWeightActivity::class.java))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // isInit is true here, so no jump event is posted while the banner is being built.
        refresh(true, true)
    }

    /**
     * The result depends on the time of the call: data recorded on an earlier day shows the empty
     * state. isAnimation selects animated or plain text for the value.
     */
    fun refresh(isAnimation: Boolean, isInit: Boolean) {
        val list : MutableList<WeightInfo> = mutableListOf()


        // 全部数据（已按照时间戳从大到小排列）
        val allData = BodyStatusManager.getInstance().getAllByType(statusType.value, userStorage.selfMemberId)
        // 最新一条数据的时间
        val lastDataTimestamp = allData.takeIf { !it.isNullOrEmpty() }?.get(0)?.timestamp ?: 0
        // 今天的时间
        val todayTimestamp = TimeUtil.getTimestamp(System.currentTimeMillis())

        if (TimeUtil.daysBetween(lastDataTimestamp, todayTimestamp) != 0) { // 无数据时显示空数据
            setEmptyData(binding.tvData, R.string.home_non_weight_instructions_text)
            return
        }
        // Only refreshes triggered after construction ask the banner container to jump to this
        // banner, and only when today has data.
        if (!isInit) {
            BelvatixEventBus.post(BelvatixEvent(HomePageBannerView.JumpHomeBannerIndex(javaClass.simpleName)))
        }

        // Collects at most two corrected entries, newest first. For example, records with 1 entry
        // and then 3 entries yield the first record's entry plus the second record's first entry.
        // Entries for which hasRecord is false are skipped.
        for (data in allData) {
            val details = RecordHelper.getInstance().getRecords<WeightInfo>(data.detail, statusType)
            if (details.isNullOrEmpty())
                continue
            // Stops before reading further records once two entries are held; the inner check
            // stops in the middle of a record.
            if (list.size == 2)
                break
            for (detail in details) {
                if (RecordHelper.getInstance().hasRecord(detail, statusType)) {
                    val correctWeightInfo = WeightRecordHelper.correctWeightInfo(data, detail)
                    list.add(correctWeightInfo)
                }
                if (list.size == 2) {
                    break
                }
            }
        }

        if (list.isNullOrEmpty()) {// 无数据时显示空数据
            setEmptyData(binding.tvData, R.string.home_non_weight_instructions_text)
            return
        }
        // The newest record can be from today while its entries are not, so the newest entry's own
        // timestamp is checked as well.
        val weightInfo = list[0]
        // 最新测量的体重是否是今天
        if (TimeUtil.daysBetween(weightInfo.timestamp, todayTimestamp) != 0) { // 无数据时显示空数据
            setEmptyData(binding.tvData, R.string.home_non_weight_instructions_text)
            return
        }


        // With one entry there is nothing to compare, so the change view is hidden.
        binding.tvChangeData.visibility = if (list.size == 1) View.GONE else View.VISIBLE

        val data = UnitUtil.getWeight(context, userStorage, weightInfo)
        if (isAnimation) { // 使用渐变加载数据
            setDataWithAnimation(binding.tvData, data, null)
        } else {
            setData(binding.tvData, CommonUtil.formatFloat(data, 1))
        }
        refreshUnit()
        refreshBMI(weightInfo)
        if (list.size > 1) { // 超过1条数据才刷新变化的数据
            refreshWeightChange(weightInfo, list[1])
        }

    }


    /**
     * 刷新体重单位
     */
    private fun refreshUnit() {
        binding.tvUnit.visibility = View.VISIBLE
        // 设置单位
        val timeUnit = UnitUtil.getAppWeightUnit(context, userStorage)
        // If the unit matches neither value, the unit text keeps whatever it showed before.
        if (timeUnit == WeightInfo.Unit.KILOGRAM.value) { // 以公斤为单位
            binding.tvUnit.text = resources.getString(R.string.weight_unit_kg)
        } else if (timeUnit == WeightInfo.Unit.POUND.value) { // 以磅为单位
            binding.tvUnit.text = resources.getString(R.string.weight_unit_lb)
        }
    }

    /**
     * 刷新 BMI 指数 显示
     */
    private fun refreshBMI(weight : WeightInfo) {
        // 今天是否是该怀孕模式
        val isPregnancy = PeriodInfoManager.getInstance().isPregnantCycle(context, TimeUtil.getTimestamp(System.currentTimeMillis()))
        // 怀孕期间不显示 BMI 指数
        binding.tvBmi.visibility = if (isPregnancy) View.GONE else View.VISIBLE
        // The text is set even during pregnancy, while the view itself stays hidden.
        binding.tvBmi.text = String.format("%s %s", context.getString(R.string.bmi), BodyStatusUtil.getBMI(context, userStorage.userModel,weight))
    }

    /**
     * 刷新体重变化
     */
    private fun refreshWeightChange(newWeight : WeightInfo, lastWeight : WeightInfo) {
        val newWeightNum = UnitUtil.getWeight(context, userStorage, newWeight)
        val lastWeightNum = UnitUtil.getWeight(context, userStorage, lastWeight)
        //获取保留的小数位数
        val d = if (newWeight.flag == WeightInfo.Flag.FROM_DEVICE.value
            || lastWeight.flag == WeightInfo.Flag.FROM_DEVICE.value) 2 else 1
        val changeData = newWeightNum - lastWeightNum
        // Exact float equality: only an identical converted weight hides the change view.
        if (changeData == 0F) {
            binding.tvChangeData.visibility = View.GONE
        } else {
            val cData = CommonUtil.formatFloatAbs(changeData, d)
            binding.tvChangeData.text = cData
            val drawable = ContextCompat.getDrawable(
                context,
                if (changeData > 0) R.drawable.icon_update_grey else R.drawable.icon_fall_grey
            )
            // setCompoundDrawables draws with the drawable's own bounds, so without this the arrow
            // would not appear at its size.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvChangeData.setCompoundDrawables(drawable, null, null, null)
        }
    }

    /**
     * Hides the unit, change and BMI views so that values from an earlier refresh do not stay next
     * to the empty text.
     */
    override fun setEmptyData(textView: TextView, text: Int) {
        super.setEmptyData(textView, text)
        binding.tvUnit.visibility = View.GONE
        binding.tvChangeData.visibility = View.GONE
        binding.tvBmi.visibility = View.GONE
    }


    override fun getPriority(): Priority {
        return Priority.BUTTERFLY
    }

    /**
     * An upload of the weight type, a unit change or a height change refreshes with animation. A
     * time-format change refreshes without animation. Other events are ignored.
     */
    private val onEvent = object : OnEvent<Any>() {
        override fun onReceived(event: BelvatixEvent<Any>) {
            val payload = event.getEvent()
            if (payload is UploadBodystatusEvent && payload.type == statusType.value) {
                refresh(true, false)
            } else if (payload == FemometerEvent.CHANGE_APP_WEIGHT_UNIT || payload == FemometerEvent.CHANGE_USER_HEIGHT) {
                refresh(true, false)
            } else if (payload == FemometerEvent.REFRESH_TIME_FORMAT) {
                refresh(false, false)
            }
        }
    }

    /**
     * Registering on attach and unregistering on detach means events are only received while the
     * view is on screen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        BelvatixEventBus.register(onEvent)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BelvatixEventBus.unregister(onEvent)
    }
}
