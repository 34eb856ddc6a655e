/*
 * Shows a bottom sheet that offers a course trial two ways: watching an ad, or opening a
 * subscription. The sheet's content comes from a JSON "content" argument parsed into
 * CourseDetailExtend, and its course detail is drawn by RewardHintContentView. The ad button
 * reports true and the subscribe image reports false through the page callback. Either choice
 * first logs a "ClickMotivationAd" event, and a stored mark limits that event to one successful
 * send per install. The close icon only dismisses, with no callback and no event.
 */
package com.bm.android.module.courses

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.graphics.toColorInt
import cn.belvatix.be.model.CourseDetail
import coil.compose.AsyncImage
import com.basic.util.GsonUtil
import com.basic.util.launchWithCatch
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.module.courses.lesson.CourseDetailExtend
import com.bm.android.prime.PrimeRepository
import com.bm.android.prime.PrimeViewModel
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * The Boolean type argument is the type of result that loadPageContent passes to its callback:
 * true for the ad, false for subscribe.
 */
@AndroidEntryPoint
class CourseTrialDialog :
    Hilt_CourseTrialDialog<Boolean>() {

    /**
     * Filled in by Hilt during injection, so it can be read only after injection has run.
     */
    @Inject
    lateinit var primeRepository: PrimeRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation, before any content is built.
        PrimeViewModel.checkGeneralFreeTrial()
    }

    override fun onStart() {
        super.onStart()
        // Lets both Back and a tap outside the sheet dismiss it. That path skips the callback, so
        // callers get no result.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Pins the window to the bottom edge at full width, so the sheet's rounded top corners sit
     * flush against the screen bottom.
     */
    override fun setDialogLayoutParams(window: Window) {
        setDialogDefaultBg(window)
        val attributes = window.attributes.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // The copy is assigned back because the window only applies changes to its attributes when
        // they are set again.
        window.attributes = attributes
    }

    @Composable
    override fun loadPageContent(arguments: Bundle?, callback: (Boolean) -> Unit) {
        // Gson returns null when the argument is absent, because it gets a null string. Malformed
        // JSON throws instead of returning null.
        val extend = GsonUtil.getGson()
            .fromJson(arguments?.getString("content"), CourseDetailExtend::class.java)
        // Without parsed content there is nothing to show, so the dialog closes and no callback
        // fires.
        if (extend == null) {
            dismiss()
            return
        }
        RewardHintContentView(
            extend.courseDetail,
            {
                // false selects the "1hourfree" event type. The page result is true.
                reportClickMotivationAd(false)
                callback(true)
            },
            {
                // true selects the "Subscribe" event type. The page result is false, which is the
                // inverse of the flag passed to the report.
                reportClickMotivationAd(true)
                callback(false)
            },
            { dismiss() })
    }

    /**
     * Preview only. It uses a hard-coded title and no-op lambdas, and isPreviewMode below swaps in
     * a fixed cover colour.
     */
    @Preview(showBackground = false)
    @Composable
    private fun preRewardHintView() {
        ImmersePage(true) {
            RewardHintContentView(CourseDetail().apply {
                title = "Infertility - Male Factors: Do not wait too long to do activity"
            }, {}, {}, {})
        }
    }

    /**
     * Lays out, from top to bottom: a header banner with a close icon, the course cover and title,
     * a subscribe image, a divider, a hint line, and the ad button.
     */
    @Composable
    private fun RewardHintContentView(
        detail: CourseDetail,
        watchAdCallback: () -> Unit,
        subscribeClick: () -> Unit,
        closeClick: () -> Unit
    ) {
        // The top corners are rounded and the bottom corners are square, matching the bottom
        // gravity set in setDialogLayoutParams.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(11.5.dp, 11.5.dp, 0.dp, 0.dp))
                .background(MyColorTheme.whiteBg),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = R.drawable.unlock_prime_features_bg),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
                // fillMaxWidth(0.6f) keeps the header text in the middle 60% of the banner, which
                // leaves room for the close icon at the end.
                Text(
                    text = stringResource(id = com.base.strings.femometer.R.string.rewarded_ads_primefeature),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth(0.6f),
                    color = Color(if (isDarkMode()) 0xFFFFE4BF else 0xFF644111),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )

                Image(
                    painter = painterResource(com.base.libs.R.drawable.btn_close_grey),
                    contentDescription = "close button",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 15.dp)
                        .width(15.dp)
                        .height(15.dp)
                        .clickable {
                            closeClick()
                        })
            }

            HeightSpace(16.5.dp)

            // coverBackground must be a colour string that toColorInt can parse, such as
            // "#FFE7EA". Any other value throws while composing. The preview skips parsing.
            Box(
                modifier = Modifier
                    .background(
                        if (isPreviewMode()) Color(0xFFFFE7EA) else
                            Color(
                                detail.coverBackground.toColorInt()
                            ),
                        RoundedCornerShape(9.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The cover loads asynchronously into a fixed 65×65 dp box. Fit keeps the whole
                // image visible inside it.
                AsyncImage(
                    model = detail.coverImage, contentDescription = null, modifier = Modifier
                        .width(65.dp)
                        .height(65.dp), contentScale = ContentScale.Fit
                )
            }
            HeightSpace(8.dp)
            // A null title renders as an empty line, so the spacing around it stays the same.
            Text(
                text = detail.title ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp),
                color = MyColorTheme.textMain,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
            HeightSpace(13.dp)

            // Subscribe entry
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp)
            ) {
                // Only one reference is created. The constraints centre the image horizontally at
                // the top of the layout.
                val image = createRef()
                Image(
                    painter = painterResource(id = R.drawable.unlock_prime_features_v2),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(image) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .clickable {
                            subscribeClick()
                        }
                )
            }

            HeightSpace(13.dp)
            // alpha comes before padding and background, so the hairline is drawn at half opacity
            // inside a 16 dp inset.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(0.5f).padding(horizontal = 16.dp)
                    .height(0.5.dp)
                    .background(
                        Color(
                            if (isDarkMode()) 0xFF6A5970 else 0xFFBFBFBF
                        )
                    )
            )
            HeightSpace(15.dp)

            Text(
                text = stringResource(id = com.base.strings.femometer.R.string.commercial_ad_cta04),
                color = MyColorTheme.textMain.copy(alpha = 0.4f),
                fontSize = 12.5.sp,
            )

            HeightSpace(15.dp)


            // The background is applied before clickable, and the second padding comes after it.
            // This makes the whole gradient pill the touch target, with the 15 dp inner padding
            // spacing the content.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp)
                    .background(
                        Brush.horizontalGradient(
                            listOf(Color(0xFFFF7CD4), Color(0xFFB93CF6))
                        ), RoundedCornerShape(10.dp),
                    )
                    .clickable {
                        watchAdCallback()
                    }
                    .padding(15.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Image(
                    painter = painterResource(id = R.drawable.unlock_video_stroke_ico),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp, 17.dp),
                )
                WidthSpace(3.5.dp)
                // "1" fills the string's format argument. The result is then upper-cased with the
                // device's default locale.
                Text(
                    text = stringResource(
                        id = com.base.strings.femometer.R.string.commercial_ad_validduration, "1"
                    ).uppercase(Locale.getDefault()),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }


            HeightSpace(15.dp)

            // Adds space equal to the navigation bar inset, so the ad button is not hidden behind
            // system navigation.
            Spacer(modifier = Modifier.navigationBarsPadding())

        }
    }


    /**
     * Returns at once if the event has already been recorded. Otherwise it reports off the UI
     * thread in LoginScope.
     */
    private fun reportClickMotivationAd(isSubscribe: Boolean) {
        if (ProviderHelper.markManager.getBoolean(MarkEnum.ReportCourseClickMotivationAd)) {
            return
        }
        // launchWithCatch lets a failing report end without reaching the click handler, and the
        // mark stays unset.
        LoginScope.launchWithCatch {
            reportClickMotivationAdInternal(isSubscribe)
        }
    }

    /**
     * Sends the event, then sets the mark. For example, a first subscribe tap sends type
     * "Subscribe" with source "Course", and every later tap of either button returns early in
     * reportClickMotivationAd.
     */
    private fun reportClickMotivationAdInternal(isSubscribe: Boolean) {
        traceEvent(
            "ClickMotivationAd",
            "type" to if (isSubscribe) "Subscribe" else "1hourfree",
            "source" to "Course"
        )
        // Set only after traceEvent returns, so a failed report is sent again on a later click.
        ProviderHelper.markManager.setBoolean(MarkEnum.ReportCourseClickMotivationAd, true)
    }


}
