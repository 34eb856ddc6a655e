/*
 * Abstract home-page banner that shows the newest strip test result of one status type for the
 * user's own member. The result comes from today's body status and only counts if it is flagged
 * Ivy2 or manual. refresh() fills the result and time labels, or shows "?" and hides the time when
 * there is no such result. It runs once at construction and again when a matching upload event
 * arrives while the view is attached. Subclasses choose the status type, the record screen opened
 * on tap, and the priority.
 */
package com.bm.android.thermometer.module.home.banner

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.StripTestResult
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.UploadBodystatusEvent
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.databinding.UiHomePageIvy2BannerBinding
import com.bm.android.thermometer.module.FeoWebViewActivity
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.record.helper.TestPaperRecordHelper
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.utils.FeoTimeUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
abstract class HomePageIvy2Banner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_HomePageIvy2Banner(context, attrs, defStyleAttr) {

    /**
     * Supplies selfMemberId, the member whose body status getRecentlyTestResult reads.
     */
    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Inflated and attached during base construction, so subclass init blocks, which run
     * afterwards, can already set its labels.
     */
    val binding: UiHomePageIvy2BannerBinding =
        UiHomePageIvy2BannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept as a field so the same listener instance is registered on attach and unregistered on
     * detach.
     */
    private val onEvent: OnEvent<Any>

    /**
     * Read when the report link is clicked, so a value assigned later takes effect on the next
     * click.
     */
    var url: String = "https://survey.example/qs/questionnaire207.html"

    companion object {
        const val URL = "https://survey.example/qs/questionnaire207.html"
    }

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
        // First fill happens here, before the event listener is assigned.
        refresh()
        onEvent = object : OnEvent<Any>() {
            override fun onReceived(event: BelvatixEvent<Any>) {
                when (val realEvent = event.getEvent()) {
                    is UploadBodystatusEvent -> {
                        // Uploads for other status types are ignored, so each subclass refreshes
                        // only for its own type.
                        if (realEvent.type == statusType.value) {
                            refresh()
                        }
                    }
                    is FemometerEvent -> {
                        if (realEvent == FemometerEvent.REFRESH_TIME_FORMAT) {
                            // Only the time label is re-rendered; with no result the label keeps
                            // its old text.
                            val result: StripTestResult = getRecentlyTestResult() ?: return
                            binding.tvTime.text =
                                FeoTimeUtil.showHourMinuteFormat(context, result.timestamp)
                        }
                    }
                }
            }

        }
    }

    /**
     * Used for the body-status query, the record extraction and upload-event matching, so one
     * override changes all three.
     */
    open val statusType: BodyStatus.StatusType
        get() = BodyStatus.StatusType.OVULATION_TEST

    fun refresh() {
        val result: StripTestResult? = getRecentlyTestResult()

        // Covers both a missing body status for today and a status with no Ivy2 or manual records.
        if (result == null) {
            setEmptyData(binding.tvType, "?")
            binding.tvTime.visibility = GONE
        } else {
            setData(binding.tvType, TestPaperRecordHelper.getTestPaperResult(context, result))
            binding.tvTime.text = FeoTimeUtil.showHourMinuteFormat(context, result.timestamp)
            binding.tvTime.visibility = VISIBLE
        }

    }

    abstract fun gotoRecord()

    /**
     * Looks up today's body status for the user's own member, pulls the records of statusType,
     * orders them newest first and returns the first Ivy2 or manual one.
     */
    fun getRecentlyTestResult(): StripTestResult? {
        val module: BodyStatusModel = BodyStatusManager.getInstance().getBodyStatus(
            userStorage.selfMemberId,
            Date(),
            statusType
        ) ?: return null

        val records: MutableList<StripTestResult> =
            RecordHelper.getInstance().getRecords(module.detail, statusType)
        // newest first
        if (records.size > 1) {
            // Sorting on the negated timestamp gives descending order, e.g. 100, 300, 200 sorts by
            // keys -100, -300, -200 into 300, 200, 100.
            records.sortBy { -it.timestamp }
        }

        // only results from Ivy2 or entered manually count
        val filterRecord =
            records.filter { it.flag == StripTestResult.Flag.FROM_IVY_2.value || it.flag == StripTestResult.Flag.MANUAL.value }

        // Returns null when no record passes the flag filter, even if records with other flags
        // exist.
        if (filterRecord.isEmpty()) return null
        return filterRecord[0]
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Events are received only while the view is attached, so a detached banner may show stale
        // data until the next refresh().
        BelvatixEventBus.register(onEvent)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BelvatixEventBus.unregister(onEvent)
    }

    override fun getPriority(): Priority {
        return Priority.UNKNOWN
    }

}
