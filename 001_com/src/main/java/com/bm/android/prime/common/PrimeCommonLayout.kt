/*
 * Builds the shared Compose pieces for the prime pages: a full-screen frame, a title row of icon
 * buttons, two legal-declaration footers and an animated subscribe button. The frame stacks a
 * stretched background image with a column of status-bar spacer, title row, an embedded Android
 * View, the declaration footer and navigation-bar spacer. The footers turn the privacy and terms
 * phrases into tappable spans tagged "privacyUrl" and "termUrl", and open the tagged URL through
 * the ARouter route "/base/feoWebView". Taps on icons and buttons are only handed back through
 * callbacks. In the subscribe button, the measured width is kept in state and becomes the end
 * point of the slide animation, so the slide appears only after the first layout pass.
 */
package com.bm.android.prime.common

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.CommonUtil
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.prime.R

/**
 * Keeps the title row fixed while the View fills the space below it, with the declaration footer
 * pinned at the bottom. The detail icon is always shown here, because showPrimeDesc keeps its
 * default of true.
 */
@Composable
fun PrimeLayoutWithTitleBarFixed(context: Context,
                                 showClose: Boolean,
                                 showScan:Boolean = true,
                                 @DrawableRes backgroundRes: Int,
                                 contentView: View,
                                 onScanClick: (() -> Unit)? = null,
                                 onCloseClick: (() -> Unit)? = null,
                                 onQuestionClick: (() -> Unit)? = null) {
    // The background Image comes first inside the Box, so the column is drawn over it; FillBounds
    // stretches it to the screen without keeping its aspect ratio.
    Box(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()) {
        Image(
            painter = painterResource(id = backgroundRes), contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(), contentScale = ContentScale.FillBounds)
        // The two window-inset spacers keep the title and footer clear of the system bars when the
        // page draws edge to edge.
        Column(modifier = Modifier.fillMaxWidth()) {
            //statusBar
            Spacer(modifier = Modifier
                .windowInsetsTopHeight(WindowInsets.statusBars)
                .fillMaxWidth())
            PrimePageCommonTitle(showClose = showClose, showScan=showScan, onScanClick = onScanClick,
                onCloseClick = onCloseClick, onQuestionClick = onQuestionClick)

            // weight(1f) gives this box the height left after the fixed-height title, footer and
            // spacers are measured, so the footer stays at the bottom whatever the View's size.
            Box(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)) {
                // The factory hands over the given View instance and runs only once, so a later
                // contentView argument is not picked up, and the View must not already have a
                // parent when it is added here.
                AndroidView(factory = {
                    contentView
                }, modifier = Modifier.fillMaxSize())
            }


            // No channel is passed, so the footer detects the channel from the context itself.
            PrimePageDeclareView()
            //navigationBar
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))

        }
    }
}

/**
 * Draws close on the left and scan and detail on the right. Unlike the fixed layout, scan is off
 * by default here.
 */
@Composable
fun PrimePageCommonTitle(
        showClose: Boolean = true,
        showScan:Boolean = false,
        showPrimeDesc: Boolean = true,
        onScanClick: (() -> Unit)? = null,
        onCloseClick: (() -> Unit)? = null,
        onQuestionClick: (() -> Unit)? = {}) {
    Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 10.dp)) {
        // The weighted Spacer after the close icon pushes the scan and detail icons to the right
        // edge, even when close is hidden.
        if (showClose) {
            Image(
                painter = painterResource(id = com.base.libs.R.drawable.btn_close_grey)
                , contentDescription = "close button",
                modifier = Modifier
                        .clickable { onCloseClick?.invoke() }
                        .padding(horizontal = 6.dp)
                        .align(alignment = Alignment.CenterVertically)
            )
        }
        Spacer(modifier =Modifier.weight(1f))
        // When both are shown, the scan icon sits to the left of the detail icon.
        if(showScan){
            Image(
                painter = painterResource(id = com.base.libs.R.drawable.qr_code_scan)
                , contentDescription = "question button",
                modifier = Modifier
                    .clickable {
                        // A null callback leaves the icon tappable but makes the tap do nothing.
                        onScanClick?.invoke()
                    }
                    .padding(horizontal = 6.dp)
                    .align(alignment = Alignment.CenterVertically)
            )
        }

        // onQuestionClick defaults to an empty lambda, so a tap does nothing unless the caller
        // supplies one.
        if (showPrimeDesc) {
            Image(
                painter = painterResource(id = R.drawable.prime_top_icon_detail)
                , contentDescription = "question button",
                modifier = Modifier
                        .clickable {
                            onQuestionClick?.invoke()
                        }
                        .padding(horizontal = 6.dp)
                        .align(alignment = Alignment.CenterVertically)
            )
        }

    }
}

