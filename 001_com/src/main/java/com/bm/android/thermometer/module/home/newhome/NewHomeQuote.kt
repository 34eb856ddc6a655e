/*
 * Renders a home-screen daily quote card and lets the user toggle a like on it. NewHomeQuote shows
 * nothing for a null quote. Otherwise it keeps a local like state seeded from quote.likeFlag and
 * lays out a background picture, the quote text, an author line and a like area inside a rounded
 * ConstraintLayout. A click flips the local state first and then passes the new value to
 * changeQuoteLikeState, which records a statistics event and sends the flag with the user id and
 * quote id; a failure is only logged, so the toggled state stays as set.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cn.belvatix.be.model.Quote
import com.basic.application.BaseApplication
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.orhanobut.logger.Logger

@PreviewDayNight
@Composable
private fun Pre_NewHomeQuote() {
    // The preview wraps the card in an immersive page with a sample quote whose likeFlag is true,
    // so the like area starts in the liked state.
    ImmersePage(immerse = true) {
        NewHomeQuote(Quote().apply {
            quote = "千秋岁引岁千秋，人人称寿星。但有心常在处，年年岁岁是千秋，何劳问老彭。长乐花长盛，春更饶梅靛，不用酒为糜，拚沉醉，一千年请雨寿星公，寿图画了，一千回。"
            author = "曾觌yy"
            posType = -1
            isShowFlag = false
            likeFlag = true
        })
    }
}

@Composable
fun NewHomeQuote(quote: Quote?) {
    // Returning here also skips the 20dp spacer, so a null quote leaves no gap at all.
    quote ?: return
    HeightSpace(height = 20.dp)
    // Keyed on the quote object, so a new Quote instance resets the toggle to its own likeFlag,
    // while the same instance keeps a local toggle across recompositions.
    var like by remember(quote) { mutableStateOf(quote.likeFlag) }
    // Background comes after padding, so the rounded surface is inset 16dp on each side, for
    // example 328dp wide inside a 360dp parent.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .background(MyColorTheme.milkSurfaceBg, RoundedCornerShape(10.dp))
    ConstraintLayout(modifier) {
        val (bg, quoteContent, author, likeIcon) = createRefs()
        // Drawn first and pinned to the top-end corner, so the text placed later draws over it.
        Image(
            painter = painterResource(id = R.drawable.home_new_quote_pic_bg),
            contentDescription = "",
            modifier = Modifier.constrainAs(bg) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            }
        )
        Text(
            text = quote.quote ?: "",
            modifier = Modifier.constrainAs(quoteContent) {
                // The text fills the width between 30dp margins, for example 328 - 60 = 268dp wide
                // inside a 328dp card.
                linkTo(parent.start, parent.end, startMargin = 30.dp, endMargin = 30.dp)
                width = Dimension.fillToConstraints
                top.linkTo(parent.top, margin = 30.dp)
            },
            color = MyColorTheme.textMain,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
        Text(
            text = "- ${quote.author ?: ""} -",
            modifier = Modifier.constrainAs(author) {
                linkTo(parent.start, parent.end, startMargin = 30.dp, endMargin = 30.dp)
                width = Dimension.fillToConstraints
                top.linkTo(quoteContent.bottom, margin = 30.dp)
                // This bottom link fixes the card height at 30dp + quote + 30dp + author + 10dp.
                bottom.linkTo(parent.bottom, margin = 10.dp)
            },
            color = MyColorTheme.subButtonText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Light,
            textAlign = TextAlign.Center,
            lineHeight = 15.sp
        )
        AnimatedContent(
            targetState = like,
            modifier = Modifier
                .constrainAs(likeIcon) {
                    end.linkTo(parent.end, margin = 14.dp)
                    bottom.linkTo(parent.bottom, margin = 10.dp)
                }
                .nonInteractClick {
                    // The state is flipped before the call, so the request carries the new value,
                    // not the old one.
                    like = !like
                    changeQuoteLikeState(quote, like)
                },
            label = "like"
        ) { isLike ->

        }
    }
}

private fun changeQuoteLikeState(quote: Quote, likeFlag: Boolean) {
    val context = BaseApplication.instance
    val userStorage = ProviderHelper.getUserStorage()
    // The statistic is recorded on every click, whether it likes or unlikes.
    FeoStatisticManager.getInstance().clickDailyQuoteLike()
    FemometerBusinessManager.getInstance().likeQuote(context, userStorage.userId, quote.id, likeFlag, object : ICallback<Void> {
        override fun onFailure(throwable: Throwable?) {
            Logger.e("HomeQuoteView, like quote failure, msg: ${throwable?.message}")
        }

        override fun onResponse(body: Void?, res: Response) {
        }

    })
}
