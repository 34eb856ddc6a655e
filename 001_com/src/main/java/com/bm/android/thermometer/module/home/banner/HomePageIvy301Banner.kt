/*
 * A home-screen banner view that shows the newest test-strip record of the current day for one
 * body-status type, chosen by the subclass through getStatusType, getARouterPath and getPriority.
 * refresh asks BodyStatusManager for the self member's status of today, lets RecordHelper parse
 * its detail, and keeps the newest record flagged as Ivy301 or manual; the when in refresh then
 * fills the value, unit, result and time views. Tapping the report text opens a web page at url,
 * and tapping the banner routes to the record screen. While attached to a window the view listens
 * on the event bus and refreshes after matching uploads or a time-format change.
 */
package com.bm.android.thermometer.module.home.banner

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.OvulationTestResult
import cn.belvatix.be.model.bodystatus.StripTestResult
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.ble.utils.Ivy301ServiceUtil
import com.bm.android.thermometer.bodystatus.UploadBodystatusEvent
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.databinding.UiHomePageIvy301BannerBinding
import com.bm.android.thermometer.module.FeoWebViewActivity
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.record.helper.TestPaperRecordHelper
import com.bm.android.thermometer.utils.FeoTimeUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
abstract class HomePageIvy301Banner
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_HomePageIvy301Banner(context, attrs, defStyleAttr) {
    val binding: UiHomePageIvy301BannerBinding =
        UiHomePageIvy301BannerBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var userStorage: UserStorage

    // Read inside the click listener rather than captured once, so a value assigned after
    // construction is the one opened.
    var url = URL

    init {
        dataTextSize = 25

        binding.tvReport.setOnClickListener {
            val intent = Intent(context, FeoWebViewActivity::class.java)
            intent.putExtra("WEBVIEW_URL", url)
            context.startActivity(intent)
        }

        binding.root.setOnClickListener {
            gotoRecord()
        }
        refresh()
    }

    private fun gotoRecord() {
        // The target route comes from the subclass; the extras tell the record screen the entry
        // point is Ivy301 and which status type, as its int value, to record.
        ARouter.getInstance().build(getARouterPath())
            .withString(
                "STRIP_TEST_FLAG",
                StripTestResult.Flag.FROM_IVY_301.name
            )
            .withInt(
                "STATUS_TYPE",
                getStatusType().value
            )
            .navigation()
    }

    // Called from the base init through refresh, before subclass init blocks run, so overrides
    // must return a constant and not read subclass fields.
    open fun getStatusType(): BodyStatus.StatusType {
        return BodyStatus.StatusType.OVULATION_TEST
    }

    fun refresh() {
        val record = getRecentlyTestResult()
        if (record != null) {
            val content = TestPaperRecordHelper.getTestPaperResult(context, record)

            // Ivy301 records show unit, potency and result text; manual records with an LH value
            // show that number and put the result text in the unit slot, e.g. lh = 25 shows "25";
            // any other record shows only the result text as the value.
            when (record.flag) {
                StripTestResult.Flag.FROM_IVY_301.value -> {
                    // from ivy301
                    binding.tvIvy301Unit.visibility = View.VISIBLE
                    binding.tvIvy301Unit.text = Ivy301ServiceUtil.getShowUnit(context, record)
                    setData(binding.tvValue, Ivy301ServiceUtil.getShowPotency(context, record))
                    binding.tvResult.visibility = View.VISIBLE
                    binding.tvResult.text = content
                }
                StripTestResult.Flag.MANUAL.value -> {
                    // manual add
                    if (record is OvulationTestResult && record.lh != -1) {
                        // manual record with an LH value
                        binding.tvIvy301Unit.visibility = View.VISIBLE
                        binding.tvIvy301Unit.text = content
                        setData(binding.tvValue, record.lh.toString())
                    } else {
                        binding.tvIvy301Unit.visibility = View.INVISIBLE
                        binding.tvIvy301Unit.text = ""
                        setData(binding.tvValue, content)
                    }
                    binding.tvResult.visibility = View.GONE
                }
                else -> {
                    binding.tvIvy301Unit.visibility = View.INVISIBLE
                    binding.tvIvy301Unit.text = ""
                    setData(binding.tvValue, content)
                    binding.tvResult.visibility = View.GONE
                }
            }

            binding.tvTime.text = FeoTimeUtil.showHourMinuteFormat(context, record.timestamp)
            binding.tvTime.visibility = View.VISIBLE
        } else {
            // With no record for today the value shows "?" and unit, result and time are hidden.
            setEmptyData(binding.tvValue,"?")
            binding.tvIvy301Unit.visibility = View.INVISIBLE
            binding.tvResult.visibility = View.GONE
            binding.tvTime.visibility = View.GONE
        }
    }

    // Returns null when today has no body status or no Ivy301 or manual record, so callers must
    // handle null.
    fun getRecentlyTestResult(): StripTestResult? {
        // 查询当天包括主动测量的，
        val bodyStatus = BodyStatusManager.getInstance()
            .getBodyStatus(userStorage.selfMemberId, Date(), getStatusType())
            ?: return null
        val bodyRecord = RecordHelper.getInstance().getRecords<StripTestResult>(bodyStatus.detail, getStatusType())

        // 按时间倒序，取最新的一条ivy301/手动添加的试纸记录
        if (bodyRecord.size > 1) bodyRecord.sortByDescending { it.timestamp }

        val tempList = bodyRecord.filter {
            it.flag == StripTestResult.Flag.FROM_IVY_301.value ||
                    it.flag == StripTestResult.Flag.MANUAL.value
        }

        if (tempList.isEmpty()) return null
        return tempList[0]
    }

    // Default for the base view; each subclass returns its own banner priority.
    override fun getPriority(): Priority {
        return Priority.UNKNOWN
    }

    private val onEvent = object : OnEvent<Any>() {
        override fun onReceived(event: BelvatixEvent<Any>) {
            when (val e = event.event) {
                is UploadBodystatusEvent -> {
                    // Only uploads of this banner's own status type trigger a full refresh.
                    if (e.type == getStatusType().value) {
                        refresh()
                    }
                }
                FemometerEvent.REFRESH_TIME_FORMAT -> {
                    // A time-format change re-reads the record and rewrites only the time text,
                    // doing nothing when no record exists.
                    val result = getRecentlyTestResult() ?: return
                    binding.tvTime.text = FeoTimeUtil.showHourMinuteFormat(context, result.timestamp)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration here and removal in onDetachedFromWindow keep events flowing only while the
        // view is attached, so detached banners are not refreshed.
        BelvatixEventBus.register(onEvent)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BelvatixEventBus.unregister(onEvent)
    }

    abstract fun getARouterPath(): String

    companion object {
        const val URL = "https://s.survey.example/qs/questionnaire285.html"
    }
}
