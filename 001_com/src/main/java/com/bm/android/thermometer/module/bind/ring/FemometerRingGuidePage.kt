/*
 * Shows a three-step swipeable guide for wearing and using the ring, inside an activity built on
 * BaseStatisticsComponentActivity. LoadPageContent stacks a divider, a HorizontalPager, a page
 * indicator and one button, and GuideContent fills each pager page from its index. A single
 * pagerState is shared by the pager, the indicator and the button. The button's label and click
 * action both depend on canScrollForward: it moves one page ahead until the last page, then
 * finishes the activity. The title bar's back action also finishes the activity.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.base.strings.femometer.R as RString
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.TitleBar
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.thermometer.module.bind.R
import com.bm.android.thermometer.statistics.BaseStatisticsComponentActivity
import com.google.accompanist.pager.HorizontalPagerIndicator
import kotlinx.coroutines.launch

/**
 * Activity screen whose title bar, background and body come from the overridden composable hooks
 * of its base class.
 */
class FemometerRingGuidePage : BaseStatisticsComponentActivity() {

    /**
     * Preview-only entry point that wraps the same background and page content in ImmersePage, so
     * both render together in the day and night previews.
     */
    @PreviewDayNight
    @Composable
    private fun PreContent() = ImmersePage(
        true, background = { GetBackground() }, content = { LoadPageContent() },
    )

    /**
     * Back closes the whole guide; the title is kept to one line and cut with an ellipsis when it
     * does not fit.
     */
    @Composable
    override fun GetFixTitleBar() = TitleBar(onBack = { finish() }) {
        Text(
            text = stringResource(id = RString.string.ring_user_guide),
            color = MyColorTheme.textMain,
            style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold),
            fontFamily = FontFamily.SansSerif,
            modifier = Modifier.padding(horizontal = 5.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }

    @Composable
    override fun GetBackground() {
        // The parent's background is composed first, and then a full-size box in whiteBg is
        // composed after it.
        super.GetBackground()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MyColorTheme.whiteBg)
        )
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun LoadPageContent() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = MyColorTheme.dividerColor,
                thickness = 0.5.dp
            )
            HeightSpace(height = 18.dp)

            // This count drives both the pager and the indicator. GuideContent maps index 0 to
            // step 1, index 1 to step 2, and every other index to step 3, so raising this value
            // would repeat the step 3 page.
            val pageCount = 3
            // The count is supplied as a lambda, so the pager state reads it when needed instead
            // of capturing it once.
            val pagerState = rememberPagerState(pageCount = { pageCount })
            // weight(1f) gives the pager all the column height left over, which keeps the
            // indicator and the button pinned near the bottom.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            ) { page ->
                GuideContent(page)
            }
            HeightSpace(height = 5.dp)
            // The indicator follows the same pagerState, so it moves with swipes and button
            // clicks. Its pageCount must equal the pager's, or the dots will not match the pages.
            HorizontalPagerIndicator(
                pagerState = pagerState,
                activeColor = ThemeColor,
                inactiveColor = Color(0xFFDBDEE2),
                pageCount = pageCount
            )
            HeightSpace(height = 18.dp)
            // animateScrollToPage is a suspend function, so the click handler needs a coroutine
            // scope. This scope is tied to the composition and is cancelled when it leaves.
            val scope = rememberCoroutineScope()
            // Advances to the next page, or closes the guide on the last one
            MainButton(
                text = stringResource(
                    if (pagerState.canScrollForward) RString.string.common_next
                    else RString.string.calendar_button_finish
                ),
                textModifier = Modifier,
                buttonModifier = Modifier
                    .background(ThemeColor, RoundedCornerShape(50)),
                modifier = Modifier
                    .fillMaxWidth(0.6f)
            ) {
                // The condition is checked again at click time. From page 1 this animates to page
                // 1 + 1 = 2, and the next click then finishes the activity.
                if (pagerState.canScrollForward) {
                    scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                } else finish()
            }
            HeightSpace(height = 45.dp)
        }
    }

    @Composable
    private fun GuideContent(pageIndex: Int) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 7.5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val context = LocalContext.current
            // The image id and both strings are built once for each pageIndex and reused across
            // recompositions. The strings are resolved through the context rather than
            // stringResource.
            val data by remember(pageIndex) {
                mutableStateOf(
                    when (pageIndex) {
                        // Each branch returns (drawable, title, description) for one step.
                        0 -> {
                            Triple(R.drawable.binding_introduction_pic_ring_step1, context.getString(RString.string.ring_user_guidance1), context.getString(RString.string.ring_user_guidance_desc1))
                        }
                        1 -> {
                            Triple(R.drawable.binding_introduction_pic_ring_step2, context.getString(RString.string.ring_user_guidance2), context.getString(RString.string.ring_user_guidance_desc2))
                        }
                        else -> {
                            Triple(R.drawable.binding_introduction_pic_ring_step3, context.getString(RString.string.ring_user_guidance3), context.getString(RString.string.ring_user_guidance_desc3))
                        }
                    }
                )
            }
            // The image has no content description. FillWidth stretches it across the page and
            // scales its height by its aspect ratio.
            Image(
                painter = painterResource(id = data.first),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            HeightSpace(height = 26.dp)
            // The step title is centered and inset 20dp on each side.
            Text(
                text = data.second,
                color = MyColorTheme.textMain,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                textAlign = TextAlign.Center,
            )
            HeightSpace(height = 13.dp)
            // The description is drawn at 80% of the main text color and has no textAlign set,
            // unlike the centered title above it.
            Text(
                text = data.third,
                color = MyColorTheme.textMain.copy(0.8f),
                fontSize = 16.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
            )
        }
    }
}
