/*
 * Builds alert dialogs in Compose from a title, a subtitle, an optional text input, a description
 * and up to three buttons named positive, medidate and negative. ComposeFmAlertDialog collects
 * these through chained setters into its arguments. bodyContent reads them back once and hands
 * them to ComposeDialogScaffoldLayout, which stacks title, subtitle, content and button layout.
 * FmAlertDialog wraps the same scaffold in a Compose Dialog for callers that pass their own
 * content and buttons. Buttons with no label are dropped, and each shown button reports its choice
 * plus the current input text through one callback.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.runtime.Composable
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.bm.android.base.compose.theme.FemometerComposeDialogTheme
import com.bm.android.base.compose.theme.FemometerComposeTheme
import com.bm.android.base.compose.theme.ButtonBorder
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeRed

/**
 * The text is fixed empty and changeCallback ignores input, so typing changes nothing here.
 */
internal val previewVerticalInputField: @Composable () -> Unit = {
    ComposeDialogInputField(hintText = "input you name", defaultText = "", changeCallback = {})
}

/**
 * Preview content that pairs the fixed empty input field with a description line.
 */
internal val previewVerticalContentLayout: @Composable () -> Unit = {
    ComposeDialogCommonContentLayout(inputInfo = previewVerticalInputField, desc = "Desc content, may be very long")
}

/**
 * Preview of all three buttons stacked: positive first, then medidate and negative in the outlined
 * style.
 */
internal val previewVerticalButtons: @Composable () -> Unit = {
    ComposeDialogVerticalButtonLayout(positive = "Confirm" to {}, negative = "Cancel" to {}, medidate = "Save Data" to {})
}

/**
 * Preview of a full vertical dialog body with title, subtitle, input, description and stacked
 * buttons, without a Dialog window around it.
 */
internal val previewVerticalScaffold: @Composable () -> Unit = {
    ComposeDialogScaffoldLayout(
        title = "Title",
        subtitle = "SubTitle",
        contentLayout = previewVerticalContentLayout,
        buttonLayout = previewVerticalButtons,
    )
}

/**
 * Same as the vertical preview field: empty text and a callback that ignores input.
 */
internal val previewHorizonInputField: @Composable () -> Unit = {
    ComposeDialogInputField(hintText = "input you name", defaultText = "", changeCallback = {})
}

internal val previewHorizonContentLayout: @Composable () -> Unit = {
    ComposeDialogCommonContentLayout(inputInfo = previewHorizonInputField, desc = "Desc content, may be very long")
}

/**
 * Preview of the three buttons in one row, ordered negative, medidate, positive from start to end.
 */
internal val previewHorizonButtons: @Composable () -> Unit = {
    ComposeDialogHorizonButtonLayout(positive = "Confirm" to {}, negative = "Cancel" to {}, medidate = "Save Data" to {})
}

/**
 * Preview of a full dialog body whose buttons sit side by side.
 */
internal val previewHorizonScaffold: @Composable () -> Unit = {
    ComposeDialogScaffoldLayout(
        title = "Title",
        subtitle = "SubTitle",
        contentLayout = previewHorizonContentLayout,
        buttonLayout = previewHorizonButtons,
    )
}

/**
 * Only positive and medidate buttons are passed; no negative button is given.
 */
internal val previewCheckInButtons: @Composable () -> Unit = {
    ComposeDialogVerticalButtonLayout(
        positive = "Continue" to {},
        medidate = "Cancel" to {},
    )
}

/**
 * Passes false for both dismiss flags; the trailing close lambda is empty.
 */
internal val previewCheckInDialog: @Composable () -> Unit = {
    FmAlertDialog(
        title = "Watch ads to make up for check-in",
        buttonLayout = previewCheckInButtons,
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
    ) { }
}

/**
 * 弹窗视图
 */
class ComposeFmAlertDialog : ComposeBaseDialogFragment<ComposeFmAlertCallback>() {

