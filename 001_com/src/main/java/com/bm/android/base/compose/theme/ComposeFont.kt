/*
 * Wraps bundled font resources from the base library into Compose font families, so text styles
 * select a file by weight alone.
 */
package com.bm.android.base.compose.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

object ComposeFont {
    /**
     * Six weights map to separate files. A weight not listed here, such as Thin, is resolved by
     * Compose's font matching to the nearest available file.
     */
    val Poppins = FontFamily(
        Font(com.base.libs.R.font.poppins_medium, weight = FontWeight.Medium),
        Font(com.base.libs.R.font.poppins_black, weight = FontWeight.Black),
        Font(com.base.libs.R.font.poppins_semibold, weight = FontWeight.SemiBold),
        Font(com.base.libs.R.font.poppins_light, weight = FontWeight.Light),
        Font(com.base.libs.R.font.poppins_regular, weight = FontWeight.Normal),
        Font(com.base.libs.R.font.poppins_bold, weight = FontWeight.Bold),
    )

    /**
     * Holds only a bold file, so every weight requested from this family falls back to it.
     */
    val DincondensedBold = FontFamily(
        Font(com.base.libs.R.font.dincondensed_bold, weight = FontWeight.Bold)
    )
}
