/*
 * Base for body-log entries that edit their data on a separate screen reached through ARouter at
 * routePath. Each navigation passes the user storage's extra as the source and the item's time.
 * Adding always navigates. A click navigates only when hasRecord is true, and it is reported to
 * Sensors Data either way. The view holder sets the card's background and clickability from
 * hasRecord. Subclasses must assign routePath before add or onClick runs.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.UiBodystatusLogNormalBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

open class NormalBodyLogItem(userStorage: UserStorage) : BaseBodyLogItem(userStorage) {

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     * OvulationDayLogItem assigns it in its init block.
     */
    lateinit var routePath: String

    override fun add(view: View) {
        ARouter.getInstance().build(routePath)
            .withString("edit_bodystatus_source", userStorage.extra)
            .withLong("timeInMills", timeInMills).navigation()
    }

    fun onClick(view: View) {
        // Without a record the click does not open the editor; the add action is the way in.
        if (hasRecord) {
            ARouter.getInstance().build(routePath)
                .withString("edit_bodystatus_source", userStorage.extra)
                .withLong("timeInMills", timeInMills).navigation()
        }
        // Runs whether or not navigation happened, so every click is counted.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    class ViewHolder(
        val context: Context,
        val binding: UiBodystatusLogNormalBinding
    ) :
        BaseBodyLogItem.ViewHolder(binding.root) {

        override fun bind(item: BaseBodyLogItem, timeInMills: Long) {
            binding.item = item as NormalBodyLogItem
            // A recorded entry gets the bg_bodystatus card and accepts clicks. Otherwise it gets
            // the plain white rounded card and the container is not clickable.
            if (item.hasRecord) {
                binding.container.background = context.getDrawable(R.drawable.bg_bodystatus)
                binding.container.isClickable = true
            } else {
                binding.container.background =
                    context.getDrawable(R.drawable.bg_rec_white_round_corner)
                binding.container.isClickable = false
            }
            // Flushes the binding now, so the background and item shown agree within the same
            // frame.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding = UiBodystatusLogNormalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(parent.context, binding)
            }
        }
    }

}
