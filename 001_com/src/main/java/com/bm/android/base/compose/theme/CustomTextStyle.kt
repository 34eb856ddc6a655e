/*
 * Holds fourteen text styles, each wrapped in a Compose snapshot state and read back through a
 * getter that returns the state's current value. A composable that reads a style during
 * composition is therefore subscribed to that state.
 */
package com.bm.android.base.compose.theme

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextStyle

class CustomTextStyle(

    h1: TextStyle, h2: TextStyle, h3: TextStyle, h4: TextStyle,
    h5: TextStyle, h6: TextStyle, subtitle1: TextStyle,
    subtitle2: TextStyle, subtitle3: TextStyle, body1: TextStyle,
    body2: TextStyle, button: TextStyle, caption: TextStyle,
    overline: TextStyle

) {

    /**
     * Each state starts from the constructor argument of the same name. Keeping the states private
     * leaves callers with read-only access.
     */
    private val h1State = mutableStateOf(h1)
    val h1 get() = h1State.value

    private val h2State = mutableStateOf(h2)
    val h2 get() = h2State.value

    private val h3State= mutableStateOf(h3)
    val h3 get() = h3State.value

    private val h4State = mutableStateOf(h4)
    val h4 get() = h4State.value

    private val h5State= mutableStateOf(h5)
    val h5 get() = h5State.value

    private val h6State= mutableStateOf(h6)
    val h6 get() = h6State.value

    private val subtitle1State= mutableStateOf(subtitle1)
    val subtitle1 get() = subtitle1State.value

    private val subtitle2State= mutableStateOf(subtitle2)
    val subtitle2 get() = subtitle2State.value

    /**
     * Material's Typography has no subtitle3, so this style is available only through this class.
     */
    private val subtitle3State = mutableStateOf(subtitle3)
    val subtitle3 get() = subtitle3State.value

    private val body1State = mutableStateOf(body1)
    val body1 get() = body1State.value

    private val body2State = mutableStateOf(body2)
    val body2 get() = body2State.value

    private val buttonState = mutableStateOf(button)
    val button get() = buttonState.value

    private val captionState = mutableStateOf(caption)
    val caption get() = captionState.value

    private val overlineState = mutableStateOf(overline)
    val overline get() = overlineState.value

}
