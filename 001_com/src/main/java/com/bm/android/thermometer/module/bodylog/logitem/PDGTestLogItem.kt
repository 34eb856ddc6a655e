/*
 * Builds the PDG test entry of the body log. Loading fetches the day's stored body status and
 * parses its detail into strip-test results. It keeps only the manually entered results, newest
 * first, in filterResultList, and sets hasRecord only when at least one remains. Adding opens the
 * PDG test screen through ARouter with the day's time and status type. The right icon starts
 * HomeInPDGActivity for the same status type. The view holder installs a StripTestAdapter once and
 * hands it the filtered list on each bind, so the adapter never receives non-manual results.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.StripTestResult

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.databinding.UiBodystatusLogPdgTestBinding
import com.bm.android.thermometer.module.bodylog.widget.adapter.StripTestAdapter
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.home.extend.HomeInPDGActivity

import java.util.Date

class PDGTestLogItem(val context: Context, userStorage: UserStorage) :
    BaseBodyLogItem(userStorage) {

    /**
     * All parsed results, whatever their flag.
     */
    var records: List<StripTestResult>? = null
    /**
     * Rebuilt as a new list on each load with a non-empty detail, and null before any such load.
     * Only this list reaches the view holder.
     */
    var filterResultList: MutableList<StripTestResult>? = null

    init {
        itemType = 42
        title = context.getString(R.string.page_title_pdg_test)
        // The null theme resolves the drawable without theme attributes.
        rightIcon = context.resources.getDrawable(R.drawable.log_icon_list, null)
        infoRes = R.string.calendar_text_pdgtest_explantion
        statusType = BodyStatus.StatusType.PDG_TEST_RESULT
    }

    override fun add(view: View) {
        // Sends the status type as its int value.
        ARouter.getInstance().build("/bodystatus/pdgtest")
            .withLong("timeInMills", timeInMills)
            .withInt("STATUS_TYPE",statusType.value)
            .navigation()
    }

    override fun loadData(timeInMills: Long) {
        super.loadData(timeInMills)
        val data = BodyStatusManager.getInstance().getBodyStatus(
            userStorage.informationFamilyId,
            Date(timeInMills),
            statusType
        )
        if(data!=null){
            if (!TextUtils.isEmpty(data.detail)) {
                records = RecordHelper.getInstance().getRecords(
                    data.detail,
                    statusType
                )
                // 保留手动测量的数据
                filterResultList = mutableListOf()

                // With flags MANUAL, other and MANUAL in that order, the filtered list gets the
                // first and third entries.
                records!!.forEach {
                    if(it.flag == StripTestResult.Flag.MANUAL.value){
                        filterResultList?.add(it)
                    }
                }

                // A null list counts as size 0. Sorting is skipped for a single entry because its
                // order cannot change.
                if(filterResultList?.size ?: 0 > 0){
                    if(filterResultList?.size ?: 0 > 1){
                        filterResultList?.sortByDescending { it.timestamp }
                    }
                    // A detail with only non-manual results leaves hasRecord as it was, so the
                    // card shows no record.
                    hasRecord = true
                }
            }
        }
    }


    override fun rightIconClick(view: View) {
        val intent = Intent(context, HomeInPDGActivity::class.java)
        // Same value as statusType, taken from the enum directly.
        intent.putExtra("STATUS_TYPE", BodyStatus.StatusType.PDG_TEST_RESULT.value)
        context.startActivity(intent)
    }

    class ViewHolder(
        val context: Context,
        val binding: UiBodystatusLogPdgTestBinding
    ) :
        BaseBodyLogItem.ViewHolder(binding.root) {

        override fun bind(item: BaseBodyLogItem, timeInMills: Long) {
            binding.item = item as PDGTestLogItem
            (binding.recyclerView.adapter as StripTestAdapter).data = item.filterResultList
            binding.recyclerView.adapter!!.notifyDataSetChanged()
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding = UiBodystatusLogPdgTestBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Set up once per holder; bind only swaps the data and redraws the whole list.
                binding.recyclerView.layoutManager = LinearLayoutManager(parent.context)
                binding.recyclerView.adapter = StripTestAdapter()
                return ViewHolder(parent.context, binding)
            }
        }
    }

}
