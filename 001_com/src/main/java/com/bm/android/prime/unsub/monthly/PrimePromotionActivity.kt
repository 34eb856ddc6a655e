/*
 * Shows a promotional subscription screen with a background, a list of priced plans, a subscribe
 * button with an optional countdown badge, and a payment sheet. LoadPageContent and GetBackground
 * observe the view model's activity info and plan list as Compose state. The activity plan's color
 * JSON is parsed into a PromotionColorConfigInfo, and its end time seeds the countdown. PageUi
 * holds the selected plan and the pay-sheet flag, and DisplayPrice picks a layout by plan count
 * and reports the chosen plan upward. The pay sheet opens only after subscribe is tapped and a
 * plan is selected; initData starts loading and observeData reports each page entry.
 */
package com.bm.android.prime.unsub.monthly

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.subscription.SubscriptionPlans
import coil.compose.AsyncImage
import com.basic.CrashReport
import com.basic.util.GsonUtil
import com.bm.android.base.compose.common_ui.ComposeDarkThemeManager
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDay
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.TextMainLight
import com.bm.android.base.compose.theme.ThemeRed
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.prime.R
import com.bm.android.prime.common.PayUI
import com.bm.android.prime.common.PrimeDataUtil
import com.bm.android.prime.common.PrimePageDeclareView
import com.bm.android.prime.common.getPrimeEnterChannel
import com.bm.android.prime.common.getPrimeEnterSource
import com.bm.android.prime.common.isTestMode
import com.bm.android.prime.statistics.PrimeSensorReportHelper
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt entry point; viewModel and getActivity() used throughout are inherited from the parent
 * type, and GetBackground, LoadPageContent, observeData and initData override hooks declared
 * there.
 */
