/*
 * Shows a gift-with-subscription screen: a list of goods the user may pick one of, the first
 * subscription plan's yearly and monthly price, and a subscribe button. The activity parses a
 * numeric source from its intent and closes at once for an invalid source or an existing member,
 * then wires two view models: HardwareGiftViewModel supplies the goods list, stock checks and gift
 * recording, and PrimeViewModel supplies plans and activity info. The Compose content loads both
 * once, counts the goods still pickable, and passes the chosen item up through payAction, which
 * checks stock, stores the selected goods id and opens the pay layout. A "PrimeSuccess" channel
 * event then reads that stored id to record the gift, and a markGoods emission navigates onward
 * and closes the screen.
 */
package com.bm.android.prime.unsub.hardware

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.viewModel
import cn.belvatix.be.model.sa.ClientSaNames
import cn.belvatix.be.model.web.AmazonGoodsInfo
import coil.compose.AsyncImage
import com.basic.arouter.go
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.cancelClickInteraction
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.MyTextStyleTheme
import com.bm.android.base.compose.theme.ThemeRed
import com.bm.android.prime.PrimeViewModel
import com.bm.android.prime.R
import com.bm.android.prime.common.PayUI
import com.bm.android.prime.common.PrimePageCommonTitle
import com.bm.android.prime.common.PrimeDataUtil
import com.bm.android.prime.common.getPrimeEnterChannel
import com.bm.android.prime.common.getPrimeEnterSource
import com.bm.android.prime.common.setPrimeSourceChannel
import com.bm.android.prime.statistics.PrimeSensorReportHelper
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.exceptionhandler.registerProgressErrorHandler
import com.bm.android.thermometer.sys.widgets.lollypoprequest.registerDialogProgress
import com.base.strings.femometer.R as StringsR
import com.drake.channel.receiveTag
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PrimeHardwareGiftActivity : Hilt_PrimeHardwareGiftActivity() {

    /**
     * Parsed from the "planRawSource" extra by initArgs, where -1 marks a missing or non-numeric
     * value. It is passed to loadGoodsList, loadPlans, checkGoodsStock and recordSubscriptionGift.
     * While it still holds its initial 0, the -1 guard in onCreate does not fire.
     */
    internal var source: Int = 0

    /**
     * Membership is checked twice: in onCreate, to skip the screen entirely, and again inside
     * payAction just before the pay layout opens, because membership can change while the page is
     * open.
     */
    @Inject
    lateinit var userStorage: UserStorage

    /**
     * The activity-scoped instance; the observers in registerObserver and the "PrimeSuccess"
     * handler read selectGoodsId and markGoods from it.
     */
    private val giftViewModel: HardwareGiftViewModel by viewModels()
    private val primeViewModel: PrimeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //来源无效或已是会员时直接关闭
        if (source == -1 || userStorage.isPrime()) {
            finish()
            return
        }
        // This must run before registerObserver: the activityInfo observer reads the enter source
        // and channel back from this same intent when it reports.
        intent?.setPrimeSourceChannel(
            ClientSaNames.EnterPrimeCenterSource.HomePageBanner,
            ClientSaNames.EnterPrimeCenterChannel.HomePageNormalBanner
        )
        registerObserver()
    }

    override fun initArgs() {
        // Any parse failure becomes -1. For example "3" gives 3, a missing extra gives null and
        // falls back to -1, and "abc" throws NumberFormatException, which is caught and also gives
        // -1.
        source = try {
            intent.getStringExtra("planRawSource")?.toInt() ?: -1
        } catch (e: Exception) {
            -1
        }
    }


    private fun registerObserver() {
        // Both view models get the same progress-dialog and error-handler wiring, so loading and
        // failures from either one show the same UI.
        registerDialogProgress(giftViewModel)
        registerProgressErrorHandler(this, giftViewModel)
        registerDialogProgress(primeViewModel)
        registerProgressErrorHandler(this, primeViewModel)
        primeViewModel.activityInfo.observe(this) {
            // Only a non-null activity info counts as a real entry, so the enter event is not
            // reported for a cleared or failed load.
            if (it != null) {
                PrimeSensorReportHelper.reportEnterPrimeCenter(
                    primeViewModel.activityId, intent.getPrimeEnterSource(),
                    intent.getPrimeEnterChannel()
                )
            }
        }

        // The emitted value is never inspected. Any emission leaves this screen for the given
        // route and closes it.
        giftViewModel.markGoods.observe(this) {
            go("/amazon/shop_prime_present")
            finish()
        }

        // Reached after a successful purchase. The success report uses the first plan, the same
        // plan the page priced and passed to PayUI.
        receiveTag("PrimeSuccess") {
            val skuDetails = primeViewModel.planList.value?.firstOrNull()
            giftViewModel.reportSubscriptionSuccess(
                primeViewModel.activityId, skuDetails
            )
            val goods = giftViewModel.selectGoodsId.value
            // selectGoodsId is set only in payAction just before PayUI opens, so a null here means
            // no item was chosen through this page. In that case the screen closes at once. When
            // an id is present the activity stays open, and in this file it closes on that path
            // only through the markGoods observer.
            if (goods != null) {
                giftViewModel.recordSubscriptionGift(source, goods)
            } else {
                finish()
            }
        }
    }

    @Composable
    override fun GetBackground() {
        // FillBounds stretches the drawable to the full screen without keeping its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.prime_hardware_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
    }

    @Composable
    override fun GetFixTitleBar() {
        PrimePageCommonTitle(onCloseClick = {
            finish()
        })
    }

    @Composable
    fun previewContent() {
        ImmersePage(immerse = true, background = {
            GetBackground()
        }, topBar = {
            GetFixTitleBar()
        }, content = {
            val skuDetails = FemometerSkuDetails().apply {
                priceAmountMicros = 3933
                priceCurrencyCode = "US"
            }

            val item1 = AmazonGoodsInfo().apply {
                id = 1
                title = "item1"
                productUrl = "https://t7.baidu.com/it/u=1819248061,230866778&fm=193&f=GIF"
                stockNum = 3
            }
            val item2 = AmazonGoodsInfo().apply {
                id = 2
                title = "item2"
                productUrl = "https://t7.baidu.com/it/u=4036010509,3445021118&fm=193&f=GIF"
                stockNum = 0
            }
            val item3 = AmazonGoodsInfo().apply {
                id = 3
                title = "item3"
                productUrl = "https://t7.baidu.com/it/u=963301259,1982396977&fm=193&f=GIF"
                stockNum = 2
            }

            val list = listOf(item1, item2, item3)

            subscribePageInfo(skuDetails, list,
                hasAvailableGoods = true, allSoldOut = false,
                payAction = { _, _ -> })
        })
    }


    @Composable
    override fun LoadPageContent() {
        val giftViewModel = viewModel<HardwareGiftViewModel>()
        val primeViewModel = viewModel<PrimeViewModel>()
        // Keyed on Unit, so this runs once when the content enters composition, not on every
        // recomposition. Until the plans load, skuDetails stays null and the price block and
        // button don't show.
        LaunchedEffect(Unit) {
            giftViewModel.loadGoodsList(source)
            primeViewModel.loadPlans(source, intent)
        }
        // Only the first plan is ever used. Its price is shown, it is handed to PayUI, and it is
        // reported on success.
        val skuDetails = primeViewModel.planList.observeAsState().value?.firstOrNull()
        val goodsList = giftViewModel.goodsList.observeAsState().value

        // Counts items that are neither sold out nor off shelf. For example, stocks 3, 0 and 2
        // with no item at status 2 give 2. A null list, meaning not loaded yet, gives 0. The value
        // is recomputed only when a new list instance arrives.
        val availableCount = remember(goodsList) {
            mutableStateOf(goodsList?.count { !isGoodsSoldoutOrOffShelf(it) } ?: 0)
        }
        // True only for a loaded, non-empty list with nothing pickable. An empty list gives false,
        // so neither the sold-out message nor the price block shows for it.
        val allSoldOut = remember(goodsList, availableCount.value) {
            mutableStateOf(
                goodsList != null && goodsList.isNotEmpty() && availableCount.value == 0
            )
        }
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            val context = LocalContext.current
            Box(Modifier.fillMaxSize()) {
                // Plain remember, not rememberSaveable, so an open pay layout is closed again
                // after a configuration change.
                val showPayLayout = remember { mutableStateOf(false) }
                // Both conditions are needed: PayUI takes a non-null plan, and payAction only sets
                // the flag after a plan has loaded, because the button that triggers it is shown
                // only when skuDetails is non-null.
                if (showPayLayout.value && skuDetails != null) {
                    PayUI(
                        skuDetails, primeViewModel.activityId, primeViewModel,
                        getActivity(),
                        onCloseClick = {
                            showPayLayout.value = false
                        },
                    )
                }
                subscribePageInfo(skuDetails, goodsList, availableCount.value > 0,
                    allSoldOut.value, payAction = { skuDetails, goods ->
                        when {
                            // With nothing pickable the button shows the alternate label, and
                            // tapping it leaves for the unsubscribed prime route instead of
                            // paying. The same branch is taken for an empty list, since its count
                            // is also 0.
                            availableCount.value == 0 -> {
                                go("/prime/unsub")
                                finish()
                            }

                            // The button stays enabled without a selection, so this toast is the
                            // only guard against paying with no item chosen.
                            goods == null -> {
                                this@PrimeHardwareGiftActivity.toast(StringsR.string.event_subtoproduct_copy_04)
                            }

                            else -> {
                                // Kept as a local lambda so the membership check runs only after
                                // the stock check answers, and against the membership state at
                                // that moment.
                                val payAction = {
                                    if (userStorage.isPrime()) {
                                        this@PrimeHardwareGiftActivity.toast(StringsR.string.global_ui_newlabel_alreadyprime)
                                    } else {
                                        // The goods id has to be stored before the pay layout
                                        // opens, because the "PrimeSuccess" handler reads
                                        // selectGoodsId to decide whether to record a gift.
                                        giftViewModel.selectGoodsId.value = goods.id
                                        showPayLayout.value = true
                                    }
                                }
                                // The stock shown in the list may be stale, so the server-side
                                // check decides. When it refuses, a toast appears and the
                                // selection is left as it is.
                                giftViewModel.checkGoodsStock(goods.id, source) { canSubscribe ->
                                    if (canSubscribe) {
                                        payAction.invoke()
                                    } else {
                                        context.toast(StringsR.string.event_subtoproduct_copy_09)
                                    }
                                }
                            }
                        }
                    })
            }
        }
    }

    @Composable
    private fun subscribePageInfo(
        skuDetails: FemometerSkuDetails?,
        goodsList: List<AmazonGoodsInfo>?,
        hasAvailableGoods: Boolean,
        allSoldOut: Boolean,
        payAction: (FemometerSkuDetails, AmazonGoodsInfo?) -> Unit,
    ) {
        //当前选中
        val selectPosition = rememberSaveable(key = "SelectPosition") { mutableStateOf(-1) }
        val selectGoods = remember { mutableStateOf<AmazonGoodsInfo?>(null) }

        //处理可能的状态更新变化
        if (selectPosition.value != -1) {
            //选中项已不存在或已售完时清除选中
            val innerSelectGoods = goodsList?.getOrNull(selectPosition.value)
            if (innerSelectGoods != null) {
                if (isGoodsSoldoutOrOffShelf(innerSelectGoods)) {
                    selectPosition.value = -1
                    selectGoods.value = null
                } else {
                    selectGoods.value = innerSelectGoods
                }
            } else {
                selectPosition.value = -1
                selectGoods.value = null
            }
        }

        // The head is pinned to the top and the price/button block to the bottom, under the head.
        // The goods list fills the space between them through fillToConstraints, so only the list
        // scrolls.
        ConstraintLayout(Modifier) {
            val (imgAndTitle, priceSubscribe, goodsListModule) = createRefs()

            headInfo(
                Modifier.constrainAs(imgAndTitle) {
                    top.linkTo(parent.top)
                }
            )
            priceAndSubscribe(
                Modifier
                    .navigationBarsPadding()
                    .constrainAs(priceSubscribe) {
                        bottom.linkTo(parent.bottom)
                        top.linkTo(imgAndTitle.bottom)
                    },
                skuDetails,
                hasAvailableGoods,
                allSoldOut, selectGoods.value,
                payAction = payAction,
            )
            goodsListInfo(
                Modifier.constrainAs(goodsListModule) {
                    top.linkTo(imgAndTitle.bottom)
                    bottom.linkTo(priceSubscribe.top)
                    height = Dimension.fillToConstraints
                },
                goodsList = goodsList,
                selectPosition.value,
                goodsClick = { goods, position ->
                    if (goods.stockNum > 0) {
                        // Tapping the already selected row deselects it, so at most one item is
                        // selected at a time. The check above uses only stockNum, so an item with
                        // status 2 but positive stock can be picked here and is then cleared by
                        // the reconciliation block on the next composition.
                        if (selectPosition.value == position) {
                            selectPosition.value = -1
                            selectGoods.value = null
                        } else {
                            selectPosition.value = position
                            selectGoods.value = goods
                        }
                    }
                },
            )
        }
    }

    @Composable
    private fun headInfo(
        modifier: Modifier
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    stringResource(StringsR.string.event_subtoproduct_copy_01),
                    style = MyTextStyleTheme.subtitle3
                )
                WidthSpace(6.dp)
                // RoundedCornerShape(50) is a percentage, so the gradient "EVENT" badge gets fully
                // rounded pill ends at any size.
                Box(
                    Modifier
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    Color(0xffFFBA7A), Color(0xffFF5AC9),
                                    Color(0xffFF4040)
                                )
                            ),
                            shape = RoundedCornerShape(50)
                        )
                        .padding(start = 9.dp, end = 6.dp, top = 2.dp, bottom = 2.dp)
                ) {
                    Text(
                        text = "EVENT", color = Color.White,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            HeightSpace(height = 6.dp)

            Text(
                stringResource(StringsR.string.event_subtoproduct_copy_02),
                style = MyTextStyleTheme.h5,
                fontWeight = FontWeight.Bold,
            )
            HeightSpace(height = 20.dp)
            Text(
                stringResource(StringsR.string.event_subtoproduct_copy_03),
                style = MyTextStyleTheme.subtitle2,
            )
            HeightSpace(height = 12.dp)
        }
    }

    @Composable
    private fun priceAndSubscribe(
        modifier: Modifier,
        skuDetails: FemometerSkuDetails?,
        hasAvailableGoods: Boolean,
        allSoldOut: Boolean,
        selectGoods: AmazonGoodsInfo?,
        payAction: (FemometerSkuDetails, AmazonGoodsInfo?) -> Unit,
    ) {
        Column(modifier = modifier.fillMaxWidth()) {
            // Prices are shown only when there is something to pick and a plan has loaded. In
            // preview mode fixed text replaces PrimeDataUtil, which needs a real context and plan.
            if (hasAvailableGoods && skuDetails != null) {
                HeightSpace(height = 22.dp)
                val activity = LocalContext.current
                val price = if (isPreviewMode()) {
                    "$8.99"
                } else {
                    PrimeDataUtil.getPreYearFee(activity.applicationContext, skuDetails)
                }
                Text(
                    text = price, modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center, style = MyTextStyleTheme.subtitle2
                )
                val monthPrice = if (isPreviewMode()) {
                    "$8.99"
                } else {
                    // The label and the computed monthly fee are joined with a single space, so
                    // the order of the words is fixed by this code.
                    stringResource(id = StringsR.string.abtest_prime_layout29) + " " +
                            PrimeDataUtil.getPreMonthFee(activity.applicationContext, skuDetails)
                }
                Text(
                    text = monthPrice,
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(0.5f),
                    textAlign = TextAlign.Center,
                    style = MyTextStyleTheme.body2
                )
            }

            if (allSoldOut) {
                HeightSpace(height = 15.dp)
                //所有都已经售完
                Text(
                    text = stringResource(id = StringsR.string.event_subtoproduct_copy_07),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 40.dp),
                    color = MyColorTheme.textMain, fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
            // The button appears as soon as a plan exists, even when no goods are pickable. Its
            // look and label switch on hasAvailableGoods, and the caller's payAction decides what
            // a tap does in each case.
            if (skuDetails != null) {
                HeightSpace(height = 15.dp)
                // Keyed on hasAvailableGoods so the background modifier is rebuilt only when
                // availability flips, not on every recomposition.
                val bgModifier = remember(hasAvailableGoods) {
                    if (hasAvailableGoods) {
                        mutableStateOf(
                            Modifier.background(
                                ThemeRed,
                                RoundedCornerShape(50)
                            )
                        )
                    } else {
                        //dissable style
                        mutableStateOf(
                            Modifier
                                .background(
                                    Brush.horizontalGradient(
                                        listOf(
                                            Color(0xffF32782), Color(0xffAA0AAA)
                                        )
                                    ), RoundedCornerShape(50)
                                )
                        )
                    }
                }
                MainButton(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                    buttonModifier = bgModifier.value,
                    text = stringResource(id = if (hasAvailableGoods) StringsR.string.primepage_button_subscribenow
                    else StringsR.string.event_subtoproduct_copy_08),
                    onClick = {
                        payAction.invoke(skuDetails, selectGoods)
                    }
                )
            }
        }
    }

    @Composable
    private fun goodsListInfo(
        modifier: Modifier,
        goodsList: List<AmazonGoodsInfo>?, selectPosition: Int,
        goodsClick: (AmazonGoodsInfo, Int) -> Unit
    ) {
        Column(
            modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // The weighted empty Box keeps the list's slot filled, so the price/button block stays
            // at the bottom while the list is null or empty.
            if (null == goodsList || goodsList.isEmpty()) {
                Box(Modifier.weight(1f))
            } else {
                LazyColumn(
                    Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Keys are derived from the index, not the item id, so after a refresh a row
                    // keeps its key by position, in the same way the selection is tracked by
                    // position.
                    items(goodsList.size, key = {
                        "PrimeHardwareRegistGiftActivityItem$it"
                    }) {
                        goodsItem(
                            info = goodsList[it],
                            isSelect = it == selectPosition,
                            goodsClick = {
                                goodsClick.invoke(goodsList[it], it)
                            })
                    }
                }
            }
        }
    }

    /**
     * Status 2 or zero or negative stock makes an item unpickable. For example, stockNum 5 with
     * status 2 is unpickable, and stockNum 0 with any status is too. It drives the available
     * count, the reconciliation of the selection and the sold-out overlay.
     */
    internal fun isGoodsSoldoutOrOffShelf(info: AmazonGoodsInfo) =
        info.status == 2 || info.stockNum <= 0

    @Composable
    internal fun goodsItem(
        info: AmazonGoodsInfo, isSelect: Boolean,
        goodsClick: () -> Unit
    ) {
        val nightBgColor = remember { mutableStateOf(Color(0x991B2132)) }
        val defaultBGColor = remember { mutableStateOf(Color(0x99FFFFFF)) }
        val bgColor =
            if (isDarkMode()) nightBgColor.value else
                defaultBGColor.value
        val bgModifier = Modifier
            .clip(RoundedCornerShape(15.dp))
            .background(bgColor)
        // The enable flag uses the same stockNum > 0 test as the goodsClick guard in
        // subscribePageInfo, so out-of-stock rows and their click handling agree.
        val clickModifier =
            bgModifier.cancelClickInteraction(info.stockNum > 0) { goodsClick.invoke() }

        Row(modifier = clickModifier.padding(start = 10.dp, end = 15.dp, top = 15.dp, bottom = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {

            Box(Modifier.size(60.dp)) {
                AsyncImage(
                    model = info.productUrl,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                    contentDescription = null
                )
                // The overlay is drawn over the product image inside the same 60dp box, covering
                // it with FillBounds.
                if (isGoodsSoldoutOrOffShelf(info)) {
                    Image(
                        painter = painterResource(id = R.drawable.soldout_overlay),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds,
                    )
                }
            }

            WidthSpace(width = 15.dp)

            Text(modifier = Modifier.weight(1f), text = info.title, style = MyTextStyleTheme.body2)

            WidthSpace(width = 15.dp)

            // A selected row shows the check icon. Otherwise it shows an empty outlined circle,
            // transparent in dark mode and lightly tinted in light mode, with the fill recomputed
            // only when the theme changes.
            if (isSelect) {
                Image(
                    painter = painterResource(id = R.drawable.checkbox_seleted_ico_check),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            } else {
                val darkMode = isDarkMode()
                val bgColor = remember(darkMode) {
                    mutableStateOf(if (darkMode) Color.Transparent else Color(0x0A1A111F))
                }
                Box(
                    Modifier
                        .size(20.dp)
                        .background(bgColor.value, CircleShape)
                        .border(0.5.dp, Color(0xffCDCDCD), CircleShape)

                )
            }
        }
    }
}