    /**
     * Argument keys shared by the setters and bodyContent. A setter and its reader must use the
     * same key, or the value reads back as null.
     */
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
        // withArgs stores the title in the fragment's arguments. Nothing is shown until
        // bodyContent reads it, and the scaffold treats an empty title like no title.
        withArgs {
            putString(KEY_TITLE, title)
        }
        // Returning this lets the setters be chained, for example
        // setTitle(t).setPositiveButton(p).
        return this
    }

    /**
     * 设置副标题
     */
    fun setSubTitle(subTitle: String): ComposeFmAlertDialog {
        withArgs {
            putString(KEY_SUB_TITLE, subTitle)
        }
        return this
    }

    /**
     * 设置输入框信息
     */
    fun setInputField(inputInfo: FmAlertInputField): ComposeFmAlertDialog {
        withArgs {
            // Stored as a Parcelable. bodyContent shows an input box only when this key holds a
            // value, and its defaultText seeds the reported input text.
            putParcelable(KEY_INPUT_INFO, inputInfo)
        }
        return this
    }

    /**
     * 设置内容描述
     */
    fun setDesContent(desContent: String): ComposeFmAlertDialog {
        withArgs {
            putString(KEY_DESC_CONTENT, desContent)
        }
        return this
    }

    /**
     * 设置按钮排列方向（true:纵向， false：横向）
     * 默认为纵向排列
     */
    fun setButtonDirection(isVertical: Boolean): ComposeFmAlertDialog {
        withArgs {
            // A false value selects the row layout. Leaving this unset keeps the buttons stacked,
            // because bodyContent defaults the flag to true.
            putBoolean(KEY_BUTTON_DIRECTION_VERTICAL, isVertical)
        }
        return this
    }

    /**
     * 设置 positive 按钮文本
     */
    fun setPositiveButton(buttonString: String): ComposeFmAlertDialog {
        withArgs {
            // A null or empty label makes bodyContent omit this button entirely.
            putString(KEY_BUTTON_POSITIVE, buttonString)
        }
        return this
    }

    /**
     * 设置 medidate 按钮文本
     */
    fun setMeidateButton(buttonString: String): ComposeFmAlertDialog {
        withArgs {
            putString(KEY_BUTTON_MEDIDATE, buttonString)
        }
        return this
    }

    /**
     * 设置 negative 按钮文本
     */
    fun setNegativeButton(buttonString: String): ComposeFmAlertDialog {
        withArgs {
            putString(KEY_BUTTON_NEGATIVE, buttonString)
        }
        return this
    }

    /**
     * Attached to the input field through Modifier.focusRequester, so code holding this dialog can
     * ask that field for focus. Because it is wrapped in MutableState, assigning a new requester
     * recomposes the field with it.
     */
    val requestFocus: MutableState<FocusRequester> = mutableStateOf(FocusRequester())

    @Composable
    override fun loadPageContent(arguments: Bundle?, callback: (ComposeFmAlertCallback) -> Unit) {
        // Keyboard controller of the current window. It may be null, and then background taps do
        // nothing.
        val keyboard: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
        val bgInteractionSource = remember { MutableInteractionSource() }
        // Keyed on the controller, so the click lambda is rebuilt only if a different controller
        // is provided.
        val bgClick: () -> Unit = remember(keyboard) {{
            keyboard?.hide()
        }}
        // Full-screen layer whose ripple-free click hides the soft keyboard when the user taps
        // outside the card.
        Box(modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = bgInteractionSource,
                indication = null,
                onClick = bgClick
            ), contentAlignment = Alignment.Center) {
            val contentInteractionSource = remember { MutableInteractionSource() }
            // An empty click on the card consumes taps inside it, so they do not reach the
            // background handler that hides the keyboard.
            val contentClick = {}
            // The card takes three quarters of the screen width and grows in height with its
            // content.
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

        // Each argument is read once into remembered state. Setters called after the first
        // composition do not change what is shown.
        val title = remember {
            mutableStateOf(arguments?.getString(KEY_TITLE))
        }
        val subTitle = remember {
            mutableStateOf(arguments?.getString(KEY_SUB_TITLE))
        }
        val inputInfo = remember {
            mutableStateOf(arguments?.getParcelable<FmAlertInputField>(KEY_INPUT_INFO))
        }

        // Starts as the field's default text (null when no input info is set or the default is
        // empty) and follows each edit, so a button pressed without any edit reports the default
        // text.
        val inputText = remember {
            mutableStateOf<String?>(inputInfo.value?.defaultText?.takeIf { it.isNotEmpty() })
        }

        // Defaults to vertical when arguments are null or the key was never set.
        val buttonDirctionVertical = remember {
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

        // Null when no input info was given, which makes the content layout skip the input box.
        val inputWidget = inputInfo.value?.let {
            @Composable {
                // Remembered so the field gets the same change callback on each recomposition. It
                // only records the latest text for the button callbacks.
                val onValueChange = remember {
                    {content: String ->
                        inputText.value = content
                    }
                }
                ComposeDialogInputField(hintText = it.hintText, modifier = Modifier.focusRequester(requestFocus.value),
                    defaultText =  it.defaultText, changeCallback = onValueChange)
            }
        }

        ComposeDialogScaffoldLayout(
            title = title.value,
            subtitle = subTitle.value,
            modifier = modifier,
            contentLayout = {
                ComposeDialogCommonContentLayout(inputInfo = inputWidget, desc = descContent.value)
            },
            buttonLayout = {
                val positiveButton = positiveStr.value.let {
                    // Empty and null labels both yield no button, and the button layouts skip null
                    // pairs.
                    if (it.isNullOrEmpty()) {
                        null
                    } else {
                        // Here this is the dialog fragment, which is passed inside the callback
                        // payload. inputText is read when the button is clicked, so the payload
                        // carries the latest typed text.
                        val onClick: () -> Unit = remember(callback, this) {
                            {
                                //positive 按钮回调
                                callback?.invoke(ComposeFmAlertCallback(this, ComposeFmAlertSelect.SELECT_POSITIVE, inputText.value))
                            }
                        }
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
                    ComposeDialogVerticalButtonLayout(positive = positiveButton,
                        medidate = medidateButton, negative = negativeButton)
                } else {
                    ComposeDialogHorizonButtonLayout(positive = positiveButton,
                        medidate = medidateButton, negative = negativeButton)
                }

            }
        )
    }


}

/**
 * Day and night preview of FmAlertDialog with no content and three stacked buttons.
 */
@PreviewDayNight
@Composable
fun PreviewDialogScaffold() {
    FemometerComposeTheme(true) {
        FmAlertDialog(
            title = "Preview Title",
            subtitle = "Preview subtitle",
            onCloseClick = {},
            contentLayout = null,
            buttonLayout = { ComposeDialogVerticalButtonLayout("Positive" to {},"Medidate" to {},"Negative" to {}) },
        )
    }
}

/**
 * Same preview, with the three buttons laid out in one row.
 */
@PreviewDayNight
@Composable
fun PreviewDialogScaffold_Horizon() {
    FemometerComposeTheme(true) {
        FmAlertDialog(
            title = "Preview Title",
            subtitle = "Preview subtitle",
            onCloseClick = {},
            contentLayout = null,
            buttonLayout = { ComposeDialogHorizonButtonLayout("Positive" to {},"Medidate" to {},"Negative" to {}) },
        )
    }
}

@PreviewDay
@Composable
private fun Preview_FmAlertDialog() {
    FemometerComposeTheme(true) {
    }
}

/**
 * 一个封装的alert dialog布局。
 * 使用，需要自己传入[contentLayout]和[buttonLayout]
 */
@Composable
fun FmAlertDialog(
    title: String? = null,
    subtitle: String? = null,
    modifier: Modifier = Modifier
        .fillMaxWidth(0.8f)
        .wrapContentHeight(),
    contentLayout: (@Composable () -> Unit)? = null,
    buttonLayout: @Composable () -> Unit,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    onCloseClick: () -> Unit
) {

    // usePlatformDefaultWidth is false, so the 80 percent width in the default modifier is
    // measured against the whole window. onDismissRequest fires on a back press or an outside tap
    // only when the matching flag is true.
    Dialog(
        onDismissRequest = { onCloseClick() },
        properties = DialogProperties(
            dismissOnBackPress,
            dismissOnClickOutside,
            usePlatformDefaultWidth = false
        )
    ) {
        // The content inside the Dialog window is wrapped again in the dialog theme, with
        // isPreviewMode passed as its flag.
        FemometerComposeDialogTheme(isPreviewMode()) {
            ComposeDialogScaffoldLayout(title, subtitle, modifier, contentLayout, buttonLayout)
        }
    }
}

/**
 * Lays out the dialog card on a rounded dialogBg background: title, subtitle, optional content,
 * then buttons. Spacing adapts to what is present. For example, a title plus a subtitle gives 20dp
 * around the title, 13dp under the subtitle, then the content, 15dp, the buttons and a closing
 * 20dp.
 */
@Composable
fun ComposeDialogScaffoldLayout(
    title: String? = null,
    subtitle: String? = null,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
    contentLayout: (@Composable () -> Unit)? = null,
    buttonLayout: @Composable () -> Unit
) {
    Column(
        modifier = modifier.background(MyColorTheme.dialogBg, RoundedCornerShape(15.dp))
    ) {
        if (!title.isNullOrEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = title,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                    color = MyColorTheme.textMain,
                    textAlign = TextAlign.Center,
                )
            }
        }
        if (!subtitle.isNullOrEmpty()) {
            // Without a title, the subtitle box has no top padding, so 20dp is added above it.
            if(title.isNullOrEmpty()){HeightSpace(20.dp)}
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, bottom = 13.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = subtitle,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    color = MyColorTheme.textMain,
                    textAlign = TextAlign.Center
                )
            }
        }
        // With neither heading, a 15dp gap keeps the content off the card's top edge.
        if (title.isNullOrEmpty() && subtitle.isNullOrEmpty()) {
            HeightSpace(15.dp)
        }
        if (contentLayout != null) {
            contentLayout()
            // The 15dp gap between content and buttons appears only when content exists.
            HeightSpace(15.dp)
        }
        buttonLayout()
        // Bottom spacing under the buttons, applied in every case.
        HeightSpace(20.dp)
    }
}

