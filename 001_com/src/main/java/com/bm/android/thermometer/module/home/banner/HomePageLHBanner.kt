/*
 * Shows the current day's latest LH ovulation strip result for the self member as a home banner
 * card, with one layout for results whose flag is FROM_IVY_2 and another for all other results.
 * refresh reads the body status for the current date, sorts its records newest first and keeps
 * those that getFilter accepts. It redraws only when that record differs from showResult, the last
 * result drawn. An event listener, registered only while the view is attached, refreshes on
 * matching uploads, animates live LH readings from BLE data and reformats times when the time
 * format changes. After any refresh that is not the first, postJump posts an event naming the
 * banner that should be brought forward.
 */
package com.bm.android.thermometer.module.home.banner

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.OvulationTestResult
import cn.belvatix.be.model.bodystatus.StripTestResult

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.LanguageManager
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.UploadBodystatusEvent
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.control.BelvatixBleData
import com.bm.android.thermometer.databinding.UiHomePageLhBannerBinding
import com.bm.android.thermometer.module.FeoWebViewActivity
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.record.helper.TestPaperRecordHelper
import com.bm.android.thermometer.module.home.widgets.CountView
import com.bm.android.thermometer.utils.FeoTimeUtil
import com.bm.android.thermometer.utils.SkinUtil

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import javax.inject.Inject

@AndroidEntryPoint
open class HomePageLHBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_HomePageLHBanner(context, attrs, defStyleAttr) {
    @Inject
    lateinit var userStorage: UserStorage
    val binding: UiHomePageLhBannerBinding
    /**
     * Fixed to OVULATION_TEST. It selects the body status to read, filters upload events and is
     * passed as STATUS_TYPE to the test paper screen.
     */
    private val statusType = BodyStatus.StatusType.OVULATION_TEST
    /**
     * The last result drawn. refresh compares against it to skip redrawing, and notices when the
     * current day's result vanishes, that is when this was non-null and the lookup now returns
     * null.
     */
    private var showResult: OvulationTestResult? = null
    private val onEvent = object : OnEvent<Any>() {
        override fun onReceived(event: BelvatixEvent<Any>) {
            val eventKey: Any = event.event
            // Only uploads of this same status type refresh. Passing isInit false lets the refresh
            // post a jump event.
            if (eventKey is UploadBodystatusEvent && eventKey.type == statusType.value) {
                refresh(true, false)
            } else if (eventKey is BelvatixBleData) {
                if (eventKey.type == BelvatixBleData.Type.LH) {
                    // Live readings are drawn straight away without changing showResult (see
                    // receiveLH).
                    receiveLH(eventKey.data as OvulationTestResult)
                }
            } else if (eventKey === FemometerEvent.REFRESH_TIME_FORMAT) {
                // Both time views are reformatted. With no result today there is nothing to update.
                val result = getRecentlyLhTest() ?: return
                binding.tvTime.text = FeoTimeUtil.showHourMinuteFormat(context, result.timestamp)
                binding.tvTimeIvy2.text = FeoTimeUtil.showHourMinuteFormat(context, result.timestamp)
            }
        }
    }

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = UiHomePageLhBannerBinding.inflate(LayoutInflater.from(context), this, true)
        dataTextSize = 35
        binding.tvHistory.setOnClickListener {
            gotoTestPaper()
        }
        // For English and English UK locales, the history text becomes a report-problems link that
        // opens the web view, and tapping the whole card opens the test paper screen instead.
        if (LanguageManager.getInstance().isEnglish(context)
            || LanguageManager.getInstance().isEnglishUK(context)
        ) {
            binding.tvHistory.setText(R.string.common_report_problems)
            binding.tvHistory.setOnClickListener {
                val intent = Intent(context, FeoWebViewActivity::class.java)
                intent.putExtra(
                    "WEBVIEW_URL",
                    context.getString(R.string.homepage_ivy_report_url)
                )
                context.startActivity(intent)
            }
            binding.root.setOnClickListener {
                gotoTestPaper()
            }
        }
        binding.tvData.setSignificantDigit(0)

