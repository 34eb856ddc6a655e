/*
 * Forwards a reduced set of options to the Material TextField. The field keeps no text of its own,
 * so the caller must pass each value from onTextChanged back in as text, or edits will not show.
 */
package com.bm.android.thermometer.amazon.address

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Search field of the location list: shows [text], reports each edit to [onTextChanged], and shows
 * [placeHolder] while empty.
 */
@Composable
fun MiratecTextField(
    text: String,
    onTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeHolder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    textStyle: TextStyle = LocalTextStyle.current,
    singLine: Boolean = false,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
) {
    // singLine is passed on as singleLine. A null placeHolder or leadingIcon leaves that slot
    // empty, and colors fall back to the Material text field defaults.
    TextField(
        value = text,
        onValueChange = onTextChanged,
        modifier = modifier,
        textStyle = textStyle,
        placeholder = placeHolder,
        leadingIcon = leadingIcon,
        singleLine = singLine,
        colors = colors,
    )
}
