/*
 * A fetal-movement counting entry. add opens the fetal-movement route for the item's day. loadData
 * sets the day itself and then runs the shared normalLoadData, without calling the base load. The
 * nested ViewHolder binds the item and shows a recording indicator when FetalMovementActivity
 * reports locally saved data.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.belvatix.be.model.bodystatus.BodyStatus

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.UiBodystatusLogFetalMovementBinding
import com.bm.android.thermometer.module.home.quickening.FetalMovementActivity

/**
 * 胎动
 */
class FetalMovementLogItem(val context: Context, userStorage: UserStorage) :
    BaseBodyLogItem(userStorage) {

    init {
        itemType = 28
        title = context.getString(R.string.fetal_movement_count)
        infoRes = R.string.fetal_movement_url
        statusType = BodyStatus.StatusType.FETAL_MOVEMENT
    }

    override fun add(view: View) {
        ARouter.getInstance().build("/bodystatus/fetalMovement")
            .withLong("timeInMills", timeInMills)
            .navigation()
    }

    override fun loadData(timeInMills: Long) {
        //记录当前数据
        this.timeInMills = timeInMills
        normalLoadData(context)
    }


    class ViewHolder(val context: Context, val binding: UiBodystatusLogFetalMovementBinding) :
        BaseBodyLogItem.ViewHolder(binding.root) {
        override fun bind(item: BaseBodyLogItem, timeInMills: Long) {
            // The cast assumes the holder is only bound to a FetalMovementLogItem.
            binding.logItem = item as FetalMovementLogItem
            // TextUtils.isEmpty counts both null and an empty string as empty, so the indicator
            // shows only when some local data exists. This is checked on every bind, not on every
            // load.
            binding.viewRecording.visibility =
                if (TextUtils.isEmpty(FetalMovementActivity.getLocalFetalMovementData())) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding = UiBodystatusLogFetalMovementBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                return ViewHolder(parent.context, binding)
            }
        }
    }
}
