/*
 * Holds the app's fixed palette, mostly as light/dark pairs, and resolves the accent color from
 * the current skin. ThemeColor serves composables. androidThemeColor does the same mapping from
 * plain code and is what ThemeColor calls.
 */
package com.bm.android.base.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import cn.belvatix.be.model.AppTheme

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)
val White = Color.White
val MilkWhite = Color(0xFFF4F5F9)
val Dark = Color(0xFF130F14)
val LightDark = Color(0xFF231E25)

val ThemeRed = Color(0xFFF7599C)
val ThemePartner = Color(0xFF8679E7)
val ThemeGreen = Color(0xFF22A9A3)
val ThemeOrange = Color(0xFFE66A4C)
val ThemePreOrange = Color(0xFFF7928F)
val ThemePurple = Color(0xFF7862D8)
val ThemePrime = Color(0xFF8D038D)

val WhiteBgLight = Color(0xFFFFFFFF)
val WhiteBgDark = Color(0xFF130F14)
/**
 * The white scheme uses a white background with a milk-white surface. The milk-white scheme below
 * swaps them: a milk-white background with a white surface.
 */
val WhiteSurfaceLight = MilkWhite
val WhiteSurfaceDark = Color(0xFF231E25)

/**
 * The 0x19 alpha is 25/255, about 10% opacity, so both on-surface colors are faint tints rather
 * than solid fills.
 */
val OnSurfaceLight = Color(0x191A111F)
val OnSurfaceDark = Color(0x19EBE8ED)

val MilkWhiteBgLight = WhiteSurfaceLight
val MilkWhiteBgDark = Color(0xFF130F14)
val MilkWhiteSurfaceLight = White
val MilkWhiteSurfaceDark = Color(0xFF231E25)

val ButtonBorder = Color(0xFFC3CBD4)
val ButtonDisableLight = Color(0xFFC0C9D4)
val ButtonDisableDark = Color(0xFF363039)

val ButtonSubLight = Color(0xFF555253)
val ButtonSubDark = Color(0xFFA8A4AA)

val TextMainLight = Color(0xFF1A111F)
val TextMainDark = Color(0xFFEBE8ED)

val TextSubLight = Color(0xFF8C8D92)
val TextSubDark = Color(0xFF827885)

val TextFieldBgLight = Color(0xFFF4F6F9)
val TextFieldBgDark = Color(0xFF130F14)

val TextReportDate = Color(0xFF6F6DB5)

val DividerLight = Color(0xFFE8EDF4)
val DividerDark = Color(0xFF38333A)

val ButtonBorderLight = Color(0xFFC5C6CC)
val ButtonBorderDark = Color(0xFF9C8FA1)

val PromoCodeBorderLight = Color(0xFFB6B6B6)
val PromoCodeBorderDark = Color(0xFF68666C)

val FSHPositiveColor = Color(0xFFEBA016)

val ThemeColor: Color
    @Composable
    get() {
        // Keying remember on skinState.value recreates the held state whenever the skin differs
        // from the previous composition. Without the key, the first color would stick after a skin
        // change.
        return remember(skinState.value) {
            mutableStateOf(androidThemeColor())
        }.value
    }

/**
 * Each branch compares skinState.value against one theme type. For example, Purple yields
 * ThemePurple. Pink and Dark share ThemeRed, and any unlisted type also falls back to ThemeRed.
 */
fun androidThemeColor(): Color {
    return when {
        skinState.value == AppTheme.ThemeType.Pink
                || skinState.value == AppTheme.ThemeType.Dark -> {
            ThemeRed
        }

        skinState.value == AppTheme.ThemeType.Purple -> {
            ThemePurple
        }

        skinState.value == AppTheme.ThemeType.Orange -> {
            ThemeOrange
        }

        skinState.value == AppTheme.ThemeType.PregOrange -> {
            ThemePreOrange
        }

        skinState.value == AppTheme.ThemeType.Green -> {
            ThemeGreen
        }

        skinState.value == AppTheme.ThemeType.PrimeColor -> {
            ThemePrime
        }

        else -> {
            ThemeRed
        }
    }
}
