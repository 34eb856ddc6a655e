/*
 * Stores two composable lambdas for the quote card. The first draws NewHomeQuote twice with sample
 * Quote objects, a 5 dp gap between them: a long unliked quote and a short liked one. The second
 * turns a Boolean like state into a 25 dp like-button icon.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cn.belvatix.be.model.Quote
import com.bm.android.base.compose.common_ui.HeightSpace

/**
 * Composable lambda instances.
 */
object ComposableSingletonsNewHomeQuoteKt {
    internal val lambda1: @Composable () -> Unit = {
        NewHomeQuote(Quote().apply {
            quote =
                "Luteal insufficiencyat the end of the luteal phase, the BBT decreased slowly. It took more than 3 days to reduce to the original level. This indicates that the corpus luteum may."
            author = "Charles Dickens"
            likeFlag = false
        })
        HeightSpace(5.dp)
        NewHomeQuote(Quote().apply {
            quote = "A loving heart is the truest wisdom."
            author = "Charles Dickens"
            likeFlag = true
        })
    }

    /**
     * The AnimatedContentScope receiver lets this lambda serve as AnimatedContent content, with
     * the Boolean as the target state. True selects the liked drawable and false selects the plain
     * one.
     */
    internal val lambda2: @Composable AnimatedContentScope.(Boolean) -> Unit = { likeFlag ->
        Image(
            painter = painterResource(
                if (likeFlag) com.base.libs.R.drawable.home_quote_btn_liked
                else com.base.libs.R.drawable.home_quote_btn_like
            ),
            contentDescription = "",
            modifier = Modifier.size(25.dp)
        )
    }
}
