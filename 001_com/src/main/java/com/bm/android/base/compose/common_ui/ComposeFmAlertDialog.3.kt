package com.bm.android.base.compose.common_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.bm.android.base.compose.theme.buttonBorder
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.myColorTheme
import com.bm.android.base.compose.theme.themeRed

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

    // Back press and outside taps, when enabled, only call onCloseClick. The dialog stays visible
    // until the caller stops composing FmAlertDialog.
    Dialog(
        onDismissRequest = { onCloseClick() },
        properties = DialogProperties(
            dismissOnBackPress,
            dismissOnClickOutside,
            usePlatformDefaultWidth = false
        )
    ) {
        FemometerComposeDialogTheme(isPreviewMode()) {
            ComposeDialogScaffoldLayout(title, subtitle, modifier, contentLayout, buttonLayout)
        }
    }
}

/**
 * Vertical rhythm with every part present: 20dp, title, 20dp, subtitle, 13dp, content, 15dp,
 * buttons, 20dp.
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
        modifier = modifier.background(myColorTheme.dialogBg, RoundedCornerShape(15.dp))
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
                    color = myColorTheme.textMain,
                    textAlign = TextAlign.Center,
                )
            }
        }
        if (!subtitle.isNullOrEmpty()) {
            // The subtitle box has no top padding. When there is no title, this 20dp gap stands in
            // for the title box's 20dp padding, so the top inset stays the same.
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
                    color = myColorTheme.textMain,
                    textAlign = TextAlign.Center
                )
            }
        }
        // With neither title nor subtitle, this leaves a 15dp top gap above the content or
        // buttons. Empty strings count as absent here, just like null.
        if (title.isNullOrEmpty() && subtitle.isNullOrEmpty()) {
            HeightSpace(15.dp)
        }
        if (contentLayout != null) {
            contentLayout()
            HeightSpace(15.dp)
        }
        buttonLayout()
        HeightSpace(20.dp)
    }
}

/**
 * The input and description are inset 20dp on each side, with 10dp between them. An empty
 * description is not shown.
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
                    color = myColorTheme.textMain,
                    fontSize = 12.sp
                )
            }
        }
    }
}

@Composable
fun ComposeDialogInputField(
    hintText: String? = null,
    modifier: Modifier = Modifier,
    defaultText:String = "",
    changeCallback:(String)->Unit
) {
    // Keying remember on defaultText resets the field whenever the caller passes a new
    // defaultText, which drops anything typed. With the same key, edits survive recomposition.
    var text by remember(defaultText) {
        mutableStateOf(defaultText)
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(myColorTheme.textFieldBg, RoundedCornerShape(10.dp))
            .padding(10.dp), contentAlignment = Alignment.TopStart
    ) {
        val fieldText = text ?: ""
        BasicTextField(
            value = fieldText,
            onValueChange = { text = it; changeCallback(it) },
            modifier = modifier,
            textStyle = TextStyle(color = myColorTheme.textMain, fontSize = 12.sp),
            cursorBrush = SolidColor(themeRed),
            decorationBox = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(modifier = Modifier.weight(1F), contentAlignment = Alignment.CenterStart) {
                        // The hint is drawn before the inner field in the same Box, so the field's
                        // text and cursor sit on top of it. The hint shows only while the field is
                        // empty.
                        if (text.isNullOrEmpty() && !hintText.isNullOrEmpty()) {
                            Text(
                                hintText,
                                color = myColorTheme.textMain.copy(0.5F),
                                fontSize = 12.sp
                            )
                        }
                        // The decoration box has to place the inner text field. Without this call
                        // nothing is editable.
                        it()
                    }
                }

            }
        )
    }
}

/**
 * Buttons stack top to bottom as positive, medidate, negative. Medidate uses the negative style. A
 * null pair is skipped, and the 10dp spacing is only added between buttons that are shown.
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

@Composable
fun ComposeDialogHorizonButtonLayout(
    positive: Pair<String, () -> Unit>? = null,
    medidate: Pair<String, () -> Unit>? = null,
    negative: Pair<String, () -> Unit>? = null,
) {

    // Left to right the order is reversed: negative, medidate, positive. Each shown button gets
    // weight 1, so two buttons take half the width each and three take a third each. Margins are
    // null because the Row already insets 20dp on each side.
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

@Composable
fun ComposeDialogPositiveButton(
    modifier: Modifier = Modifier.fillMaxWidth(),
    margin: Modifier? = Modifier.padding(horizontal = 20.dp),
    minHeight: Dp = 36.dp,
    enabled: Boolean = true,
    background: Modifier = Modifier.background(
        if (enabled) themeRed else myColorTheme.buttonDisable,
        RoundedCornerShape(50)
    ),
    text: String,
    clickCallback: () -> Unit,
) {
    // Modifier order matters here. The margin comes before the background, so it stays outside the
    // pill. The 36dp minimum height includes the 8dp inner padding. Clipping before clickable
    // keeps the ripple inside the pill. RoundedCornerShape(50) is 50 percent, which gives fully
    // round ends.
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

@Composable
fun ComposeDialogNegativeButton(
    modifier: Modifier = Modifier.fillMaxWidth(),
    margin: Modifier? = Modifier.padding(horizontal = 20.dp),
    minHeight: Dp = 36.dp,
    enabled: Boolean = true,
    background: Modifier = Modifier.border(0.5.dp, buttonBorder, RoundedCornerShape(50)),
    text: String,
    clickCallback: () -> Unit,
) {
    // Same chain as the positive button: the margin sits outside, then the minimum height, the
    // outline, the clip before clickable, and 8dp inside.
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
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = myColorTheme.subButtonText,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