/**
 * Stacks an optional input widget and an optional description with 10dp between them, each inset
 * 20dp on both sides. Passing neither leaves an empty column.
 */
@Composable
fun ComposeDialogCommonContentLayout(
    inputInfo:(@Composable ()->Unit)? = null,
    desc:String? = null
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        inputInfo?.let {
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                , contentAlignment = Alignment.TopStart) {
                it()
            }
        }
        if(!desc.isNullOrEmpty()){
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                ,contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = desc,
                    color = MyColorTheme.textMain,
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Text field in a rounded box that keeps its own text and reports each change through
 * changeCallback.
 */
@Composable
fun ComposeDialogInputField(
    hintText: String? = null,
    modifier: Modifier = Modifier,
    defaultText:String = "",
    changeCallback:(String)->Unit
) {
    // Keyed on defaultText: a different default resets the typed text, while the same default
    // keeps what was typed across recompositions.
    var text by remember(defaultText) {
        mutableStateOf(defaultText)
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MyColorTheme.textFieldBg, RoundedCornerShape(10.dp))
            .padding(10.dp), contentAlignment = Alignment.TopStart
    ) {
        val fieldText = text ?: ""
        // The local text is updated before the callback runs, so the field shows the new value
        // even if the caller ignores it.
        BasicTextField(
            value = fieldText,
            onValueChange = { text = it; changeCallback(it) },
            modifier = modifier,
            textStyle = TextStyle(color = MyColorTheme.textMain, fontSize = 12.sp),
            cursorBrush = SolidColor(ThemeRed),
            decorationBox = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(modifier = Modifier.weight(1F), contentAlignment = Alignment.CenterStart) {
                        // The hint shows at half opacity only while the field is empty and a hint
                        // exists. It is drawn first, so the real text from it() sits on top of it.
                        if (text.isNullOrEmpty() && !hintText.isNullOrEmpty()) {
                            Text(
                                hintText,
                                color = MyColorTheme.textMain.copy(0.5F),
                                fontSize = 12.sp
                            )
                        }
                        it()
                    }
                }

            }
        )
    }
}

