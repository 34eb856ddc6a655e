/*
 * Holds a palette of fourteen custom colours. Each constructor colour sits in its own Compose
 * snapshot state and is exposed through a read-only getter that returns the state's current value.
 * When a getter is read during composition, that read is recorded, so the composable re-runs if
 * the state changes. The alias getters further down read the same textMain state rather than
 * keeping a copy.
 */
package com.bm.android.base.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

class CustomColor(

    buttonDisable: Color, textMain: Color, textSub: Color,
    whiteBg: Color, whiteSurfaceBg: Color, subButtonText: Color,
    dialogBg: Color, textFieldBg: Color, milkWhiteBg: Color,
    milkSurfaceBg: Color, onSurfaceBg: Color, dividerColor: Color,
    buttonBorderColor: Color, promoCodeBorderColor: Color

) {

    /**
     * Each state starts with the constructor argument of the same name. The state is private, so
     * outside code can read the colour only through the getter.
     */
    private val buttonDisableState = mutableStateOf(buttonDisable)
    /**
     * The block getter with an explicit Color type behaves the same as the shorter expression
     * getters that follow, whose type is inferred from the state.
     */
    val buttonDisable: Color get() {
        return buttonDisableState.value
    }
    private val textMainState = mutableStateOf(textMain)
    val textMain get() = textMainState.value

    private val textSubState = mutableStateOf(textSub)
    val textSub get() = textSubState.value

    private val whiteBgState = mutableStateOf(whiteBg)
    val whiteBg get() = whiteBgState.value

    private val whiteSurfaceBgState = mutableStateOf(whiteSurfaceBg)
    val whiteSurfaceBg get() = whiteSurfaceBgState.value

    private val subButtonTextState = mutableStateOf(subButtonText)
    val subButtonText get() = subButtonTextState.value

    private val dialogBgState= mutableStateOf(dialogBg)
    val dialogBg get() = dialogBgState.value

    private val textFieldBgState= mutableStateOf(textFieldBg)
    val textFieldBg get() = textFieldBgState.value

    private val milkWhiteBgState = mutableStateOf(milkWhiteBg)
    val milkWhiteBg get() = milkWhiteBgState.value


    private val milkSurfaceBgState= mutableStateOf(milkSurfaceBg)
    val milkSurfaceBg get() = milkSurfaceBgState.value

    private val onSurfaceBgState = mutableStateOf(onSurfaceBg)
    val onSurfaceBg get() = onSurfaceBgState.value

    private val dividerColorState= mutableStateOf(dividerColor)
    val dividerColor get() = dividerColorState.value

    private val buttonBorderColorState = mutableStateOf(buttonBorderColor)
    val buttonBorderColor get() = buttonBorderColorState.value

    private val promoCodeBorderColorState= mutableStateOf(promoCodeBorderColor)
    /**
     * The next two aliases read textMainState directly, so they always match textMain.
     */
    val promoCodeBorderColor get() = promoCodeBorderColorState.value

    /** Colour of big page titles: the main text colour. */
    val bigTitleColor get() = textMainState.value

    /** Colour of text on the milk-white backgrounds: the main text colour. */
    val textColorOnMilk get() = textMainState.value

    /** Size of 18sp page titles. */
    val font_18 get() = 18.sp

    /**
     * Highlight colour of main buttons: the current skin's theme colour.
     */
    val highLightMainButton: Color
        @Composable
        get() = ThemeColor

}
