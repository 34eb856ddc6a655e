/*
 * Builds light and dark colour sets and type scales once in the CustomTheme object and serves the
 * active set to composables through a composition local. LocalThemeConfig falls back to the light,
 * non-preview configuration when nothing has been provided above the reader.
 * createLocalThemeConfig and the specialMode extension build a ThemeConfig from one isDarkTheme
 * flag, and that flag picks every palette in it together. MyColorTheme, MyTextStyleTheme,
 * isPreviewMode and isDarkMode all read the nearest provided ThemeConfig, so each must be called
 * from composition.
 */
package com.bm.android.base.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import cn.belvatix.be.model.AppTheme

/**
 * The factory runs only when the local is read with no provider above. With compositionLocalOf,
 * readers recompose when a provided value changes, so swapping light for dark updates every
 * composable that reads it.
 */
val LocalThemeConfig = compositionLocalOf {
    ThemeConfig(
        isPreview = false,
        isDarkTheme = false,
        materialColors = LightColorPalette,
        customColor = CustomTheme.lightColorStyle,
        textStyle = CustomTheme.lightTextStyle
    )
}

/**
 * Top-level snapshot state shared by the whole process. It starts at Pink, and a composable that
 * reads its value recomposes when it is set. The colour sets and type scales built here do not
 * read it.
 */
val skinState = mutableStateOf(AppTheme.ThemeType.Pink)

/**
 * Each parameter defaults to the matching dark constant, so a call with no arguments gives the
 * full dark set. Named arguments can replace single entries, for example
 * customColorDarkTheme(dividerColor = x), and the rest keep their defaults. dialogBg has its own
 * constant here, LightDark.
 */
private fun customColorDarkTheme(
    buttonDisable: Color = ButtonDisableDark,
    textMain: Color = TextMainDark,
    textSub: Color = TextSubDark,
    whiteBg: Color = WhiteBgDark,
    whiteSurfaceBg: Color = WhiteSurfaceDark,
    subButtonText: Color = ButtonSubDark,
    dialogBg: Color = LightDark,
    textFieldBg: Color = TextFieldBgDark,
    milkWhiteBg: Color = MilkWhiteBgDark,
    milkSurfaceBg: Color = MilkWhiteSurfaceDark,
    onSurfaceBg: Color = OnSurfaceDark,
    dividerColor: Color = DividerDark,
    buttonBorderColor: Color = ButtonBorderDark,
    promoCodeBorderColor: Color = PromoCodeBorderDark,
) = CustomColor(
    buttonDisable = buttonDisable,
    textMain = textMain,
    textSub = textSub,
    whiteBg = whiteBg,
    whiteSurfaceBg = whiteSurfaceBg,
    subButtonText = subButtonText,
    dialogBg = dialogBg,
    textFieldBg = textFieldBg,
    milkWhiteBg = milkWhiteBg,
    milkSurfaceBg = milkSurfaceBg,
    onSurfaceBg = onSurfaceBg,
    dividerColor = dividerColor,
    buttonBorderColor = buttonBorderColor,
    promoCodeBorderColor = promoCodeBorderColor
)

/**
 * Light counterpart of the dark builder, with the same parameters in the same order. dialogBg
 * defaults to WhiteBgLight, the same value as whiteBg, so in light mode dialogs share the page
 * background. In dark mode they get a separate colour.
 */
private fun customColorLightTheme(
    buttonDisable: Color = ButtonDisableLight,
    textMain: Color = TextMainLight,
    textSub: Color = TextSubLight,
    whiteBg: Color = WhiteBgLight,
    whiteSurfaceBg: Color = WhiteSurfaceLight,
    subButtonText: Color = ButtonSubLight,
    dialogBg: Color = WhiteBgLight,
    textFieldBg: Color = TextFieldBgLight,
    milkWhiteBg: Color = MilkWhiteBgLight,
    milkSurfaceBg: Color = MilkWhiteSurfaceLight,
    onSurfaceBg: Color = OnSurfaceLight,
    dividerColor: Color = DividerLight,
    buttonBorderColor: Color = ButtonBorderLight,
    promoCodeBorderColor: Color = PromoCodeBorderLight,
) = CustomColor(
    buttonDisable = buttonDisable,
    textMain = textMain,
    textSub = textSub,
    whiteBg = whiteBg,
    whiteSurfaceBg = whiteSurfaceBg,
    subButtonText = subButtonText,
    dialogBg = dialogBg,
    textFieldBg = textFieldBg,
    milkWhiteBg = milkWhiteBg,
    milkSurfaceBg = milkSurfaceBg,
    onSurfaceBg = onSurfaceBg,
    dividerColor = dividerColor,
    buttonBorderColor = buttonBorderColor,
    promoCodeBorderColor = promoCodeBorderColor
)

