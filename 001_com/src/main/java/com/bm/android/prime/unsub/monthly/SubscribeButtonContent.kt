/*
 * Draws a full-width pill-shaped subscribe button inside a caller's ConstraintLayout scope, with a
 * count-down badge on its top edge. The button has a horizontal gradient background, or a Lottie
 * animation behind the label when an animation URL is set. invoke resets the scope and rebuilds
 * both constrained children. It then calls onHelpersChanged when the scope's helper hash differs
 * from before. Because countDownStr.value is read during composition, each change to it recomposes
 * the badge.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.bm.android.prime.unsub.monthly

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.LottieFromUrl
import com.bm.android.base.compose.theme.TextMainLight

/**
 * Subscribe button content (background or Lottie animation + text) with an optional count-down badge
 */
internal class SubscribeButtonContent(private val scope: ConstraintLayoutScope, private val onHelpersChanged: () -> Unit,
                                      private val colorInfo: PromotionColorConfigInfo, private val clickCallback: () -> Unit,
                                      private val countDownStr: MutableState<String>) {
    @Composable
    operator fun invoke() {
        // The hash is captured before reset so the comparison at the end detects whether
        // rebuilding the constraints changed it.
        val helpersHashCode = scope.helpersHashCode
        // Clears references and constraints from the previous composition so that the refs created
        // below start fresh each time.
        scope.reset()
        with(scope) {
            // Destructuring order matters: the first ref is the badge and the second is the
            // button.
            val (countDownRef, subscribeBtnRef) = scope.createRefs()
            Box(modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(50))
                .then(if (colorInfo.buttonAnimationUrl.isNullOrEmpty())
                    Modifier.background(Brush.horizontalGradient(listOf(colorInfo.subButtonStartColor,
                        colorInfo.subButtonEndColor))) else Modifier)
                .defaultMinSize(minHeight = 45.dp)
                .clickable { clickCallback.invoke() }
                .padding(horizontal = 10.dp, vertical = 10.dp)
                .constrainAs(subscribeBtnRef) {
                    // The button spans the parent horizontally, sits on the parent's bottom and
                    // takes the full width between those links.
                    linkTo(parent.start, parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                }
                , contentAlignment = Alignment.TopStart) {
                // This uses the same null-or-empty test as the background choice, so each state
                // shows either the gradient or the animation.
                if (!colorInfo.buttonAnimationUrl.isNullOrEmpty())
                    // The !! holds only because the check above already excluded null.
                    LottieFromUrl(url = colorInfo.buttonAnimationUrl!!,
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier.fillMaxWidth().heightIn(50.dp, 80.dp)

                    )
                // The label is placed after the animation, so it draws on top of it, centered in
                // the box.
                Text(stringResource(R.string.primepage_button_subscribenow), modifier = Modifier.align(Alignment.Center),
                    color = colorInfo.subButtonTextColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
            // The badge is composed only while the text is non-empty, so clearing the string to ""
            // removes it.
            if (countDownStr.value.isNotEmpty())
                Box(modifier = Modifier
                    .background(Color(0xFFFFD08D), RoundedCornerShape(50))
                    .padding(horizontal = 15.dp, vertical = 2.dp)
                    .constrainAs(countDownRef) {
                        centerHorizontallyTo(subscribeBtnRef)
                        // Linking both the top and the bottom to the button's top centers the
                        // badge vertically on that edge, so it straddles the button's outline.
                        linkTo(subscribeBtnRef.top, subscribeBtnRef.top)
                    }
                , contentAlignment = Alignment.Center) {
                    Text(countDownStr.value,
                        color = TextMainLight, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                }
        }
        // Tells the owner that the constraint helpers changed, so it can react to the new layout.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