        // isInit true keeps the first draw from posting a jump event.
        refresh(showAnimation = true, isInit = true)
    }

    /**
     * Opens the LH test paper route, passing the status type as an int and the flag as its enum
     * name. The flag defaults to FROM_DEVICE.
     */
    fun gotoTestPaper(flag: StripTestResult.Flag = StripTestResult.Flag.FROM_DEVICE) {
        ARouter.getInstance().build("/test_paper/lh")
            .withInt("STATUS_TYPE", statusType.value)
            .withString("STRIP_TEST_FLAG", flag.name)
            .navigation()
    }

    /**
     * showAnimation chooses an animated count or plain text for the numeric value. isInit
     * suppresses postJump.
     */
    fun refresh(showAnimation: Boolean, isInit: Boolean) {
        val recentlyLhTest = getRecentlyLhTest()
        if (recentlyLhTest != null && recentlyLhTest != showResult) {
            // FROM_IVY_2 results use the Ivy2 data block and time label, and hide the standard
            // ones. Every other flag does the reverse.
            if (recentlyLhTest.flag == StripTestResult.Flag.FROM_IVY_2.value) {
                binding.rlDataIvy2.visibility = View.VISIBLE
                binding.tvTimeIvy2.visibility = View.VISIBLE
                binding.rlData.visibility = View.GONE
                binding.tvTime.visibility = View.GONE
                binding.tvTimeIvy2.text =
                    FeoTimeUtil.showHourMinuteFormat(context, recentlyLhTest.timestamp)
            } else {
                binding.rlDataIvy2.visibility = View.GONE
                binding.tvTimeIvy2.visibility = View.GONE
                binding.rlData.visibility = View.VISIBLE
                binding.tvTime.visibility = View.VISIBLE
                binding.tvTime.text =
                    FeoTimeUtil.showHourMinuteFormat(context, recentlyLhTest.timestamp)
            }

            // && binds tighter than ||, so "?" is shown for a manual result with an unknown detect
            // type, for any result whose lines both failed, or for any result with lh of -1.
            if (recentlyLhTest.flag == StripTestResult.Flag.MANUAL.value
                && recentlyLhTest.detectType == StripTestResult.DetectType.UNKNOWN.value
                || recentlyLhTest.detectType == StripTestResult.DetectType.BOTH_LINE_FAILED.value
                || recentlyLhTest.lh == -1
            ) {
                // The Ivy2 layout shows a text label. The standard layout writes into the numeric
                // count view.
                if (recentlyLhTest.flag == StripTestResult.Flag.FROM_IVY_2.value) {
                    binding.tvTypeIvy2.text = "?"
                } else {
                    setData(binding.tvData, "?")
                }
            } else {
                if (recentlyLhTest.flag == StripTestResult.Flag.FROM_IVY_2.value) {
                    binding.tvTypeIvy2.text =
                        TestPaperRecordHelper.getTestPaperResult(context, recentlyLhTest)
                } else {
                    if (showAnimation) {
                        setDataWithAnimation(binding.tvData, recentlyLhTest.lh.toFloat())
                    } else {
                        setData(binding.tvData, recentlyLhTest.lh.toString())
                    }
                }
            }
            // Remembered so that a later refresh returning an equal result skips all redrawing.
            showResult = recentlyLhTest
            setLhType(recentlyLhTest)
            if (!isInit) {
                postJump(recentlyLhTest)
            }
        } else {
            // Equality here is OvulationTestResult's equals, not identity.
            if (recentlyLhTest != null && recentlyLhTest == showResult) {
                // 如果最新的数据还是显示的数据
                // do nothing
            } else {
                // With no usable result, the Ivy2 subclass shows a "?" placeholder, while this
                // class shows the empty-instructions text.
                if (this is HomePageIvy2LhBanner) {
                    binding.tvTime.visibility = View.GONE
                    binding.tvTimeIvy2.visibility = View.GONE
                    binding.rlData.visibility = View.GONE
                    binding.rlDataIvy2.visibility = View.VISIBLE
                    binding.tvTypeIvy2.text = "?"
                } else {
                    setEmptyData(binding.tvData, R.string.home_non_weight_instructions_text)
                }
                // Clearing showResult lets a result that appears later be drawn as new. postJump
                // returns at once for null.
                if (recentlyLhTest == null && showResult != null) {
                    postJump(null)
                    showResult = null
                }
            }
        }
    }

    /**
     * Manual results show a text result and hide the unit and icon. All other results show the
     * unit and an icon tinted textMain and picked from resultType.
     */
    private fun setLhType(result: OvulationTestResult) {
        val isManual = result.flag == StripTestResult.Flag.MANUAL.value
        binding.tvIvyUnit.visibility = if (isManual) View.GONE else View.VISIBLE
        binding.tvLhType.visibility = if (isManual) View.VISIBLE else View.GONE
        binding.tvLhType.text = ""
        binding.ivLhType.visibility = if (isManual) View.GONE else View.VISIBLE
        if (!isManual) {
            binding.ivLhType.setImageDrawable(
                SkinUtil.getTintDrawable(context, getManualResult(result.resultType), R.color.textMain)
            )
        } else {
            binding.tvLhType.text = TestPaperRecordHelper.getTestPaperResult(context, result)
        }
    }

    /**
     * PEAK maps to the peak icon and HIGH to the positive icon. Any other value, including unknown
     * ones, falls back to the negative icon.
     */
    private fun getManualResult(type: Int): Int {
        return if (type == StripTestResult.ResultType.PEAK.value) {
            R.drawable.icon_home_lh_peak
        } else if (type == StripTestResult.ResultType.HIGH.value) {
            R.drawable.icon_home_lh_positive
        } else {
            R.drawable.icon_home_lh_negative
        }
    }

    /**
     * Animates the incoming LH value, then reapplies the type from showResult, the previously
     * drawn result, not the incoming one. The time label is hidden for an Ivy2 showResult because
     * setDataWithAnimation's refreshShow makes it visible again.
     */
    private fun receiveLH(result: OvulationTestResult) {
        setDataWithAnimation(binding.tvData, result.lh.toFloat(), null)
        showResult?.let {
            setLhType(it)
            if (it.flag == StripTestResult.Flag.FROM_IVY_2.value) binding.tvTime.visibility = View.GONE
        }
    }

    private fun postJump(result: OvulationTestResult?) {
        if (result == null) {
            return
        }
        // FROM_DEVICE results jump to this banner and FROM_IVY_2 results jump to the Ivy2 banner.
        // Other sources, such as manual, jump to whichever of the two is refreshing.
        if (result.flag == StripTestResult.Flag.FROM_DEVICE.value) {
            BelvatixEventBus.post(BelvatixEvent(HomePageBannerView.JumpHomeBannerIndex("HomePageLHBanner")))
        } else if (result.flag == StripTestResult.Flag.FROM_IVY_2.value) {
            BelvatixEventBus.post(BelvatixEvent(HomePageBannerView.JumpHomeBannerIndex("HomePageIvy2LhBanner")))
        } else {
            // Other sources stay on the banner currently showing them
            if (this is HomePageIvy2LhBanner) {
                BelvatixEventBus.post(BelvatixEvent(HomePageBannerView.JumpHomeBannerIndex("HomePageIvy2LhBanner")))
            } else {
                BelvatixEventBus.post(BelvatixEvent(HomePageBannerView.JumpHomeBannerIndex("HomePageLHBanner")))
            }
        }
    }

    /**
     * Returns null when the self member has no ovulation-test body status for the current date, or
     * when no record passes getFilter.
     */
    private fun getRecentlyLhTest(): OvulationTestResult? {
        val status =
            BodyStatusManager.getInstance().getBodyStatus(userStorage.getSelfMemberId(), Date(), statusType)
                ?: return null
        val results = RecordHelper.getInstance().getRecords<OvulationTestResult>(
            status.detail, statusType
        )
        if (results.size > 1) {
            // Sorting by the negated timestamp puts the newest first. For example, timestamps 100,
            // 300 and 200 have keys -100, -300 and -200, giving the order 300, 200, 100. Lists of
            // zero or one record are left unsorted.
            results.sortBy { -it.timestamp }
        }
        val filtered = results.filter { getFilter(it) }
        return if (filtered.isEmpty()) null else filtered[0]
    }

    /**
     * The base banner accepts only manual and FROM_DEVICE results. The function is open so a
     * subclass can choose its own sources.
     */
    open fun getFilter(result: OvulationTestResult): Boolean {
        return result.flag == StripTestResult.Flag.MANUAL.value
                || result.flag == StripTestResult.Flag.FROM_DEVICE.value
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener receives events only between attach and detach, so nothing refreshes while
        // the view is off screen.
        BelvatixEventBus.register(onEvent)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BelvatixEventBus.unregister(onEvent)
    }

    override fun getPriority(): Priority {
        return Priority.IVY
    }

    /**
     * Each data setter below also toggles the time, type, LH type, icon and unit views through
     * refreshShow: hidden for the empty text, shown for real data.
     */
    override fun setEmptyData(textView: TextView, text: Int) {
        super.setEmptyData(textView, text)
        refreshShow(true)
    }

    override fun setData(textView: TextView, text: CharSequence) {
        super.setData(textView, text)
        refreshShow(false)
    }

    override fun setDataWithAnimation(
        countView: CountView,
        value: Float,
        listener: Animator.AnimatorListener?
    ) {
        super.setDataWithAnimation(countView, value, listener)
        refreshShow(false)
    }

    /**
     * setLhType and the branches of refresh run after this and narrow the visibility again, so the
     * order of calls matters.
     */
    private fun refreshShow(isEmpty: Boolean) {
        binding.tvTime.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.tvType.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.tvLhType.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.ivLhType.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.tvIvyUnit.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }
}