/**
 * Gives the same sizes, weights and letter spacings as the light builder and differs only in
 * colour (TextMainDark). A change to one step of the scale must be made in both builders or the
 * two modes drift apart. For example, button is 14sp Medium with 1.25sp spacing in both.
 */
private fun customTextStyleDarkTheme(
    h1: TextStyle = TextStyle(
        color = TextMainDark,
        fontSize = 96.sp,
        fontWeight = FontWeight.Light,
        letterSpacing = (-1.5).sp
    ),
    h2: TextStyle = TextStyle(
        color = TextMainDark,
        fontSize = 60.sp,
        fontWeight = FontWeight.Light,
        letterSpacing = (-0.5).sp
    ),
    h3: TextStyle = TextStyle(
        color = TextMainDark,
        fontSize = 48.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (0).sp
    ),
    h4: TextStyle = TextStyle(
        color = TextMainDark,
        fontSize = 34.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (0.25).sp
    ),
    h5: TextStyle = TextStyle(
        color = TextMainDark,
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (0).sp
    ),
    h6: TextStyle = TextStyle(
        color = TextMainDark,
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = (0.15).sp
    ),
    subtitle1: TextStyle = TextStyle(
        color = TextMainDark,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = (0.15).sp
    ),
    subtitle2: TextStyle = TextStyle(
        color = TextMainDark,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = (0.1).sp
    ),
    subtitle3: TextStyle = TextStyle(
        color = TextMainDark,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = (0.1).sp
    ),
    body1: TextStyle = TextStyle(
        color = TextMainDark,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (0.5).sp
    ),
    body2: TextStyle = TextStyle(
        color = TextMainDark,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (0.25).sp
    ),
    button: TextStyle = TextStyle(
        color = TextMainDark,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = (1.25).sp
    ),
    caption: TextStyle = TextStyle(
        color = TextMainDark,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (0.4).sp
    ),
    overline: TextStyle = TextStyle(
        color = TextMainDark,
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (0.5).sp
    ),
) = CustomTextStyle(
    h1 = h1,
    h2 = h2,
    h3 = h3,
    h4 = h4,
    h5 = h5,
    h6 = h6,
    subtitle1 = subtitle1,
    subtitle2 = subtitle2,
    subtitle3 = subtitle3,
    body1 = body1,
    body2 = body2,
    button = button,
    caption = caption,
    overline = overline
)

/**
 * The parameter named button fills the button field of CustomTextStyle. subtitle3 (14sp
 * Medium) sits between subtitle2 and body2.
 */
private fun customTextStyleLightTheme(
    h1: TextStyle = TextStyle(
        color = TextMainLight,
        fontSize = 96.sp,
        fontWeight = FontWeight.Light,
        letterSpacing = (-1.5).sp
    ),
    h2: TextStyle = TextStyle(
        color = TextMainLight,
        fontSize = 60.sp,
        fontWeight = FontWeight.Light,
        letterSpacing = (-0.5).sp
    ),
    h3: TextStyle = TextStyle(
        color = TextMainLight,
        fontSize = 48.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (0).sp
    ),
    h4: TextStyle = TextStyle(
        color = TextMainLight,
        fontSize = 34.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (0.25).sp
    ),
    h5: TextStyle = TextStyle(
        color = TextMainLight,
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (0).sp
    ),
    h6: TextStyle = TextStyle(
        color = TextMainLight,
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = (0.15).sp
    ),
    subtitle1: TextStyle = TextStyle(
        color = TextMainLight,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = (0.15).sp
    ),
    subtitle2: TextStyle = TextStyle(
        color = TextMainLight,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = (0.1).sp
    ),
    subtitle3: TextStyle = TextStyle(
        color = TextMainLight,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = (0.1).sp
    ),
    body1: TextStyle = TextStyle(
        color = TextMainLight,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (0.5).sp
    ),
    body2: TextStyle = TextStyle(
        color = TextMainLight,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (0.25).sp
    ),
    button: TextStyle = TextStyle(
        color = TextMainLight,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = (1.25).sp
    ),
    caption: TextStyle = TextStyle(
        color = TextMainLight,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (0.4).sp
    ),
    overline: TextStyle = TextStyle(
        color = TextMainLight,
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (0.5).sp
    ),
) = CustomTextStyle(
    h1 = h1,
    h2 = h2,
    h3 = h3,
    h4 = h4,
    h5 = h5,
    h6 = h6,
    subtitle1 = subtitle1,
    subtitle2 = subtitle2,
    subtitle3 = subtitle3,
    body1 = body1,
    body2 = body2,
    button = button,
    caption = caption,
    overline = overline
)


