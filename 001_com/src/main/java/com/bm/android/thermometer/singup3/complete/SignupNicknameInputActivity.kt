/*
 * A sign-up screen built with Compose, where the user types a nickname and taps a next button. At
 * creation the activity hooks its view model into a progress dialog and an error handler. It then
 * supplies a background, an empty title bar and the page content through overridden composables.
 * viewContent owns the nickname text and an invalid flag, and receives every edit from
 * nickNameField through changeCallback. It passes the current text to buttomAction, which hands it
 * back on tap. viewContent forwards that text only while the flag is false. The bottom block fades
 * in a keyboard-sized spacer once the keyboard first appears.
 */
package com.bm.android.thermometer.singup3.complete

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.MyTextStyleTheme
import com.bm.android.base.compose.theme.ThemeRed
import com.bm.android.signup.R
import com.bm.android.thermometer.exceptionhandler.registerProgressErrorHandler
import com.bm.android.thermometer.sys.widgets.lollypoprequest.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignupNicknameInputActivity : Hilt_SignupNicknameInputActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading inputViewModel here is the first access to the lazy viewModels() delegate, so
        // this line creates or fetches the ViewModel after super.onCreate has attached the
        // activity. Both handlers are then registered against that same instance.
        registerDialogProgress(inputViewModel)
        registerProgressErrorHandler(inputViewModel)
    }

    /**
     * The delegate is lazy and scoped to this activity, so the same instance is returned on each
     * access and is kept across configuration changes.
     */
    private val inputViewModel: InputNickNameViewModel by viewModels()

    /**
     * Draws a full-screen milk-white layer. Its column starts just below the status bar and places
     * the rounded image 50dp lower and 16dp in from the sides.
     */
    @Composable
    override fun GetBackground() {
        // 白色背景 + 圆角
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    MyColorTheme.milkWhiteBg,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars)) // 留出状态栏高度
                Image(
                    painter = painterResource(id = R.drawable.bg_login_round),
                    contentDescription = "",
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 50.dp)

                )
            }
        }
    }

    @Composable
    override fun GetFixTitleBar() {
        // This page has no fixed title bar.
    }


    @Composable
    override fun LoadPageContent() {
        // Fills the page with the nickname form. The click handler passed to viewContent here does
        // nothing with the submitted text.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            val viewModel:InputNickNameViewModel = viewModel()

            LaunchedEffect(Unit){
            }

            viewContent() {

            }
        }
    }

    /**
     * Both state values use remember rather than a saveable variant, so they survive recomposition
     * but reset when the activity is recreated.
     */
    @Composable
    fun viewContent(clickAction:(
        String )-> Unit,
        ){
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (middleBand, bottomBand) = createRefs()
            // Changed only through exceedCallback. While it is true, taps on the next button are
            // dropped at the gate below.
            var nicknameInValid by remember { mutableStateOf(false) }
            // Mirrors the latest field text and is passed into buttomAction on each recomposition,
            // so the button always submits the current value.
            var nickName by remember { mutableStateOf("") }

            // nickname input
            nickNameField(
                Modifier.constrainAs(middleBand) {
                    // Linking the top to the parent and the bottom to the bottom block centres the
                    // field vertically in the space above the button block.
                    top.linkTo(parent.top)
                    bottom.linkTo(bottomBand.top)
                },
                exceedCallback = { isExceedLength ->
                    nicknameInValid = isExceedLength
                },
                changeCallback = {
                    nickName = it
                }
            )

            // bottom band
            val bottomBandModifier = Modifier.constrainAs(bottomBand){
                // Anchors the button block 36dp above the bottom edge, so the block grows upward
                // when its content gets taller.
                bottom.linkTo(parent.bottom, margin = 36.dp)
            }.fillMaxWidth()

            buttomAction(bottomBandModifier, nickName) {
                // Example: if exceedCallback last reported true, a tap reaches this check and
                // clickAction is not called.
                if (!nicknameInValid) {
                    clickAction(it)
                }
            }
        }
    }


    /**
     * Accepts every edit without filtering. Each edit updates the local copy and is reported
     * upward through changeCallback. The box has 36dp outer side margins, a 10dp rounded surface
     * and 15dp/18dp inner padding around the text.
     */
    @Composable
    fun nickNameField(
        modifier: Modifier,
        exceedCallback:( Boolean )-> Unit,
        changeCallback:( String )-> Unit){
        // Nullable state, read with ?: "" below, so a null value shows as an empty field.
        var nickID by remember { mutableStateOf<String?>("")}

        Column(modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){

            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 36.dp)
                .background(
                    MyColorTheme.milkSurfaceBg,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(horizontal = 15.dp, vertical = 18.dp),
                contentAlignment = Alignment.TopStart
            ) {

                    // The decoration box only draws the inner field, so no placeholder or label
                    // appears when the text is empty.
                    BasicTextField(
                        value = nickID ?: "",
                        onValueChange = {
                            nickID = it
                            changeCallback(it)
                        },
                        textStyle = TextStyle(
                            color = MyColorTheme.textMain,   // match text-font-color
                            fontSize = 17.sp,
                        ),
                        maxLines = 1,
                        cursorBrush = SolidColor(ThemeRed),
                        decorationBox = { innerTextField ->
                            innerTextField()
                        }
                    )


                }

        }

    }


    /**
     * Keyboard visibility and inset are read during composition, so this block recomposes as the
     * keyboard moves.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun buttomAction(modifier:Modifier, nickName:String, clickAction:(
        String )-> Unit){
        Column(modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start)
        {
            val isImeVisible = WindowInsets.isImeVisible
            val localDensity = LocalDensity.current
            var isAnimate by remember { mutableStateOf(false) }
            // getBottom returns pixels, not dp, despite the variable name. It is 0 while no
            // keyboard inset is applied.
            val imeDp = WindowInsets.ime.getBottom(localDensity)

            // Start the fade-in once the keyboard has appeared.
            if (isImeVisible && imeDp > 0) {
                // The flag is set here and never cleared in this code, so after the first keyboard
                // appearance the spacer stays composed. Example: with a 300px inset, both
                // conditions hold and isAnimate becomes true on that pass.
                isAnimate = true
            }

            // tween(300, 200) waits 200ms and then fades in over 300ms.
            AnimatedVisibility(
                visible = isAnimate,
                enter = fadeIn(animationSpec = tween(300, 200))
            ) {
                // The height follows the live keyboard inset, so the column grows by the keyboard
                // height. Because the field's constraint ends at this block's top, the field's
                // centring area shrinks and the field moves up. The spacer collapses back to 0
                // when the keyboard hides.
                Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.ime))
            }
                MainButton(
                    text = stringResource(id = com.base.strings.femometer.R.string.common_next),
                    onClick =  {
                        clickAction(nickName)
                    })


            // A centred note sits 12dp below the button.
            Text(text = stringResource(id = com.base.strings.femometer.R.string.register_setnickname_infosafe),
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                textAlign = TextAlign.Center,
                style = MyTextStyleTheme.body2)
        }
    }

    // Preview of the page together with its background.
    @Preview(
        name = "注册邮箱页 - 预览",
        widthDp = 393,
        uiMode = android.content.res.Configuration.UI_MODE_NIGHT_NO,
        showBackground = true,
        device = Devices.PIXEL_7
    )
    /**
     * Builds the full page in the IDE preview from the same composables, with a no-op click, at
     * 393dp width in light mode.
     */
    @Composable
    private fun Preview_UI() {
        ImmersePage(immerse = true,
            background = { GetBackground() },
            topBar = { GetFixTitleBar() },
            content = { viewContent {} }
        )
    }
}
