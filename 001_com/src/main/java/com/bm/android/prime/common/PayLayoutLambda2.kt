/*
 * Shows the prime_logo_play_24px_clr drawable sized to fill its parent completely, with a null
 * content description so accessibility services skip it.
 */
package com.bm.android.prime.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.bm.android.prime.R

internal object PayLayoutLambda2 {

    @Composable
    fun invoke() {
        Image(painterResource(R.drawable.prime_logo_play_24px_clr), null, Modifier.fillMaxSize())
    }

}
