/*
 * A Hilt-injected Compose screen that collects a nickname and an avatar: a round avatar slot over
 * a decorative image, a single-line text field, and a privacy note with a Save button that rises
 * above the soft keyboard. A keyboard listener set up in onCreate writes the keyboard height in dp
 * into keyboardHeightState. pageContent animates that height into a spacer's size in a
 * ConstraintSet, which pushes the bottom block up. Typed text reaches pageContent through a
 * callback, and Save passes it to guideViewModel.saveNickName. When uploadSucess emits true, the
 * screen records a mark and finishes; back presses go through a confirmation dialog unless both
 * nickname and uploaded picture exist.
 */
package com.bm.android.thermometer.module.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.asFlow
import coil.compose.AsyncImage
import com.basic.util.keyboard.observeKeyBoardChange
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.common_ui.TitleBar
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.MyTextStyleTheme
import com.bm.android.base.compose.theme.ThemeRed
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.thermometer.exceptionhandler.registerProgressErrorHandler
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.lollypoprequest.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects fields during super.onCreate, so markManage can only be used after that call; the
 * setBoolean at the end of onCreate relies on this order.
 */
@AndroidEntryPoint
class NickNameAvatarGuideActivity : Hilt_NickNameAvatarGuideActivity() {
    @Inject
    lateinit var markManage: MarkManager

    /**
     * viewModels scopes the view model to this activity, so its LiveData survive configuration
     * changes.
     */
    private val guideViewModel by viewModels<NickNameAvatarGuideViewModel> ()

    /**
     * Keyboard height in dp, kept as a Float, and 0 while the keyboard is closed; as Compose
     * state, writes from the listener recompose pageContent.
     */
    private val keyboardHeightState =  mutableStateOf(0f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dividing by density turns the reported pixel height into dp, e.g. 840 px at density
        // 2.625 gives 320 dp.
        val density = resources.displayMetrics.density
        observeKeyBoardChange {isOpen, height ->
            if (!isOpen) {
                keyboardHeightState.value = 0f
            } else {
                keyboardHeightState.value = height / density
            }
        }

        registerDialogProgress(guideViewModel)
        registerProgressErrorHandler(this, guideViewModel)

        // This flag is cleared every time the screen is created, whether or not the user later
        // saves.
        markManage.setBoolean(MarkEnum.FIRST_PAY_CYCLE, false)
    }

    @Composable
    private fun Preview_UI() {
        ImmersePage(true,
            background = {
                pageContent("https://t7.baidu.com/it/u=1819248061,230866778&fm=193&f=GIF", false)
            },
            topBar = { GetFixTitleBar() },
            content = { LoadPageContent() })
    }

    /**
     * The title bar's back arrow routes through onBackPressed, so it gets the same confirmation
     * rule as the system back key.
     */
    @Composable
    override fun GetFixTitleBar() {
        TitleBar(content = {}, onBack = {
            onBackPressed()
        })
    }

    /**
     * localProfileUrl supplies the image to show, and a non-empty profilePicUrl counts as an
     * uploaded avatar; the whole page is drawn from here, not from LoadPageContent.
     */
    @Composable
    override fun GetBackground() {
        val avatarUrl = guideViewModel.localProfileUrl.observeAsState()
        val avatarFileIDLiveData = guideViewModel.profilePicUrl.observeAsState()

        // Keyed on Unit, so the collection starts once and runs while this composable stays in the
        // composition. A true emission (the save succeeded) sets the mark and closes the screen;
        // the initial false is ignored.
        LaunchedEffect(Unit) {
            guideViewModel.uploadSucess.asFlow().collect {
                if (it) {
                    //标记已经完成了昵称和头像的更新
                    markManage.setBoolean(MarkEnum.NICKNAME_AVATAR_UPDATED, true)

                    finish()
                }
            }
        }

        // A null or empty profilePicUrl gives avatarUploaded = false.
        pageContent(avatarUrl.value, !avatarFileIDLiveData.value.isNullOrEmpty())
    }