/**
 * Returns the type scale of the nearest provided ThemeConfig, or the light scale from the default
 * when none is provided. Text colour is fixed inside each TextStyle, so a different
 * customColor.textMain does not recolour these styles.
 */
val MyTextStyleTheme: CustomTextStyle
    @Composable
    get() = LocalThemeConfig.current.textStyle

/**
 * Returns the colour set of the nearest provided ThemeConfig. Material colours live separately in
 * materialColors and are not reachable through this getter.
 */
val MyColorTheme: CustomColor
    @Composable
    get() = LocalThemeConfig.current.customColor

// 切换明暗模式，保留预览标记
fun ThemeConfig.specialMode(isDarkTheme: Boolean) = ThemeConfig(
    isPreview = this.isPreview,
    isDarkTheme = isDarkTheme,
    materialColors = if (isDarkTheme) DarkColorPalette else LightColorPalette,
    customColor = if (isDarkTheme) CustomTheme.darkColorStyle else CustomTheme.lightColorStyle,
    textStyle = if (isDarkTheme) CustomTheme.darkTextStyle else CustomTheme.lightTextStyle,
)

/**
 * Is true only under a provided ThemeConfig built with isPreview = true. The default and
 * createLocalThemeConfig both set it to false, while specialMode copies it from its receiver.
 */
@Composable
fun isPreviewMode(): Boolean = LocalThemeConfig.current.isPreview

/**
 * Reports the flag stored in the config, not the system setting. It stays false unless a dark
 * ThemeConfig has been provided above the caller.
 */
@Composable
fun isDarkMode(): Boolean = LocalThemeConfig.current.isDarkTheme

/**
 * Always sets isPreview to false, which makes it differ from specialMode. For example,
 * createLocalThemeConfig(true) gives DarkColorPalette, darkColorStyle and darkTextStyle.
 * createLocalThemeConfig(false) gives the same values as the LocalThemeConfig default.
 */
@Composable
fun createLocalThemeConfig(
    isDarkTheme: Boolean,
) = ThemeConfig(
    isPreview = false,
    isDarkTheme = isDarkTheme,
    materialColors = if (isDarkTheme) DarkColorPalette else LightColorPalette,
    customColor = if (isDarkTheme) CustomTheme.darkColorStyle else CustomTheme.lightColorStyle,
    textStyle = if (isDarkTheme) CustomTheme.darkTextStyle else CustomTheme.lightTextStyle
)

/**
 * The two colour sets and two type scales, built once from the builders above.
 */
object CustomTheme {
    // Kotlin sets these properties in declaration order on first access to CustomTheme, which
    // happens no later than the first read of the LocalThemeConfig default or a call to either
    // config builder. From then on every ThemeConfig refers to these same four instances.
    val lightColorStyle: CustomColor = customColorLightTheme()
    val darkColorStyle: CustomColor = customColorDarkTheme()
    // Built from the builders' defaults, so the colour in each TextStyle comes from TextMainLight
    // or TextMainDark directly and not from lightColorStyle or darkColorStyle. Changing textMain
    // in a colour set therefore leaves these styles as they are.
    val lightTextStyle: CustomTextStyle = customTextStyleLightTheme()
    val darkTextStyle: CustomTextStyle = customTextStyleDarkTheme()
}