/**
 * Previews the footer in day and night themes inside an immersive page.
 */
@PreviewDayNight
@Composable
private fun Pre_PrimePageDeclareView() {
    ImmersePage(immerse = true) {
        PrimePageDeclareView()
    }
}

/**
 * Shows a centred bold title, then an explanation in which the privacy and terms phrases are
 * underlined and open a web view when tapped. A non-null googleChannel forces the channel, and
 * null asks CommonUtil.
 */
@Composable
fun PrimePageDeclareView(modifier: Modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 5.dp, end = 16.dp, bottom = 15.dp),
                         googleChannel: Boolean? = null) {
    val context = LocalContext.current
    // remember has no key, so the channel is decided once while this stays in composition, and a
    // later change to googleChannel is ignored.
    val isGoogle = remember {  googleChannel ?: CommonUtil.isGooglePlayChannel(context) }
    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            // The Google Play channel uses the prime cancel title, and other channels use the
            // register cancel title.
            Text(text = if (isGoogle) {
                    stringResource(id = com.base.strings.femometer.R.string.prime_cancel_title)
                } else {
                    stringResource(id = com.base.strings.femometer.R.string.register_cancel_title)
                }, modifier = Modifier.padding(horizontal = 17.dp),
                color = MyColorTheme.textMain, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        }
        HeightSpace(height = 10.dp)
        // Built once: the explanation template is formatted with the two phrases as arguments, and
        // the positions where they land are then located so they can be styled and tagged.
        val declareText: AnnotatedString = remember {
            val privacyText = context.getString(com.base.strings.femometer.R.string.profile_terms_privacy_privacy)
            val termsText = context.getString(com.base.strings.femometer.R.string.profile_terms_privacy_terms)
            // Only the privacy link depends on the channel; the terms link always uses the same
            // service URL.
            val termString = if(isGoogle){
                context.getString(com.base.strings.femometer.R.string.privacy_url)
            }else{
                context.getString(com.base.strings.femometer.R.string.privacy_url_china)
            }
            val serviceString = context.getString(com.base.strings.femometer.R.string.service_item_url)
            // An exception anywhere while formatting or building the annotated text switches to
            // the fallback below.
            try {
                val fullText = context.getString(
                    if (isGoogle) {
                        com.base.strings.femometer.R.string.prime_cancel_explanation
                    }else{
                        com.base.strings.femometer.R.string.register_cancel_desc
                    }, privacyText, termsText)
                // indexOf matches the first occurrence. For example, with fullText "See Privacy
                // and Terms" and privacyText "Privacy", the range is 4 to 11, and "Terms" gets 16
                // to 21.
                val privacyStartIndex = fullText.indexOf(privacyText)
                val privacyEndIndex = privacyStartIndex + privacyText.length
                val termsStartIndex = fullText.indexOf(termsText)
                val termsEndIndex = termsStartIndex + termsText.length
                // Underline and annotation use the same range, so the part that looks like a link
                // is the part that reacts to taps.
                buildAnnotatedString {
                    append(fullText)
                    addStyle(
                        SpanStyle(
                            textDecoration = TextDecoration.Underline
                        ),
                        privacyStartIndex, privacyEndIndex
                    )
                    // The tag must match the one queried in onClick. The annotation's item is the
                    // URL that is later sent to the web view.
                    addStringAnnotation("privacyUrl", termString, privacyStartIndex, privacyEndIndex)
                    addStyle(
                        SpanStyle(
                            textDecoration = TextDecoration.Underline
                        ),
                        termsStartIndex, termsEndIndex
                    )
                    // The terms span carries the service URL under its own tag, so the click
                    // handler can tell the two links apart.
                    addStringAnnotation("termUrl", serviceString, termsStartIndex, termsEndIndex)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Builds the plain fallback text in place of the linked version.
                buildAnnotatedString {
                    append(
                        context.getString(
                            if (isGoogle) {
                                com.base.strings.femometer.R.string.prime_cancel_explanation
                            }else{
                                com.base.strings.femometer.R.string.register_cancel_desc
                            }
                        )
                    )
                }
            }

        }
        // The offset passed to onClick is the index of the tapped character, and each lookup uses
        // the range offset..offset to find the span covering it.
        ClickableText(
            text = declareText, modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.CenterHorizontally),
            style = TextStyle(color = MyColorTheme.textSub, fontSize = 11.sp),
            onClick = { offset ->
                val privacyAnnotation = declareText.getStringAnnotations("privacyUrl", offset, offset)
                val termsAnnotation = if (privacyAnnotation.isEmpty()){
                    // The privacy tag is checked first; the terms tag is queried only when no
                    // privacy span covers the offset, and termsAnnotation then holds whichever
                    // matched.
                    declareText.getStringAnnotations("termUrl", offset, offset)
                }else{
                    privacyAnnotation
                }

                if (termsAnnotation.isNotEmpty()) {
                    // The first matching URL goes to the web-view route as WEBVIEW_URL. The
                    // context is passed when it is an Activity, and null is passed otherwise.
                    ARouter.getInstance().build("/base/feoWebView")
                        .withString("WEBVIEW_URL", termsAnnotation.first().item)
                        .navigation(context as? Activity)
                }
            })
    }
}

