/*
 * Builds the body-log entry for pregnancy (HCG) strip tests. The init block sets the title, icon,
 * help text and status type. loadData reads the day's body status for the current family member
 * and parses its detail into strip results. It keeps only the manual results, newest first, and
 * sets hasRecord when there is at least one. ViewHolder.bind passes that list to a
 * StripTestAdapter, add opens the detect-mode dialog, and the right icon opens HomeInHCGActivity.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.belvatix.be.model.bodystatus.BodyStatus.StatusType
import cn.belvatix.be.model.bodystatus.StripTestResult

import com.basic.util.TimeUtil
import com.bm.android.detector.DetectHelper
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.databinding.UiBodystatusLogHcgTestBinding
import com.bm.android.thermometer.module.bodylog.widget.adapter.StripTestAdapter
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.widgets.AlertDetectMode
import com.bm.android.thermometer.module.home.extend.HomeInHCGActivity

import java.util.ArrayList
import java.util.Date

class HCGTestLogItem(val context: Context, userStorage: UserStorage) : BaseBodyLogItem(userStorage) {

    /**
     * Holds every result parsed from the day's detail, whatever its flag; it stays null until
     * loadData finds a non-empty detail.
     */
    var records: List<StripTestResult>? = null
    /**
     * Holds the manual results only, newest first; this list is what bind passes to the adapter,
     * so the adapter gets null when the day had no usable body status.
     */
    var filterResultList: MutableList<StripTestResult>? = null

    init {
        this.itemType = 7
        val title = context.getString(R.string.hcg_test)
        this.title = title
        this.rightIcon = context.resources.getDrawable(R.drawable.log_icon_list, null)
        this.infoRes = R.string.calendar_text_hcgtest_explantion
        // This status type is used for the loadData query, the detect dialog and
        // DetectHelper.choose.
        this.statusType = StatusType.PREGNANCY_TEST
    }

    override fun add(view: View) {
        val alertDetectMode = AlertDetectMode(view.context, StatusType.PREGNANCY_TEST)
        alertDetectMode.setSelectModeListener(object : AlertDetectMode.OnSelectModeListener {
            override fun onSelectMode(mode: DetectHelper.Mode) {
                // AUTO mode passes TimeUtil.getNowHourMinuteInOneDay of the item's timeInMills;
                // any other mode passes timeInMills unchanged.
                val timeInMillis = if (mode == DetectHelper.Mode.AUTO) {
                    TimeUtil.getNowHourMinuteInOneDay(timeInMills)
                } else {
                    timeInMills
                }
                DetectHelper.choose(context, mode, statusType, timeInMillis, false)
            }
        })
        alertDetectMode.show()
    }


    override fun loadData(timeInMills: Long) {
        super.loadData(timeInMills)
        val bodyStatus = BodyStatusManager.getInstance().getBodyStatus(userStorage.getInformationFamilyId(), Date(timeInMills), statusType)
        // A missing status or an empty detail returns early, leaving records, filterResultList and
        // hasRecord as they were.
        if (bodyStatus == null || TextUtils.isEmpty(bodyStatus.detail)) return
        records = RecordHelper.getInstance().getRecords(bodyStatus.detail, statusType)
        filterResultList = ArrayList()
        // Only manually entered results are listed
        for (record in records!!) {
            if (record.flag == StripTestResult.Flag.MANUAL.value) {
                filterResultList!!.add(record)
            }
        }
        // Example: manual results at timestamps 100 and 200 plus an auto one at 300 give [200,
        // 100]. A single result skips the sort, and an empty list leaves hasRecord untouched.
        if (filterResultList!!.size > 0) {
            if (filterResultList!!.size > 1)
                filterResultList!!.sortByDescending { it.timestamp }
            hasRecord = true
        }
    }

    override fun rightIconClick(view: View) {
        val intent = Intent(context, HomeInHCGActivity::class.java)
        intent.putExtra("STATUS_TYPE", StatusType.PREGNANCY_TEST.value)
        context.startActivity(intent)
    }

    class ViewHolder(val context: Context, val binding: UiBodystatusLogHcgTestBinding) :
            BaseBodyLogItem.ViewHolder(binding.root) {

        /**
         * The casts throw if the item is not an HCGTestLogItem. The whole adapter list is replaced
         * and refreshed, and executePendingBindings applies the binding immediately rather than on
         * the next frame.
         */
        override fun bind(item: BaseBodyLogItem, timeInMills: Long) {
            binding.item = item as HCGTestLogItem
            (binding.recyclerView.adapter as StripTestAdapter).data = (item as HCGTestLogItem).filterResultList
            binding.recyclerView.adapter!!.notifyDataSetChanged()
            binding.executePendingBindings()
        }

        companion object {
            /**
             * Attaches a linear layout manager and an empty StripTestAdapter; bind depends on the
             * adapter being exactly this type.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val binding = UiBodystatusLogHcgTestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.recyclerView.layoutManager = LinearLayoutManager(parent.context)
                binding.recyclerView.adapter = StripTestAdapter()
                return ViewHolder(parent.context, binding)
            }
        }
    }
}
