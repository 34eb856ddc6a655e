/*
 * Shows a bottom sheet that offers two ways past a locked Prime feature: watching a rewarded ad or
 * subscribing. RewardHintView is a view built on NewBasePrimeHintView. It starts a free-trial
 * check and adds a ComposeView that renders RewardHintContentView. It passes in two callbacks.
 * Each callback first reports a click event, then either calls the host-assigned onAdRequest or
 * calls gotoUnSubPrime from the base class. The click report is guarded by a persisted mark shared
 * by both buttons, so at most one report gets through once the mark is stored. The composable
 * itself holds no state; it reads PrimeViewModel.hasFreeTrial to decide whether the trial badge is
 * drawn.
 */
package com.bm.android.thermometer.module.analyze.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.platform.ComposeView
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import com.basic.util.launchWithCatch
import com.bm.android.base.compose.theme.FemometerComposeDialogTheme
import com.bm.android.prime.PrimeViewModel
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.TextMainLight
import com.bm.android.thermometer.R
import com.bm.android.module.courses.R as CoursesR
import com.base.strings.femometer.R as StringsR

/**
 * 激励广告入口
 */
class RewardHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NewBasePrimeHintView(context, attrs, defStyleAttr) {

    init {
        // Runs before the content is set; the badge in RewardHintContentView reads
        // PrimeViewModel.hasFreeTrial.
        PrimeViewModel.checkGeneralFreeTrial()
        val composeView = ComposeView(context)
        addView(composeView)
        composeView.setContent {
            FemometerComposeDialogTheme {
                // Both callbacks report before acting, so the event's type is "Subscribe" for the
                // subscribe button and "1hourfree" for the ad button. If onAdRequest was never
                // assigned, the ad button still reports but otherwise does nothing.
                RewardHintContentView(watchAdCallback = {
                    reportClickMotivationAd(false)
                    onAdRequest?.invoke()
                }, subscribeClick = {
                    reportClickMotivationAd(true)
                    gotoUnSubPrime()
                })
            }
        }
    }

    /**
     * The body is empty, so the plan info passed in is ignored.
     */
    fun onActivityLoaded(info: SubscriptionActivityPlanInfo?) {}

    /**
     * 请求展示激励广告
     */
    var onAdRequest: (() -> Unit)? = null

    // Reported only once; the mark prevents repeated reports
    private fun reportClickMotivationAd(isSubscribe: Boolean) {
        // Both buttons share one mark key. For example, a first tap on the ad button sends type
        // "1hourfree" and sets the mark; a later tap on subscribe returns here and sends nothing.
        if (ProviderHelper.markManager.getBoolean(MarkEnum.ReportAnalysisClickMotivationAd)) return
        LoginScope.launchWithCatch {
            traceEvent(
                "ClickMotivationAd",
                "type" to if (isSubscribe) "Subscribe" else "1hourfree",
                "source" to "Analysis"
            )
            // The mark is written inside the coroutine after traceEvent returns, not at the moment
            // of the check above.
            ProviderHelper.markManager.setBoolean(
                MarkEnum.ReportAnalysisClickMotivationAd, true
            )
        }
    }
}

/**
 * 解锁广告提示
 */
@Composable
private fun preRewardHintView() {
    ImmersePage(true) {
    }
}

/**
 * Fills the whole view with the shadow colour and pins the white sheet to the bottom. The only
 * outputs are the two callbacks; nothing is remembered between compositions.
 */