/**
 * Lays out the privacy and terms links side by side with a short divider, then the title between
 * two rules, then the explanation as plain text with no links. The privacy URL here is always
 * privacy_url, whatever the channel.
 */
@Composable
fun PrimePageDeclareViewNew(modifier: Modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 5.dp, end = 16.dp, bottom = 15.dp)) {
    val context = LocalContext.current
    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth(),verticalAlignment = Alignment.CenterVertically) {
            // This spacer and the one that closes the row share the free width equally, which
            // centres the group of links and divider.
            Spacer(modifier = Modifier.weight(1f))
            val privacyText:AnnotatedString = remember {
                val privacyText = context.getString(com.base.strings.femometer.R.string.profile_terms_privacy_privacy)
                val privacyString = context.getString(com.base.strings.femometer.R.string.privacy_url)

                buildAnnotatedString {
                    append(privacyText)
                    // The annotation spans the whole phrase, from 0 to its length, so a tap
                    // anywhere on the text opens the privacy page.
                    addStringAnnotation("privacyUrl", privacyString, 0,privacyText.length)
                }
            }
            ClickableText(
                text = privacyText,
                style = TextStyle(color = MyColorTheme.textMain, fontSize = 12.sp),
                onClick = { offset ->
                    val privacyAnnotation = privacyText
                        .getStringAnnotations("privacyUrl", offset, offset)

                    if (privacyAnnotation.isNotEmpty()) {
                        // Opens the privacy URL in the web-view route, passing the context only
                        // when it is an Activity.
                        ARouter.getInstance().build("/base/feoWebView")
                            .withString("WEBVIEW_URL", privacyAnnotation.first().item)
                            .navigation(context as? Activity)
                    }
                })
            WidthSpace(width = 20.dp)
            // Forms a thin vertical divider, 0.5dp wide and 12dp tall, drawn in the main text
            // colour.
            Spacer(modifier = Modifier
                .size(width = 0.5.dp, height = 12.dp)
                .background(color = MyColorTheme.textMain))
            WidthSpace(width = 20.dp)
            val termsText: AnnotatedString = remember {
                val text = context.getString(com.base.strings.femometer.R.string.profile_terms_privacy_terms)
                val termString = context.getString(com.base.strings.femometer.R.string.service_item_url)

                buildAnnotatedString {
                    append(text)
                    // Tags the whole terms phrase with the service URL under "termUrl".
                    addStringAnnotation("termUrl", termString, 0,text.length)
                }
            }
            ClickableText(
                text = termsText,
                style = TextStyle(color = MyColorTheme.textMain, fontSize = 12.sp),
                onClick = { offset ->
                    val termsAnnotation = termsText
                        .getStringAnnotations("termUrl", offset, offset)

                    if (termsAnnotation.isNotEmpty()) {
                        // Opens the terms URL through the same route and with the same Activity
                        // handling as the privacy link.
                        ARouter.getInstance().build("/base/feoWebView")
                            .withString("WEBVIEW_URL", termsAnnotation.first().item)
                            .navigation(context as? Activity)
                    }
                })
            Spacer(modifier = Modifier.weight(1f))
        }
        HeightSpace(height = 15.dp)
        Row(modifier = Modifier.fillMaxWidth(),verticalAlignment = Alignment.CenterVertically) {
            // The two weighted rules split the width left after the title and its 10dp gaps, which
            // centres the title between them.
            Spacer(modifier = Modifier.weight(1f).height(0.5.dp).background(MyColorTheme.dividerColor))
            WidthSpace(width = 10.dp)
            Text(
                text = stringResource(id = com.base.strings.femometer.R.string.prime_cancel_title),
                color = MyColorTheme.textSub, fontSize = 11.sp
            )
            WidthSpace(width = 10.dp)
            Spacer(modifier = Modifier.weight(1f).height(0.5.dp).background(MyColorTheme.dividerColor))
        }

        HeightSpace(height = 5.dp)
        // The explanation is formatted with both phrases but shown as plain Text. If formatting
        // throws, the template is shown without arguments.
        val declareText: String = remember {
            val privacyText = context.getString(com.base.strings.femometer.R.string.profile_terms_privacy_privacy)
            val termsText = context.getString(com.base.strings.femometer.R.string.profile_terms_privacy_terms)
            try {
                context.getString(
                    com.base.strings.femometer.R.string.prime_cancel_explanation,
                    privacyText,
                    termsText
                )
            } catch (e: Exception) {
                e.printStackTrace()
                context.getString(
                    com.base.strings.femometer.R.string.prime_cancel_explanation)
            }

        }
        Text(text = declareText,
            color = MyColorTheme.textSub, fontSize = 10.sp)
    }
}

