/*
 * Chooses between dark and light styling and applies it to Compose content through Material
 * theming. Previews take the flag from the system setting and the app takes it from
 * ComposeDarkThemeManager. That one flag picks the Material palette, custom color style and custom
 * text style together. They are bundled into a ThemeConfig and provided through LocalThemeConfig
 * before MaterialTheme is built. Both composables run the same steps.
 */
package com.bm.android.base.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import com.bm.android.base.compose.common_ui.ComposeDarkThemeManager

/**
 * The two palettes share primary, primaryVariant and secondary, so only background and surface
 * change between modes.
 */
val DarkColorPalette: Colors = darkColors(
    primary = ThemeRed,
    primaryVariant = Purple700,
    secondary = Teal200,
    background = Dark,
    surface = LightDark
)

val LightColorPalette: Colors = lightColors(
    primary = ThemeRed,
    primaryVariant = Purple700,
    secondary = Teal200,
    background = MilkWhite,
    surface = White
)

@Composable
fun FemometerComposeTheme(
    isPreview: Boolean = false,
    content: @Composable () -> Unit
) {
    // Previews follow the system setting; the app follows its own dark mode state.
    val isDarkTheme =
        if (isPreview) isSystemInDarkTheme() else ComposeDarkThemeManager.isContextInDarkMode()
    // All three selections key off the same flag, so the Material colors and the custom styles in
    // ThemeConfig never mix modes.
    val materialColors = if (isDarkTheme) DarkColorPalette else LightColorPalette
    val colorsStyle = if (isDarkTheme) CustomTheme.darkColorStyle else CustomTheme.lightColorStyle
    val textStyle = if (isDarkTheme) CustomTheme.darkTextStyle else CustomTheme.lightTextStyle
    val themeConfiguration =
        ThemeConfig(isPreview, isDarkTheme, materialColors, colorsStyle, textStyle)

    // MaterialTheme sits inside the provider, so LocalThemeConfig.current there returns the
    // themeConfiguration just built, and content can read the same config.
    CompositionLocalProvider(LocalThemeConfig provides themeConfiguration) {
        MaterialTheme(
            colors = LocalThemeConfig.current.materialColors,
            content = content,
            typography = CustomTypography,
            shapes = Shapes
        )
    }
}

/**
 * Same steps as FemometerComposeTheme, so for a given flag a dialog gets an identical theme.
 */
@Composable
fun FemometerComposeDialogTheme(
    isPreview: Boolean = false,
    content: @Composable () -> Unit
) {
    // Previews follow the system setting; the app follows its own dark mode state.
    val isDarkTheme =
        if (isPreview) isSystemInDarkTheme() else ComposeDarkThemeManager.isContextInDarkMode()
    val materialColors = if (isDarkTheme) DarkColorPalette else LightColorPalette
    val colorsStyle = if (isDarkTheme) CustomTheme.darkColorStyle else CustomTheme.lightColorStyle
    val textStyle = if (isDarkTheme) CustomTheme.darkTextStyle else CustomTheme.lightTextStyle
    val themeConfiguration =
        ThemeConfig(isPreview, isDarkTheme, materialColors, colorsStyle, textStyle)

    CompositionLocalProvider(LocalThemeConfig provides themeConfiguration) {
        MaterialTheme(
            colors = LocalThemeConfig.current.materialColors,
            content = content,
            typography = CustomTypography,
            shapes = Shapes
        )
    }
}
