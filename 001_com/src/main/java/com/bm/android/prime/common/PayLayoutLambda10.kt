/*
 * Draws the prime_fm_logo drawable stretched to fill whatever space its parent gives it, with a
 * null content description marking it decorative.
 */
package com.bm.android.prime.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.bm.android.prime.R

internal object PayLayoutLambda10 {

    @Composable
    fun invoke() {
        Image(painterResource(R.drawable.prime_fm_logo), null, Modifier.fillMaxSize())
    }

}
