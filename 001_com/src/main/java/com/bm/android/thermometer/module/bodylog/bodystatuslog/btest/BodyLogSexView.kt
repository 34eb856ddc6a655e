/*
 * Edits one day's sex record through a multi-select grid of shortcut items and writes it back.
 * initData loads that day's sex records, keeps the last one in sexInfo as the record being edited,
 * holds the rest in sexInfoList, ticks the grid items that match it, and then installs the
 * selection interceptor. The interceptor keeps "no sex" and the other measures mutually exclusive
 * while letting high sex drive combine with anything. uploadData, guarded by hasUpdateInfo, folds
 * the grid selection back into sexInfo, re-appends it to the list and uploads the whole list, so
 * initData must run before either of them.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.btest

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.SexInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.basic.util.click
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.RecordHelper
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.UiBodyLogSexBinding
import com.bm.android.thermometer.demodata.BodyStatusUtil
import com.bm.android.thermometer.module.home.CustomSexShortcutHelper
import com.bm.android.thermometer.module.home.widgets.SymptomItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class BodyLogSexView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : Hilt_BodyLogSexView(context, attrs, defStyleAttr) {
    val binding = UiBodyLogSexBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * The day's other sex records, without the one being edited; both upload paths in uploadData
     * send this list.
     */
    private var sexInfoList: MutableList<SexInfo> = mutableListOf()
    /**
     * The record being edited: the last stored record of the day, or a fresh SexInfo when the day
     * has none.
     */
    private var sexInfo = SexInfo()
    private var lastSexInfo: SexInfo = SexInfo()
    /**
     * Day being edited, in milliseconds; it is also passed to the detail screen.
     */
    var timeInMills = System.currentTimeMillis()

    init {
        binding.llMore.click {
            clickMore()
        }
    }

    fun initData(timeMills: Long) {
        timeInMills = timeMills
        val bodyStatus = BodyStatusManager.getInstance().getBodyStatus(userStorage.selfMemberId, Date(timeInMills),
            BodyStatus.StatusType.SEX)
        // A missing body status and a null record list both give an empty list.
        sexInfoList = if (bodyStatus != null) {
            RecordHelper.getInstance()
                .getRecords(bodyStatus.detail, BodyStatus.StatusType.SEX) ?: mutableListOf()
        } else {
            mutableListOf()
        }
        // Detaching the last record lets uploadData re-append it after editing without duplicating
        // it. For example, stored [r1, r2] gives sexInfo = r2 and sexInfoList = [r1].
        if (sexInfoList.isNotEmpty()) {
            sexInfo = sexInfoList[sexInfoList.size - 1]
            sexInfoList.removeAt(sexInfoList.size - 1)
        } else sexInfo = SexInfo()
        val customSymptomInfo =
            CustomSexShortcutHelper.getCustomSymptomInfo(context, userStorage.userId, false).toList()
        customSymptomInfo.forEach {
            // The high-drive item is ticked when the flag is set. Otherwise each item, the
            // high-drive one included, is ticked when its type is in the stored measure list, and
            // a null list ticks nothing.
            if (it.type == CustomSexShortcutHelper.HIGH_SEX_DRIVE_VALUE && sexInfo.isHighSexDrive) it.select = true
            else it.select = sexInfo.contraceptiveMeasureList?.contains(it.type) ?: false
        }
        binding.groupDetail.setData(customSymptomInfo)
        binding.groupDetail.setMultipleSelectedType(customSymptomInfo.filter { it.select }
            .map { it.type })
        // Because the interceptor is registered here, each initData call installs a new one on the
        // grid.
        initListener()
    }

    fun initListener() {
        binding.groupDetail.setOnItemSelectIntercept(object : SymptomItemAdapter.OnItemSelectIntercept {
            override fun onItemSelectIntercept(
                view: View,
                adapter: SymptomItemAdapter,
                item: SymptomInfo,
            ) {
                // Tapping toggles the item: a selected item is removed and redrawn at once, and an
                // unselected one is added.
                var select = true
                if (adapter.multipleSelectItems.contains(item)) {
                    adapter.multipleSelectItems.remove(item)
                    item.select = false
                    adapter.notifyItemChanged(adapter.indexOfPosition(item))
                    select = false
                } else {
                    adapter.multipleSelectItems.add(item)
                    item.select = true
                }
                // "no sex" excludes every contraceptive measure; high sex drive combines with anything
                val itemType = item.type
                when (itemType) {
                    SexInfo.ContraceptiveMeasure.NO_SEX.value -> {
                        // Iterates a copy so items can be removed from the live selection inside
                        // the loop. For example, the selection {measure A, high drive} plus a tap
                        // on "no sex" leaves {high drive, no sex}.
                        adapter.multipleSelectItems.toList().forEach {
                            if (it.type != CustomSexShortcutHelper.HIGH_SEX_DRIVE_VALUE &&
                                it.type != SexInfo.ContraceptiveMeasure.NO_SEX.value) {
                                it.select = false
                                adapter.multipleSelectItems.remove(it)
                                adapter.notifyItemChanged(adapter.indexOfPosition(it))
                            }
                        }
                    }
                    // High sex drive leaves the rest of the selection untouched.
                    CustomSexShortcutHelper.HIGH_SEX_DRIVE_VALUE -> {}
                    else -> {
                        // Any other measure, whether it was just selected or deselected, clears
                        // "no sex".
                        adapter.multipleSelectItems.toList().forEach {
                            if (it.type == SexInfo.ContraceptiveMeasure.NO_SEX.value) {
                                it.select = false
                                adapter.multipleSelectItems.remove(it)
                                adapter.notifyItemChanged(adapter.indexOfPosition(it))
                            }
                        }
                    }
                }
                val position = adapter.indexOfPosition(item)
                // A new selection is shown by animating the tapped view in place; a deselection is
                // redrawn through the adapter instead.
                if (select) {
                    animItem(view)
                } else {
                    adapter.notifyItemChanged(position)
                }
                adapter.notifyActivity(item)
            }
        })
    }

    private fun animItem(view: View) {
        view.findViewById<View>(R.id.symptom_selected_cover).visibility = View.VISIBLE
        view.findViewById<View>(R.id.symptom_selected_icon).visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(binding.root.context,
            com.bm.android.thermometer.sys.widgets.R.anim.anim_log_icon_select)
        view.findViewById<View>(R.id.symptom_layout).startAnimation(anim)
    }

    fun uploadData() {
        // Returns without uploading when the grid matches the stored record.
        if (hasUpdateInfo().not()) return
        val selectSymptom = binding.groupDetail.multipleSelectedItemTypes
        // With nothing selected, the edited record is not re-appended, so only the day's other
        // records are uploaded.
        if (selectSymptom.isEmpty()) {
            FeoStatisticManager.getInstance()
                .sensorRecordSex(listOf(""),
                    0,
                    false,
                    TimeUtil.daysBetween(timeInMills, System.currentTimeMillis()),
                    false)
            BodyStatusUtil.uploadBodyStatus(sexInfoList,
                timeInMills,
                BodyStatus.StatusType.SEX)
            return
        }
        // The high sex drive type is stored as the isHighSexDrive flag, not as a contraceptive
        // measure.
        val measureList = mutableListOf<Int>()
        // Splits the selection: every type except high sex drive becomes a contraceptive measure,
        // and high sex drive sets the flag below instead.
        for (item in selectSymptom) {
            if (item == CustomSexShortcutHelper.HIGH_SEX_DRIVE_VALUE) {
                continue
            } else {
                measureList.add(item)
            }
        }
        sexInfo.contraceptiveMeasureList = measureList
        sexInfo.isHighSexDrive =
            selectSymptom.contains(CustomSexShortcutHelper.HIGH_SEX_DRIVE_VALUE)
        // A record with no timestamp yet gets a window that ends now and starts 10 * 60 timestamp
        // units earlier.
        if (sexInfo.timestamp == 0) {
            sexInfo.timestamp = TimeUtil.getTimestamp(System.currentTimeMillis()) - 10 * 60
            sexInfo.endTimestamp = TimeUtil.getTimestamp(System.currentTimeMillis())
        }
        // Appending puts the edited record last again, which is where initData looks for it on the
        // next load.
        sexInfoList.add(sexInfo)
        FeoStatisticManager.getInstance()
            .sensorRecordSex(sexInfo.contraceptiveMeasureList.map {
                SexInfo.ContraceptiveMeasure.fromValue(it).name
            },
                9999,
                sexInfo.isHighSexDrive,
                TimeUtil.daysBetween(timeInMills, System.currentTimeMillis()),
                false)
        BodyStatusUtil.uploadBodyStatus(sexInfoList, timeInMills, BodyStatus.StatusType.SEX)
    }

    /**
     * Reports a change when the types other than high sex drive differ from the stored measure
     * list, compared in order, or the high-drive flag differs. A null stored list with no measures
     * selected counts as no change unless the high-drive flag differs.
     */
    fun hasUpdateInfo(): Boolean {
        val selectSymptom = binding.groupDetail.multipleSelectedItemTypes
        // Uses the same split as uploadData, so the comparison matches what would be stored.
        val measureList = mutableListOf<Int>()
        for (item in selectSymptom) {
            if (item == CustomSexShortcutHelper.HIGH_SEX_DRIVE_VALUE) {
                continue
            } else {
                measureList.add(item)
            }
        }
        return if (sexInfo.contraceptiveMeasureList == null && measureList.isEmpty())
            sexInfo.isHighSexDrive != selectSymptom.contains(CustomSexShortcutHelper.HIGH_SEX_DRIVE_VALUE)
        else sexInfo.contraceptiveMeasureList != measureList ||
                sexInfo.isHighSexDrive != selectSymptom.contains(CustomSexShortcutHelper.HIGH_SEX_DRIVE_VALUE)
    }

    /**
     * Opens the detail screen for this day and passes the edited record as JSON. Grid changes that
     * have not been uploaded yet are not in sexInfo, so they are not passed.
     */
    private fun clickMore() {
        ARouter.getInstance().build("/bodystatus/sex")
            .withLong("timeInMills", timeInMills)
            .withString("data", GsonUtil.getGson().toJson(sexInfo))
            .navigation()
    }
}
