/*
 * A custom Android view for the membership screen: it inflates a layout, shows the stored user's
 * avatar, nickname and a membership-date line, and appends a Jetpack Compose grid of benefit
 * tiles. The init block sizes the header animation first, then calls setPrimeInformation to fill
 * the profile area from userStorage, then adds the Compose view built by getPrimeBenefitsView to
 * functionList. In that view, PrimeBenefitsView lays the PrimeBenefitsType values out in rows of
 * two, generatePrimeItem gives each type its icon, title and click action, and PrimeItem draws one
 * tile. userStorage must already be injected when init runs, because init and setPrimeInformation
 * both read it.
 */
package com.bm.android.prime.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.subscription.SubscriptionStatus
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.basic.util.UriUtil
import com.bm.android.base.compose.theme.FemometerComposeDialogTheme
import com.bm.android.base.compose.theme.MyTextStyleTheme
import com.bm.android.prime.R
import com.bm.android.prime.databinding.UiPrimeFunctionListTestcBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The Hilt entry point supplies userStorage; the class inherits from the generated
 * Hilt_PrimeFunctionListTestc base rather than a plain view.
 */
@AndroidEntryPoint
class PrimeFunctionListTestc @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    Hilt_PrimeFunctionListTestc(context, attrs) {
    /**
     * Read during init, so the view cannot be built where Hilt injection is unavailable.
     */
    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Inflated with attachToParent true, so the layout becomes this view's children. It is
     * declared above init, so it is set before init touches binding.
     */
    private val binding: UiPrimeFunctionListTestcBinding =
        UiPrimeFunctionListTestcBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Declaration order sets tile order, because PrimeBenefitsView walks values() in sequence.
     */
    enum class PrimeBenefitsType {
        ConceptionRate,
        Course,
        Partner,
        Theme,
        Report,
    }

    init {
        // Header height is 510/751 of the screen width. For a 1080 px wide screen, 1080 / 751 *
        // 510 ≈ 733.4, and toInt() gives 733 px.
        val scaleFactor = CommonUtil.getDisplayScreenWidth(context) / 751f * 510
        binding.ivHead.setAnimation("membership_top_AN.json")
        binding.ivHead.layoutParams.height = scaleFactor.toInt()

        // When the scaled header reaches 250dp, it is moved up by the excess, so only about 250dp
        // of it shows below the top. At density 3, 250dp is 750 px, so a 733 px header stays in
        // place and an 800 px header gets translationY -50.
        if (scaleFactor >= CommonUtil.dpToPx(250f)) {
            binding.ivHead.translationY = CommonUtil.dpToPx(250f) - scaleFactor
        }

        // Runs after the header is set up and before the benefit grid is added, so the profile
        // fields are filled when the view is first shown.
        setPrimeInformation()

        //Prime Benefits
        val view = getPrimeBenefitsView(
            userStorage.isDemoDisplay(),
            displayThemeBenefits = true
        )
        // The Compose grid goes last in functionList, below whatever the inflated layout already
        // holds there.
        binding.functionList.addView(view)

    }

    private fun setPrimeInformation() {
        BelvatixImageUtils.loadAsRoundImage(
            context,
            UriUtil.getFullUrl(UploadInfo.Type.AVATAR, userStorage.avatarAddress),
            binding.ivAvatar,
            com.bm.android.thermometer.sys.widgets.R.drawable.profile_default_portrait
        )
        binding.tvPrimeName.text = userStorage.nickname

        // Lifetime members get a fixed string and skip the timestamp logic.
        if (userStorage.isLifetimeGoldPrime) {
            binding.tvPrimeTime.setText(com.base.strings.femometer.R.string.silver_prime_lifetime)
        } else {
            val primeStatus = userStorage.primeStatus
            // Shows an "until" date only when the expiry timestamp is nonzero and the membership
            // came from one of the four listed grant types or has expired. Every other case falls
            // through to the start-date text.
            if ((primeStatus.triggerType == SubscriptionStatus.TriggerType.DIRECT_REDEEM_PRIME_MEMBER.value || //直赎金典会员
                primeStatus.triggerType == SubscriptionStatus.TriggerType.POINTS_TASK.value || //任务获取金典会员
                primeStatus.triggerType == SubscriptionStatus.TriggerType.GOOGLE_BENEFIT.value || //Google权益赠送会员
                primeStatus.triggerType == SubscriptionStatus.TriggerType.HARDWARE_GIFT_MEMBER.value || //购买指定硬件赠送会员
                primeStatus.status == SubscriptionStatus.Status.EXPIRED.value) && //用户金典会员到期显示有效期
                userStorage.primeStatus.memberExpiredTimestamp != 0
            ) {
                binding.tvPrimeTime.text =
                    context.getString(com.base.strings.femometer.R.string.bonuspoints_redemption_validuntil) +
                            " " +
                            TimeUtil.showYearMonthDayComplexFormat(
                                context,
                                userStorage.primeStatus.memberExpiredTimestamp
                            )
            } else {
                // The start date is put into the prime_available_time format string through
                // String.format.
                binding.tvPrimeTime.text = String.format(
                    context.getString(com.base.strings.femometer.R.string.prime_available_time),
                    TimeUtil.showYearMonthDayFormat(
                        context,
                        userStorage.primeStatus.subscriptionStartTimestamp
                    )
                )
            }
        }
    }

    /**
     * A preview wrapper that shows every tile type, including Theme, with demo routing off.
     */
    @Composable
    fun PreviewTestPregnant() {
        FemometerComposeDialogTheme(true) {
            PrimeBenefitsView(false, showTheme = true)
        }
    }

