/*
 * Builds the body-log entry for ovulation (LH) strip tests. It mirrors the HCG entry: loadData
 * parses the day's body-status detail into strip results, keeps the manual ones newest first and
 * sets hasRecord, and ViewHolder.bind gives that list to a StripTestAdapter. The first tap on add
 * opens a web page built from the help string. Later taps open the detect-mode dialog. A flag in
 * SharePrefsWithCacheUtil tracks which case applies. The right icon sets a guide flag and then
 * navigates through ARouter to the LH test-paper route.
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

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.SharePrefsWithCacheUtil
import com.basic.util.TimeUtil
import com.bm.android.detector.DetectHelper
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.databinding.UiBodystatusLogLhtestBinding
import com.bm.android.thermometer.module.FeoWebViewActivity
import com.bm.android.thermometer.module.bodylog.widget.adapter.StripTestAdapter
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.widgets.AlertDetectMode

import java.util.ArrayList
import java.util.Date

class LHTestLogItem(val context: Context, userStorage: UserStorage) : BaseBodyLogItem(userStorage) {

    var records: List<StripTestResult>? = null
    var filterResultList: MutableList<StripTestResult>? = null
    /**
     * This preference key holds the first-add flag. isFirstAdd reads it with a default of true, so
     * the flag counts as set until setFirstAdd(false) writes false.
     */
    private val LHTEST_LOGITEM_FIRST_ADD = "lhtest_logitem_first_add"

    init {
        this.itemType = 3
        val title = context.getString(R.string.calendar_text_lhtest)
        this.title = title
        this.rightIcon = context.resources.getDrawable(R.drawable.log_icon_list, null)
        this.infoRes = R.string.calendar_text_lhtest_explantion
        this.statusType = StatusType.OVULATION_TEST
    }

    override fun add(view: View) {
        // The very first add opens the explanation page instead of the detect mode dialog
        if (isFirstAdd()) {
            // The flag is cleared before the page starts, so every later tap goes to the dialog
            // even if the page is closed at once.
            setFirstAdd(false)
            val intent = Intent(context, FeoWebViewActivity::class.java)
            // The page URL is the string behind infoRes, the same resource set as the help text in
            // init.
            intent.putExtra("WEBVIEW_URL", context.getString(infoRes))
            // Unlike the dialog path, this path always passes the adjusted time, whatever mode
            // would have been chosen.
            intent.putExtra("timeInMills", TimeUtil.getNowHourMinuteInOneDay(timeInMills))
            intent.putExtra("boolean", true)
            context.startActivity(intent)
        } else {
            val alertMode = AlertDetectMode(view.context, StatusType.OVULATION_TEST)
            alertMode.setSelectModeListener(object :AlertDetectMode.OnSelectModeListener{
                override fun onSelectMode(mode: DetectHelper.Mode) {
                    // AUTO mode uses TimeUtil.getNowHourMinuteInOneDay of timeInMills; any other
                    // mode keeps timeInMills as it is.
                    val timeInMillis = if (mode == DetectHelper.Mode.AUTO) {
                        TimeUtil.getNowHourMinuteInOneDay(timeInMills)
                    } else {
                        timeInMills
                    }
                    DetectHelper.choose(context, mode, statusType, timeInMillis, false)
                }
            })
            alertMode.show()
        }
    }

    override fun rightIconClick(view: View) {
        // The guide flag is written before navigation, so it is set even if the route fails to
        // open.
        SharePrefsBindUserUtil.getInstance().setBoolean("bodystatus_lh_guide", true)
        ARouter.getInstance().build("/test_paper/lh").withInt("STATUS_TYPE", StatusType.OVULATION_TEST.value).navigation()
    }

    override fun loadData(timeInMills: Long) {
        super.loadData(timeInMills)
        val bodyStatus = BodyStatusManager.getInstance().getBodyStatus(userStorage.getInformationFamilyId(), Date(timeInMills), statusType)
        // A missing status or an empty detail returns without clearing the lists or hasRecord from
        // an earlier load.
        if (bodyStatus == null || TextUtils.isEmpty(bodyStatus.detail)) return
        records = RecordHelper.getInstance().getRecords(bodyStatus.detail, statusType)
        // A fresh list is built on each load, so earlier results never pile up.
        filterResultList = ArrayList()
        // Only manually entered results are listed
        for (record in records!!) {
            if (record.flag == StripTestResult.Flag.MANUAL.value) {
                filterResultList!!.add(record)
            }
        }
        // Sorting is skipped for a single result. Example: manual results at 50 and 80 become [80,
        // 50], and hasRecord becomes true.
        if (filterResultList!!.size > 0) {
            if (filterResultList!!.size > 1)
                filterResultList!!.sortByDescending { it.timestamp }
            hasRecord = true
        }
    }

    class ViewHolder(val context: Context, val binding: UiBodystatusLogLhtestBinding) :
            BaseBodyLogItem.ViewHolder(binding.root) {

        /**
         * Throws ClassCastException for any item other than an LHTestLogItem. It swaps in the
         * filtered list, refreshes the whole adapter and flushes the binding at once.
         */
        override fun bind(item: BaseBodyLogItem, timeInMills: Long) {
            binding.item = item as LHTestLogItem
            (binding.recyclerView.adapter as StripTestAdapter).data = (item as LHTestLogItem).filterResultList
            binding.recyclerView.adapter!!.notifyDataSetChanged()
            binding.executePendingBindings()
        }

        companion object {
            /**
             * bind casts the adapter to StripTestAdapter, so the adapter set here must stay that
             * type.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val binding = UiBodystatusLogLhtestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.recyclerView.layoutManager = LinearLayoutManager(parent.context)
                binding.recyclerView.adapter = StripTestAdapter()
                return ViewHolder(parent.context, binding)
            }
        }
    }

    /**
     * Returns true until setFirstAdd(false) has been stored under LHTEST_LOGITEM_FIRST_ADD.
     */
    private fun isFirstAdd(): Boolean {
        return SharePrefsWithCacheUtil.getInstance().getBoolean(LHTEST_LOGITEM_FIRST_ADD, true)
    }

    private fun setFirstAdd(b: Boolean) {
        SharePrefsWithCacheUtil.getInstance().setBoolean(LHTEST_LOGITEM_FIRST_ADD, b)
    }
}
