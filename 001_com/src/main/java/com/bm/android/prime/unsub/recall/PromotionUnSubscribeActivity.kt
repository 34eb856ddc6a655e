/*
 * Hosts the unsubscribe recall page, whose Compose background renders UnSubscribeNormal with the
 * activity's view model. UnSubscribeNormal loads plans for the NORMAL source on first composition
 * and again on each refreshAction emission. It then stacks a full-width header image, a weighted
 * area holding PromotionUnSubscribeView, a declaration footer, and a title column drawn last so it
 * overlays the rest. In preview mode nothing loads and the area shows the inflated unsubscribe
 * layout instead.
 */
package com.bm.android.prime.unsub.recall

import com.bm.android.thermometer.module.prime.PrimeBaseActivity
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.asFlow
import cn.belvatix.be.model.SubscriptionActivityPlan
import com.bm.android.base.compose.theme.FemometerComposeTheme
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.prime.PrimeViewModel
import com.bm.android.prime.R
import com.bm.android.prime.common.PrimePageCommonTitle
import com.bm.android.prime.common.PrimePageDeclareView
import com.bm.android.prime.databinding.PrimeUiPromotionUnsubscribeBinding
import kotlinx.coroutines.CoroutineScope

/**
 * 取消订阅促销召回页
 */
@AndroidEntryPoint
class PromotionUnSubscribeActivity : Hilt_PromotionUnSubscribeActivity() {
    /**
     * Left empty without calling super, so this activity starts no data work here; plan loading
     * happens in UnSubscribeNormal.
     */
    override fun initData() {

    }

    @Composable
    override fun GetBackground() {
        UnSubscribeNormal(getActivity(), viewModel)
    }


}

@Composable
fun Preview_UnSubscribeNormal() = FemometerComposeTheme(
    true,
) {
    UnSubscribeNormal(null, null)
}

@Composable
fun UnSubscribeNormal(activity: FragmentActivity?, model: PrimeViewModel?) {
    val context = LocalContext.current
    val isPreview = isPreviewMode()
    if (!isPreview) {
        // Loads the plans once, and again every time a refresh is requested
        val action: suspend CoroutineScope.() -> Unit = {
            model?.loadPlans(
                source = SubscriptionActivityPlan.Source.NORMAL.value,
                intent = activity?.intent
            )
        }
        LaunchedEffect(Unit) {
            action()
        }
        LaunchedEffect(Unit) {
            // Collects for as long as this composable is in composition and is cancelled when it
            // leaves.
            model?.refreshAction?.asFlow()?.collect {
                action()
            }
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MyColorTheme.whiteBg),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.img_promotion_heart),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // fillMaxWidth plus weight(1f) gives this area all height not used by
            // PrimePageDeclareView, keeping the footer at the bottom.
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                AndroidView(
                    factory = {
                        if (isPreview) {
                            // Inflated without a parent, so preview shows only the static layout.
                            PrimeUiPromotionUnsubscribeBinding.inflate(
                                LayoutInflater.from(
                                    context
                                )
                            ).root
                        } else {
                            // The real view needs both activity and model; otherwise an empty View
                            // fills the area.
                            if (activity != null && model != null) {
                                PromotionUnSubscribeView(
                                    activity,
                                    model
                                )
                            } else View(context)

                        }
                    }, modifier = Modifier.fillMaxSize()
                )
            }
            PrimePageDeclareView()
        }
        // Last child of the Box, so the title is drawn above the image and content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PrimePageCommonTitle()
        }
    }
}
