package com.bm.android.thermometer.module.main

import android.content.Context
import android.widget.FrameLayout
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.LanguageManager
import com.basic.controller.PrimePartnerManager
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.LottieFromAssert
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.Triangle
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.FemometerComposeDialogTheme
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyTextStyleTheme
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.user2.UserAppInfoStorage
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@PreviewDayNight
@Composable
private fun Pre_ContentFragmentPopTip() {
    ImmersePage(true) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 100.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                UserTribeGuide(ContentTipState.GuideTip(false)) {}
                UserTribeMessageChange(1, 2, 3, 4) {}
            }
        }
    }
}

fun showTribePopTip(
    context: Context,
    tipLayout: FrameLayout,
    markManager: MarkManager,
    userStorage: UserStorage,
    clearTipState: ContentTipState,
    onClick: () -> Unit
): ContentTipState {
    if (clearTipState is ContentTipState.GuideTip) {
        markManager.setBoolean(MarkEnum.HAS_SHOW_TRIBE_GUIDE, true)
    } else if (clearTipState is ContentTipState.TribeTip) {
        clearTribeTipUnreadInfo()
    }
    val isFreeUser = !PrimePartnerManager.getInstance().isPartner()
    // 如果是免费用户且没有显示过气泡显示气泡
    val guideTip = if (isFreeUser && !markManager.getBoolean(MarkEnum.HAS_SHOW_TRIBE_GUIDE)) {
        if (LanguageManager.instance.isEnglishOrEnglishUK()) {
            if (markManager.getBoolean(MarkEnum.CHANGE_LANGUAGE_TO_ENGLISH)) {
                ContentTipState.GuideTip(false)
            } else {
                // 判断是否是新版本
                if (UserAppInfoStorage.isNewVersion()) {
                    ContentTipState.GuideTip(true)
                } else {
                    null
                }
            }
        } else {
            null
        }
    } else {
        null
    }
    val widthPixels = if (userStorage.isAmazonWhiteListCountry) {
        context.resources.displayMetrics.widthPixels
    } else {
        0
    }
    val tipShowContent = guideTip
        ?: getTribeTipUnreadInfo()?.let { ContentTipState.TribeTip(it) }
        ?: ContentTipState.EmptyTip
    handleShowTribePopTip(tipShowContent, tipLayout, widthPixels / 5, onClick)
    if (tipShowContent is ContentTipState.GuideTip) {
        traceEvent("ShowTribeGuideBubble", "type" to if (tipShowContent.isStyle1) "GuideBubble1" else "GuideBubble2")
    } else if (tipShowContent is ContentTipState.TribeTip) {
        traceEvent("ShowMessageNotificationBubble")
    }
    return tipShowContent
}

private fun handleShowTribePopTip(
    tipState: ContentTipState,
    contentView: FrameLayout,
    marginHorizontal: Int,
    onClick: () -> Unit
) {
    val size = contentView.childCount
    if (size > 0) {
        val child = contentView.getChildAt(0) as? ComposeView
        @Suppress("UNCHECKED_CAST")
        val state = child?.tag as? MutableState<ContentTipState>
        state?.value = tipState
    } else {
        // 如果不存在我们自己创建View，以及所有的都放在这里，包括气泡透明的控制
        val tipState = mutableStateOf(tipState)
        ComposeView(contentView.context).apply {
            setContent {
                FemometerComposeDialogTheme {
                    when (val state = tipState.value) {
                        is ContentTipState.GuideTip -> UserTribeGuide(state) {
                            onClick()
                            traceEvent(
                                "ClickTribeGuideBubble",
                                "type" to if (state.isStyle1) "GuideBubble1" else "GuideBubble2"
                            )
                        }

                        is ContentTipState.TribeTip -> {
                            val tipState = state.info
                            fun reportClick(type: Int, number: Int) {
                                if (number > 0) {
                                    val value = when (type) {
                                        1 -> "Like"
                                        2 -> "Comment"
                                        3 -> "Follow"
                                        else -> "Vote"
                                    }
                                    traceEvent(
                                        "ClickMessageNotificationBubble",
                                        "type" to value,
                                        "number" to number
                                    )
                                }
                            }
                            UserTribeMessageChange(
                                tipState.likeCount,
                                tipState.messageCount,
                                tipState.followingCount,
                                tipState.voteCount
                            ) {
                                onClick()
                                reportClick(1, tipState.likeCount)
                                reportClick(2, tipState.messageCount)
                                reportClick(3, tipState.followingCount)
                                reportClick(4, tipState.voteCount)
                            }
                        }

                        ContentTipState.EmptyTip -> {}
                    }
                }
            }
            tag = tipState
        }.let {
            val params: ViewGroup.LayoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = marginHorizontal
                }
            contentView.addView(it, params)
        }
    }
}

