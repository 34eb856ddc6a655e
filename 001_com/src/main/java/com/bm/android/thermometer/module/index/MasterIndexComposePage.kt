/*
 * Builds the landing screen where a user picks sign-up or the partner path. IndexComposePage holds
 * one boolean state and animates between the master landing page and the partner page. On first
 * composition, if PrimePartnerManager reports the user is not master, it runs prepareMasterAccount
 * on the IO dispatcher. MasterIndexComposePage draws a gradient header, logo and actions, and
 * opens a bottom dialog whose LoginMoreDialogContent reports the choice as an integer code. Code 1
 * shows the partner page, code 2 calls goToSignup, and goToSignup opens the privacy agreement for
 * a result and records an analytics event.
 */
package com.bm.android.thermometer.module.index

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.PrimePartnerManager
import com.bm.android.base.compose.common_ui.BorderButton
import com.bm.android.base.compose.common_ui.CommonBottomDialog
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.FemometerComposeDialogTheme
import com.bm.android.base.compose.theme.FemometerComposeTheme
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.WhiteBgDark
import com.bm.android.base.compose.theme.WhiteBgLight
import com.bm.android.thermometer.bmtools.control.PrivacyManager
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.statistics.traceEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Design-time preview only, wrapping the index page in FemometerComposeTheme with its flag set to
 * true; nothing at runtime calls it.
 */
@PreviewDayNight
@Composable
private fun Pre_IndexComposePage() {
    FemometerComposeTheme(true) { IndexComposePage() }
}

@Composable
fun IndexComposePage() {
    // Starts true so the master page shows first; being remembered, a flip survives recomposition
    // but resets if the page leaves the composition.
    val showMasterPage = remember { mutableStateOf(true) }
    // Keyed on Unit, so it runs once per entry into the composition; the isMaster check stays on
    // the caller's dispatcher and only the preparation moves to IO, and leaving the composition
    // cancels it.
    LaunchedEffect(Unit) {
        if (!PrimePartnerManager.getInstance().isMaster) {
            withContext(Dispatchers.IO) {
                prepareMasterAccount()
            }
        }
    }
    // Read during composition because the click lambdas run outside it; the casts below require
    // the host to be a FragmentActivity, or a click throws ClassCastException.
    val context = LocalContext.current
    // Whenever the boolean changes, the old and new pages animate with the default transition;
    // isMaster is each content's own copy of the state, so the outgoing page keeps its old branch
    // while it animates out.
    AnimatedContent(
        targetState = showMasterPage.value,
        label = "content"
    ) { isMaster ->
        if (isMaster) {
            MasterIndexComposePage(
                onSignup = { goToSignup(context as FragmentActivity) },
                showPartner = { showMasterPage.value = false }
            )
        } else {
            // onBack sets the flag back to true, which animates back to the master page; sign-up
            // from here uses the same goToSignup path.
            PartnerIndexComposePage(
                onBack = { showMasterPage.value = true },
                onSignup = { goToSignup(context as FragmentActivity) }
            )
        }
    }
}

/**
 * onSignup is wired to the main button; showPartner is called only when the more-options dialog
 * returns code 1.
 */