    private fun getPrimeBenefitsView(
        isDemoDisplay: Boolean,
        displayThemeBenefits: Boolean,
    ): View {
        // The flags are captured once when the content is set, so later changes to the demo state
        // do not reach this ComposeView.
        return ComposeView(context).apply {
            setContent {
                FemometerComposeDialogTheme {
                    PrimeBenefitsView(isDemoDisplay, displayThemeBenefits)
                }
            }
        }
    }

    @Composable
    fun PrimeBenefitsView(
        isDemoDisplay: Boolean,
        showTheme: Boolean,
    ) {
        // Keyed on showTheme, so the list is rebuilt only when that flag changes. Removing Theme
        // leaves four types; otherwise all five stay.
        val tempList = remember(showTheme) {
            val primeBenefitsItemTypes =
                PrimeBenefitsType.values().toMutableList()
            if (!showTheme) {
                primeBenefitsItemTypes.remove(PrimeBenefitsType.Theme)
            }

            mutableStateOf(
                primeBenefitsItemTypes
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // windowed(2, 2, true) keeps a short final window. Five types give [ConceptionRate,
            // Course], [Partner, Theme], [Report]; four types give two full rows.
            tempList.value.windowed(2, 2, true).forEach { segment ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The first tile takes half the row width and the second fills what is left
                    // after the 10dp gap. A lone tile in the last row stays at half width.
                    segment.forEachIndexed { index, primeBenefitsType ->
                        Box(
                            modifier = if (index == 0) {
                                Modifier.fillMaxWidth(0.5f)
                            } else {
                                Modifier.fillMaxWidth()
                            },
                            contentAlignment = Alignment.TopStart,
                        ) {
                            generatePrimeItem(primeBenefitsType, isDemoDisplay)
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun generatePrimeItem(
        primeBenefitsType: PrimeBenefitsType,
        isDemoDisplay: Boolean,
    ) {
        // The when covers every enum value, so adding a PrimeBenefitsType requires a new branch
        // here.
        when (primeBenefitsType) {
            PrimeBenefitsType.ConceptionRate -> {
                PrimeItem(
                    imageRes = R.drawable.prime_benefits_ico1,
                    context.getString(com.base.strings.femometer.R.string.account_prime_title1)
                ) {
                    ARouter.getInstance().build("/main/analyze").navigation()
                }
            }

            PrimeBenefitsType.Course -> {
                PrimeItem(
                    imageRes = R.drawable.prime_benefits_ico2,
                    context.getString(com.base.strings.femometer.R.string.account_prime_title2)
                ) {
                    ARouter.getInstance().build("/app/course/center").navigation()
                }
            }

            PrimeBenefitsType.Partner -> {
                PrimeItem(
                    imageRes = R.drawable.prime_benefits_ico3,
                    context.getString(com.base.strings.femometer.R.string.account_prime_title3)
                ) {
                    // Demo users are sent to a demo route instead of the real partner screen.
                    if (isDemoDisplay) {
                        ARouter.getInstance().build("/app/partner/demo").navigation()
                    } else {
                        ARouter.getInstance().build("/app/partner/info").navigation()
                    }
                }
            }

            PrimeBenefitsType.Theme -> {
                PrimeItem(
                    imageRes = R.drawable.prime_benefits_ico4,
                    context.getString(com.base.strings.femometer.R.string.account_prime_title4)
                ) {
                    // The same demo split as Partner, for the theme screen.
                    if (isDemoDisplay) {
                        ARouter.getInstance().build("/app/theme/demo").navigation()
                    } else {
                        ARouter.getInstance().build("/app/theme/select").navigation()
                    }
                }
            }

            PrimeBenefitsType.Report -> {
                PrimeItem(
                    imageRes = R.drawable.prime_benefits_ico6,
                    context.getString(com.base.strings.femometer.R.string.account_prime_title6)
                ) {
                    // Export opens only when there is at least one period record that is not in
                    // the future; otherwise the user gets a short toast instead.
                    if (PeriodInfoManager.getInstance().periodsNoFuture.isEmpty()) {
                        ToastManager.showToastShort(context, com.base.strings.femometer.R.string.curve_no_cycle)
                    } else {
                        ARouter.getInstance().build("/app/export").navigation()
                    }
                }
            }
        }
    }

    @Composable
    private fun PrimeItem(
        @DrawableRes imageRes: Int,
        contentDesc: String,
        clickCallback: () -> Unit,
    ) {
        // Tiles have a fixed 210dp height so the two tiles in a row line up, and the whole rounded
        // area is clickable.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(210.dp)
                .background(
                    colorResource(id = com.base.libs.R.color.prime_auto_scroll_bg),
                    shape = RoundedCornerShape(15.dp)
                )
                .clickable { clickCallback() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The padding comes after size, so it sits inside the 120dp box: the image is drawn in
            // a 120dp-wide by 98dp-tall area.
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = null,
                modifier = Modifier
                    .size(120.dp)
                    .padding(top = 22.dp)
            )

            // The weighted spacer pushes the title to the bottom of the 210dp tile, whatever the
            // image height.
            Spacer(Modifier.weight(1f))

            // The title is the tile's only readable label, since the image has a null content
            // description.
            Text(
                text = contentDesc,
                modifier = Modifier.padding(start = 10.dp, end = 10.dp, bottom = 15.dp),
                style = MyTextStyleTheme.body1,
                textAlign = TextAlign.Center
            )
        }
    }
}