@Composable
internal fun RewardHintContentView(watchAdCallback: () -> (Unit), subscribeClick: () -> (Unit)) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.prime_hint_shadow))
    ) {
        // The weighted spacer takes all height the sheet does not use, which pushes the sheet to
        // the bottom edge.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        )
        // Only the top corners are rounded. The clip comes before the background so the white fill
        // follows the rounded shape.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 11.5.dp, topEnd = 11.5.dp))
                .background(MyColorTheme.whiteBg),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                Image(
                    painter = painterResource(id = CoursesR.drawable.unlock_prime_features_bg),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
                // The title is centred over the header image and limited to 60% of its width, so
                // long translations wrap rather than cover the image edges.
                Text(
                    text = stringResource(id = StringsR.string.rewarded_ads_primefeature),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth(0.6f),
                    color = if (isDarkMode()) Color(0xFFFFE4BF) else Color(0xFF644111),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            }
            HeightSpace(height = 30.dp)
            Text(
                text = stringResource(id = StringsR.string.commercial_ad_cta01),
                color = MyColorTheme.textMain.copy(0.4f),
                fontSize = 12.5.sp
            )
            HeightSpace(13.dp)
            // Modifier order matters here. The outer 40dp padding insets the gradient. clickable
            // sits after the background but before the inner 8dp padding, so the whole gradient
            // area responds to taps. heightIn keeps the button at least 50dp tall even for short
            // text.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp)
                    .heightIn(min = 50.dp)
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(
                                Color(0x34FF7CD4), Color(0x34B93CF6)
                            )
                        ), shape = RoundedCornerShape(10.dp)
                    )
                    .clickable {
                        watchAdCallback()
                    }
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The string resource is formatted with the argument "1" and then uppercased.
                Text(
                    text = stringResource(id = StringsR.string.commercial_ad_validduration, "1")
                        .uppercase(),
                    color = Color(0xFFBB3FF5),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            HeightSpace(height = 14.dp)
            // The padding is applied before the height and background, so the 0.5dp line stops
            // 16dp short of each side. alpha halves the opacity of the dark-mode or light-mode
            // colour.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(0.5f)
                    .padding(horizontal = 16.dp)
                    .height(0.5.dp)
                    .background(
                        if (isDarkMode()) {
                            Color(0xFF6A5970)
                        } else {
                            Color(0xFFBFBFBF)
                        }
                    )
            )
            HeightSpace(height = 14.dp)
            // A ConstraintLayout is used so the optional badge can overlap the subscribe button,
            // which a Column could not do.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp)
            ) {
                val (subscribeButtonRef, adLabelLayoutRef) = createRefs()
                Row(
                    modifier = Modifier
                        .constrainAs(subscribeButtonRef) {
                            // Linking start and end to the parent, together with
                            // fillToConstraints, stretches the button across the full padded
                            // width. The bottom link anchors it to the layout's bottom.
                            linkTo(parent.start, parent.end)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                        }
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = listOf(
                                    Color(0xFFF7599C), Color(0xFFFFADAD)
                                )
                            ), shape = RoundedCornerShape(10.dp)
                        )
                        .clickable {
                            // Only the callback runs here; reporting and navigation are handled by
                            // the view that supplied it.
                            subscribeClick()
                        }
                        .padding(15.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Image(
                        painter = painterResource(id = CoursesR.drawable.prime_diamond_storke_ico),
                        contentDescription = null,
                        modifier = Modifier.size(width = 15.dp, height = 12.dp),
                        colorFilter = ColorFilter.tint(color = Color.White)
                    )
                    WidthSpace(width = 7.5.dp)
                    Text(
                        text = stringResource(id = StringsR.string.primepage_button_subscribedirectly),
                        color = Color.White,
                        fontSize = 14.sp
                    )
                }

                // Free-trial badge centered on the top edge of the subscribe button
                if(PrimeViewModel.hasFreeTrial.value){
                    Box(
                        modifier = Modifier
                            .constrainAs(adLabelLayoutRef) {
                                centerHorizontallyTo(parent)
                                // Both vertical anchors are the same line with the default bias,
                                // which is what places the badge's centre on that edge. Half of
                                // the badge therefore sits above the button.
                                linkTo(subscribeButtonRef.top, subscribeButtonRef.top)
                            }
                            .background(color = Color(0xFFFFCB40), shape = RoundedCornerShape(5.dp))
                            .padding(horizontal = 10.dp, vertical = 5.dp), contentAlignment = Alignment.TopStart
                    ) {
                        // The string resource is formatted with the integer 7 and uppercased.
                        Text(
                            text = stringResource(id = StringsR.string.two_plan_1, 7).uppercase(),
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(horizontal = 6.dp),
                            color = TextMainLight,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
            HeightSpace(15.dp)
            // The spacer has no size of its own, so its height equals the navigation bar inset and
            // keeps the buttons above the system bar.
            Spacer(modifier = Modifier.navigationBarsPadding())
        }
    }
}
