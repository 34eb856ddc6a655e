/*
 * Builds the cancel-subscription recall page: CancelSubscribeNormal loads plans for the
 * FREE_TRIAL_EXPIRED_NEW source on first composition and on each refresh request, then lays out a
 * header image, an embedded PromotionCancelSubscribeView, a declaration footer and an overlaid
 * title. The view observes the view model's activityInfo and planList, keeping only monthly and
 * yearly plans with yearly first. Its continue button starts payment for the selected plan. The
 * composable only triggers loading, and the view only reacts to the shared view model's LiveData.
 */
package com.bm.android.prime.unsub.recall

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.base.strings.femometer.R
import com.basic.util.click
import com.bm.android.prime.PrimeViewModel
import com.bm.android.prime.common.getPrimeEnterChannel
import com.bm.android.prime.common.getPrimeEnterSource
import com.bm.android.prime.common.showPayUI
import com.bm.android.prime.databinding.UiPromotionRecallBinding
import com.bm.android.prime.model.PlanListModel
import com.bm.android.prime.statistics.PrimeSensorReportHelper
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails.TYPE
import com.bm.android.thermometer.basic.user.UserStorage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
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
import androidx.lifecycle.asFlow
import cn.belvatix.be.model.SubscriptionActivityPlan
import com.bm.android.base.compose.theme.FemometerComposeTheme
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.prime.common.PrimePageCommonTitle
import com.bm.android.prime.common.PrimePageDeclareView
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class PromotionCancelSubscribeView @JvmOverloads constructor(
    val activity: FragmentActivity,
    val viewModel: PrimeViewModel
) : Hilt_PromotionCancelSubscribeView(activity, null, 0) {
    @Inject
    lateinit var userStorage: UserStorage
    /**
     * Inflated into this view with attachToRoot true, and declared before the init block so it is
     * already set when initView and observeData run.
     */
    private val binding =
        UiPromotionRecallBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView()
        observeData()
    }


    private fun initView() {
        binding.bottomView.setText(binding.bottomView.context.getString(R.string.idfa_continue_button))
        // Tapping with no plan selected does nothing; otherwise payment opens for the selected SKU
        // under the current activityId.
        binding.bottomView.binding.tvFlash.click {
            binding.plv.selectSku?.let {
                showPayUI(it, viewModel.activityId, viewModel, activity)
            }
        }
    }

    private fun observeData() {
        // The activity is the lifecycle owner, so updates stop once it is destroyed; every
        // non-null activityInfo value sends one enter report with the view model's activityId.
        viewModel.activityInfo.observe(activity){
            if(it!=null){
                PrimeSensorReportHelper.reportEnterPrimeCenter(viewModel.activityId,getPrimeEnterSource(activity.intent), getPrimeEnterChannel(activity.intent))
            }
        }
        viewModel.planList.observe(activity) {
            // A null list becomes empty; plans without a plan object still pass, with an empty
            // title key and proportion 0.
            val list = it?.filter { item -> item.type == TYPE.MONTHLY || item.type == TYPE.YEARLY }
                ?.map { item ->
                    PlanListModel(
                        detail = item,
                        planTitleKey = item.plan?.planTitleKey ?: "",
                        proportion = item.plan?.proportion ?: 0
                    )
                }?.toMutableList() ?: mutableListOf()

            // Yearly ranks before monthly, and sortBy is stable, so plans of one type keep their
            // order, e.g. [MONTHLY a, YEARLY b, MONTHLY c] becomes [b, a, c].
            if (list.size > 1) {
                list.sortBy {
                    when (it.detail.type) {
                        TYPE.YEARLY -> 0
                        TYPE.MONTHLY -> 1
                        else -> 2
                    }
                }
            }
            binding.plv.setData(
                list,
                TYPE.YEARLY

            )
        }
    }

}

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

    // Plan loading only runs outside preview mode; both effects below call the same local load
    // function and are keyed on Unit, so each starts once per entry into composition.
    if (!isPreview) {
        suspend fun CoroutineScope.load() {
            model?.loadPlans(
                SubscriptionActivityPlan.Source.FREE_TRIAL_EXPIRED_NEW.value,
                activity?.intent
            )
        }
        LaunchedEffect(Unit) {
            load()
        }
        // Reload the plans whenever the view model asks for a refresh
        LaunchedEffect(Unit) {
            // With a null model or refreshAction the chain ends without collecting; otherwise
            // collect suspends for as long as this composable stays composed.
            model?.refreshAction?.asFlow()?.collect {
                load()
            }
        }
    }

    // render
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MyColorTheme.whiteBg),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = com.bm.android.prime.R.drawable.img_promotion_heart),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // The weighted inner column takes all height left after PrimePageDeclareView, so the
        // footer stays at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The factory runs once; the real view is created only when both activity and
                // model exist, and a blank View is used otherwise.
                AndroidView(
                    factory = {
                        if (isPreview) {
                            UiPromotionRecallBinding.inflate(
                                LayoutInflater.from(context), null, false
                            ).root
                        } else if (activity != null && model != null) {
                            PromotionCancelSubscribeView(
                                activity,
                                model
                            )
                        } else {
                            View(context)
                        }
                    },
                    modifier = Modifier
                        .fillMaxSize()
                )
            }

            PrimePageDeclareView()
        }

        // Drawn after the content column inside the Box, so the title sits on top of the image and
        // content.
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
