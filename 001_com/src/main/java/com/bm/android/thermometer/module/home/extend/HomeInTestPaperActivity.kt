/*
 * Abstract base screen that lists a user's strip-test records for one status type, grouped into
 * collapsible sections, one per menstrual period. onCreate reads the status type and flag from the
 * intent, sets up the layout and adapter, and works out the device-user flags. Subclasses supply
 * refresh and onTabItemClick. groupByPeriod first refills validPeriodInfoList, then builds
 * dataList from the virtual periods. refreshGroupPeriodAdapter then shows either the empty panel
 * or the list. Bus events save shot results, trigger refreshes or open the recording picker; the
 * listener is registered in onCreate and unregistered in onDestroy.
 */
package com.bm.android.thermometer.module.home.extend

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.BodyStatus.StatusType
import cn.belvatix.be.model.bodystatus.StripTestResult
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.basic.event.OnEventBase
import com.basic.util.SharePrefsNoCacheUtil
import com.basic.util.TimeUtil
import com.bm.android.detector.DetectHelper
import com.bm.android.thermometer.BaseKActivity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.databinding.ActivityHomeInTestPaperBinding
import com.bm.android.thermometer.event.BelvatixShootEvent
import com.bm.android.thermometer.event.VirtualAppendEvent
import com.bm.android.thermometer.module.calendar.record.BadReviewInterceptUtils
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.widgets.AlertDetectMode
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter.Item
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.utils.DialogUtils
import com.bm.android.thermometer.utils.FeoTimeUtil
import com.bm.android.thermometer.utils.comparator.TestPaperComparator
import com.bm.android.thermometer.widgets.adapter.LollyExpandedAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.ArrayList
import java.util.Collections
import java.util.Date

/**
 * Preference key read only in onCreate, and only for HomeInLHActivity; while it reads false, the
 * LH data check runs on every create, since nothing here sets it.
 */
private const val LH_TEST_DATA_LOADED = "lh_test_data_loaded"

abstract class HomeInTestPaperActivity : BaseKActivity() {
    lateinit var binding: ActivityHomeInTestPaperBinding
    lateinit var expandedAdapter: LollyExpandedAdapter
    /**
     * Set from selfMemberId in onCreate and used only for the Ivy result checks; the record
     * queries read userStorage.selfMemberId directly.
     */
    var familyMemberId = 0
    var isIvyUser = false

    /**
     * 是否是小e魔方2
     */
    var isIvy2User = false
    var isIvy3User = false
    /**
     * One Item per period that has matching records; cleared and rebuilt by groupByPeriod, with
     * only the first added item expanded.
     */
    var dataList: MutableList<Item<String, LollyExpandedAdapter.BodyStatusModelWithView>> = ArrayList()
    /**
     * Defaults to MANUAL and is replaced in onCreate when the intent carries STRIP_TEST_FLAG.
     */
    var flag = StripTestResult.Flag.MANUAL
    var statusType = BodyStatus.StatusType.UNKNOWN
    /**
     * Cleared and refilled on each groupByPeriod call by filterValidPeriodInfoList.
     */
    var validPeriodInfoList: MutableList<PeriodInfo> = ArrayList()

