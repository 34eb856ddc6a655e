/*
 * Shows the signed-in user's shopping cart, built from a database flow of cart rows. Rows are
 * grouped by itemId into one wrapper per item, zero-stock items are marked off-shelf (status 2)
 * and sorted last, and the remaining valid items feed checkout and the subtotal. CartViewModel
 * does the pricing, shipping, first-order and coupon work and reports back through LiveData, which
 * observerData renders into the subtotal footer and hint views. initView has to run before
 * initData and observerData because their callbacks use the lateinit subTotalBinding. A
 * CheckoutPayResult posted on EventBus finishes the screen.
 */
package com.bm.android.thermometer.amazon.cart

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.AmazonCoupon
import cn.belvatix.be.model.web.AmazonGoodsInfo
import cn.belvatix.be.model.AmazonUserCoupon
import cn.belvatix.be.model.mall.OrderInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.click
import com.basic.util.roundDouble
import com.basic.util.roundDoubleNoDot
import com.basic.util.setMoneyTextStyle
import com.basic.util.ToastManager
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.ActivityShopCartNewBinding
import com.bm.android.thermometer.amazon.databinding.CartSubtotalFooterNewBinding
import com.bm.android.thermometer.amazon.detail.CheckoutPayResult
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.amazon.ShopCartItem
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt injects userStorage during super.onCreate, so it is ready before initView and initData read
 * userId.
 */
@AndroidEntryPoint
class CartNewActivity : Hilt_CartNewActivity() {
    /**
     * Cart list adapter; it gets the view model and userStorage in initView before any data
     * arrives.
     */
    private val mAdapter = CartAdapter()
    private val mRecommendAdapter = CartRecommendAdapter()

    lateinit var binding: ActivityShopCartNewBinding
    lateinit var subTotalBinding: CartSubtotalFooterNewBinding
    val viewModel: CartViewModel  by viewModels()
    /**
     * The dialog is created the first time isShowPb emits and is then reused for every show and
     * dismiss.
     */
    val uploadingView : BelvatixProgressDialog by lazy { BelvatixProgressDialog(this) }
    @Inject lateinit var userStorage: UserStorage
    /**
     * Set by the EventBus handler so the database observer stops rebuilding the list once the
     * screen is closing.
     */
    @Volatile private var finishing = false
    /**
     * Currency of the last group handled in the observer; it is used as the total's unit only when
     * the total is zero.
     */
    private var mCurrency: String? = null
    /**
     * Makes the server sync and the second coupon fetch run only on the first database emission.
     */
    private var hasSyncGoodInfo: Boolean = false
    /**
     * Copy of viewModel.isFirstOrder; it suppresses the shipping-fee texts and is passed to
     * checkout.
     */
    @Volatile private var isFirstOrder = false
    /**
     * Cart wrappers that are not off-shelf, replaced on every database emission; its first item
     * supplies the currency shown in the footer texts.
     */
    private var mValidateItemList: MutableList<ShopCartItemWrapper> = mutableListOf()

    override fun getPageName() = "购物车页"