@AndroidEntryPoint
class PrimePromotionActivity: Hilt_PrimePromotionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the base onCreate and switches the dark-theme manager to a fixed mode,
        // passing false, for this activity.
        with(ComposeDarkThemeManager) { (this@PrimePromotionActivity as AppCompatActivity).changeToSpecifyMode(false) }
    }

    /**
     * Design-time preview with a single yearly plan, so DisplayPrice takes its one-card branch;
     * MONTHLY is requested but matches nothing, so index 0 is preselected. The end time 96 days
     * ahead is above three days, so the badge shows days:hours:minutes.
     */
    @PreviewDay
    @Composable
    private fun PreSignlePrice() {
        // Previews rebuild the page frame by hand with ImmersePage, the background and the fixed
        // title bar, since PageUi itself draws only the lower content column.
        ImmersePage(
            immerse = true,
            background = {
                GetBackground()
            },
            topBar = {
                GetFixTitleBar()
            }
        ) {
            // Arguments are the preferred period, the plans, the countdown end in epoch seconds
            // and a color config built positionally with a distinct color per slot so each slot
            // can be told apart.
            PageUi(
                SubscriptionPlans.Period.MONTHLY.value,
                listOf(
                    FemometerSkuDetails().apply {
                        priceAmountMicros = 2999
                        subscriptionPeriod = "YEARLY"
                        plan = SubscriptionPlans().apply {
                            period = SubscriptionPlans.Period.YEARLY.value
                            proportion = 50
                            // In preview mode PromotionText shows planTitleKey verbatim as the
                            // banner, so this string is what appears on the card.
                            planTitleKey = "40% OFF"
                        }
                    },
                ),
                (System.currentTimeMillis()/1000 + 96 * 24 * 3600).toInt(),
                PromotionColorConfigInfo(
                    Color.Yellow,
                    Color.Gray,
                    Color.Magenta,
                    Color.LightGray,
                    Color.DarkGray,
                    Color.Green,
                    Color.Blue
                )
            )
        }
    }

    /**
     * Preview of the two-plan branch in day and night themes; MONTHLY is requested, so the second
     * row (index 1) starts selected. The monthly entry has no planTitleKey, so its banner is
     * hidden and that row is shorter.
     */
    @PreviewDayNight
    @Composable
    private fun PreTwoPrice() {
        ImmersePage(
            immerse = true,
            background = {
                GetBackground()
            },
            topBar = {
                GetFixTitleBar()
            }
        ) {
            PageUi(
                SubscriptionPlans.Period.MONTHLY.value,
                listOf(
                    FemometerSkuDetails().apply {
                        priceAmountMicros = 2999
                        subscriptionPeriod = "YEARLY"
                        plan = SubscriptionPlans().apply {
                            period = SubscriptionPlans.Period.YEARLY.value
                            proportion = 50
                            planTitleKey = "70% OFF"
                        }
                    },
                    FemometerSkuDetails().apply {
                        priceAmountMicros = 1199
                        subscriptionPeriod = "MONTHLY"
                        plan = SubscriptionPlans().apply {
                            period = SubscriptionPlans.Period.MONTHLY.value
                            proportion = 50
                        }
                    },
                ),
                (System.currentTimeMillis()/1000 + 96 * 24 * 3600).toInt(),
                PromotionColorConfigInfo(
                    ThemeRed,
                    ThemeRed,
                    TextMainLight,
                    Color.White,
                    Color.White,
                    ThemeRed,
                    Color.White
                )
            )
        }
    }

    /**
     * Preview of the scrolling-row branch used for three or more plans; QUARTERLY is requested, so
     * the third column (index 2) starts selected. The newline in the titles splits the banner onto
     * two lines.
     */
    @PreviewDay
    @Composable
    private fun PreFourPrice() {
        ImmersePage(
            immerse = true,
            background = {
                GetBackground()
            },
            topBar = {
                GetFixTitleBar()
            }
        ) {
            PageUi(
                SubscriptionPlans.Period.QUARTERLY.value,
                listOf(
                    FemometerSkuDetails().apply {
                        priceAmountMicros = 1199
                        subscriptionPeriod = "MONTHLY"
                        plan = SubscriptionPlans().apply {
                            period = SubscriptionPlans.Period.MONTHLY.value
                        }
                    },
                    FemometerSkuDetails().apply {
                        priceAmountMicros = 2999
                        subscriptionPeriod = "YEARLY"
                        plan = SubscriptionPlans().apply {
                            period = SubscriptionPlans.Period.YEARLY.value
                            proportion = 50
                            planTitleKey = "70% OFF"
                        }
                    },
                    FemometerSkuDetails().apply {
                        priceAmountMicros = 1999
                        subscriptionPeriod = "QUARTERLY"
                        plan = SubscriptionPlans().apply {
                            period = SubscriptionPlans.Period.QUARTERLY.value
                            proportion = 50
                            planTitleKey = "7 days\nFree Trail"
                        }
                    },
                    FemometerSkuDetails().apply {
                        priceAmountMicros = 2599
                        subscriptionPeriod = "HALF_YEARLY"
                        plan = SubscriptionPlans().apply {
                            period = SubscriptionPlans.Period.HALF_YEARLY.value
                            proportion = 50
                            planTitleKey = "7 days\nFree Trail"
                        }
                    },
                ),
                (System.currentTimeMillis() / 1000 + 96 * 24 * 3600).toInt(),
                PromotionColorConfigInfo(
                    ThemeRed,
                    ThemeRed,
                    TextMainLight,
                    Color.White,
                    Color.White,
                    ThemeRed,
                    Color.White
                )
            )
        }
    }

    /**
     * Draws a light grey base, then either the remote image from the activity plan's bgImgUrl
     * cropped to fill the screen, or, when that URL is null or empty, the bundled default drawable
     * scaled to the full width. Preview forces the empty path, so previews always show the default
     * image.
     */
    @Composable
    override fun GetBackground() {
        val path =  if (isPreviewMode()) ""
            else viewModel.activityInfo.observeAsState().value?.subscriptionActivityPlan?.bgImgUrl
        // The grey fill shows wherever the default image, which only matches the width, leaves the
        // lower area uncovered.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color(0xFFF8F8F8))
        ) {
            if (!path.isNullOrEmpty()) {
                AsyncImage(
                    modifier = Modifier.fillMaxSize(),
                    model = path,
                    contentScale = ContentScale.Crop,
                    contentDescription = null
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.prime_sale_default_bg),
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                    contentDescription = null
                )
            }
        }
    }

    /**
     * Bridges the view model to PageUi: it observes activity info and the plan list as state and
     * derives the preferred period, countdown end and colors from the activity plan. The countdown
     * and colors are keyed on internalPlan, so they are recomputed only when a different plan
     * object arrives, not on every recomposition.
     */
    @Composable
    override fun LoadPageContent() {
        val internalPlan = viewModel.activityInfo.observeAsState().value?.subscriptionActivityPlan
        // -1 when no activity plan has arrived yet; DisplayPrice then finds no matching period and
        // preselects the first item.
        val planPeriod = internalPlan?.period ?: -1
        val planList = viewModel.planList.observeAsState().value
        // End time, treated as epoch seconds by SubscribeButton, when the plan asks to show it;
        // otherwise 0, which SubscribeButton reads as no countdown.
        val countDown by remember(internalPlan) {
            mutableStateOf(
                if (internalPlan?.showEndTimestamp == true) internalPlan.endTime else 0
            )
        }
        val pageColor by remember(internalPlan) {
            // The color JSON is parsed inside remember so parsing and the Gson call happen once
            // per activity plan.
            mutableStateOf(getPageColorConfig(internalPlan?.color))
        }
        PageUi(planPeriod, planList, countDown, pageColor)
    }

    /**
     * Starts from PromotionColorConfigInfo defaults and overrides only the fields whose hex
     * strings are present and non-empty; null or empty input returns the defaults unchanged.
     * Malformed JSON or a string android.graphics.Color.parseColor rejects (it throws
     * IllegalArgumentException) is reported through CrashReport and ends parsing, so fields set
     * before the failure keep their parsed values and later ones keep defaults.
     */
    private fun getPageColorConfig(colorConfig: String?): PromotionColorConfigInfo {
        val config = PromotionColorConfigInfo()
        colorConfig?.let {
            if (colorConfig.isNotEmpty()) {
                try {
                    val color = GsonUtil.getGson().fromJson(
                        colorConfig, SubscriptionActivityPlan.DisplayColor::class.java)
                    color.minButtonColor?.let {
                        if (it.isNotEmpty()) {
                            // Example: "#FF5A5A" or "#80FF5A5A" parse as RRGGBB or AARRGGBB into
                            // an ARGB int, which Compose's Color(Int) wraps; minButtonColor feeds
                            // the gradient start and maxButtonColor its end.
                            config.subButtonStartColor = Color(android.graphics.Color.parseColor(color.minButtonColor))
                        }
                    }
                    color.maxButtonColor?.let {
                        if (it.isNotEmpty()) {
                            config.subButtonEndColor = Color(android.graphics.Color.parseColor(color.maxButtonColor))
                        }
                    }
                    color.selectedPricePackageColor?.let {
                        if (it.isNotEmpty()) {
                            config.priceItemSelectedBgColor = Color(android.graphics.Color.parseColor(color.selectedPricePackageColor))
                        }
                    }
                    color.unselectedPricePackageColor?.let {
                        if (it.isNotEmpty()) {
                            config.priceItemBgColor = Color(android.graphics.Color.parseColor(color.unselectedPricePackageColor))
                        }
                    }
                    color.proportionBgColor?.let {
                        if (it.isNotEmpty()) {
                            config.proportionBgColor = Color(android.graphics.Color.parseColor(color.proportionBgColor))
                        }
                    }
                    color.buttonTextColor?.let {
                        if (it.isNotEmpty()) {
                            config.subButtonTextColor = Color(android.graphics.Color.parseColor(color.buttonTextColor))
                        }
                    }
                    // Assigned without the null or empty check the colors get, so whatever the
                    // JSON holds, including null, is carried over.
                    config.buttonAnimationUrl = color.buttonAnimationUrl
                } catch (e: Exception) {
                    // Reached on bad JSON or bad color strings; the partly filled config is still
                    // returned below.
                    CrashReport.postCatchedException(e)
                }
            }
        }
        return config
    }
    /**
     * 商品列表页面
     */
    @Composable
    private fun PageUi(
        planPeriod: Int,
        planList: List<FemometerSkuDetails>?,
        countDown: Int,
        pageColor: PromotionColorConfigInfo,
    ) {
        // Keyed on planList, so the selection resets to null whenever a new list instance arrives,
        // and it is set again only through onPlanSelectedChanged from DisplayPrice.
        var planSelected by remember(planList) {
            mutableStateOf<FemometerSkuDetails?>(null)
        }
        // Not keyed, so an open pay sheet stays open across plan list updates.
        var showPayPage by remember {
            mutableStateOf(false)
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 25.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Weighted empty box pushes the prices, button and declaration to the bottom of the
            // padded column.
            Box(
                modifier = Modifier.weight(1f)
            )
            // With a null or empty list only the button and declaration show; a tap then sets
            // showPayPage, but nothing opens because planSelected stays null.
            if (!planList.isNullOrEmpty()) {
                DisplayPrice(
                    planPeriod = planPeriod,
                    planList = planList,
                    pageColorConfig = pageColor,
                    onPlanSelectedChanged = {
                        planSelected = it
                    }
                )
            }
            SubscribeButton(
                countDown,
                pageColor
            ) {
                // Only raises the flag; whether a sheet appears depends on planSelected below.
                showPayPage = true
            }
            PrimePageDeclareView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp)
            )
        }
        // The pay sheet draws over the column only when the flag is set and a plan is selected;
        // onCloseClick clears the flag so the next tap reopens it. Preview passes activity id 0
        // and no view model.
        if (showPayPage) {
            planSelected?.let {
                PayUI(
                    it,
                    activityId = if (isPreviewMode()) 0 else viewModel.activityId,
                    primeViewModel = if (isPreviewMode()) null else viewModel,
                    activity = getActivity(),
                    onCloseClick = {
                        showPayPage = false
                    }
                )
            }
        }
    }

    /**
     * Wraps the gradient button with a red countdown badge above it. countDown is an end time in
     * epoch seconds, or 0 or less for none; the remaining seconds are computed once per countDown
     * value.
     */
    @Composable
    private fun SubscribeButton(
        countDown: Int,
        pageColor: PromotionColorConfigInfo,
        onRequestSubscribe: () -> Unit
    ) {
        val previewMode = isPreviewMode()
        // Example: an end of 1,000,100 with the clock at 1,000,000 gives 100 seconds; an end
        // already passed gives a negative value, which skips the timer and leaves the badge
        // hidden.
        var countDownRemained by remember(countDown) {
            mutableStateOf(
                if (countDown <= 0) 0 else countDown - (System.currentTimeMillis() / 1000).toInt()
            )
        }
        var subscribeButtonText by remember {
            // Outside preview the text starts empty and is first filled after one tick, so the
            // badge appears about a second after the screen opens; preview formats the start value
            // at once.
            mutableStateOf(if (previewMode) getPromotionCountDown(countDownRemained) else "")
        }
        if (countDownRemained > 0) {
            val scope = rememberCoroutineScope()
            LaunchedEffect(
                countDownRemained
            ) {
                scope.launch(Dispatchers.IO) {
                    // Each pass lowers the remaining seconds by one, waits a second, formats the
                    // new value and posts the text on the main dispatcher; repeat is bounded by
                    // the starting count.
                    repeat(countDownRemained) {
                        if (countDownRemained > 0) {
                            countDownRemained --
                        }
                        delay(1000)
                        val countDown = getPromotionCountDown(countDownRemained)
                        withContext(Dispatchers.Main) {
                            subscribeButtonText = countDown
                        }
                        // Stops once zero is reached; the badge then reads 00:00:00, because
                        // getPromotionCountDown returns an empty string only for negative input.
                        if (countDownRemained <= 0) {
                            return@launch
                        }
                    }
                }
            }
        }
        // ConstraintLayout lets the badge sit 10 dp above the button and centered on it without
        // moving the button, which stays pinned to the bottom.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            val (countDownRef, buttonRef) = createRefs()
            SubscribeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(35.dp)
                    .constrainAs(buttonRef) {
                        bottom.linkTo(parent.bottom)
                    },
                pageColor.subButtonStartColor,
                pageColor.subButtonEndColor,
                pageColor.subButtonTextColor
            ) {
                onRequestSubscribe.invoke()
            }
            // The badge is drawn only for non-empty text, so no empty red pill appears before the
            // first tick or when there is no countdown.
            if (subscribeButtonText.isNotEmpty()) {
                Box(modifier = Modifier.constrainAs(countDownRef) {
                    bottom.linkTo(buttonRef.top, 10.dp)
                    centerHorizontallyTo(buttonRef)
                }) {
                    Text(
                        modifier = Modifier
                            .background(color = Color(0xFFE43532), shape = RoundedCornerShape(6.dp))
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                        text = subscribeButtonText,
                        fontSize = 11.sp,
                        color = Color.White,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
    }

    /** The subscribe button itself: a pill with the start-to-end gradient and the subscribe text. */
    @Composable
    private fun SubscribeButton(
        modifier: Modifier,
        startColor: Color,
        endColor: Color,
        textColor: Color,
        onClick: () -> Unit
    ) {
        // clip comes before background and clickable so both the gradient and the click ripple
        // stay inside the 50 percent rounded shape.
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(50))
                .background(Brush.horizontalGradient(listOf(startColor, endColor)))
                .clickable { onClick.invoke() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                stringResource(com.base.strings.femometer.R.string.primepage_button_subscribenow),
                color = textColor, fontSize = 16.sp, fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * Picks a layout by plan count: one plan gives a fixed selected card with no tap handling, two
     * give stacked full-width rows, and three or more give a horizontally scrolling row of
     * equal-width columns. The selected index starts at the first plan whose plan period equals
     * planPeriod, falls back to 0, and resets when planPeriod or planList change.
     */
    @Composable
    private fun DisplayPrice(
        planPeriod: Int,
        planList: List<FemometerSkuDetails>,
        pageColorConfig: PromotionColorConfigInfo,
        onPlanSelectedChanged: (FemometerSkuDetails) -> Unit
    ) {
        // Guards planList[pageIndex] in the effect below; PageUi already skips empty lists.
        if (planList.isEmpty()) return
        var pageIndex by remember(
            planPeriod, planList
        ) {
            // Example: periods [MONTHLY, YEARLY] with planPeriod YEARLY give index 1; planPeriod
            // -1 finds nothing, indexOfFirst returns -1 and takeIf turns it into 0.
            mutableStateOf(
                planList.indexOfFirst { sku -> sku.plan?.period == planPeriod }.takeIf { it >= 0 } ?: 0
            )
        }
        // Runs once when DisplayPrice enters composition, reporting the preselected plan so a
        // subscribe tap has a target before any selection tap; keyed on Unit, it does not rerun
        // when planList or planPeriod change.
        LaunchedEffect(Unit) {
            onPlanSelectedChanged.invoke(planList[pageIndex])
        }
        val count = planList.size
        // The single card takes no click; its plan was already reported by the effect above.
        if (count == 1) {
            planList.first().let {
                SinglePriceItem(
                    plan = it,
                    pageColor = pageColorConfig
                )
            }
        } else if (count == 2) {
            // Rows are stacked 15 dp apart; each tap both moves the highlight and reports the plan
            // upward.
            Column(
                verticalArrangement = Arrangement.spacedBy(15.dp)
            ) {
                planList.forEachIndexed { index, itemState ->
                    HorizontalPriceItem(
                        plan = itemState,
                        isSelected = pageIndex == index,
                        pageColorConfig = pageColorConfig,
                        onClick = {
                            pageIndex = index
                            onPlanSelectedChanged.invoke(planList[index])
                        }
                    )
                }
            }
        } else {
            val previewMode = isPreviewMode()
            val density = LocalDensity.current.density
            // Zero until onSizeChanged reports the box width, so the first frame draws zero-width
            // columns; preview starts at 100 dp instead.
            var itemWidth by remember { mutableStateOf(if (previewMode) 100f else 0f) }
            // Example: a box 1050 px wide at density 3 is 350 dp; with three plans two 10 dp gaps
            // leave 330 dp, so each column gets 110 dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { size ->
                        // Item width in dp so that all items share the measured width
                        itemWidth = (size.width / density - 10 * (planList.size - 1)) / planList.size
                    }
            ) {
                // Bottom alignment lines up the bases of columns whose promotion banner is hidden
                // with the taller ones that have it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState()),
                    verticalAlignment = Alignment.Bottom,
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    planList.forEachIndexed { index, itemState ->
                        VerticalPriceItem(
                            width = itemWidth,
                            plan = itemState,
                            isSelected = pageIndex == index,
                            pageColorConfig = pageColorConfig,
                            onClick = {
                                pageIndex = index
                                onPlanSelectedChanged.invoke(planList[index])
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Always drawn as the selected state: selected background, border in the proportion color and
     * a ticked checkbox, with no click handler. The struck-through original price shows only when
     * the plan's proportion is positive.
     */
    @Composable
    private fun SinglePriceItem(
        plan: FemometerSkuDetails,
        pageColor: PromotionColorConfigInfo
    ) {
        val context = LocalContext.current
        // Computed once per plan object; plan.plan must be non-null, as the !! throws otherwise.
        val period = remember(plan) {
            mutableStateOf(PrimeDataUtil.getPeriod(context, plan.plan!!))
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = pageColor.priceItemSelectedBgColor,
                    shape = RoundedCornerShape(6.dp)
                )
                .border(
                    width = 1.5.dp,
                    color = pageColor.proportionBgColor,
                    shape = RoundedCornerShape(6.dp),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The banner's rounded top corners match the card's 6 dp corners, so it caps the card
            // when present.
            PromotionText(plan = plan, pageColor = pageColor)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 60.dp)
                    .padding(start = 8.dp, top = 10.dp, end = 15.dp, bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The tick is fixed here because the single plan is always the selected one.
                Image(
                    painter = painterResource(id = com.base.libs.R.drawable.checkbox_seleted_ico),
                    modifier = Modifier.size(20.dp),
                    contentDescription = null
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = period.value,
                        color = pageColor.priceTextColor,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Preview substitutes fixed sample strings for the PrimeDataUtil values here
                    // and in the price column.
                    Text(
                        text = if (isPreviewMode()) "only $0.08/day"
                        else PrimeDataUtil.getPreDayFee(context, plan),
                        color = pageColor.priceTextColor.copy(alpha = 0.5f),
                        fontSize = 12.sp,
                    )
                }
                // Weighted spacer pushes the price column to the right edge of the row.
                Spacer(Modifier.weight(1f))
                Column(
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.End,
                ) {
                    Text(
                        text = if (isPreviewMode()) "$29.99"
                        else PrimeDataUtil.getTotalFee(plan),
                        color = pageColor.priceTextColor,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // A missing plan or a proportion of 0 or less hides the original price.
                    if ((plan.plan?.proportion ?: 0) > 0) {
                        Text(
                            text = if (isPreviewMode()) "$49.99"
                            else PrimeDataUtil.getOriginalPriceString(
                                plan
                            ),
                            color = pageColor.priceTextColor.copy(alpha = 0.5f),
                            fontSize = 12.sp,
                            textDecoration = TextDecoration.LineThrough
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows a full-width banner in the proportion color when the promotion text is non-empty, then
     * calls content with that text, which may be null. The text comes from planTitleKey in preview
     * and from PrimeDataUtil.getPromotionText otherwise, and is recomputed only when plan.plan
     * changes.
     */
    @Composable
    private fun PromotionText(
        plan: FemometerSkuDetails,
        pageColor: PromotionColorConfigInfo,
        content: (@Composable (String?) -> Unit)? = null
    ) {
        val previewMode = isPreviewMode()
        val promotionText = remember(plan.plan) {
            mutableStateOf(
                if (previewMode) plan.plan?.planTitleKey
                else PrimeDataUtil.getPromotionText(plan)
            )
        }
        if (!promotionText.value.isNullOrEmpty()) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = pageColor.proportionBgColor,
                    shape = RoundedCornerShape(
                        topStart = 6.dp, topEnd = 6.dp
                    )
                ), contentAlignment = Alignment.Center) {
                Text(
                    text = promotionText.value ?: "",
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic,
                    textAlign = TextAlign.Center
                )
            }
        }
        // Called even when the banner is hidden, so callers decide what to draw for a missing
        // text; VerticalPriceItem ignores the argument.
        content?.invoke(promotionText.value)
    }

    /**
     * One row of the two-plan layout: a ticked icon or a grey circle marks selection; the left
     * column shows the period name and, for multi-month plans, the month count; the right column
     * shows the total price and a struck-through per-month figure. Tapping anywhere on the row
     * calls onClick.
     */
    @Composable
    private fun HorizontalPriceItem(
        plan: FemometerSkuDetails,
        isSelected: Boolean,
        pageColorConfig: PromotionColorConfigInfo,
        onClick: () -> Unit
    ) {
        val context = LocalContext.current
        // Selected and unselected rows differ by background, border and the marker drawn below.
        val bgColor = if (isSelected) pageColorConfig.priceItemSelectedBgColor else pageColorConfig.priceItemBgColor
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = bgColor,
                    shape = RoundedCornerShape(6.dp)
                )
                .clickable(onClick = onClick)
                .then (
                    if (isSelected) Modifier
                        .border(
                            width = 1.5.dp,
                            color = pageColorConfig.proportionBgColor,
                            shape = RoundedCornerShape(6.dp),
                        ) else Modifier
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PromotionText(plan = plan, pageColor = pageColorConfig)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 60.dp)
                    .padding(start = 8.dp, top = 10.dp, end = 15.dp, bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                if (isSelected) {
                    Image(
                        painter = painterResource(id = com.base.libs.R.drawable.checkbox_seleted_ico),
                        modifier = Modifier.size(20.dp),
                        contentDescription = null
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .background(
                                color = Color(0x191A111F),
                                shape = RoundedCornerShape(50)
                            )
                    )
                }
                // Like the other items, plan.plan must be non-null for the !! to pass.
                val period = remember(plan) {
                    mutableStateOf(PrimeDataUtil.getPeriod(context, plan.plan!!))
                }
                // Number of months covered by the plan
                val planPeriod = when (plan.type) {
                    FemometerSkuDetails.TYPE.QUARTERLY -> 3
                    FemometerSkuDetails.TYPE.HALF_YEARLY -> 6
                    FemometerSkuDetails.TYPE.YEARLY -> 12
                    else -> 1
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = period.value,
                        color = pageColorConfig.priceTextColor,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Month count comes from plan.type, not plan.plan?.period as in DisplayPrice;
                    // monthly plans and any other type map to 1, which hides this line and the
                    // per-month fee.
                    if (planPeriod > 1) {
                        Text(
                            text = "$planPeriod ${stringResource(id = com.base.strings.femometer.R.string.month)}",
                            color = pageColorConfig.priceTextColor.copy(alpha = 0.5f),
                            fontSize = 12.sp,
                        )
                    }
                }
                Spacer(Modifier.weight(1f))
                Column(
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.End,
                ) {
                    Text(
                        text = if (isPreviewMode()) "$29.99"
                        else PrimeDataUtil.getTotalFee(plan),
                        color = pageColorConfig.priceTextColor,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    if (planPeriod > 1) {
                        // Example: a YEARLY type maps to 12, so the left column reads "12" plus
                        // the month string and this line shows getPreMonthFee with the month_mo
                        // suffix.
                        val preMonthFee = if (isPreviewMode()) "$2,49/Mo"
                            else PrimeDataUtil.getPreMonthFee(context, plan, context.getString(com.base.strings.femometer.R.string.month_mo))
                        Text(
                            text = preMonthFee,
                            color = pageColorConfig.priceTextColor.copy(alpha = 0.5f),
                            fontSize = 12.sp,
                            textDecoration = TextDecoration.LineThrough
                        )
                    }
                }
            }
        }
    }

    /**
     * One column of the three-or-more layout, given its width in dp by DisplayPrice. Below the
     * banner slot, a column at least 106 dp tall spreads the period name, the price block and the
     * per-day fee with SpaceBetween, so the columns stay level whatever their text length.
     */
    @Composable
    private fun VerticalPriceItem(width: Float, plan: FemometerSkuDetails,
                                 isSelected: Boolean,
                                 pageColorConfig: PromotionColorConfigInfo,
                                 onClick: () -> Unit
    ) {
        val context = LocalContext.current
        val period = remember(plan) {
            mutableStateOf(PrimeDataUtil.getPeriod(context, plan.plan!!))
        }
        val bgColor = if (isSelected) pageColorConfig.priceItemSelectedBgColor else pageColorConfig.priceItemBgColor
        Column(
            modifier = Modifier
                .width(width.dp)
                .background(
                    color = bgColor,
                    shape = RoundedCornerShape(6.dp)
                )
                .clickable(onClick = onClick)
                .then(
                    if (isSelected) Modifier
                        .border(
                            width = 1.5.dp,
                            color = pageColorConfig.proportionBgColor,
                            shape = RoundedCornerShape(6.dp),
                        ) else Modifier
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // In test mode the trial banner image is drawn through PromotionText's content slot,
            // shifted up 2 dp, whether or not a promotion text exists.
            PromotionText(
                plan = plan,
                pageColor = pageColorConfig,
                content = {
                    if (isTestMode) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                            Image(
                                painter = painterResource(id = R.drawable.trial_banner),
                                contentScale = ContentScale.FillWidth,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .offset(y = (-2).dp),
                                contentDescription = null
                            )
                        }
                    }
                }
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 106.dp)
                    .padding(bottom = 10.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = period.value,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    color = pageColorConfig.priceTextColor.copy(alpha = 0.88f),
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = if (isPreviewMode()) "$29.99"
                        else PrimeDataUtil.getTotalFee(plan),
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold,
                        color = pageColorConfig.priceTextColor
                    )
                    // The original price is shown struck through in the theme red, only for plans
                    // with a positive proportion.
                    if ((plan.plan?.proportion ?: 0) > 0) {
                        val originPriceStr = if (isPreviewMode()) "$49.99"
                            else PrimeDataUtil.getOriginalPriceString(plan)
                        Text(
                            text = originPriceStr,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            color = ThemeRed,
                            textDecoration = TextDecoration.LineThrough
                        )
                    }
                }
                Text(
                    text = if (isPreviewMode()) "Only $0.08/day"
                    else PrimeDataUtil.getPreDayFee(context, plan),
                    fontSize = 11.sp,
                    color = pageColorConfig.priceTextColor.copy(alpha = 0.5f),
                )
            }
        }
    }

    /**
     * Reports entry to the prime center each time activity info emits, including the current value
     * LiveData delivers when the observer becomes active, using the view model's activity id and
     * the entry source and channel read from the launching intent.
     */
    override fun observeData() {
        super.observeData()
        /**
         * 进入会员中心埋点
         */
        viewModel.activityInfo.observe(this) {
            PrimeSensorReportHelper.reportEnterPrimeCenter(
                viewModel.activityId,
                getPrimeEnterSource(intent),
                getPrimeEnterChannel(intent)
            )
        }
    }

    /**
     * Starts plan loading with the NORMAL source and the launching intent; the screen renders from
     * the view model's activityInfo and planList.
     */
    override fun initData() {
        viewModel.loadPlans(SubscriptionActivityPlan.Source.NORMAL.value, intent)
    }

    /**
     * Formats the remaining seconds: more than three days as days:hours:minutes,
     * otherwise as hours:minutes:seconds.
     */
    internal fun getPromotionCountDown(remained: Int): String {
        // Negative input yields an empty string, which hides the badge; zero formats as 00:00:00.
        if (remained < 0) return ""
        // Example: 300,000 s is above 259,200 s (three days), giving 3 days, 11 hours and 20
        // minutes, so 03:11:20; exactly 259,200 s is not above the limit and prints as 72:00:00.
        if (remained > 3 * 24 * 3600) {
            val days = remained / (24 * 3600)
            val hours = (remained % (24 * 3600)) / 3600
            val minutes = (remained % 3600) / 60
            // %02d only sets a minimum width, so a count of 100 or more days prints three digits
            // in the first field.
            return String.format("%02d:%02d:%02d",days,hours,minutes)
        } else {
            val hours = remained / 3600
            val minutes = (remained % 3600) / 60
            // Example: 3,725 s is 1 hour, 2 minutes and 5 seconds, so 01:02:05.
            val seconds = remained % 60
            return String.format("%02d:%02d:%02d",hours,minutes,seconds)
        }
    }
}
