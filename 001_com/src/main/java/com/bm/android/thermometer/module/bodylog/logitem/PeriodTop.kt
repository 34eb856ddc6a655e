/*
 * Drives the period or pregnancy button at the top of the body log for one date. loadData picks
 * the button title from that date's calendar cell and leaves it empty for future days. onClick
 * reads the same cell again and opens a pregnancy dialog, a period dialog or the calendar edit
 * route. The nested ViewHolder binds the item into its data-binding layout and sets the icon, tint
 * and top padding.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.PregnantManager
import com.bm.android.thermometer.databinding.UiBodystatusLogPeriodTopBinding
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.utils.SkinUtil
import com.bm.android.thermometer.widgets.dialog.PeriodEditDialog
import com.bm.android.thermometer.widgets.dialog.PregnancyEditDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

open class PeriodTop(val context: Context,
                     userStorage: UserStorage,
                     val bottom: Boolean = false): BaseBodyLogItem(userStorage){

    init {
        hasRecord = true
        itemType = 1
    }

    override fun loadData(timeInMills: Long) {
        super.loadData(timeInMills)
        val cellDescriptor = CalendarManager.getInstance()
                .getCellDescriptor(context, userStorage, timeInMills)
        // Both sides are cut to the start of their day, so any time later today still counts as
        // today and gets a title.
        if (TimeUtil.getDateBeginTimeInMillis(timeInMills) > TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())) {
            title = ""
            return
        }
        title = when {
            // && binds tighter than ||, so due day or miscarriage alone selects the pregnancy
            // title, while the pregnant cycle also needs isInBlank to be false.
            cellDescriptor.isDueDay || cellDescriptor.isMiscarriage || cellDescriptor.isInPregnantCycle && !cellDescriptor.isInBlank -> {
                context.getString(R.string.edit_pregnancy)
            }else -> {
                val isInPregnant = PregnantManager.getInstance().isInPregnant(timeInMills)
                // Otherwise PeriodInfoManager supplies the wording, given whether PregnantManager
                // reports a pregnancy on this date.
                PeriodInfoManager.getInstance().getLogButtonText(context,isInPregnant,timeInMills)
            }
        }
    }
    open fun onClick(view: View) {
        val cellDescriptor = CalendarManager.getInstance()
                .getCellDescriptor(context, userStorage, timeInMills)
        // Future dates open nothing, but the click is still reported to the tracker below.
        if (TimeUtil.getDateBeginTimeInMillis(timeInMills) <= TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())) {
            if (cellDescriptor.isInPregnantCycle && !cellDescriptor.isInBlank) {
                // Both dialogs cast context, so this item must be built with an AppCompatActivity
                // or the cast throws.
                PregnancyEditDialog(context as AppCompatActivity, userStorage, timeInMills).show()
            } else if (userStorage.type == UserType.PREGNANCY_DETECTION.value) {
                PeriodEditDialog(context as AppCompatActivity, userStorage, timeInMills).show()
            } else {
                ARouter.getInstance()
                        .build("/bodystatus/calendaredit")
                        .withLong("timeInMills", timeInMills)
                        .withString("extra_source", ClientSaNames.EditPeriodSource.RecordSymptom.name)
                        .navigation()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    class ViewHolder(val binding: UiBodystatusLogPeriodTopBinding)
        : BaseBodyLogItem.ViewHolder(binding.root) {

        override fun bind(item: BaseBodyLogItem, timeInMills: Long) {
            val top = item as PeriodTop
            binding.periodTop = top
            // An itemType of 26 selects the pregnancy icon and any other value the period icon,
            // and both are tinted.
            val icon = if (item.itemType == 26) R.drawable.calendar_icon_pregnancy else R.drawable.calendar_icon_period
            binding.ivIcon.setImageDrawable(SkinUtil.getTintDrawable(binding.root.context, icon));
            binding.tvEditPeriod.setTextColor(SkinUtil.getPrimaryColor(binding.root.context))
            // Only the top padding changes, to 10dp when bottom is set and 15dp otherwise.
            if (top.bottom) {
                binding.contentLayout.setPadding(binding.contentLayout.paddingLeft,
                        CommonUtil.dp2px(binding.root.context, 10f), binding.contentLayout.paddingRight, binding.contentLayout.paddingBottom)
            } else {
                binding.contentLayout.setPadding(binding.contentLayout.paddingLeft,
                        CommonUtil.dp2px(binding.root.context, 15f), binding.contentLayout.paddingRight, binding.contentLayout.paddingBottom)
            }
            // Applies the binding at once rather than on the next frame, so the row shows this
            // item's values.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)

                // The view is not attached to parent here; the holder's host adds it.
                val binding = UiBodystatusLogPeriodTopBinding.inflate(inflater, parent, false)

                return ViewHolder(binding)
            }
        }
    }
}