@Composable
internal fun UserTribeGuide(tip: ContentTipState.GuideTip, click: () -> Unit) {
    if (tip.isStyle1) {
        LottieFromAssert(
            assetName = "tribe_new_guide.json",
            imageAssetsFolder = "images/tribe_new_guide",
            modifier = Modifier
                .size(81.dp, 37.dp)
                .nonInteractClick { click() }
        )
    } else {
        val isPreview = isPreviewMode()
        // 动画时长
        var duration by remember { mutableStateOf(600) }
        var change by remember { mutableStateOf(0) }
        LaunchedEffect(key1 = Unit) {
            change = 1
            delay(600)
            while (true) {
                change = if (change == 1) 2 else 1
                duration = if (change > 1) 1000 else 1400
                delay(duration.toLong())
            }
        }
        val alpha by animateFloatAsState(
            targetValue = if (change == 0 && !isPreview) 0f else 1f,
            animationSpec = tween(
                durationMillis = 600, easing = LinearEasing,
            )
        )
        val translation by animateFloatAsState(
            targetValue = when (change) {
                0 -> if (isPreview) 0f else 47f
                1 -> 0f
                else -> -22f
            },
            animationSpec = tween(
                durationMillis = duration,
                easing = LinearEasing
            )
        )
        Image(
            painter = painterResource(id = R.drawable.tribe_new_guide_tip),
            contentDescription = null,
            modifier = Modifier
                .alpha(alpha = alpha)
                .offset {
                    IntOffset(
                        0,
                        translation.toInt()
                    )
                }
                .nonInteractClick {
                    click()
                }
        )
    }
}

@Composable
internal fun UserTribeMessageChange(
    likeCount: Int,
    messageCount: Int,
    followingCount: Int,
    voteCount: Int,
    onClick: () -> Unit
) {
    val show by remember(likeCount, messageCount, followingCount, voteCount) {
        derivedStateOf {
            likeCount > 0 || messageCount > 0 || followingCount > 0 || voteCount > 0
        }
    }
    AnimatedVisibility(
        visible = show,
        modifier = Modifier.clickable {
            onClick()
            ARouter.getInstance().build("/app/messageCenterActivity")
                .withString("from", "Tribe")
                .navigation()
        },
        enter = slideInHorizontally(
            animationSpec = tween(
                durationMillis = 300
            )
        ) { it },
        exit = slideOutHorizontally(
            animationSpec = tween(
                durationMillis = 300,
            )
        ) { it }
    ) {
        val screenWidth = LocalConfiguration.current.screenWidthDp
        val density = LocalDensity.current
        var itemWidth by remember {
            mutableStateOf(screenWidth.toFloat() / 5)
        }
        var widgetWidth by remember {
            mutableStateOf(0f)
        }
        val offsetEnd by remember {
            derivedStateOf {
                ((itemWidth - widgetWidth) / 2f).coerceAtLeast(0f)
            }
        }
        val isDark = isDarkMode()
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Row(
                modifier = Modifier
                    .padding(end = offsetEnd.dp)
                    .background(
                        if (isDark) Color(0xFF342B37) else Color.White,
                        RoundedCornerShape(30)
                    )
                    .onSizeChanged {
                        widgetWidth = it.width / density.density
                    }
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                key(R.drawable.content_pop_icon_like) {
                    TribeItem(likeCount, R.drawable.content_pop_icon_like)
                }
                key(R.drawable.content_pop_icon_message) {
                    TribeItem(messageCount, R.drawable.content_pop_icon_message)
                }
                key(R.drawable.content_pop_icon_follow) {
                    TribeItem(followingCount, R.drawable.content_pop_icon_follow)
                }
                key(R.drawable.content_pop_icon_vote) {
                    TribeItem(voteCount, R.drawable.content_pop_icon_vote)
                }
            }
            Triangle(
                16,
                8,
                if (isDark) Color(0xFF342B37) else Color.White,
                Modifier.padding(end = (itemWidth / 2 - 8).dp),
                true
            )
        }
    }
}

@Composable
private fun TribeItem(
    itemCount: Int,
    iconRes: Int,
) {
    AnimatedVisibility(
        visible = itemCount > 0,
        enter = expandHorizontally(
            animationSpec = tween(
                300, 0, LinearEasing
            ), expandFrom = Alignment.Start
        ),
        exit = shrinkHorizontally(
            animationSpec = tween(
                300, 0, LinearEasing
            ), shrinkTowards = Alignment.Start
        )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = "tribe_icon",
                modifier = Modifier.size(20.dp)
            )
            WidthSpace(4.dp)
            val showCount = if (itemCount > 99) "99+" else "$itemCount"
            Text(
                text = showCount,
                fontWeight = FontWeight.Medium,
                style = MyTextStyleTheme.overline,
            )
        }
    }
}

/**
 * 模拟Debug
 */
fun emulateTribePopTip(
    hostActivity: FragmentActivity,
    tipLayout: FrameLayout,
    onClick: () -> Unit
) {
    val width = hostActivity.resources.displayMetrics.widthPixels
    hostActivity.lifecycleScope.launch {
        while (isActive) {
            val value = Random(System.currentTimeMillis())
            val style = when (value.nextInt(3)) {
                0 -> ContentTipState.EmptyTip
                1 -> ContentTipState.GuideTip(value.nextBoolean())
                else -> {
                    val number = Random(System.currentTimeMillis())
                    ContentTipState.TribeTip(
                        TribeTipUnreadInfo(
                            likeCount = number.nextInt(1, 3),
                            messageCount = number.nextInt(0, 3),
                            followingCount = number.nextInt(0, 3),
                            voteCount = number.nextInt(0, 3)
                        )
                    )
                }
            }
            handleShowTribePopTip(style, tipLayout, width / 5, onClick)
            delay(3000)
            handleShowTribePopTip(
                ContentTipState.TribeTip(
                    TribeTipUnreadInfo(
                        likeCount = 1,
                        messageCount = 0,
                        followingCount = 0,
                        voteCount = 0
                    )
                ), tipLayout, width / 5, onClick
            )
            delay(5000)
        }
    }
}
