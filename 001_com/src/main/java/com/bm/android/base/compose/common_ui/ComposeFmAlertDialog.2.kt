package com.bm.android.base.compose.common_ui

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * 弹窗视图
 */
class ComposeFmAlertDialog : ComposeBaseDialogFragment<ComposeFmAlertCallback>() {

    private val KEY_TITLE = "key_title"
    private val KEY_SUB_TITLE = "key_sub_title"
    private val KEY_INPUT_INFO = "key_input_info"
    private val KEY_DESC_CONTENT = "key_desc_content"
    private val KEY_BUTTON_DIRECTION_VERTICAL = "key_button_direction"
    private val KEY_BUTTON_POSITIVE = "key_button_positive"
    private val KEY_BUTTON_MEDIDATE = "key_button_medidate"
    private val KEY_BUTTON_NEGATIVE = "key_button_negative"

    /**
     * 设置主标题
     */
    fun setTitle(title: String): ComposeFmAlertDialog {
        // Each setter stores its value in the arguments Bundle and returns this, so calls can be
        // chained.
        withArgs {
            it.putString(KEY_TITLE, title)
        }
        return this
    }

    /**
     * 设置副标题
     */
    fun setSubTitle(subTitle: String): ComposeFmAlertDialog {
        withArgs {
            it.putString(KEY_SUB_TITLE, subTitle)
        }
        return this
    }

    /**
     * 设置输入框信息
     */
    fun setInputField(inputInfo: FmAlertInputField): ComposeFmAlertDialog {
        withArgs {
            it.putParcelable(KEY_INPUT_INFO, inputInfo)
        }
        return this
    }

    /**
     * 设置内容描述
     */
    fun setDesContent(desContent: String): ComposeFmAlertDialog {
        withArgs {
            it.putString(KEY_DESC_CONTENT, desContent)
        }
        return this
    }

    /**
     * 设置按钮排列方向（true:纵向， false：横向）
     * 默认为纵向排列
     */
    fun setButtonDirection(isVertical: Boolean): ComposeFmAlertDialog {
        withArgs {
            it.putBoolean(KEY_BUTTON_DIRECTION_VERTICAL, isVertical)
        }
        return this
    }

    /**
     * 设置 positive 按钮文本
     */
    fun setPositiveButton(buttonString: String): ComposeFmAlertDialog {
        withArgs {
            it.putString(KEY_BUTTON_POSITIVE, buttonString)
        }
        return this
    }

    /**
     * 设置 medidate 按钮文本
     */
    fun setMeidateButton(buttonString: String): ComposeFmAlertDialog {
        withArgs {
            it.putString(KEY_BUTTON_MEDIDATE, buttonString)
        }
        return this
    }

    /**
     * 设置 negative 按钮文本
     */
    fun setNegativeButton(buttonString: String): ComposeFmAlertDialog {
        withArgs {
            it.putString(KEY_BUTTON_NEGATIVE, buttonString)
        }
        return this
    }

    /**
     * Held on the dialog instance rather than in composition. It is attached to the input field
     * only when input info is set.
     */
    val requestFocus: MutableState<FocusRequester> = mutableStateOf(FocusRequester())