    @Composable
    private fun pageContent(avatarUrl: String?, avatarUploaded: Boolean) {
        Box(modifier = Modifier.fillMaxSize().background(MyColorTheme.milkWhiteBg),
            contentAlignment = Alignment.TopStart) {

            // This visible image paints the backdrop; the copy inside the ConstraintLayout only
            // gives bgRef the same measured size.
            Image(painter = painterResource(id = com.bm.android.thermometer.R.drawable.confetti_card_bg),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )

            // Animates toward the new keyboard height over 200 ms at constant speed, so the bottom
            // block slides instead of jumping; each frame's Dp builds a new ConstraintSet.
            val bottomHeight = animateDpAsState(targetValue = Dp(keyboardHeightState.value),
                animationSpec = tween(200, easing = LinearEasing)).value

            ConstraintLayout(constraintSet = getConstraintLayout(bottomHeight), modifier = Modifier.fillMaxSize()) {
                // alpha(0f) hides the image but keeps it measured, so avatarRef can be centred
                // against its height.
                Image(painter = painterResource(id = com.bm.android.thermometer.R.drawable.confetti_card_bg),
                    contentDescription = null,
                    modifier = Modifier.layoutId("bgRef").alpha(0f),
                    contentScale = ContentScale.FillWidth,
                )

                topView(Modifier.layoutId("avatarRef"), avatarUrl, avatarUploaded)

                // This copy is separate from the field's own text state and stays in sync only
                // through the callback; Save reads this copy.
                val nickName = remember { mutableStateOf("") }
                nickNameField(Modifier.layoutId("nicknameRef")) {nickName.value = it}

                // The current text is sent as it is, even when empty; any check on it is left to
                // saveNickName.
                bottomView(Modifier.layoutId("bottomRef")) {
                    guideViewModel.saveNickName(nickName.value)
                }

                // Has no content of its own; its height comes only from the keyboardRef
                // constraint.
                Spacer(modifier = Modifier.layoutId("keyboardRef"))
            }
        }
    }