    private val onEvent: OnEvent<*> = object : OnEvent<Any>() {
        public override fun onReceived(event: BelvatixEvent<Any>) {
            // Events without a payload are ignored.
            if (event.event == null) {
                return
            }
            if (event.event == FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE || event.event == FemometerEvent.REFRESH_TEST_PAPER) { // 月经信息修改成功刷新数据
                // Skips the refresh once the activity is destroyed, because refresh works on its
                // views.
                if (isDestroyed) return
                refresh()
            } else if (event.event is BelvatixShootEvent) {
                val shootEvent = event.event as BelvatixShootEvent
                val result = shootEvent.testResult
                // The result is uploaded before either dialog is chosen, so it is stored whichever
                // dialog appears.
                saveTestResult(result)

                val hint = BadReviewInterceptUtils.needToInterceptBadReview(
                    context,
                    userStorage,
                    shootEvent.testResult,
                    statusType
                )
                // A non-empty hint shows the LH/HCG error dialog with that hint; otherwise the
                // evaluation guide for the LH test is offered.
                if (hint != "") {
                    BadReviewInterceptUtils.showLhOrHCGErrorDialog(context, userStorage, hint, statusType)
                } else {
                    DialogUtils.showGuildEvaluateWhenLhTest(
                        shootEvent.testResult,
                        context,
                        userStorage,
                        userServer,
                        userStorage.userModel
                    )
                }
            } else if (event.event is VirtualAppendEvent) {
                val appendEvent = event.event as VirtualAppendEvent
                // Only appends for the ovulation test open the recorder, passing the appended
                // record's time.
                if (appendEvent.type == BodyStatus.StatusType.OVULATION_TEST.value) {
                    takeRecord(appendEvent.getTimeMillis())
                }
            }
        }
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        // Must stay paired with the unregister in onDestroy so the listener does not outlive the
        // activity.
        BelvatixEventBus.register(onEvent as OnEventBase<*>?)
        // A missing extra falls back to 0 before it is mapped by fromValue.
        this.statusType = StatusType.fromValue(intent.getIntExtra("STATUS_TYPE", 0))
        if (this is HomeInLHActivity) {
            if (!SharePrefsNoCacheUtil.getInstance().getBoolean(LH_TEST_DATA_LOADED, false)) {
                DataLoadHelper.checkTypeMiss(this, StatusType.OVULATION_TEST.value)
            }
        }
        val flag = intent.getStringExtra(STRIP_TEST_FLAG)
        // valueOf throws IllegalArgumentException for a string that names no Flag constant; a null
        // or empty extra keeps MANUAL.
        if (!flag.isNullOrEmpty()) this.flag = StripTestResult.Flag.valueOf(flag)

        familyMemberId = userStorage.selfMemberId
        binding = DataBindingUtil.setContentView<ActivityHomeInTestPaperBinding>(
            this,
            R.layout.activity_home_in_test_paper
        )
        expandedAdapter = LollyExpandedAdapter(context, userStorage)
        expandedAdapter.setSupportEdit(true)
        // The add button records with -1 as the time, unlike virtual appends, which pass a
        // concrete time.
        binding.ivRightAdd.setOnClickListener { v ->
            takeRecord(-1)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        binding.tabLayout.setOnTabItemClickListener { view, position ->
            onTabItemClick(
                view,
                position
            )
        }

        // True if an IVY or IVY1_5 device is bound, or Ivy results are already stored for this
        // member.
        this.isIvyUser = userStorage.isDeviceUser(DeviceType.IVY) || userStorage.isDeviceUser(DeviceType.IVY1_5) ||
                BodyStatusManager.getInstance().hasIvyResult(familyMemberId)
        // True for an IVY2 device, or when Ivy2 results exist for any of the three status types in
        // IVY2_RESULT_STATUS_TYPE.
        this.isIvy2User =
            userStorage.isDeviceUser(DeviceType.IVY2) || IVY2_RESULT_STATUS_TYPE.any { BodyStatusManager.getInstance().hasIvy2Result(familyMemberId, it.value) }
        this.isIvy3User =
            userStorage.isDeviceUser(DeviceType.IVY301) || IVY301_RESULT_STATUS_TYPE.any { BodyStatusManager.getInstance().hasIvy301Result(familyMemberId, it.value) }
    }

    override fun onResume() {
        super.onResume()
        // Posted so the equal split runs after the tab layout has been measured.
        binding.tabLayout.post { binding.tabLayout.forceDivideEqually() }
    }

    abstract fun onTabItemClick(view: View, position: Int)

    abstract fun refresh()

    override fun onDestroy() {
        super.onDestroy()
        BelvatixEventBus.unregister(onEvent as OnEventBase<*>?)
    }

    open fun groupByPeriod(flag: StripTestResult.Flag) {
        dataList.clear()
        validPeriodInfoList.clear()
        filterValidPeriodInfoList()
        // The adapter is attached before the items are built; refreshGroupPeriodAdapter pushes the
        // finished list afterwards.
        binding.recyclerView.setAdapter(expandedAdapter)

        val validMinOvulationTestTimestamp =
            BodyStatusManager.getInstance().getValidMinOvulationTestTimestamp(userStorage.selfMemberId)
        val virtualPeriodInfList = PeriodInfoManager.getInstance()
            .getVirtualPeriodInfList(context, validMinOvulationTestTimestamp)
        // Each period spans periodDuration days including its start day: with a duration of 28,
        // the end is start plus 27 days, converted back to unix time.
        for (info in virtualPeriodInfList) {
            val startUnixTime = info.menstruationStartTime
            val endUnixTime = TimeUtil.getTimestamp(
                TimeUtil.addDays(
                    TimeUtil.getTimeInMillis(startUnixTime),
                    info.periodDuration - 1
                )
                    .timeInMillis
            )
            // 排除没有hcg、lh、 FSH结果的月经周期
            val list = BodyStatusManager.getInstance()
                .getAll(statusType.value, startUnixTime, endUnixTime, userStorage.selfMemberId)
            // Periods with no records of this status type get no section.
            if (list.isEmpty()) continue
            initAdapterItem(info, startUnixTime, endUnixTime, list, flag)
        }
        // Runs even when no period added an item, so the empty panel is shown in that case.
        refreshGroupPeriodAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun filterValidPeriodInfoList() {
        val periodInfoList = PeriodInfoManager.getInstance().getPeriodsNoFuture(context)
        for (info in periodInfoList) {
            val startUnixTime = info.menstruationStartTime
            val endUnixTime = TimeUtil.getTimestamp(
                TimeUtil.addDays(
                    TimeUtil.getTimeInMillis(startUnixTime),
                    info.periodDuration - 1
                )
                    .timeInMillis
            )

            // 排除没有hcg、lh、 FSH结果的月经周期
            val list = BodyStatusManager.getInstance()
                .getAll(statusType.value, startUnixTime, endUnixTime, userStorage.selfMemberId)
            if (list.isEmpty()) continue

            // 排除 试纸照片过滤掉不显示
            val withViewList = filterByFlag(list, null)
            if (withViewList.isEmpty()) continue

            // These checks come after the queries, so skipped periods still cost two lookups.
            if (info.metaInfo.isPregnancy ||
                info.metaInfo.isMiscarriage ||
                info.metaInfo.position == PeriodInfo.PositionType.FUTURE ||
                info.metaInfo.stage === PeriodStageType.BLANK
            ) {
                continue
            }
            validPeriodInfoList.add(info)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    protected fun refreshGroupPeriodAdapter() {
        // When empty, the adapter is left as it was; only the recycler view is hidden.
        if (checkShowDataIsEmpty(dataList)) return
        // Rebuilds the adapter with dataList if it was never created; otherwise passes the new
        // list to refresh.
        if (!this::expandedAdapter.isInitialized) {
            expandedAdapter = LollyExpandedAdapter(context, userStorage)
            expandedAdapter.setSupportEdit(true)
            expandedAdapter.setItemList(dataList)
            binding.recyclerView.setAdapter(expandedAdapter)
        } else {
            expandedAdapter.refresh(dataList)
        }
    }

    /**
     * Toggles the empty panels and the list, and returns whether the list is empty.
     */
    fun checkShowDataIsEmpty(list: List<*>): Boolean {
        val flag = list.isEmpty()
        if (flag) {
            // Any status type other than the ovulation test uses the HCG empty panel.
            if (statusType != StatusType.OVULATION_TEST) {
                binding.llEmptyLh.visibility = View.GONE
                binding.llEmptyHcg.visibility = View.VISIBLE
            } else {
                binding.llEmptyLh.visibility = View.VISIBLE
                binding.llEmptyLh.setSpanMessage(context.getString(R.string.ovulation_test_empty_introduction))
                binding.llEmptyHcg.visibility = View.GONE
            }
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.llEmptyLh.visibility = View.GONE
            binding.llEmptyHcg.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
        return flag
    }

    private fun initAdapterItem(
        periodInfo: PeriodInfo, startUnixTime: Int, endUnixTime: Int,
        list: List<BodyStatusModel>, flag: StripTestResult.Flag
    ) {
        // Filtering by the given flag can leave a period with records but no rows; such periods
        // are skipped.
        val filteredList = filterByFlag(list, flag)
        if (filteredList.isEmpty()) return
        // LH 测试且为手动模式时，补充虚拟的 LH 记录
        if (statusType === StatusType.OVULATION_TEST && flag === StripTestResult.Flag.MANUAL) {
            // The virtual LH records are added to the filtered list only for the ovulation test in
            // MANUAL mode.
            VirtualAppendUtils.appendVirtualLh(periodInfo, filteredList)
        }
        val item = Item<String, LollyExpandedAdapter.BodyStatusModelWithView>().apply {
            parent = FeoTimeUtil.getPeriodTitle(context, startUnixTime, endUnixTime)
            childList = filteredList
        }
        // 手动展开第一个月经周期的数据
        item.setCollapse(!dataList.isEmpty())
        dataList.add(item)
    }

    /**
     * Wraps each body-status model that has results of this status type and flag into a deletable
     * row holding its sorted results.
     */
    protected fun filterByFlag(
        list: List<BodyStatusModel>,
        flag: StripTestResult.Flag?
    ): MutableList<LollyExpandedAdapter.BodyStatusModelWithView> {
        val withViewList: MutableList<LollyExpandedAdapter.BodyStatusModelWithView> = ArrayList()
        for (model in list) {
            val records = RecordHelper.getInstance().getTestResultList<StripTestResult>(model.getDetail(), statusType, flag)
            // Models whose detail yields no matching results produce no row.
            if (records == null || records.isEmpty()) continue

            // Results within one model are ordered by TestPaperComparator before display.
            Collections.sort<StripTestResult?>(records, TestPaperComparator())
            val withView = LollyExpandedAdapter.BodyStatusModelWithView()
            withView.setBodyStatusModel(model)
            withView.setSupportDelete(true)
            withView.setData(records)
            withViewList.add(withView)
        }
        return withViewList
    }

    /**
     * Shows the detection-mode picker for this status type; the chosen mode is passed to
     * DetectHelper along with millis.
     */
    private fun takeRecord(millis: Long) {
        val alertDetectMode = AlertDetectMode(context, statusType)
        alertDetectMode.setSelectModeListener(object : AlertDetectMode.OnSelectModeListener {
            override fun onSelectMode(mode: DetectHelper.Mode) {
                DetectHelper.choose(context, mode, statusType, millis)
            }
        })
        alertDetectMode.show()
    }

    /**
     * Merges the new result into the records already stored for its day and member, then uploads
     * the whole list for that day.
     */
    private fun saveTestResult(result: StripTestResult) {
        val familyMemberId: Int = userStorage.getSelfMemberId()
        val date = Date(TimeUtil.getTimeInMillis(result.timestamp))
        val bodyStatus =
            BodyStatusManager.getInstance().getBodyStatus(familyMemberId, date, statusType)
        val records: MutableList<StripTestResult?>
        if (bodyStatus != null) {
            // The list returned for the existing detail is appended to in place before the upload.
            records = RecordHelper.getInstance().getRecords(bodyStatus.getDetail(), statusType)
            records.add(result)
        } else {
            records = ArrayList()
            records.add(result)
        }
        BodyStatusUtil.uploadBodyStatus(
            context,
            userStorage.getUserId(),
            records,
            familyMemberId,
            date.getTime(),
            statusType, true
        )
    }

    companion object {
        const val STRIP_TEST_FLAG: String = "STRIP_TEST_FLAG"

        /**
         * Status types checked for stored Ivy2 results in onCreate.
         */
        val IVY2_RESULT_STATUS_TYPE: Array<StatusType> = arrayOf<StatusType>(
            StatusType.OVULATION_TEST,
            StatusType.PREGNANCY_TEST,
            StatusType.FSH_TEST_RESULT
        )

        /**
         * Status types checked for stored IVY301 results in onCreate; the list extends the Ivy2
         * set with E1G, PDG and TSH.
         */
        val IVY301_RESULT_STATUS_TYPE: Array<StatusType> = arrayOf<StatusType>(
            StatusType.OVULATION_TEST,
            StatusType.PREGNANCY_TEST,
            StatusType.FSH_TEST_RESULT,
            StatusType.E1G_TEST_RESULT,
            StatusType.PDG_TEST_RESULT,
            StatusType.TSH_TEST_RESULT
        )
    }
}