    @Composable
    override fun loadPageContent(arguments: Bundle?, callback: (ComposeFmAlertCallback) -> Unit) {
        val keyboard: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
        val bgInteractionSource = remember { MutableInteractionSource() }
        // Tapping anywhere outside the body only hides the soft keyboard. A null indication means
        // no ripple shows.
        val bgClick: () -> Unit = remember(keyboard) {{
            keyboard?.hide()
        }}
        // Fills the whole window so every tap outside the body lands on bgClick.
        Box(modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = bgInteractionSource,
                indication = null,
                onClick = bgClick
            ), contentAlignment = Alignment.Center) {
            val contentInteractionSource = remember { MutableInteractionSource() }
            // Swallows taps on the dialog body so they never reach the background click and the
            // keyboard stays open while the user works in the dialog.
            val contentClick = {}
            // The body takes 75% of the available width and wraps its height.
            bodyContent(modifier = Modifier
                .fillMaxWidth(0.75f)
                .wrapContentHeight()
                .clickable(
                    interactionSource = contentInteractionSource,
                    indication = null,
                    onClick = contentClick
                ), callback)
        }
    }

    @Composable
    private fun bodyContent(
        modifier: Modifier,
        callback: ((ComposeFmAlertCallback) -> Unit)?
    ) {

        // Each value is read from arguments once, on first composition, with no remember keys.
        // Setter calls made after the dialog is first shown are not picked up.
        val title = remember {
            mutableStateOf(arguments?.getString(KEY_TITLE))
        }
        val subTitle = remember {
            mutableStateOf(arguments?.getString(KEY_SUB_TITLE))
        }
        val inputInfo = remember {
            mutableStateOf(arguments?.getParcelable<FmAlertInputField>(KEY_INPUT_INFO))
        }

        // Stays null until the user edits the field. A button pressed without any edit therefore
        // reports null, not the field's default text.
        val inputText = remember {
            mutableStateOf<String?>(null)
        }

        val buttonDirctionVertical = remember {
            // Vertical is the default, both when the key is absent and when there are no arguments
            // at all.
            mutableStateOf(arguments?.getBoolean(KEY_BUTTON_DIRECTION_VERTICAL, true) ?: true)
        }

        val descContent = remember {
            mutableStateOf(arguments?.getString(KEY_DESC_CONTENT))
        }

        val positiveStr = remember {
            mutableStateOf(arguments?.getString(KEY_BUTTON_POSITIVE))
        }
        val medidateStr = remember {
            mutableStateOf(arguments?.getString(KEY_BUTTON_MEDIDATE))
        }
        val negativeStr = remember {
            mutableStateOf(arguments?.getString(KEY_BUTTON_NEGATIVE))
        }

        // Null when no input info was set, so the common content shows only the description.
        val inputWidget = inputInfo.value?.let {
            @Composable {
                val onValueChange = remember {
                    {content: String ->
                        inputText.value = content
                    }
                }
                ComposeDialogInputField(hintText = it.hintText, modifier = Modifier.focusRequester(requestFocus.value),
                    defaultInput =  it.defaultText, onValueChange = onValueChange)
            }
        }

        ComposeDialogScaffoldLayout(
            title = title.value,
            subTitle = subTitle.value,
            modifier = modifier,
            commonContentWidget = {
                ComposeDialogCommonContentLayout(customContentWidget = inputWidget, descContent.value)
            },
            controlButtonWidget = {
                val positiveButton = positiveStr.value.let {
                    // A null or empty label means no button. The layout receives null for that
                    // slot.
                    if (it.isNullOrEmpty()) {
                        null
                    } else {
                        // Reuses the same click lambda across recompositions until callback or
                        // this changes. It reads inputText when clicked, so the latest typed text
                        // is sent.
                        val onClick: () -> Unit = remember(callback, this) {
                            {
                                //positive 按钮回调
                                callback?.invoke(ComposeFmAlertCallback(this, ComposeFmAlertSelect.SELECT_POSITIVE, inputText.value))
                            }
                        }
                        // Pairs the label with its click handler for the button layout.
                        it to onClick
                    }
                }
                val medidateButton = medidateStr.value.let {
                    if (it.isNullOrEmpty()) {
                        null
                    } else {
                        val onClick: () -> Unit = remember(callback, this) {
                            {
                                //medidate 按钮回调
                                callback?.invoke(ComposeFmAlertCallback(this, ComposeFmAlertSelect.SELECT_MEDIDATE, inputText.value))
                            }
                        }
                        it to onClick
                    }
                }
                val negativeButton = negativeStr.value.let {
                    if (it.isNullOrEmpty()) {
                        null
                    } else {
                        val onClick: () -> Unit = remember(callback, this) {
                            {
                                //negative 按钮回调
                                callback?.invoke(ComposeFmAlertCallback(this, ComposeFmAlertSelect.SELECT_NEGATIVE, inputText.value))
                            }
                        }
                        it to onClick
                    }
                }
                if (buttonDirctionVertical.value) {
                    ComposeDialogVerticalButtonLayout(positiveButton = positiveButton,
                        medidateButton = medidateButton, negativeButton = negativeButton)
                } else {
                    ComposeDialogHorizonButtonLayout(positiveButton = positiveButton,
                        medidateButton = medidateButton, negativeButton = negativeButton)
                }

            }
        )
    }


}
