package com.bm.android.base.compose.common_ui

import androidx.compose.runtime.Composable

/**
 * The text is fixed empty and onTextChange ignores input, so typing changes nothing here.
 */
internal val previewVerticalInputField: @Composable () -> Unit = {
    ComposeDialogInputField(placeholder = "input you name", text = "", onTextChange = {})
}

internal val previewVerticalContentLayout: @Composable () -> Unit = {
    ComposeDialogCommonContentLayout(content = previewVerticalInputField, subtitle = "Desc content, may be very long")
}

/**
 * Each button is a label paired with a click lambda that does nothing.
 */
internal val previewVerticalButtons: @Composable () -> Unit = {
    ComposeDialogVerticalButtonLayout(positiveBtn = "Confirm" to {}, negativeBtn = "Cancel" to {}, neutralBtn = "Save Data" to {})
}

/**
 * The vertical and horizontal preview chains differ only in which button layout composable they
 * pass.
 */
internal val previewVerticalScaffold: @Composable () -> Unit = {
    ComposeDialogScaffoldLayout(
        title = "Title",
        subtitle = "SubTitle",
        content = previewVerticalContentLayout,
        bottomButton = previewVerticalButtons,
    )
}

internal val previewHorizonInputField: @Composable () -> Unit = {
    ComposeDialogInputField(placeholder = "input you name", text = "", onTextChange = {})
}

internal val previewHorizonContentLayout: @Composable () -> Unit = {
    ComposeDialogCommonContentLayout(content = previewHorizonInputField, subtitle = "Desc content, may be very long")
}

internal val previewHorizonButtons: @Composable () -> Unit = {
    ComposeDialogHorizonButtonLayout(positiveBtn = "Confirm" to {}, negativeBtn = "Cancel" to {}, neutralBtn = "Save Data" to {})
}

internal val previewHorizonScaffold: @Composable () -> Unit = {
    ComposeDialogScaffoldLayout(
        title = "Title",
        subtitle = "SubTitle",
        content = previewHorizonContentLayout,
        bottomButton = previewHorizonButtons,
    )
}

/**
 * Only positive and neutral buttons are passed; no negative button is given.
 */
internal val previewCheckInButtons: @Composable () -> Unit = {
    ComposeDialogVerticalButtonLayout(
        positiveBtn = "Continue" to {},
        neutralBtn = "Cancel" to {},
    )
}

/**
 * Passes false for both cancel flags; the trailing content lambda is empty.
 */
internal val previewCheckInDialog: @Composable () -> Unit = {
    FmAlertDialog(
        title = "Watch ads to make up for check-in",
        bottomButtonLayout = previewCheckInButtons,
        canceledOnTouchOutside = false,
        cancelable = false,
    ) { }
}
