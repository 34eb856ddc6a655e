/*
 * Shows a subscription sales page: a top badge image over a white background, a review banner
 * built from a classic view layout, and a bottom panel for choosing a plan and paying. initData
 * asks viewModel to load the plan list, and the plan view inside PageContent observes
 * viewModel.planList. When a plan is picked, it is written into selectPrice, which drives the
 * no-renew notice and the button text. A click sets showPayLayout only while a plan is selected,
 * which shows PayUI, and PayUI's dismiss callback clears the flag again. observeData separately
 * reports page entry once viewModel.activityInfo delivers a non-null value.
 */
package com.bm.android.prime.unsub.me

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import cn.belvatix.be.model.Language
import cn.belvatix.be.model.MessageCenterMessage
import com.base.strings.femometer.R
import com.basic.controller.BMLinkManager
import com.basic.controller.LanguageManager
import com.basic.util.click
import com.basic.util.CommonUtil
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.MyTextStyleTheme
import com.bm.android.prime.common.PayUI
import com.bm.android.prime.common.PrimeDataUtil
import com.bm.android.prime.common.PrimePageDeclareView
import com.bm.android.prime.common.PrimeSubscribeButton
import com.bm.android.prime.common.getPrimeEnterChannel
import com.bm.android.prime.common.getPrimeEnterSource
import com.bm.android.prime.databinding.UiPromotionNormalBinding
import com.bm.android.prime.planlist.PlanListStyleDView
import com.bm.android.prime.statistics.PrimeSensorReportHelper
import com.bm.android.prime.widgets.PrimeRecommendModel
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import com.bm.android.thermometer.basic.user.UserInstance
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrimeNormalActivity: Hilt_PrimeNormalActivity() {

    /**
     * Passes GetBackground, GetFixTitleBar and PageContent to ImmersePage as its background, top
     * bar and content, with immerse switched on.
     */
    @Composable
    private fun Preview_UI(){
        ImmersePage(
            immerse = true,
            background = {
                GetBackground()
            },
            topBar = {
                GetFixTitleBar()
            },
            content = {
                PageContent()
            }
        )
    }



    /**
     * Paints the full page white and lays the badge image at the top-left, stretched to the page
     * width by FillWidth so its height follows the image's aspect ratio.
     */
    @Composable
    override fun GetBackground() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MyColorTheme.whiteBg),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(com.bm.android.prime.R.drawable.new_prime_sale_badge),
                contentDescription = "",
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }

    @Composable
    override fun PageContent() {
        // Both values are read once per composition; previewMode lets the factories below skip
        // everything that touches viewModel or the activity when rendering a preview.
        val context = LocalContext.current
        val previewMode = isPreviewMode()
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top ,
            horizontalAlignment = Alignment.Start
        ) {


            // Stays null until PlanListStyleDView reports a selection, and while it is null no pay
            // layout can be shown.
            val selectPrice = remember {
                mutableStateOf<FemometerSkuDetails?>(null)
            }
            // weight(1f) gives the review area whatever height is left after the bottom plan panel
            // has measured itself.
            Box(modifier = Modifier.fillMaxWidth().weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The factory runs only when the view is first created, so loadUI inflates the
                // banner once rather than on every recomposition.
                AndroidView(factory = { loadUI(context) } , modifier = Modifier.fillMaxSize())
            }

               // Bottom panel drawn as a white sheet with 10dp rounded top corners over the
               // scrolling content above it.
               Column (modifier = Modifier
                   .fillMaxWidth()
                   .background(
                       color = MyColorTheme.whiteBg,
                       shape = RoundedCornerShape(topStart = 10.dp , topEnd = 10.dp)
                   ),
                   horizontalAlignment = Alignment.CenterHorizontally){
                   Text(text = "- " + context.getString(R.string.choose_plan)+" -", style = MyTextStyleTheme.body1)
                   HeightSpace(10.dp)
                   //切换档位
                   AndroidView(factory = {
                       val view = PlanListStyleDView(context).apply {
                           if(!previewMode){
                               // The observer is tied to the activity's lifecycle, and null plan
                               // lists are ignored rather than clearing the view.
                               viewModel.planList.observe(getActivity() as LifecycleOwner, Observer {
                                   it?.let { setData(it) }
                               })
                           }
                       }
                       view.onPlanSelectListener = {
                            selectPrice.value = it
                       }
                       view
                   } , modifier = Modifier.fillMaxWidth())
                   //提示 noRenew flag
                   val isNotRenewed = remember(selectPrice.value) {
                       // Evaluates to true only when a plan is selected and its renewalFlag is
                       // explicitly false; a null selection, a null plan or a null flag all give
                       // false. Because it is keyed on selectPrice.value, it is recomputed on each
                       // selection change.
                       mutableStateOf(
                           selectPrice.value?.plan?.renewalFlag == false
                       )
                   }
                   AnimatedVisibility(visible = isNotRenewed.value) {
                       Text( text = getString(R.string.notrenew_text), style = MyTextStyleTheme.overline )
                   }

                    // subscribe button
                    val buttonText = remember(selectPrice.value) {
                        mutableStateOf(
                            if(!previewMode){
                                // Recomputed with the selection, so the label follows the chosen
                                // plan, and a null selection is passed through to getSubscribeText
                                // as is.
                                PrimeDataUtil.getSubscribeText(context, selectPrice.value)
                            }else{
                                context.getString(R.string.primepage_button_subscribenow)
                            }
                        )
                    }
                    // Not keyed on the selection, so the pay layout stays open if the plan changes
                    // while it is shown.
                    val showPayLayout = remember {
                        mutableStateOf(false)
                    }
                    // The lambda is kept across recompositions and reads selectPrice.value at
                    // click time through the State, so it never sees a stale selection.
                    PrimeSubscribeButton(
                        text = buttonText.value,
                        modifier = Modifier.fillMaxWidth(),
                        clickCallback = remember(previewMode) {
                            {
                                //支付界面展示
                                if(!previewMode){
                                    // Clicking opens the pay layout only while a plan is
                                    // selected. What is paid for is decided below from it.
                                    showPayLayout.value = selectPrice.value != null
                                }
                            }
                        } )

                   PrimePageDeclareView()

                    // Both checks are needed: if the flag is true but the selection has become
                    // null, nothing is drawn.
                    if(showPayLayout.value){
                        selectPrice.value?.let { priceData ->
                            PayUI(
                                femometerSkuDetails = priceData,
                                activityId = viewModel.activityId,
                                primeViewModel = viewModel ,
                                activity = context as? FragmentActivity
                            ) {
                                // Dismissing resets the flag, so the next click on the subscribe
                                // button reopens the pay layout.
                                showPayLayout.value = false
                            }
                        }
                    }

               }

        }
    }

    /**
     * Builds the banner view: five fixed name and review string pairs are fed to the pavCenter
     * pager, and the cancel-related rows are wired to the help page.
     */
    fun loadUI(context: Context) : View{
        //banner
        val binding = UiPromotionNormalBinding.inflate(LayoutInflater.from(context))
        //username && comments
        val userReviewList =
            listOf(
                PrimeRecommendModel(context.getString(R.string.userreviews_name_01), context.getString(R.string.userreviews_01)),
                PrimeRecommendModel(context.getString(R.string.userreviews_name_02), context.getString(R.string.userreviews_02)),
                PrimeRecommendModel(context.getString(R.string.userreviews_name_03), context.getString(R.string.userreviews_03)),
                PrimeRecommendModel(context.getString(R.string.userreviews_name_04), context.getString(R.string.userreviews_04)),
                PrimeRecommendModel(context.getString(R.string.userreviews_name_05), context.getString(R.string.userreviews_05))
            )
        binding.pavCenter.isUserInputEnabled(false)
        // Input is disabled before the five reviews are set, and the indicator is shown
        // afterwards.
        binding.pavCenter.setData(userReviewList)
        //展示Indicator 指示器
        binding.pavCenter.showBannerPagerIndicator()
        // The cancel-anytime row is always made visible here, whatever its layout default is.
        binding.llCancelAnytime.visibility = View.VISIBLE
        // The shop item appears only when both checks pass; otherwise it keeps the visibility set
        // in the layout file.
        if (CommonUtil.isGooglePlayChannel(context) && UserInstance.getUserStorage().isAmazonWhiteListCountry()) {
            binding.clItemShop.visibility = View.VISIBLE
        }
        // Both question links open the same page through goToCancelWebView.
        binding.tvCancelQuestion.click { goToCancelWebView() }
        binding.tvCancelQuestion2.click { goToCancelWebView() }


        return binding.root

    }

    private fun goToCancelWebView() {
        // The help link and the language field both use the code of the current app language, so
        // the page opens in that language; the empty title leaves the heading to whatever
        // handleLink does.
        val bean = MessageCenterMessage().apply {
            link = "https://s.vendor.example/qa/6/" + Language.fromValue(LanguageManager.instance.language).getCode() + "/6.html"
            title = ""
            language = Language.fromValue(LanguageManager.instance.language).getCode()
        }
        // The activity itself is passed as the context from which the link is opened.
        BMLinkManager.getInstance().handleLink(this, bean)
    }


    override fun observeData() {
        // The base class's observers are registered first, and the entry report is added on top of
        // them.
        super.observeData()

        viewModel.activityInfo.observe(this, Observer {
            // Each non-null emission triggers a report, so a repeated activityInfo value would
            // report entry again. It sends the activity id plus the source and channel read from
            // the launching intent.
            it?.let {
                PrimeSensorReportHelper.reportEnterPrimeCenter(
                    viewModel.activityId,
                    intent.getPrimeEnterSource(),
                    intent.getPrimeEnterChannel()
                )
            }
        })
    }

    override fun initData() {
        // This load feeds viewModel.planList, which the plan view in PageContent observes to show
        // the plan options.
        viewModel.loadNormalPricePlanListByABList(this)
    }

}