/**
 * Stacks the given buttons full width, 10dp apart. Any null pair is left out, so zero to three
 * buttons appear.
 */
@Composable
fun ComposeDialogVerticalButtonLayout(
    positive: Pair<String, () -> Unit>? = null,
    medidate: Pair<String, () -> Unit>? = null,
    negative: Pair<String, () -> Unit>? = null,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        positive?.let {
            ComposeDialogPositiveButton(
                text = it.first,
                clickCallback = it.second,
            )
        }

        // The medidate button uses the outlined negative style, here and in the row layout.
        medidate?.let {
            ComposeDialogNegativeButton(
                text = it.first,
                clickCallback = it.second,
            )
        }

        negative?.let {
            ComposeDialogNegativeButton(
                text = it.first,
                clickCallback = it.second,
            )
        }

    }
}

/**
 * Places the buttons in one row with 8dp gaps and 20dp side insets. Each present button gets
 * weight 1, so with two buttons each takes half the row minus the gap.
 */
@Composable
fun ComposeDialogHorizonButtonLayout(
    positive: Pair<String, () -> Unit>? = null,
    medidate: Pair<String, () -> Unit>? = null,
    negative: Pair<String, () -> Unit>? = null,
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        negative?.let {
            Box(modifier = Modifier.weight(1F),
                contentAlignment = Alignment.TopStart
            ) {
                // margin is null because the row already supplies the side insets.
                ComposeDialogNegativeButton(
                    margin = null,
                    text = it.first,
                    clickCallback = it.second)
            }
        }

        medidate?.let {
            Box(modifier = Modifier.weight(1F),
                contentAlignment = Alignment.TopStart
            ) {
                ComposeDialogNegativeButton(
                    margin = null,
                    text = it.first,
                    clickCallback = it.second,
                )
            }
        }

        positive?.let {
            Box(modifier = Modifier.weight(1F),
                contentAlignment = Alignment.TopStart
            ) {
                ComposeDialogPositiveButton(
                    margin = null,
                    text = it.first,
                    clickCallback = it.second,
                )
            }
        }
    }
}

