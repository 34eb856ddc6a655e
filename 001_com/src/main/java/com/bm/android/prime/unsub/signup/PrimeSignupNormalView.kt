/*
 * Builds the subscription sign-up screen in Compose and hosts two classic Views in it through
 * AndroidView. PrimeSignupUi hands TTT users to a separate layout chosen by the A/B test value.
 * Every other user gets a header image, a middle area, an optional price line, the subscribe
 * button and a declaration. The middle area is the free-trial timeline when the Google channel
 * offers a free trial, and the review banner otherwise. getAndroidView starts the view model's
 * free-trial A/B load and watches its LiveData. It passes the result to
 * PrimeSignupNormalView.changeFreeDay, which sets the timeline labels either to dates or to "day
 * X" strings.
 */
package com.bm.android.prime.unsub.signup

import android.content.Context
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.base.strings.femometer.R
import com.basic.util.TimeUtil
import com.bm.android.prime.databinding.UiPromotionSignupBinding
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import cn.belvatix.be.model.UserType
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.FemometerComposeTheme
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.MyTextStyleTheme
import com.bm.android.prime.common.PrimePageDeclareView
import com.bm.android.prime.common.PrimeSubscribeButton
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.statistics.ABTestResult

class PrimeSignupNormalView(cont: Context) : FrameLayout(cont, null, 0) {
    private val binding = UiPromotionSignupBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Sets two timeline labels, for day freeDay - 2 and day freeDay. With displaySpecialDay they
     * are dates. Otherwise they are relative strings.
     */
    fun changeFreeDay(freeDay: Int, displaySpecialDay: Boolean) {
        val firstDayStr: String
        val lastDayStr: String
        if (displaySpecialDay) {
            val format = SimpleDateFormat("yyyy/MM/dd")
            val today = Calendar.getInstance().time

            // 算第一天
            firstDayStr = format.format(TimeUtil.addDays(today.time, freeDay - 2).time)
            // With freeDay 14 the offsets passed to TimeUtil.addDays are 12 and 14, and both
            // results are formatted as yyyy/MM/dd.
            lastDayStr = format.format(TimeUtil.addDays(today.time, freeDay).time)
        } else {
            // 算第一天
            firstDayStr = when (freeDay) {
                // A three-day trial has its first milestone on day 1, so it shows the "tomorrow"
                // string. Otherwise, freeDay 14 gives register_prime_dayX filled with 12 here and
                // 14 for the last day.
                3 -> context.getString(R.string.calendar_tomorrow)
                else -> context.getString(R.string.register_prime_dayX, freeDay - 2)
            }

            // 算最終日
            lastDayStr = context.getString(R.string.register_prime_dayX, freeDay)
        }

        binding.freeTrailDay2.setTitle(firstDayStr)
        binding.freeTrailDayAll.setTitle(lastDayStr)
    }
}

/**
 * Passing a null result, or one whose abValue is neither "A" nor "B", sends TTT users to the
 * default TTT layout.
 */
@Composable
fun PrimeSignupUi(
    result: ABTestResult?,
    isTTTUser: Boolean,
    showFreeTrail: Boolean,
    priceText: AnnotatedString?,
    freeDay: Int,
    subscribeText: String,
    viewModel: PrimeSignUpCompleteViewModel? = null,
    isGoogleChannel: Boolean,
    clickCallback: () -> Unit
) {
    // TTT users get a dedicated layout, chosen by the A/B test value
    if (isTTTUser) {
        when (result?.abValue) {
            "A" -> PrimeSignupUi_TTT_PlanA(showFreeTrail, priceText, clickCallback)
            "B" -> PrimeSignupUi_TTT_PlanB(showFreeTrail, priceText, clickCallback)
            else -> PrimeSignupUi_TTT(showFreeTrail, priceText, clickCallback)
        }
        // Returns early so the shared layout below is never composed for TTT users.
        return
    }
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MyColorTheme.whiteBg),
        contentAlignment = Alignment.TopStart
    ) {
        // The Box stacks its children, so this header image is drawn first and the Column is drawn
        // on top of it.
        Image(
            modifier = Modifier
                .fillMaxWidth(),
            painter = painterResource(id = com.bm.android.prime.R.drawable.prime_bg_top),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Pushes content below the status bar. The spacer at the bottom does the same for the
            // navigation bar.
            Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.statusBars))

            val previewMode = isPreviewMode()
            val type by remember {
                mutableStateOf(if (previewMode) UserType.CONCEPTION.value else UserInstance.getUserStorage().type)
            }
            // weight(1f) gives this area all height the other children leave. The price, button
            // and declaration then stay at the bottom.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The free-trial timeline needs both flags. When either is false the review banner
                // is shown instead.
                if (isGoogleChannel && showFreeTrail) {
                    getAndroidView(context, Modifier.fillMaxSize(), freeDay, viewModel)
                } else {
                    // The factory runs once per view instance, so showComment fills the banner a
                    // single time. There is no update block.
                    AndroidView(factory = {
                        PrimeSignupBannerView(context).apply {
                            showComment()
                        }
                    }, modifier = Modifier.fillMaxSize())
                }
            }
            // When priceText is null, both the text and its 8dp gap are left out.
            priceText?.let {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = it, textAlign = TextAlign.Center,
                    style = MyTextStyleTheme.body1
                )
                HeightSpace(height = 8.dp)
            }
            PrimeSubscribeButton(
                text = subscribeText,
                clickCallback = { clickCallback() }
            )
            PrimePageDeclareView()
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}

