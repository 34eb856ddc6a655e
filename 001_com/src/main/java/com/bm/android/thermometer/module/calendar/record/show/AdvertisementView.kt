/*
 * Shows a subscribe item view and an ad view as pages of a Compose horizontal pager inside this
 * Android view, scrolling to the next page every five seconds while more than one page exists.
 * Assigning either property swaps its view in the shared state list viewList, which the
 * composition reads. The list order depends on whether the user registered within the last week.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.google.accompanist.pager.HorizontalPagerIndicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@AndroidEntryPoint
class AdvertisementView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : Hilt_AdvertisementView(context, attrs) {
    /**
     * The only child this view adds; all pages render inside it.
     */
    private val composeView = ComposeView(context)
    /**
     * Snapshot state list, so the composition reruns when views are added or removed.
     */
    internal val viewList = mutableStateListOf<View>()
    var subscribeItem: CalendarSubscribeItem? = null
        set(newValue) {
            if (field == newValue) return
            // Runs before the field is assigned, so the old view is still known and gets removed
            // from viewList.
            changeViewList(field, newValue, true)
            field = newValue
        }
    var adView: View? = null
        set(newValue) {
            if (field == newValue) return
            changeViewList(field, newValue, false)
            field = newValue
        }

    @Inject
    lateinit var userStorage: UserStorage

    init {
        addView(composeView)
        composeView.setContent {
            val size = viewList.size
            // With no views nothing is composed, so the 82dp box takes no space.
            if (size == 0) return@setContent
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(82.dp), contentAlignment = Alignment.TopStart
            ) {
                val pagerState = rememberPagerState { size }
                // Keyed on size, so a change in page count cancels the old scroll loop and starts
                // a new one.
                LaunchedEffect(key1 = size) {
                    if (size > 1) {
                        launch {
                            while (isActive) {
                                val pageCount = pagerState.pageCount
                                if (pageCount > 0) {
                                    val currentPage = pagerState.currentPage
                                    // Wraps around: on page 1 of 2 the next page is (1 + 1) % 2 =
                                    // 0.
                                    val next = (currentPage + 1) % pageCount
                                    pagerState.animateScrollToPage(next)
                                }
                                // The wait comes after each scroll, so the first scroll happens
                                // right away.
                                delay(5000)
                            }
                        }
                    }
                }
                val context = LocalContext.current
                // A View can have only one parent, so the factory detaches it from any earlier
                // host before wrapping it; a page with no view gets an empty FrameLayout.
                HorizontalPager(state = pagerState) { page ->
                    AndroidView(factory = {
                        val view = viewList.getOrElse(page) { FrameLayout(context) }
                        (view.parent as? ViewGroup)?.removeView(view)
                        FrameLayout(it).also { frameLayout ->
                            frameLayout.addView(view)
                        }
                    }, modifier = Modifier.fillMaxSize(), update = { frameLayout ->
                        val view = viewList.getOrNull(page)
                        if (view != null && frameLayout.getChildAt(0) !== view) {
                            (view.parent as? ViewGroup)?.removeView(view)
                            // Rehosts the view when the list order changed and this page's frame
                            // holds a different view.
                            frameLayout.removeAllViews()
                            frameLayout.addView(view)
                        }
                    })
                }
                // The indicator dots appear only when there is more than one page.
                if (size > 1) {
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        pageCount = size,
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(6.dp),
                        activeColor = colorResource(id = com.base.libs.R.color.white_force),
                        inactiveColor = Color(0x80FFFFFF),
                        indicatorWidth = 5.dp,
                        indicatorHeight = 5.dp,
                        spacing = 5.dp
                    )
                }
            }
        }
    }

    private fun changeViewList(preView: View?, newView: View?, isSubscribeItem: Boolean) {
        // Removing the previous view first keeps a replaced view from staying in the list beside
        // its successor.
        preView?.let { viewList.remove(it) }
        if (newView == null) return
        // A lone view needs no ordering, so userStorage is not read.
        if (viewList.isEmpty()) {
            viewList.add(newView)
        } else {
            // During the first week after registration the subscribe item goes first, afterwards the ad does
            val registerTime = userStorage.registerTime
            // 60 * 60 * 24 * 7 = 604800, the number of seconds in a week.
            val expireTime = registerTime + 60 * 60 * 24 * 7
            val timestamp = TimeUtil.getTimestamp(System.currentTimeMillis())
            // Within the week, adding the subscribe item to [ad] gives [subscribe, ad] and adding
            // the ad to [subscribe] also gives [subscribe, ad]; after the week both cases give
            // [ad, subscribe].
            val insertStartPos = if (expireTime > timestamp) {
                if (isSubscribeItem) 0 else viewList.size
            } else {
                if (isSubscribeItem) viewList.size else 0
            }
            viewList.add(insertStartPos, newView)
        }
    }
}