/**
 * Pill-shaped filled button, and the modifier order matters. The margin padding comes before the
 * background, so it stays outside both the fill and the click area. clip comes before clickable,
 * which keeps the ripple inside the pill. The final 8dp padding sits inside the pill.
 */
@Composable
fun ComposeDialogPositiveButton(
    modifier: Modifier = Modifier.fillMaxWidth(),
    margin: Modifier? = Modifier.padding(horizontal = 20.dp),
    minHeight: Dp = 36.dp,
    enabled: Boolean = true,
    background: Modifier = Modifier.background(
        if (enabled) ThemeRed else MyColorTheme.buttonDisable,
        RoundedCornerShape(50)
    ),
    text: String,
    clickCallback: () -> Unit,
) {
    // RoundedCornerShape(50) means 50 percent corners, which makes a full pill at any height. The
    // default background already picks ThemeRed or buttonDisable based on enabled.
    Box(
        modifier = (
           if (margin == null) modifier else modifier.then(margin)
        ).defaultMinSize(
            minHeight = minHeight
        ).then(background)
            .clip(RoundedCornerShape(50))
            .clickable(enabled = enabled, onClick = { clickCallback() })
            .padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The label stays on one line and ends with an ellipsis when it is too long.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Outlined counterpart of the positive button, with the same modifier chain. enabled only stops
 * clicks, since the default border does not change with it.
 */
@Composable
fun ComposeDialogNegativeButton(
    modifier: Modifier = Modifier.fillMaxWidth(),
    margin: Modifier? = Modifier.padding(horizontal = 20.dp),
    minHeight: Dp = 36.dp,
    enabled: Boolean = true,
    background: Modifier = Modifier.border(0.5.dp, ButtonBorder, RoundedCornerShape(50)),
    text: String,
    clickCallback: () -> Unit,
) {
    Box(
        modifier = (
                if (margin == null) modifier else modifier.then(margin)
                ).defaultMinSize(
                    minHeight = minHeight
        ).then(background)
            .clip(RoundedCornerShape(50))
            .clickable(enabled = enabled, onClick = { clickCallback() })
            .padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Single-line label in the subButtonText color, ellipsized like the positive button.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = MyColorTheme.subButtonText,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
