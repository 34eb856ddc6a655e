/*
 * Shows the home page's centre banner: either a picture for the current pregnancy week, or a cycle
 * status text with a conception-rate line and a period button whose label depends on today. State
 * is built in two steps. refreshPeriodInfo reads the current period and user type into fields and
 * fills the conception-rate text, then refresh uses those fields to pick the pregnant or normal
 * layout and the button label. Choosing the label also sets the flags that the button's click
 * listener reads, so the label and the action stay matched. Assigning periodRefreshDone runs both
 * steps again in that order.
 */
package com.bm.android.thermometer.module.home.banner

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import cn.belvatix.be.model.AppTheme
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.MenstruationInfo
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.DarkThemeManager
import com.basic.controller.PrimePartnerManager
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.UserPurpose
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.skin.SkinManager
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.UiHomePagePregnancyBannerBinding
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.home.banner.pregnancy.BabyGrowthActivity
import com.bm.android.thermometer.module.home.extend.HomeInPregnancyRateActivity
import com.bm.android.thermometer.module.period.edit.CalendarEditType
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.userclassify.BaseUserClassify
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class HomePagePregnancyBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Hilt_HomePagePregnancyBanner(context, attrs, defStyleAttr) {

    /**
     * Only one of isLogBtn, isEndBtn and isStartBtn is set at a time, by getHomeLogButtonText.
     * When none is set, the button acts as an edit button.
     */
    private var isLogBtn = false
    private var isPregnancy = false

    private var periodInfo: PeriodInfo? = null
    private var isPregnancyPurpose = false
    private var isBlankStage = false

    private var userClassify: BaseUserClassify? = null

    /**
     * Assigning any value, even the same one, re-reads the period state and redraws. The value
     * also picks the empty title text: "-" before it is true, the no-cycle-info string after.
     */
    var periodRefreshDone: Boolean = false
        set(value) {
            field = value
            refreshPeriodInfo()
            refresh()
        }

    private var isEndBtn = false
    private var isStartBtn = false

    val binding: UiHomePagePregnancyBannerBinding

    /**
     * This must be injected before init runs, because refreshPeriodInfo reads it there.
     */
    @Inject
    lateinit var userStorage: UserStorage

    init {
        // The binding is inflated before anything else, because the listeners and both refresh
        // calls below touch its views.
        binding = UiHomePagePregnancyBannerBinding.inflate(LayoutInflater.from(context), this, true)

        dataTextSize = 30
        binding.root.setOnClickListener {
            // Tapping the banner opens baby growth only in a real pregnancy. A pregnancy in the
            // blank stage uses the normal layout, so it does nothing.
            if (!isPregnancy || isBlankStage) return@setOnClickListener
            context.startActivity(Intent(context, BabyGrowthActivity::class.java))
        }

        binding.tvDegree.setOnClickListener {
            FeoStatisticManager.getInstance().clickConceptionRate()
            val intent = Intent(context, HomeInPregnancyRateActivity::class.java)
            intent.putExtra("enter_center_channel", ClientSaNames.EnterPrimeCenterChannel.HomePageConceptionRate.value)
            context.startActivity(intent)
        }
        binding.btnLog.setOnClickListener {
            // The checks follow the flags left by the last getHomeLogButtonText call. Because that
            // call clears the flags first, a label such as edit period leaves all three false and
            // falls through to the edit route.
            if (isStartBtn) {
                FeoStatisticManager.getInstance().clickStartPeriod()
                startPeriod()
            } else if (isEndBtn) {
                FeoStatisticManager.getInstance().clickEndPeriod()
                endPeriod()
            } else if (isLogBtn) {
                FeoStatisticManager.getInstance().clickLogPeriod()
                ARouter.getInstance().build("/bodystatus/calendaredit")
                    .withString("extra_source", ClientSaNames.EditPeriodSource.LogPeriod.name)
                    .navigation()
            } else {
                FeoStatisticManager.getInstance().clickEditPeriod()
                ARouter.getInstance().build("/bodystatus/calendaredit")
                    .withString("extra_source", ClientSaNames.EditPeriodSource.EditPeriod.name)
                    .navigation()
            }
        }
        // For partner users the button is INVISIBLE rather than GONE, so it still takes its space
        // in the layout.
        binding.btnLog.visibility = if (!PrimePartnerManager.getInstance().isPartner) VISIBLE else INVISIBLE

        // refreshPeriodInfo must run before refresh, because refresh chooses its layout from
        // isPregnancy and isBlankStage, which only refreshPeriodInfo sets.
        refreshPeriodInfo()
        refresh()
    }

    private fun startPeriod() {
        ARouter.getInstance().build("/bodystatus/calendaredit")
            .withInt("from", CalendarEditType.START_PERIOD.ordinal)
            .withString("extra_source", ClientSaNames.EditPeriodSource.StartPeriod.name)
            .navigation()
    }

    private fun endPeriod() {
        ARouter.getInstance().build("/bodystatus/calendaredit")
            .withInt("from", CalendarEditType.END_PERIOD.ordinal)
            .withString("extra_source", ClientSaNames.EditPeriodSource.EndPeriod.name)
            .navigation()
    }

    private fun refreshPeriodInfo() {
        periodInfo = PeriodInfoManager.getInstance().getCurrentPeriod(context)
        // A missing period or missing meta info counts as not pregnant and not blank stage.
        isPregnancy = periodInfo?.metaInfo?.isPregnancy ?: false
        isBlankStage = periodInfo?.metaInfo?.stage == PeriodStageType.BLANK
        userClassify = BaseUserClassify.getUserType(context, userStorage.getInformationUserModel())

        isPregnancyPurpose = userClassify?.userPurpose == UserPurpose.EARLY_PREGNANCY
        refreshDefaultPregnancy()
    }

    private fun refreshDefaultPregnancy() {
        // With no network the view shows "-" and the rate line stays hidden, and the field reads
        // above are kept. A null detail info or a pregnancy also leaves the old rate text in
        // place.
        if (!CommonUtil.isNetworkConnect(context)) {
            showNoNetwork()
            return
        }
        val info = PeriodInfoManager.getInstance().getPeriodDetailInfo(context) ?: return
        if (isPregnancy) return
        val pregnancyRate =
            if (isPregnancyPurpose || periodInfo == null || isBlankStage) {
                0f
            } else (info.conceptionRate.rate * 100).toFloat()

        // The two trailing spaces let the image span below replace only the last one, so one space
        // stays between the text and the arrow.
        val builder = SpannableString(
            context.getString(
                if (pregnancyRate <= PREGNANCY_LOW
                ) R.string.today_low_conception_rate else R.string.today_high_conception_rate
            ) + "  "
        )
        val imgDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.home_rate_arrow_icon, null)!!
        val imgHeight = CommonUtil.sp2px(context, 13f)
        // The width is kept at 13/22 of the height. For example, a height of 22 px gives a width
        // of 13 px.
        imgDrawable.setBounds(0, 0, (imgHeight * 13f / 22f).roundToInt(), imgHeight)
        val span = ImageSpan(imgDrawable, DynamicDrawableSpan.ALIGN_BASELINE)
        builder.setSpan(span, builder.length - 1, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvDegree.text = builder
    }

    fun refresh() {
        // The period is read fresh here, but the pregnant/normal choice still uses the flags from
        // the last refreshPeriodInfo call.
        val periodInfo = PeriodInfoManager.getInstance().getCurrentPeriod(context)
        if (isPregnancy && !isBlankStage) {
            setCenterDataPregnancy(periodInfo)
        } else {
            setCenterDataNormal(periodInfo)
        }
        binding.btnLog.text = getHomeLogButtonText(context, System.currentTimeMillis())
        if (isToastClickButton) {
            Toast.makeText(context, R.string.homepage_botton_start_period_toast, Toast.LENGTH_SHORT)
                .show()
            isToastClickButton = false
        }
        // With no cycle, the bottom margin follows the width of the title text. Text measured
        // under 400 px gets 55dp, and wider text gets 25dp.
        if (periodInfo == null || isBlankStage) {
            if (binding.tvData.paint.measureText(binding.tvData.text.toString()) < 400f) {
                val layoutParams = binding.llData.layoutParams as RelativeLayout.LayoutParams
                layoutParams.bottomMargin = CommonUtil.dpToPx(55F)
                binding.llData.layoutParams = layoutParams
            } else {
                val layoutParams = binding.llData.layoutParams as RelativeLayout.LayoutParams
                layoutParams.bottomMargin = CommonUtil.dpToPx(25F)
                binding.llData.layoutParams = layoutParams
            }
        }
    }

    private fun getHomeLogButtonText(context: Context, timeInMills: Long): String {
        // The button action follows the text chosen below, so drop any earlier choice
        isStartBtn = false
        isEndBtn = false
        isLogBtn = false
        val date = Date(timeInMills)
        val info = RecordHelper.getInstance()
            .getRecord(userStorage.selfMemberId, timeInMills, BodyStatus.StatusType.PERIOD) as MenstruationInfo
        val info1 = PeriodInfoManager.getInstance().getPeriodByDate(context, date)
        val pregnancy = PeriodInfoManager.getInstance().getCdDay(context, Calendar.getInstance().time)
        // With no period for today, or in the blank stage, the button offers to log a period.
        if (info1 == null || isBlankStage) {
            isLogBtn = true
            return context.getString(R.string.today_log_period)
        }
        val inMenstruation = PeriodInfoManager.getInstance().isInMenstruation(context, info1, date)
        // Inside menstruation, cycle day 1 shows edit. An end day of today that was marked
        // manually also shows edit. Every other day shows the end-period button.
        if (inMenstruation && pregnancy > 0) {
            if (pregnancy == 1) {
                return context.getString(R.string.today_edit_period)
            } else if (TimeUtil.daysBetween(info1.menstruationEndTime, TimeUtil.getTimestamp(System.currentTimeMillis())) == 0 &&
                info.isManuallyMark
            ) {
                return context.getString(R.string.today_edit_period)
            }

            isEndBtn = true
            return context.getString(R.string.homepage_botton_end_period)
        } else if (TimeUtil.daysBetween(info1.menstruationEndTime, TimeUtil.getTimestamp(System.currentTimeMillis())) <= 5) {
            return context.getString(R.string.today_edit_period)
        } else {
            isStartBtn = true
            return context.getString(R.string.homepage_botton_start_period)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setCenterDataPregnancy(periodInfo: PeriodInfo?) {
        // In pregnancy the text block and the button are hidden, so only the week picture is
        // shown.
        binding.llData.visibility = GONE
        binding.btnLog.visibility = GONE
        binding.ivPregnancy.visibility = VISIBLE
        var weekNum = 0
        if (periodInfo != null) {
            // Current pregnancy week, counting a started week as a whole one
            val daysBetween =
                TimeUtil.daysBetween(TimeUtil.getTimestamp(System.currentTimeMillis()), periodInfo.pregnancyStartTime) + 1
            weekNum = (daysBetween / 7)
            if (daysBetween % 7 != 0) weekNum++
        }

        // The week is capped at MAX_WEEK, so the picture index never goes past 40.
        if (weekNum > MAX_WEEK) weekNum = MAX_WEEK
        loadPregnancyPic(context, weekNum, binding.ivPregnancy)
    }

    @SuppressLint("SetTextI18n")
    private fun setCenterDataNormal(periodInfo: PeriodInfo?) {
        binding.llData.visibility = VISIBLE
        binding.btnLog.visibility = VISIBLE
        binding.ivPregnancy.visibility = GONE
        binding.btnLog.visibility = if (!PrimePartnerManager.getInstance().isPartner) VISIBLE else INVISIBLE
        // The rate line is hidden in the same cases where refreshDefaultPregnancy forces the rate
        // to 0.
        binding.tvDegree.isVisible = !(isPregnancyPurpose || periodInfo == null || isBlankStage)
        // The user type is classified again here instead of reusing userClassify, so the title
        // reflects the current user model.
        val data = BaseUserClassify.getUserType(
            context, userStorage.getInformationUserModel()
        ).homePageTitle

        if (data == null) {
            setEmptyData(binding.tvData, if (periodRefreshDone) context.getString(R.string.today_no_cycle_info) else "-")
        } else {
            // A spannable title is preferred, and the plain state name is used when none is set.
            setData(binding.tvData, (data.spannable ?: data.stateName))
        }
    }

    private fun showNoNetwork() {
        binding.llData.visibility = VISIBLE
        binding.btnLog.visibility = VISIBLE
        binding.ivPregnancy.visibility = GONE
        binding.tvDegree.isVisible = false
        binding.tvData.textSize = 55F
        binding.tvData.text = "-"
    }

    override fun getPriority(): Priority {
        return Priority.PREGNANCY
    }

    companion object {
        private const val PREGNANCY_LOW = 0.5f

        private const val MAX_DAY = 280

        private const val MAX_WEEK = 40
        private var isToastClickButton: Boolean = false
        const val CENTER_IMAGE_URL =
            "https://assets.example/pregnant_introduction/%s/pic_pregnant_baby_%d@2x.png"

        const val DARK_CENTER_IMAGE_URL =
            "https://assets.example/pregnant_introduction/dark/pink/pic_pregnant_baby_%d@2x.png"

        fun loadPregnancyPic(context: Context, weekNum: Int, iv: ImageView) {
            val theme = AppTheme.ThemeType.fromValue(SkinManager.getInstance().getAppTheme().themeType)
            // Night mode uses one dark image set indexed only by week. Other modes insert a theme
            // folder: "prime_color" for PrimeColor, or the theme constant's name lowercased in the
            // default locale.
            val url = if (DarkThemeManager.isNightMode(context)) {
                String.format(DARK_CENTER_IMAGE_URL, weekNum)
            } else {
                val themeStr = if (theme == AppTheme.ThemeType.PrimeColor)
                    "prime_color"
                else
                    theme.name.lowercase(Locale.getDefault())
                String.format(CENTER_IMAGE_URL, themeStr, weekNum)
            }
            BelvatixImageUtils.load(context, url, iv)
        }
    }
}
