/*
 * Shows one day of temperature readings in the body log. loadData fetches the day's manual reading
 * and all of that day's readings for the user's own member, newest first. Only a non-deleted
 * manual reading marks the row as recorded and fills its text. The view holder then draws from
 * that state: hasRecord sets the background and clickability, a red point may animate while the
 * value is empty, and the reading list is hidden when the only reading was entered manually.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.UiBodystatusLogBbtBinding
import com.bm.android.thermometer.module.bodylog.widget.adapter.TemperatureAdapter
import com.bm.android.thermometer.storage.temperature.TemperatureModel
import com.bm.android.thermometer.storage.temperature.Utils
import com.bm.android.thermometer.temperature.controller.TemperatureManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.Date

class BBTLogItem(val context: Context, userData: UserStorage) : BaseBodyLogItem(userData) {

    init {
        itemType = 2
        title = context.getString(R.string.curve_text_bbt)
        rightIcon = context.resources.getDrawable(R.drawable.log_icon_curve, null)
    }

    /**
     * Manual reading for the loaded day; null when there is none or it was deleted.
     */
    private var model: TemperatureModel? = null
    /**
     * All readings of the loaded day, newest first, kept for the holder's list even when there is
     * no manual reading.
     */
    var temperatureList: List<TemperatureModel>? = null

    /**
     * Opens the entry screen for the loaded day with the same extras that onClick uses.
     */
    override fun add(view: View) {
        val arouter = ARouter.getInstance()
                .build("/bodystatus/bbt")
                .withLong("timeInMills", timeInMills)
                .withBoolean("boolean", true)
        arouter.navigation()
    }

    override fun rightIconClick(view: View) {
        ARouter.getInstance().build("/curve/bbt").withBoolean("logonly", true).withInt("EXTRA_VERTICAL_TEMPERATURE_FROM", 1).withString("bbt_source", "LogListBBTIcon").navigation()
    }

    /**
     * Unlike add, this opens the entry screen only when a manual reading exists; the click is
     * tracked in both cases.
     */
    fun onClick(view: View) {
        if (hasRecord) {
            val arouter = ARouter.getInstance()
                    .build("/bodystatus/bbt")
                    .withLong("timeInMills", timeInMills)
                    .withBoolean("boolean", true)
            arouter.navigation()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun loadData(timeInMills: Long) {
        super.loadData(timeInMills)
        model = TemperatureManager.getInstance().getManualTemperature(TimeUtil.getTimestamp(timeInMills), userStorage.selfMemberId)
        // A deleted manual reading counts as none, so the row stays in its add state.
        if (model != null && model!!.isDeleted) {
            model = null
        }
        //获取当天温度数据
        var temperatureList = TemperatureManager.getInstance().getTemperaturesOneDay(userStorage.selfMemberId, Date(timeInMills))
        this.temperatureList = temperatureList.sortedByDescending {
            it.sortTime
        }
        // Without a manual reading the method stops here, and value and flags keep what the base
        // loadData set, though temperatureList is already filled.
        val temperatureModel = model ?: return
        showAdd = false
        hasRecord = true
        val temp = Utils.showTemperatureByUnit(context, temperatureModel.getTemperature(), temperatureModel.getUnit(), 2, temperatureModel.fromDevice)
        var valueStr = StringBuilder()
        valueStr.append(temp.toString())
                .append(Utils.getTempUnit(context))
        // An abnormal reading gets the resource note on a second line below the temperature and
        // unit.
        if (temperatureModel.isAbnormal) {
            valueStr.append("\n" + context.resources.getString(R.string.temperature_history_abnormal))
        }
        value = valueStr.toString()
    }

    class ViewHolder(val context: Context, val binding: UiBodystatusLogBbtBinding) : BaseBodyLogItem.ViewHolder(binding.root) {
        /**
         * Set from outside this class; it turns on the red point for rows without a value.
         */
        var isBBTShowAnimation = false
        /**
         * Kept per holder, so the animation plays at most once for each holder, even across
         * rebinds.
         */
        var isAnimationPlayed = false
        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = UiBodystatusLogBbtBinding.inflate(layoutInflater, parent, false)
                // Each holder creates its layout manager and adapter once; bind only swaps the
                // adapter's data.
                binding.recyclerView.layoutManager = LinearLayoutManager(parent.context)
                binding.recyclerView.adapter = TemperatureAdapter()
                return ViewHolder(parent.context, binding)
            }
        }

        override fun bind(item: BaseBodyLogItem, timeInMills: Long) {
            val logItem = item as BBTLogItem
            binding.item = logItem
            // The red point shows, and animates once, only while the flag is on and the row has no
            // value; otherwise it is hidden.
            if (isBBTShowAnimation){
                if (item.value.isNullOrEmpty()){
                    binding.includeTitle.redPoint?.apply {
                        visibility = View.VISIBLE
                        if (!isAnimationPlayed){
                            isAnimationPlayed = true
                            playAnimation()
                        }
                    }
                }else{
                    binding.includeTitle.redPoint.visibility = View.GONE
                }
            }else{
                binding.includeTitle.redPoint.visibility = View.GONE
            }
            if (item.hasRecord) {
                binding.container.background = context.getDrawable(R.drawable.bg_bodystatus)
                binding.container.isClickable = true
            } else {
                binding.container.background = context.getDrawable(R.drawable.bg_rec_white_round_corner)
                binding.container.isClickable = false
            }
            //绑定数据
            (binding.recyclerView.adapter as TemperatureAdapter).timeInMills = item.timeInMills
            // When the day's only reading was entered manually, the list is cleared and hidden;
            // otherwise every reading is listed.
            if (logItem.temperatureList?.size == 1 && logItem.temperatureList?.get(0)?.isManualInput == true) {
                (binding.recyclerView.adapter as TemperatureAdapter).data = null
                binding.recyclerView.visibility = View.GONE
            } else {
                (binding.recyclerView.adapter as TemperatureAdapter).data = logItem.temperatureList
                binding.recyclerView.visibility = View.VISIBLE
            }
            // The adapter's data was replaced as a whole, so the entire list is refreshed.
            binding.recyclerView.adapter?.notifyDataSetChanged()
            binding.executePendingBindings()
        }
    }
}
