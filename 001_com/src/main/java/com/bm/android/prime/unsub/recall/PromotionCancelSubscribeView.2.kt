package com.bm.android.prime.unsub.recall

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
import androidx.compose.runtime.Composable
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
import com.bm.android.base.compose.theme.myColorTheme
import com.bm.android.prime.PrimeViewModel
import com.bm.android.prime.R
import com.bm.android.prime.common.PrimePageCommonTitle
import com.bm.android.prime.common.PrimePageDeclareView
import com.bm.android.prime.databinding.UiPromotionRecallBinding
import kotlinx.coroutines.CoroutineScope

@Composable
fun Preview_CancelSubscribeNormal() {
    FemometerComposeTheme(true) {
        CancelSubscribeNormal(model = null, activity = null)
    }
}

@Composable
fun CancelSubscribeNormal(
    activity: FragmentActivity?,
    model: PrimeViewModel?
) {
    val context = LocalContext.current
    val isPreview = isPreviewMode()

    if (!isPreview) {
        suspend fun CoroutineScope.load() {
            model?.loadPlans(
                SubscriptionActivityPlan.Source.FREE_TRIAL_EXPIRED_NEW.value,
                activity?.intent
            )
        }
        // Keyed on Unit, so this runs once while the composable stays in the composition, not on
        // recomposition.
        LaunchedEffect(Unit) {
            load()
        }
        // Reload the plans whenever the view model asks for a refresh
        LaunchedEffect(Unit) {
            // LiveData.asFlow emits the current value when collection starts, so a refresh value
            // already set triggers a second load next to the initial one.
            model?.refreshAction?.asFlow()?.collect {
                load()
            }
        }
    }

    // render
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(myColorTheme.whiteBg),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first, so it stays behind both columns.
        Image(
            painter = painterResource(id = R.drawable.img_promotion_heart),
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
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this column all height left over, pinning PrimePageDeclareView to
            // the bottom.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The factory runs only once, so later changes to activity or model do not rebuild
                // this view.
                AndroidView(
                    factory = {
                        if (isPreview) {
                            // Preview inflates the bare layout because
                            // PromotionCancelSubscribeView needs a real activity and model.
                            UiPromotionRecallBinding.inflate(
                                LayoutInflater.from(context), null, false
                            ).root
                        } else if (activity != null && model != null) {
                            PromotionCancelSubscribeView(
                                activity,
                                model
                            )
                        } else {
                            // An empty placeholder keeps layout stable when activity or model is
                            // missing.
                            View(context)
                        }
                    },
                    modifier = Modifier
                        .fillMaxSize()
                )
            }

            PrimePageDeclareView()
        }

        // Drawn last so the title sits on top of the content, with the same system bar insets.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PrimePageCommonTitle()
        }
    }
}
