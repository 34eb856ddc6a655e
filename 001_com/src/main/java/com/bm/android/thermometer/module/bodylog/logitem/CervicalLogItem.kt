/*
 * Log row for cervical mucus. loadData looks up the day's BodyStatus and, when RecordHelper
 * reports a record, keeps the CervicalMucus object and its result text. add and onClick open the
 * /bodystatus/cervical screen with the day and the userStorage.extra source. The nested ViewHolder
 * gives the mucus record and day to a CervicalPhotoAdapter and switches the container's background
 * and clickability on hasRecord; it must be built through from(), because bind casts the adapter
 * that from() installs.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.CervicalMucus
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.databinding.UiBodystatusLogCmBinding
import com.bm.android.thermometer.module.bodylog.widget.adapter.CervicalPhotoAdapter
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.Date

class CervicalLogItem(val context: Context, userStorage: UserStorage) : BaseBodyLogItem(userStorage) {

    init {
        itemType = 4
        title = context.getString(R.string.curve_text_cm)
        statusType = BodyStatus.StatusType.MUCUS
        infoRes = R.string.calendar_text_cm_explantion
    }

    /**
     * Stays null until a day with a record has been loaded.
     */
    var cervicalMucus: CervicalMucus? = null

    override fun add(view: View) {
        ARouter.getInstance().build("/bodystatus/cervical")
                .withString("edit_bodystatus_source", userStorage.extra)
                .withLong("timeInMills", timeInMills)
                .navigation()
    }

    /**
     * The editor opens only when a record exists, but the click is reported to Sensors analytics
     * either way.
     */
    fun onClick(view: View) {
        if (hasRecord) {
            ARouter.getInstance().build("/bodystatus/cervical")
                    .withString("edit_bodystatus_source", userStorage.extra)
                    .withLong("timeInMills", timeInMills)
                    .navigation()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun loadData(timeInMills: Long) {
        // This stores timeInMills before the lookup below reads it.
        super.loadData(timeInMills)

        val bodyStatus =
                BodyStatusManager.getInstance().getBodyStatus(userStorage.informationFamilyId, Date(timeInMills), statusType)
        bodyStatus ?: return
        hasRecord = RecordHelper.getInstance().hasRecord(bodyStatus.detail, statusType)
        if (!hasRecord) return
        showAdd = false
        // The nullable cast accepts a null record, but it throws ClassCastException if
        // RecordHelper returns a different type.
        cervicalMucus = RecordHelper.getInstance().getRecord(bodyStatus.detail, statusType) as CervicalMucus?
        value = RecordHelper.getInstance().getResult(bodyStatus.detail, statusType)
    }

    class ViewHolder(val context: Context,val binding: UiBodystatusLogCmBinding) : BaseBodyLogItem.ViewHolder(binding.root) {
        override fun bind(item: BaseBodyLogItem, timeInMills: Long) {
            // The cast assumes the list pairs this holder with a CervicalLogItem; any other item
            // throws ClassCastException.
            binding.item = item as CervicalLogItem
            (binding.recyclerView.adapter as CervicalPhotoAdapter).cervicalMucus = item.cervicalMucus
            (binding.recyclerView.adapter as CervicalPhotoAdapter).timeInMills = item.timeInMills
            // The adapter is told to redraw with the new record and day; the !! relies on from()
            // having set the adapter.
            binding.recyclerView.adapter!!.notifyDataSetChanged()
            // With a record the container gets the bg_bodystatus background and accepts taps;
            // without one it gets the white rounded background and is not clickable.
            if(item.hasRecord){
                binding.container.background = context.getDrawable(R.drawable.bg_bodystatus)
                binding.container.isClickable = true
            }else{
                binding.container.background = context.getDrawable(R.drawable.bg_rec_white_round_corner)
                binding.container.isClickable = false
            }
            // This applies the new binding.item at once, so the row shows this item's data before
            // it is drawn.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent:ViewGroup):CervicalLogItem.ViewHolder{
               val binding = UiBodystatusLogCmBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                // The photo list is laid out vertically.
                binding.recyclerView.layoutManager = LinearLayoutManager(parent.context)
                binding.recyclerView.adapter = CervicalPhotoAdapter()
                return ViewHolder(parent.context,binding)
            }
        }
    }
}