@Composable
internal fun MasterIndexComposePage(
    onSignup: () -> Unit,
    showPartner: () -> Unit
) {
    val isDarkMode = isDarkMode()
    // Set true by the "more" text and false by an outside tap, a dismiss request or any code
    // returned from the dialog content.
    val showLoginMoreDialog = remember { mutableStateOf(false) }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(MyColorTheme.whiteBg)
            .navigationBarsPadding()
    ) {
        // The destructuring takes exactly five references, one per constrained child below.
        val (topImg, tagImg, logoImg, summary, operation) = createRefs()

        // Top Image
        val linearGradientColors = remember(isDarkMode) {
            if (isDarkMode) {
                listOf(Color(0xFF5B404E), Color(0xFF626B81))
            } else {
                listOf(Color(0xFFFFE2EE), Color(0xFFDDEEFF))
            }
        }
        val verticalGradientColors = remember(isDarkMode) {
            if (isDarkMode) {
                listOf(Color.Transparent, WhiteBgDark)
            } else {
                listOf(Color.Transparent, WhiteBgLight)
            }
        }
        // Both sizes are 0 until the first layout; onSizeChanged writes them and the brushes read
        // them, so the header draws once with fallback ends and again with measured ones.
        val parentWidth = remember { mutableFloatStateOf(0f) }
        val parentHeight = remember { mutableFloatStateOf(0f) }
        Box(
            modifier = Modifier
                .constrainAs(topImg) {
                }
                .onSizeChanged {
                    parentWidth.floatValue = it.width.toFloat()
                    parentHeight.floatValue = it.height.toFloat()
                }
                .background(
                    Brush.horizontalGradient(
                        colors = linearGradientColors,
                        startX = parentWidth.floatValue / 4f,
                        endX = if (parentWidth.floatValue == 0f) {
                            Float.POSITIVE_INFINITY
                        } else {
                            parentWidth.floatValue * 3 / 4f
                        }
                    )
                )
                .background(
                    Brush.verticalGradient(
                        colors = verticalGradientColors,
                        startY = 0f,
                        endY = if (parentHeight.floatValue == 0f) {
                            Float.POSITIVE_INFINITY
                        } else {
                            parentHeight.floatValue * 3 / 4f
                        }
                    )
                )
        )
        // Placed at 33 percent of the parent height; the tag and the logo both pin their tops to
        // it.
        val tagVerticalGuideline = createGuidelineFromTop(0.33f)
        // Top Tag
        val tagColor = remember(isDarkMode) {
            mutableStateOf(if (isDarkMode) Color(0xFF3E333B) else Color.White)
        }
        Box(
            modifier = Modifier
                .constrainAs(tagImg) {
                    top.linkTo(tagVerticalGuideline)
                }
                .aspectRatio(1f)
                .drawBehind {
                    drawRect(tagColor.value)
                }
        )

        // Logo
        Image(
            painter = painterResource(com.base.libs.R.drawable.landing_pic_logo),
            contentDescription = "log",
            modifier = Modifier
                .size(80.dp)
                .constrainAs(logoImg) {
                    top.linkTo(tagVerticalGuideline)
                },
            contentScale = ContentScale.FillWidth,
        )
        Text(
            text = stringResource(com.base.strings.femometer.R.string.landing_summary_page1),
            modifier = Modifier
                .constrainAs(summary) {
                    // Hangs the summary directly under the logo, so it moves with the guideline.
                    top.linkTo(logoImg.bottom)
                },
            color = MyColorTheme.textMain,
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        Column(
            modifier = Modifier
                .constrainAs(operation) {
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The primary action calls onSignup, which reaches goToSignup through
            // IndexComposePage.
            MainButton(
                modifier = Modifier.padding(horizontal = 30.dp),
                text = stringResource(com.base.strings.femometer.R.string.regpage_signup),
                onClick = onSignup
            )
            HeightSpace(15.dp)
            BorderButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp),
                text = stringResource(com.base.strings.femometer.R.string.regpage_login),
                onClick = {}
            )
            HeightSpace(20.dp)
            // Tapping this text is the only way to open the more-options dialog.
            Text(
                modifier = Modifier.nonInteractClick {
                    showLoginMoreDialog.value = true
                },
                text = stringResource(com.base.strings.femometer.R.string.regpage_more),
                color = MyColorTheme.textMain,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    // The dialog exists only while the flag is true; clearing it removes the dialog from the
    // composition.
    if (showLoginMoreDialog.value) {
        val context = LocalContext.current
        CommonBottomDialog(
            outSideClick = { showLoginMoreDialog.value = false },
            onDismissRequest = { showLoginMoreDialog.value = false }
        ) {
            // Every code first closes the dialog; code 0 from the close icon matches no branch, so
            // it only closes.
            LoginMoreDialogContent { type ->
                showLoginMoreDialog.value = false
                when (type) {
                    1 -> showPartner()
                    2 -> goToSignup(context as FragmentActivity)
                }
            }
        }
    }
}

@PreviewDayNight
@Composable
private fun Pre_LoginMoreDialogContent() {
    FemometerComposeDialogTheme(true) { LoginMoreDialogContent {} }
}

/**
 * Reports 1 for the partner button, 2 for the invitation button and 0 for the close icon; the
 * caller decides what each code does.
 */
@Composable
internal fun LoginMoreDialogContent(callback: (Int) -> Unit) {
    // TopEnd alignment lets the close icon, declared after the column, overlay the top-right
    // corner.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MyColorTheme.milkSurfaceBg,
                RoundedCornerShape(15.dp, 15.dp)
            ),
        contentAlignment = Alignment.TopEnd
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 20.dp,
                    vertical = 34.dp
                ),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(com.base.strings.femometer.R.string.regpage_more),
                color = MyColorTheme.textMain,
                fontSize = 17.sp,
                fontWeight = FontWeight.W500
            )
            HeightSpace(27.dp)
            // The callback runs before the analytics event, so the event is sent after the caller
            // has already acted on the code.
            MainButton(
                text = stringResource(com.base.strings.femometer.R.string.regpage_partner),
                onClick = {
                    callback.invoke(1)
                    traceEvent("ClickMoreOptionsModuleButton", "buttonType" to "PartnerCode")
                }
            )
            HeightSpace(15.dp)
            BorderButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(com.base.strings.femometer.R.string.regpage_invitation),
                onClick = {
                    callback.invoke(2)
                    traceEvent("ClickMoreOptionsModuleButton", "buttonType" to "InvitationCode")
                }
            )
        }

        // The click modifier comes before padding, so the tap target includes the padding: 15 +
        // 2×16 = 47 dp wide and 15 + 2×20 = 55 dp tall around a 15 dp icon.
        Image(
            painter = painterResource(com.base.libs.R.drawable.btn_close_grey),
            contentDescription = "close",
            modifier = Modifier
                .nonInteractClick {
                    callback.invoke(0)
                    traceEvent("ClickMoreOptionsModuleButton", "buttonType" to "ClosePage")
                }
                .padding(horizontal = 16.dp, vertical = 20.dp)
                .size(15.dp),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Opens the "/privacy/agreement" route with privacy_type "GetStarted", then sends a
 * "ClickGetStarted" event with hasAccount false; the event goes out as soon as navigation is
 * requested, whatever the user later chooses.
 */
fun goToSignup(activity: FragmentActivity) {
    ARouter.getInstance().build("/privacy/agreement")
        .withString("privacy_type", "GetStarted")
        .navigation(activity, PrivacyManager.REQUEST_ACCEPT_AGREEMENT)
    SensorsDataManager.getInstance().sendEvent("ClickGetStarted") {
        it.put("hasAccount", false)
        it.put("source", "GetStarted")
    }
}
