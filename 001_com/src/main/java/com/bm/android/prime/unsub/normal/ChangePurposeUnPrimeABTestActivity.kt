/*
 * Shows a change-of-goal screen that also offers a subscription, with a headline, description and
 * picture chosen from the stored user type, and a plan list above a subscribe button.
 * GetBackground resolves the texts and picture once and passes them to contentView, which lays out
 * the page. The plan list is a classic View that is fed by observing viewModel.planList, and it
 * reports the chosen plan back into Compose state. That selected plan drives the no-renewal
 * notice, the button label and whether PayUI is shown. initData starts the price plan request
 * through the view model.
 */
package com.bm.android.prime.unsub.normal

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import cn.belvatix.be.model.UserType
import com.base.strings.femometer.R.string
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.MyTextStyleTheme
import com.bm.android.prime.R
import com.bm.android.prime.common.PayUI
import com.bm.android.prime.common.PrimeDataUtil
import com.bm.android.prime.common.PrimePageDeclareView
import com.bm.android.prime.common.PrimeSubscribeButton
import com.bm.android.prime.common.getPrimeEnterChannel
import com.bm.android.prime.common.getPrimeEnterSource
import com.bm.android.prime.planlist.PlanListStyleDView
import com.bm.android.prime.statistics.PrimeSensorReportHelper
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePurposeUnPrimeABTestActivity : Hilt_ChangePurposeUnPrimeABTestActivity() {
    /**
     * Besides calling super, reports entry to the prime center with a fixed first argument of 0
     * and the source and channel read from the launching intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PrimeSensorReportHelper.reportEnterPrimeCenter(
            0,
            getPrimeEnterSource(intent),
            getPrimeEnterChannel(intent)
        )
    }

    /**
     * Renders the page in the IDE preview with fixed sample text and one fixed picture, inside
     * ImmersePage with the fixed title bar, so no user storage or plan data is read.
     */
    @Preview
    @Composable
    private fun Preview_UI() {
        ImmersePage(immerse = true, content = {
            contentView(
                "更懂你自己",
                "学习女性健康知识，更了解自己及周期变化！",
                R.drawable.ttc_pregnant_to_ttt_unprime
            )
        }, topBar = {
            GetFixTitleBar()
        })
    }

    /**
     * Starts with empty texts and an image id of 0, so the first frame shows no picture until the
     * effect below fills the state and triggers recomposition.
     */
    @Composable
    override fun GetBackground() {
        val titleStr = remember {
            mutableStateOf("")
        }
        val descStr = remember {
            mutableStateOf("")
        }
        val bgRes = remember {
            mutableStateOf(0)
        }
        // Keyed on Unit, this runs once each time the composable enters composition, not on every
        // recomposition.
        LaunchedEffect(key1 = Unit) {
            val type = userStorage.type
            // MENSTRUATION picks the change_goal_ttt texts, PREGNANCY_DETECTION the
            // change_goal_pre texts, and every other type value falls to the change_goal_ttc
            // texts, each with its own picture.
            if (type == UserType.MENSTRUATION.value) {
                titleStr.value = getString(string.change_goal_ttt)
                descStr.value = getString(string.change_goal_ttt_content)
                bgRes.value = R.drawable.ttc_pregnant_to_ttt_unprime
            } else if (type == UserType.PREGNANCY_DETECTION.value) {
                titleStr.value = getString(string.change_goal_pre)
                descStr.value = getString(string.change_goal_pre_content)
                bgRes.value = R.drawable.ttt_ttc_to_pregnant_unprime
            } else {
                titleStr.value = getString(string.change_goal_ttc)
                descStr.value = getString(string.change_goal_ttc_content)
                bgRes.value = R.drawable.ttt_pregnant_to_ttc_unprime
            }
        }
        contentView(titleStr.value, descStr.value, bgRes.value)
    }

    /**
     * Stacks the picture, a weighted text block, a weighted plan list, the optional notice, the
     * payment layer, the button and the declaration, then pads for the navigation bar.
     */
    @Composable
    private fun contentView(title: String, desc: String, @DrawableRes imageRes: Int) {
        Log.e(TAG, "contentView() called with: title = $title, desc = $desc, imageRes = $imageRes ")
        val context = LocalContext.current
        val isPreview = isPreviewMode()
        val modifier1 = Modifier
            .fillMaxSize()
            .background(MyColorTheme.whiteBg)
        // Holds the plan last chosen in the plan list; it stays null until the list reports a
        // selection.
        var selectPrice by remember {
            mutableStateOf<FemometerSkuDetails?>(null)
        }
        Column(
            modifier = modifier1,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Guards against the initial 0 from GetBackground, because painterResource needs a
            // real drawable id.
            if (imageRes > 0) {
                Image(
                    painterResource(imageRes),
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillBounds
                )
            }

            // This block and the plan list box both use weight 1f, so they split the height left
            // after the picture and the bottom controls equally.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 45.dp, vertical = 0.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,

                ) {
                Text(
                    text = title,
                    color = MyColorTheme.textMain,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                HeightSpace(10.dp)
                Text(
                    text = desc,
                    textAlign = TextAlign.Center,
                    style = MyTextStyleTheme.body1
                )
            }

            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // The factory runs only when the view is first created, so loadPriceView, and with
                // it the observer registration, happens once per created view rather than on each
                // recomposition.
                AndroidView(
                    factory = {
                        loadPriceView(context, isPreview) {
                            selectPrice = it
                        }
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }

            var showPayLayout by remember {
                mutableStateOf(false)
            }
            // Recomputed whenever the selection changes: a null selection gives null == false,
            // which is false, so the notice shows only for a selected plan whose renewalFlag is
            // explicitly false.
            val showNotRenew = remember(key1 = selectPrice) {
                mutableStateOf(selectPrice?.plan?.renewalFlag == false)
            }
            AnimatedVisibility(visible = showNotRenew.value) {
                Text(
                    text = getString(string.notrenew_text),
                    style = MyTextStyleTheme.overline
                )
            }
            if (showPayLayout) {
                // Tapping subscribe sets showPayLayout only while a plan is selected. It stays
                // true until PayUI's callback resets it.
                selectPrice?.let {
                    // Receives the selected plan, the view model's activityId, the view model and
                    // the host activity; its close callback hides the layer again.
                    PayUI(
                        femometerSkuDetails = it,
                        activityId = viewModel.activityId,
                        viewModel,
                        getActivity(),
                        onCloseClick = {
                            showPayLayout = false
                        }
                    )
                }
            }
            // Outside preview the label comes from PrimeDataUtil for the current selection and is
            // recalculated only when selectPrice changes; preview mode uses the fixed
            // subscribe-now string.
            val payBtnText = remember(key1 = selectPrice) {
                if (!isPreview) PrimeDataUtil.getSubscribeText(
                    context,
                    selectPrice
                ) else context.getString(
                    string.primepage_button_subscribenow
                )
            }
            // With no plan selected, a tap sets showPayLayout to false, so nothing opens.
            PrimeSubscribeButton(modifier = Modifier.fillMaxWidth(), clickCallback = {
                showPayLayout = selectPrice != null
            }, text = payBtnText)

            PrimePageDeclareView()
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))

        }
    }

    /**
     * Builds the plan list view that Compose embeds and wires its selection listener to the given
     * callback.
     */
    private fun loadPriceView(
        context: Context,
        isPreview: Boolean,
        selectCallback: (FemometerSkuDetails) -> Unit
    ): View {
        val view = PlanListStyleDView(context)
        // In preview mode the plan list is not observed
        if (!isPreview) {
            // Uses the activity as lifecycle owner, so updates arrive only while it is active;
            // null emissions are skipped and the view keeps its previous data.
            viewModel.planList.observe(this@ChangePurposeUnPrimeABTestActivity) {
                if (it != null) {
                    view.setData(it)
                }
            }
        }
        // Set in both preview and normal mode, so selections are still reported even when no plans
        // are observed.
        view.onPlanSelectListener = selectCallback
        return view
    }

    /**
     * Requests the normal price plan list through the view model, passing this activity as its
     * argument.
     */
    override fun initData() {
        viewModel.loadNormalPricePlanListByABList(this)
    }
}