    /**
     * The call order matters: initView assigns subTotalBinding, which the observers set up later
     * use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is undone in onDestroy; it lets finishAfterRouteToOrderList receive
        // CheckoutPayResult.
        EventBus.getDefault().register(this)
        binding = ActivityShopCartNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        observerData()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun initView() {
        binding.tvCheckout.isEnabled = false
        binding.recyclerView.apply {
            // The list's own vertical scrolling is turned off; the recommendation list does the
            // same.
            layoutManager = object : LinearLayoutManager(this@CartNewActivity) {
                override fun canScrollVertically() = false
            }
            adapter = mAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }
        mAdapter.setViewModel(viewModel)
        mAdapter.setUserStorage(userStorage)
        mAdapter.addChildClickViewIds(R.id.delete)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.delete -> {
                    // One wrapper stands for every row with the same itemId, so all of them are
                    // deleted; the database flow then emits again and the list is rebuilt.
                    viewModel.deleteSameItemsFromDB(
                        (adapter.data[position] as ShopCartItemWrapper).itemData.itemId,
                        userStorage.userId
                    )
                }
            }
        }
        val emptyView = LayoutInflater.from(this).inflate(R.layout.cart_empty_view, binding.recyclerView, false)
        // Shown by the adapter whenever setList receives an empty list.
        mAdapter.setEmptyView(emptyView)

        subTotalBinding = CartSubtotalFooterNewBinding.bind(
            layoutInflater.inflate(R.layout.cart_subtotal_footer_new, binding.recyclerView, false)
        )
        // The footer holds the total, the shipping line and the free-shipping tips that
        // observerData fills.
        mAdapter.addFooterView(subTotalBinding.root)

        // Recommendations arrive as a JSON list of AmazonGoodsInfo. Without the extra, the
        // section stays hidden.
        val data = intent.getStringExtra("data")
        if (data != null) { //有推荐商品数据, 初始化recyclerview
            (binding.recommendRecyclerView as RecyclerView).apply {
                layoutManager = object : LinearLayoutManager(this@CartNewActivity) {
                    override fun canScrollVertically() = false
                }
                adapter = mRecommendAdapter
                addItemDecoration(object : RecyclerView.ItemDecoration() {})
            }
            // A TypeToken is needed so Gson can build a List<AmazonGoodsInfo> and not a raw list.
            val type = object : TypeToken<List<AmazonGoodsInfo>>() {}.type
            val list: List<AmazonGoodsInfo> = Gson().fromJson(data, type)
            mRecommendAdapter.setList(list)
        } else {
            binding.tvRecTitle.isVisible = false
            binding.recommendRecyclerView.isVisible = false
        }

        binding.tvCheckout.click {
            //点击去结算时埋点
            SensorsDataManager.getInstance().track("CheckoutShopOrder", null)
            // The valid list is serialized at click time, so checkout gets the cart as it stands
            // after the latest database emission.
            ARouter.getInstance().build("/amazon/checkout_activity")
                .withString("data", Gson().toJson(mValidateItemList))
                .withBoolean("boolean", isFirstOrder) //是否首单
                .navigation()
        }
    }

    private fun initData() {
        // The result comes back through viewModel.isFirstOrder; coupons are fetched here and once
        // more after the first sync.
        viewModel.checkIsFirstOrder(userStorage.userId, OrderInfo.Status.INVALID.value)
        viewModel.getUserCoupons(userStorage.userId)
        //有变动时直接从数据库查询下架以及常规商品
        viewModel.queryItemFromDB(userStorage.userId).asLiveData().observe(this) {
            // Skips emissions that arrive after the payment event, for example when checkout
            // clears rows.
            if (finishing) return@observe
            val wrapperList: MutableList<ShopCartItemWrapper> = mutableListOf()
            mValidateItemList.clear()
            //将相同Item的所有数据放入对应的集合
            val sortedMap = mutableMapOf<Int, MutableList<ShopCartItem>>()
            it.forEach { shopCartItem ->
                sortedMap[shopCartItem.itemId]?.add(shopCartItem) ?:
                mutableListOf(shopCartItem).apply { sortedMap[shopCartItem.itemId] = this }
            }
            val infoIds = mutableListOf<Int>()
            //将每个Item对应集合的第一个数据 加入列表显示
            sortedMap.forEach { map ->
                val itemList = map.value.reversed()
                // The reversed group puts the last-added row first, so A shows row A2 with count
                // 2.
                wrapperList.add(ShopCartItemWrapper(itemList[0], itemList.size)) //拼接时间靠后的在前
                mCurrency = itemList[0].currency
                infoIds.add(map.key)
            }
            wrapperList.forEach { item ->
                if (item.itemData.stockNum == 0) item.itemData.status = 2 //详情的宝贝库存为0时, 更改本地数据status为下架
            }
            // sortBy is stable and ascending, so status 2 rows move below lower statuses and
            // otherwise keep their group order.
            if (wrapperList.size > 1) wrapperList.sortBy { shopCartItemWrapper -> shopCartItemWrapper.itemData.status } //排序让下架的放在下面
            viewModel.setEmpty(wrapperList.isEmpty())
            if (!hasSyncGoodInfo) {
                //所有项进入则同步一次服务器数据
                viewModel.synchronizeGoodsInfoFromServer(infoIds.joinToString(";"), userStorage.userId)
                viewModel.getUserCoupons(userStorage.userId)
                hasSyncGoodInfo = true
            }
            //更新UI
            if (wrapperList.isEmpty()) binding.card.setCardBackgroundColor(Color.TRANSPARENT)
            else binding.card.setCardBackgroundColor(ResourcesCompat.getColor(resources, R.color.white, null))
            mAdapter.setList(wrapperList)
            //拿出wrapperList中正常的item重新赋值
            mValidateItemList = wrapperList.filter { wrapper -> wrapper.itemData.status != 2 }.toMutableList()
            binding.tvCheckout.isEnabled = mValidateItemList.isNotEmpty()
            // The results return through totalPrice, isShowHint and lackShipAmount.
            viewModel.computedSubTotal(mValidateItemList, 0, 0)
        }
    }

    private fun observerData() {
        viewModel.error.observe(this) {
            Logger.d(it.message)
            // Any error also hides the progress dialog, so a failed request does not leave it on
            // screen.
            viewModel.setPbVisible(false)
            ToastManager.showToastShort(this, it.message)
        }
        viewModel.empty.observe(this) {
            binding.clBottom.isGone = it
            // Recommendations stay visible when the cart has items or when recommendation data was
            // passed in.
            binding.clRecommend.isVisible = !it || mRecommendAdapter.data.isNotEmpty()
        }
        viewModel.isShowPb.observe(this) {
            if (it) uploadingView.show() else uploadingView.dismiss()
        }
        viewModel.isFirstOrder.observe(this) {
            // The flag is stored before the subtotal is recomputed, so the shipping observers
            // triggered by that recomputation already skip the fee texts.
            isFirstOrder = it
            if (it) {
                subTotalBinding.tvShipping.isVisible = true
                subTotalBinding.tvShipping.text = getString(R.string.shop_banner_first_title)
                viewModel.computedSubTotal(mValidateItemList, 0, 0)
            }
        }
        viewModel.isShowHint.observe(this) { //设置shipping价格信息
            if (isFirstOrder) return@observe
            if (it && mValidateItemList.isNotEmpty()) {
                // maxFreight is in cents; for example 599 becomes 5.99 before it is prefixed with
                // the first item's currency.
                val price = roundDouble(viewModel.maxFreight.toDouble() / 100)
                var shipText = String.format(getString(R.string.content_shop_shipping_fee), "${mValidateItemList[0].itemData.currency}$price")
                shipText = "($shipText)"
                subTotalBinding.tvShipping.text = shipText
                subTotalBinding.tvShipping.isVisible = true
            } else {
                subTotalBinding.tvShipping.visibility = View.INVISIBLE
                subTotalBinding.llShipTips.isVisible = false
            }
        }
        viewModel.lackShipAmount.observe(this) {
            // A missing amount in cents is turned into money by float division, for example 350
            // becomes 3.5, and the tip row is shown only when the order is not a first order.
            if (it > 0 && !isFirstOrder) {
                subTotalBinding.llShipTips.visibility = View.VISIBLE
                if (mValidateItemList.isNotEmpty()) {
                    val priceStr = String.format(getString(R.string.shop_cart_add_shipping),
                        "${mValidateItemList[0].itemData.currency}${it.toFloat() / 100}")
                    RichTextManager.getInstance().setSpanText(subTotalBinding.tvShipTips, priceStr)
                }
            } else subTotalBinding.llShipTips.visibility = View.GONE
        }
        viewModel.totalPrice.observe(this) {
            // A zero total is shown as "0" using mCurrency, or no unit when mCurrency is null.
            if (it == 0) {
                subTotalBinding.tvTotalValue.text = it.toString()
                subTotalBinding.tvTotalValue.setMoneyTextStyle(unit = mCurrency.orEmpty())
            } else {
                subTotalBinding.tvTotalValue.text = roundDouble(it.toDouble() / 100)
                if (mValidateItemList.isNotEmpty())
                    subTotalBinding.tvTotalValue.setMoneyTextStyle(unit = mValidateItemList[0].itemData.currency)
            }
        }
        // Shows the largest percentage any usable coupon gives on any valid item; coupon
        // timestamps are in seconds, the start is inclusive and the end exclusive.
        viewModel.couponsList.observe(this) { coupons ->
            //当前时间毫秒转秒
            var reduceCount =  0
            val currentTimeSeconds = System.currentTimeMillis() / 1000
            mValidateItemList.forEach {
                val item = it.itemData
                val amounts = mutableListOf<Int>() //同一个item可能有多个优惠券
                amounts.clear()
                coupons.forEach { userCoupon ->
                    val hasTime = currentTimeSeconds >= userCoupon.validStartTimestamp && currentTimeSeconds < userCoupon.validEndTimestamp
                    // A coupon with a product list applies only to the listed item ids; one
                    // without a list applies only to items whose discount field is 1.
                    val hasItem = if (userCoupon.productList.isNotEmpty()) userCoupon.productList.contains(item.itemId) else item.discount == 1
                    if (hasTime && hasItem)
                        // A matching coupon that works out to 0 is counted as 1, so the hint still
                        // appears for it.
                        amounts.add(userCoupon.calcReduceCount(item).run { if (this != 0) this else 1 })
                }
                if (amounts.isNotEmpty()) reduceCount = maxOf(reduceCount, amounts.maxOrNull()!!)
            }
            if (reduceCount > 0) {
                binding.tvReduceHint.isVisible = true
                binding.tvReduceHint.text = String.format(getString(R.string.shop_order_max_discount), "$reduceCount%")
            } else {
                // isInvisible keeps the hint's space in the layout, unlike isGone.
                binding.tvReduceHint.isInvisible = true
            }
        }
    }

    /**
     * Returns the coupon's value as a whole percentage for this item, or 0 when the coupon type or
     * product scope does not match. A DISCOUNT coupon returns its discount field unchanged. A
     * REDUCE coupon returns subPrice over minPrice times 100, rounded with roundDoubleNoDot; for
     * example 500 off a 2000 minimum gives 25. A minPrice of 0 returns 0 instead of dividing.
     */
    private fun AmazonUserCoupon.calcReduceCount(goodsInfo: ShopCartItem): Int {
        return when {
            this.type == AmazonCoupon.Type.DISCOUNT.value -> { //折扣券
                when {
                    this.productList.isEmpty() -> if (goodsInfo.discount == 1) this.discount else 0
                    this.productList.contains(goodsInfo.itemId) -> this.discount
                    else -> 0
                }
            }
            this.type == AmazonCoupon.Type.REDUCE.value -> {
                when {
                    this.productList.isEmpty() -> if (goodsInfo.discount == 1 && this.minPrice > 0) (this.subPrice.toDouble() / this.minPrice * 100).roundDoubleNoDot().toInt() else 0
                    this.productList.contains(goodsInfo.itemId) -> if (this.minPrice > 0) (this.subPrice.toDouble() / this.minPrice * 100).roundDoubleNoDot().toInt() else 0
                    else -> 0
                }
            }
            else -> 0
        }
    }

    /**
     * Runs on the main thread; every CheckoutPayResult closes the cart, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishAfterRouteToOrderList(result: CheckoutPayResult) {
        finishing = true
        finish()
    }
}