/**
 * Wraps PrimeSubscribeButton and can lay an orange "free trial" badge over its top-end corner.
 * margin is set to the empty Modifier so the button adds no padding of its own, and
 * paddingModifier is the only padding.
 */
@Composable
fun PrimeSignupSubscribeView(modifier: Modifier = Modifier.fillMaxWidth(),
                             paddingModifier: Modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                             showFreeTrail: Boolean = true,
                             background: Modifier = Modifier.background(
                                 brush = Brush.horizontalGradient(listOf(Color(0xFFF7599C), Color(0xFF9153FF))),
                                 shape = RoundedCornerShape(50)
                             ),
                             text: String,
                             clickCallback: () -> Unit) {

    // paddingModifier is chained after the caller's modifier, so it pads inside the size that
    // modifier sets.
    ConstraintLayout(modifier = modifier.then(paddingModifier)) {
        val (freeTrail, subscribeButton) = createRefs()

        //订阅
        PrimeSubscribeButton(modifier = Modifier.constrainAs(subscribeButton) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            margin = Modifier,
            background = background,
            text = text,
            clickCallback = clickCallback
        )

        //right top free trail
        if (showFreeTrail) {
            // The badge is composed after the button, so it draws on top. It is pinned by its top
            // and end edges to the button's top-end corner, and it takes no space of its own.
            Row(modifier = Modifier
                .background(
                    color = Color(0xFFFF9000),
                    shape = RoundedCornerShape(50)
                )
                .padding(start = 6.dp, top = 5.dp, end = 9.dp, bottom = 5.dp)
                .constrainAs(freeTrail) {
                    top.linkTo(subscribeButton.top)
                    end.linkTo(subscribeButton.end)
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_prime_check_mark),
                    contentDescription = ""
                )
                WidthSpace(width = 6.dp)
                Text(
                    color = Color.White, fontSize = 10.sp,
                    text = stringResource(
                        id = com.base.strings.femometer.R.string.button_below_copy03
                    )
                )
            }
        }

    }
}

/**
 * Draws a pill button with a pulsing scale and an image that sweeps across it. Both animations
 * share one infinite transition and the same 3280 ms cycle, so the sweep always starts right after
 * the pulse ends. Passing null for minHeight drops the default 50dp minimum.
 */