/**
 * Hosts PrimeSignupNormalView and keeps its labels in step with freeDay and the view model's
 * special-day flag.
 */
@Composable
private fun getAndroidView(
    context: Context,
    modifier: Modifier,
    freeDay: Int,
    viewModel: PrimeSignUpCompleteViewModel?
) {

    val isPreview = isPreviewMode()
    // In preview mode nothing is loaded or observed, so the state stays null.
    val showSpecialFreeTrailState = if (!isPreview) {
        // Keyed on Unit, the A/B load starts once when this composable enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            viewModel?.loadPrimeFreeTrailDisplayAbTest()
        }
        // The state is null when viewModel is null.
        viewModel?.showSpecialFreeTrailDay?.observeAsState()
    } else {
        null
    }

    // A null state, a null viewModel or a LiveData value that has not arrived yet all count as
    // false, so the plain "day X" labels show.
    val showSpecialFreeTrail = showSpecialFreeTrailState?.value ?: false
    // The factory builds the view once. update runs after creation and again on recomposition, so
    // the labels switch to dates when the LiveData emits true.
    AndroidView(factory = {
        PrimeSignupNormalView(context)
    }, modifier = modifier, update = { view -> view.changeFreeDay(freeDay, showSpecialFreeTrail) })
}

@Preview(showBackground = false, widthDp = 360, heightDp = 640)
@Composable
private fun Preview_PriceUiTTT() {
    FemometerComposeTheme(isPreview = true) {
        // TTT is true and result is null here, so this preview shows the default TTT layout.
        // freeDay 0 is never used on that path.
        PrimeSignupUi(null, true, true, buildAnnotatedString {
            this.append("9.33 month")
        }, 0, stringResource(id = com.bm.android.prime.R.string.start_free_trial_os), null, false, {})
    }
}

@Preview(showBackground = false, widthDp = 360, heightDp = 640)
@Composable
private fun Preview_PriceUiNoTTT() {
    FemometerComposeTheme(isPreview = true) {
        // isGoogleChannel is false, so the review banner shows even though showFreeTrail is true.
        PrimeSignupUi(null, false, true, buildAnnotatedString {
            this.append("9.33 month")
        }, 14, stringResource(id = com.bm.android.prime.R.string.prime_signup_free_trial), null, false, {})
    }
}

@PreviewDayNight
@Composable
private fun Preview_PriceUiNoTTT_NoFreeTrail() {
    FemometerComposeTheme(isPreview = true) {
        // With showFreeTrail false the review banner shows and the light and dark themes are
        // previewed.
        PrimeSignupUi(null, false, false, buildAnnotatedString {
            this.append("9.33 month")
        }, 14, stringResource(id = com.bm.android.prime.R.string.prime_signup_free_trial), null, false, {})
    }
}

@PreviewDayNight
@Composable
private fun Preview_PriceUiNoTTTNoGoogle() {
    FemometerComposeTheme(isPreview = true) {
        // Same inputs as the non-TTT preview above except for the subscribe string and the
        // day/night preview annotation.
        PrimeSignupUi(null, false, true, buildAnnotatedString {
            this.append("9.33 month")
        }, 14, stringResource(id = com.bm.android.prime.R.string.start_free_trial_os), null, false, {})
    }
}