    /**
     * Each id string must match a layoutId used in pageContent exactly, or that child is laid out
     * without constraints.
     */
    private fun getConstraintLayout(bottomHeight: Dp): ConstraintSet {
        return ConstraintSet {
            val bgRef = createRefFor("bgRef")
            val avatarRef = createRefFor("avatarRef")
            val nicknameRef = createRefFor("nicknameRef")
            val bottomRef = createRefFor("bottomRef")
            val keyboardRef = createRefFor("keyboardRef")

            constrain(bgRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            // Linking both top and bottom to bgRef centres the avatar column vertically inside the
            // background image's height.
            constrain(avatarRef) {
                top.linkTo(bgRef.top)
                bottom.linkTo(bgRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            // Placed directly under the avatar column with no margin.
            constrain(nicknameRef) {
                top.linkTo(avatarRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            // Only a bottom link is set, so the block rests on the keyboard spacer; with the
            // keyboard closed that spacer has zero height and the block sits at the parent's
            // bottom.
            constrain(bottomRef) {
                bottom.linkTo(keyboardRef.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            // Reserves the keyboard height so the bottom view stays above the keyboard
            constrain(keyboardRef) {
                bottom.linkTo(parent.bottom)
                height = Dimension.value(bottomHeight)
            }
        }
    }

    /**
     * Left empty because GetBackground already draws the full page.
     */
    @Composable
    override fun LoadPageContent() {
    }

    /**
     * Shows the title and a 125 dp avatar slot whose tap action depends on whether an image URL
     * exists and whether it has been uploaded.
     */
    @Composable
    fun topView(modifier: Modifier, avatarUrl: String?, uploaded: Boolean) {
        Column(modifier = modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = stringResource(com.base.strings.femometer.R.string.inapp_popup_setavatornickname_title),
                modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = MyTextStyleTheme.h6)
            HeightSpace(25.dp)

            // Switching the target, for example from null to a picked image's URL, animates
            // between the placeholder and the loaded image.
            AnimatedContent(targetState = avatarUrl, modifier = Modifier.size(125.dp)) {
                if (!it.isNullOrEmpty()) {
                    // RoundedCornerShape(50) means 50 percent corners, which on the square 125 dp
                    // slot gives a circle.
                    AsyncImage(model = it,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(50)).clickable() {
                            // Once uploaded, a tap opens the picker again; before that, a tap
                            // calls uploadAvatar instead of picking.
                            if (uploaded) {
                                guideViewModel.pickAvatar(this@NickNameAvatarGuideActivity)
                            } else {
                                guideViewModel.uploadAvatar()
                            }
                        },
                        placeholder = painterResource(id = com.bm.android.thermometer.R.drawable.add_avatar_ico),
                        contentScale = ContentScale.Crop)
                } else {
                    // With no URL at all, the add icon is shown and a tap always opens the picker.
                    Image(painter = painterResource(id = com.bm.android.thermometer.R.drawable.add_avatar_ico),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(50)).clickable() {
                            guideViewModel.pickAvatar(this@NickNameAvatarGuideActivity)
                        },
                        contentScale = ContentScale.FillWidth,
                    )
                }
            }
        }
    }

    @Composable
    fun nickNameField(modifier: Modifier, changeCallback: (String) -> Unit) {
        val nickName = remember { mutableStateOf("")}
        val isPreviewModel = isPreviewMode()
        // The hint starts visible while the field is empty. After that it is shown exactly when the
        // typed text is empty.
        val showHintState = remember { mutableStateOf(isPreviewModel || nickName.value.isEmpty()) }

        Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier =  Modifier.fillMaxWidth().background(MyColorTheme.milkSurfaceBg, RoundedCornerShape(10.dp))
                .padding(horizontal = 15.dp, vertical = 18.dp),
                contentAlignment = Alignment.TopStart) {

                // The decoration box draws only the inner field, with no built-in placeholder; the
                // hint is a separate Text below the box.
                BasicTextField(value = nickName.value,
                    onValueChange = {
                        nickName.value = it
                        showHintState.value = it.isEmpty()
                        changeCallback(it)
                    },
                    textStyle = TextStyle(color = MyColorTheme.textMain, fontSize = 17.sp),
                    maxLines = 1,
                    cursorBrush = SolidColor(ThemeRed),
                    decorationBox = { innerTextField ->
                        innerTextField()
                    },
                )
            }

            // The hint sits under the input box and collapses with an animation as soon as any
            // text is typed.
            AnimatedVisibility(visible = showHintState.value, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(com.base.strings.femometer.R.string.inapp_popup_setavatornickname_input_placeholder),
                    color = MyColorTheme.textSub,
                    modifier = Modifier.fillMaxWidth(),
                    style = MyTextStyleTheme.body1.copy(fontSize = 17.sp),
                )
            }
        }
    }

    /**
     * Stacks the privacy note, the Save button, and padding for the navigation bar.
     */
    @Composable
    fun bottomView(modifier: Modifier, onClick: () -> Unit) {
        Column(modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(text = stringResource(com.base.strings.femometer.R.string.register_setnickname_infosafe), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = MyTextStyleTheme.body2)
            HeightSpace(10.dp)

            MainButton(text = stringResource(com.base.strings.femometer.R.string.common_button_save), onClick = onClick)

            HeightSpace(20.dp)

            // Adds the navigation bar's height so the button clears the system bar while the
            // keyboard is closed.
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }

    /**
     * Leaves directly only when both nickNameData and profilePicUrl are non-empty; otherwise a
     * dialog asks first.
     */
    override fun onBackPressed() {
        if (!guideViewModel.nickNameData.value.isNullOrEmpty() && !guideViewModel.profilePicUrl.value.isNullOrEmpty()) {
            super.onBackPressed()
        } else {
            // For example, with a nickname saved but profilePicUrl still empty, the dialog
            // appears; only a yes answer finishes, and any other answer keeps the screen open.
            NicknameAvatarDialog().withCallback { isYes ->
                if (isYes) {
                    finish()
                }
            }.show(supportFragmentManager)
        }
    }
}