@Composable
fun PrimeSubscribeButton(
    modifier: Modifier = Modifier.fillMaxWidth(),
    margin: Modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
    minHeight: Dp? = 50.dp,
    background: Modifier = Modifier.background(
        brush = Brush.horizontalGradient(
            listOf(
                Color(0xFFF32782),
                Color(0xFFAA0AAA)
            )
        ),
        shape = RoundedCornerShape(50)
    ),
    slideAnimEnable: Boolean = true,
    text: String,
    clickCallback: () -> Unit
) {
    // The width in dp starts at 0, so until the first measure the slide has no distance to travel
    // and stays hidden.
    var widthInDp by remember { mutableStateOf(0f) }
    val infiniteTransition = rememberInfiniteTransition(label = "anim")
    // initialValue and targetValue are both 1f, so the keyframes alone set the shape: 1.08 at 200
    // ms, 1 at 680 ms, 1.05 at 1030 ms and 1 at 1280 ms, then a 2000 ms rest at 1 before the cycle
    // repeats.
    val scale by infiniteTransition.animateFloat(initialValue = 1f, targetValue = 1f,
        animationSpec = infiniteRepeatable(animation = keyframes {
            durationMillis = 3280
            1f at 0
            1.08f at 200
            1f at 680
            1.05f at 1030
            1f at 1280
            1f at 3280
        }),
        label = "scaleAnim")
    // The offset holds at 0 until 1280 ms, then moves to the full width by 3280 ms. For a 300dp
    // button it is about 150dp at 2280 ms.
    val offsetHorizon by infiniteTransition.animateFloat(initialValue = 0f, targetValue = widthInDp,
        animationSpec = infiniteRepeatable(animation = keyframes {
            durationMillis = 3280
            0f at 0
            0f at 1280
            widthInDp at 3280
        }),
        label = "slideAnim")
    val localDensity = LocalDensity.current
    ConstraintLayout(modifier = modifier
        .then(margin)
        .onSizeChanged {
            // Converts pixels to dp. For example, 900 px at density 3 gives 300. Writing this
            // state recomposes the button and feeds the new width into the slide keyframes.
            widthInDp = it.width / localDensity.density
        }
    ) {
        val (subscribeLayout, subscribeText, subscribeSlide) = createRefs()

        //订阅
        val scaleModifier = Modifier
            .fillMaxWidth()
            .scale(scale)
            .semantics { }
        // The minimum height is chained after scale; scale only affects drawing, so layout uses
        // the unscaled size.
        val buttonHeightModifier = if (minHeight != null) {
            scaleModifier.defaultMinSize(minHeight = minHeight)
        } else {
            scaleModifier
        }
        // With indication set to null, a tap shows no ripple; only the callback runs.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        // The empty Box provides the scaled gradient background and the click area, and its
        // constraints stretch it between the parent's edges.
        Box(
            modifier = buttonHeightModifier
                .then(background)
                .clickable(interactionSource = interactionSource, indication = null) {
                    clickCallback()
                }
                .padding(horizontal = 10.dp, vertical = 10.dp)
                .constrainAs(subscribeLayout) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }) {
        }
        //button text
        Text(
            text = text,
            color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Medium,
            modifier = Modifier.constrainAs(subscribeText) {
                // The text is a sibling of the Box, not its child, so it stays centred on it but
                // does not pulse with it.
                centerTo(subscribeLayout)
            }
        )
        //右滑箭头
        if (slideAnimEnable && offsetHorizon != 0.0f) {
            // The layer covers the unscaled button bounds, and the rounded clip hides the part of
            // the image that has moved past the pill's edge.
            Box(modifier = Modifier
                .clip(shape = RoundedCornerShape(50))
                .constrainAs(subscribeSlide) {
                    top.linkTo(subscribeLayout.top)
                    bottom.linkTo(subscribeLayout.bottom)
                    start.linkTo(subscribeLayout.start)
                    end.linkTo(subscribeLayout.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }) {
                // FillHeight sizes the image to the button's height, and the x offset moves it
                // right; at 3280 ms it is shifted by the full width and fully clipped away.
                Image(
                    painter = painterResource(id = com.bm.android.thermometer.sys.widgets.R.drawable.prime_subscribe),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxHeight()
                        .offset(x = offsetHorizon.dp), contentScale = ContentScale.FillHeight
                )
            }
        }
    }

}
