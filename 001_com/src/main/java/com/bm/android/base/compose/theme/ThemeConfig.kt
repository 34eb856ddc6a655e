/*
 * Groups preview and dark flags with Material colours, custom colours and text styles.
 */
package com.bm.android.base.compose.theme

import androidx.compose.material.Colors

data class ThemeConfig(

    val isPreview: Boolean,

    val isDarkTheme: Boolean,

    val materialColors: Colors,

    val customColor: CustomColor,

    val textStyle: CustomTextStyle
)
