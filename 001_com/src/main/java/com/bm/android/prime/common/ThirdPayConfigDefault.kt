package com.bm.android.prime.common

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Default used when no ThirdPayUIConfig is provided higher in the composition.
 */
val LocalThirdPayConfig = compositionLocalOf {
    ThirdPayUIConfig(
        btnBackGround = Color(0xFF202124),
        permanentlyDisabledBtnColor = Color(0xFF5F6368),
        title = Color.White,
        errorColor = Color(0xFFDADCE0)
    )
}
