/*
 * Runs checkout in one of two modes, chosen by the checkout_not_from_order extra. In the first, a
 * new order is built from cart items, with totals computed by CheckOutViewModel from the items,
 * the coupon reduction and optional points. In the second, an existing unpaid order is shown with
 * its stored amounts. Address, coupon and pay method come back from other screens through
 * onActivityResult (request codes 100 to 103). Pay now creates the order when none exists, and the
 * orderResult observer stores it, clears the used coupon and cart rows, and requests a payment
 * intent. paymentInfo then opens the card sheet or Google Pay, and a completed payment or any
 * error sends the user to the order list. All amounts are integer cents, formatted by money.
 */
package com.bm.android.thermometer.amazon.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.AmazonUserCoupon
import cn.belvatix.be.model.PaymentRequest
import cn.belvatix.be.model.mall.ExpressAddress
import cn.belvatix.be.model.mall.OrderGoodsInfo
import cn.belvatix.be.model.mall.OrderInfo
import cn.belvatix.be.model.mall.OrderRequest
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.GsonUtil
import com.basic.util.roundDouble
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.cart.ShopCartItemWrapper
import com.bm.android.thermometer.amazon.databinding.ActivityCheckOutBinding
import com.bm.android.thermometer.amazon.widgets.AmazonUserCouponWrapper
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.network.basic.BelvatixNetwork
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog
import com.google.gson.reflect.TypeToken
import com.stripe.android.PaymentConfiguration
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Checkout of cart items (extras "data": the items as JSON, "boolean": first order) or of an unpaid order
 * ("checkout_not_from_order" false, "content": the order as JSON): address, coupon, points and totals, then the
 * order is created and its payment intent paid with the method chosen on the pay picker.
 */
@AndroidEntryPoint
@Route(path = "/amazon/checkout_activity")
class CheckOutActivity : Hilt_CheckOutActivity() {
    override fun getPageName() = "结算页"

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var markManager: MarkManager

    val viewModel: CheckOutViewModel by viewModels()
    private lateinit var binding: ActivityCheckOutBinding
    private val loadingView by lazy { BelvatixProgressDialog(this) }

    /**
     * Non-empty only for a new order from the cart. Several observers test isNotEmpty to tell the
     * two modes apart.
     */
    private var items: List<ShopCartItemWrapper> = emptyList()
    /**
     * Null until an order exists. Once it is set, pay now pays this order instead of creating
     * another, and any error leaves for the order list.
     */
    private var serviceOrder: OrderRequest? = null
    /**
     * Set from the picker result (code 103). While UNKNOWN, both createOrder and pay reopen the
     * picker instead of proceeding.
     */
    private var payMethod = PayMethod.UNKNOWN
    private var coupon: AmazonUserCoupon? = null
    /**
     * The coupon's reduction in cents, from the automatic pick or from the coupon list.
     */
    private var reduceCount = 0
    /**
     * Read only for a new order; 0 when the user information is absent, which also hides the
     * points row.
     */
    private var myPoints = 0
    private var isUsePoint = false
    private var currency = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckOutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs inside onCreate because both Stripe launchers register for activity results when
        // they are created.
        initPayLaunchers()
        binding.toolbar.setOnBackClickListener { onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.line1Left.setText(R.string.shop_orders_items)
        binding.line2Left.setText(R.string.shop_paylist_discount)
        binding.line3Left.setText(R.string.shop_paylist_freight)
        binding.tvSubtotalLabel.setText(R.string.shop_paylist_total)
        binding.itemPayMethod.setTitleName(R.string.shop_cheakout_Payment)
        binding.itemCoupon.setTitleName(R.string.shop_coupons)
        binding.tvRewardPoints.isVisible = false
        binding.itemPayMethod.setOnClickListener {
            // The current method's ordinal is passed so the picker can show it; the choice returns
            // under request code 103.
            ARouter.getInstance().build("/amazon/pay_select_activity").withInt("config", payMethod.ordinal).navigation(this, 103)
        }
        // An order that already exists is paid directly; otherwise one is created from the items
        // first.
        binding.payNow.setOnClickListener { serviceOrder?.let { pay(it) } ?: createOrder() }
        observerData()
        // The default of true means a missing extra is treated as a cart checkout.
        if (!intent.getBooleanExtra("checkout_not_from_order", true)) {
            showOrder(GsonUtil.getGson().fromJson(intent.getStringExtra("content"), OrderRequest::class.java))
            return
        }
        items = GsonUtil.getGson().fromJson(intent.getStringExtra("data"), object : TypeToken<List<ShopCartItemWrapper>>() {}.type)
        // The currency, and later the pay unit in createOrder, come from the first item, so the
        // list must be non-empty.
        currency = items[0].itemData.currency
        myPoints = userStorage.informationUserModel?.availablePoints ?: 0
        binding.recyclerView.adapter = CheckOutAdapter().also { it.setData(items) }
        // Shows the sum of quantities. For example, two entries with counts 2 and 3 show "x5".
        binding.tvItemCount.text = "x${items.sumOf { it.sameItemCount }}"
        viewModel.setIsFirstOrder(intent.getBooleanExtra("boolean", false))
        binding.itemCoupon.setOnClickListener {
            ARouter.getInstance().build("/amazon/coupon_list__activity").withString("data", GsonUtil.getGson().toJson(items))
                .withInt("id", coupon?.amazonCouponId ?: 0).navigation(this, 102)
        }
        // Points can pay part of the price when the user holds at least 2000 and some item takes points.
        binding.itemPoints.isVisible = myPoints >= 2000 && items.any { it.itemData.point > 0 }
        // Toggling points recomputes the totals; the totalPrice and consumedPoints observers then
        // refresh the labels.
        binding.itemPoints.setOnClickListener {
            isUsePoint = !isUsePoint
            binding.itemPoints.setIconVisible(!isUsePoint)
            computeTotal()
        }
        computeTotal()
        // The spinner is hidden again by the addressData or error observer.
        viewModel.setPbVisible(true)
        viewModel.loadAddressFromServer(userStorage.userId)
        viewModel.getUserCoupons(userStorage.userId)
    }

    /** Stripe's launchers, when the app has a Stripe configuration; without one no payment is taken. */
    private fun initPayLaunchers() {
        // getInstance throws when Stripe was never configured. The resulting null returns early,
        // leaves both launchers unset, and sends paymentInfo to its error branch.
        val config = runCatching { PaymentConfiguration.getInstance(this) }.getOrNull() ?: return
        viewModel.setCardPayLauncher(PaymentLauncher.create(this, config.publishableKey, config.stripeAccountId) {
            onPaid(it is PaymentResult.Completed)
        })
        // Google Pay's test environment follows the app's test-network setting.
        val environment = if (BelvatixNetwork.getInstance().isTestEnv) GooglePayEnvironment.Test else GooglePayEnvironment.Production
        viewModel.setGooglePayLauncher(GooglePayLauncher(this, GooglePayLauncher.Config(environment, "US", getString(R.string.app_name)),
            { viewModel.setGooglePayLauncherIsReady(it) }, { onPaid(it is GooglePayLauncher.Result.Completed) }))
    }

    private fun onPaid(completed: Boolean) {
        // Only a Completed result counts as paid. Cancelled and failed results both go to the
        // error path, which by then routes to the order list because the order exists.
        if (completed) viewModel.checkPaymentResult(PaymentRequest(), this)
        else viewModel.setError(Error(getString(R.string.prime_pay_failed)))
    }

    private fun computeTotal() {
        viewModel.computedSubTotal(items, reduceCount, myPoints, isUsePoint)
    }

    private fun showOrder(order: OrderRequest) {
        serviceOrder = order
        val info = order.orderInfo
        currency = info.priceUnitStr ?: ""
        binding.recyclerView.adapter = CheckOutOrderAdapter().also { it.setData(order.orderGoodsInfos) }
        binding.tvItemCount.text = "x${order.orderGoodsInfos.sumOf { it.amount }}"
        binding.itemCoupon.isVisible = false
        binding.itemPoints.isVisible = false
        showAddress(GsonUtil.getGson().fromJson(info.expressAddress, ExpressAddress::class.java))
        binding.line1Right.text = money(info.originalPrice)
        binding.line2Right.text = "-" + money(info.discount)
        binding.line3Right.text = money(info.freight)
        binding.tvSubtotal.text = money(info.totalPrice)
    }

    /**
     * For example, currency "$" and 1999 cents give 19.99 to roundDouble, prefixed with "$".
     */
    private fun money(cents: Int) = currency + roundDouble(cents.toDouble().div(100))

    private fun showAddress(address: ExpressAddress?) {
        // A null address shows the add-address prompt and hides the details.
        binding.tvAddAddress.isVisible = address == null
        binding.llAddressDetail.isVisible = address != null
        address ?: return
        binding.tvUserName.text = address.name
        binding.tvUserStreetCity.text = address.smallAddress + ", " + address.city
        binding.tvUserStateZip.text = address.state + ", " + address.zipCode
        binding.tvUserTel.text = address.phoneNoStr
    }

    private fun observerData() {
        viewModel.isShowPb.observe(this) { if (it) loadingView.show() else loadingView.dismiss() }
        viewModel.error.observe(this) {
            viewModel.setPbVisible(false)
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            // Once the order exists, it is paid from the order list instead of creating another.
            if (serviceOrder != null) navToOrderList(1)
        }
        viewModel.addressData.observe(this) {
            viewModel.setPbVisible(false)
            if (it.isEmpty()) Toast.makeText(this, R.string.verification_no_adrress, Toast.LENGTH_SHORT).show()
            showAddress(it.firstOrNull())
            // The listener is rebuilt on every address emission so it sees the latest list. With
            // no address it opens the add form (100); otherwise it opens the address list with the
            // current id (101).
            binding.clAddress.setOnClickListener { _ ->
                val address = it.firstOrNull()
                if (address == null) ARouter.getInstance().build("/amazon/addNewAddress").withBoolean("boolean", true).navigation(this, 100)
                else ARouter.getInstance().build("/amazon/myAddress").withString("content", "need_address_link")
                    .withInt("id", address.id).navigation(this, 101)
            }
        }
        viewModel.couponsList.observe(this) { list ->
            // The usable coupon with the largest reduction is taken until the user picks another.
            val now = System.currentTimeMillis() / 1000
            val best = list.filter { now >= it.validStartTimestamp && now < it.validEndTimestamp && canUseThisCoupon(it, items) }
                .map { it to calcReduceCount(it, items) }.maxByOrNull { it.second }
            selectCoupon(best?.first, best?.second ?: 0)
        }
        // An order from the list shows its own amounts (showOrder): the items' sums are for a new order only.
        viewModel.originalPrice.observe(this) { if (items.isNotEmpty()) binding.line1Right.text = money(it) }
        viewModel.realFreight.observe(this) { if (items.isNotEmpty()) binding.line3Right.text = money(it) }
        viewModel.totalPrice.observe(this) {
            binding.tvSubtotal.text = money(it)
            // The discount line adds the points reduction only while points are used. For example,
            // a coupon of 300 plus points worth 150 shows "-" followed by money(450).
            binding.line2Right.text = "-" + money(reduceCount + if (isUsePoint) viewModel.pointsPriceReduce.value ?: 0 else 0)
        }
        viewModel.consumedPoints.observe(this) {
            // The row title shows the points to be spent and their value in money.
            binding.itemPoints.setTitleName(getString(R.string.shop_points_deduct, it, money(viewModel.pointsPriceReduce.value ?: 0)))
        }
        viewModel.orderResult.observe(this) {
            serviceOrder = it
            // The coupon and the cart rows are removed as soon as the order exists, before the
            // payment is attempted.
            coupon?.let { c -> viewModel.removeCouponInDB(c.amazonCouponId, userStorage.userId) }
            items.forEach { item -> viewModel.deleteSameItemsFromDB(item.itemData.itemId, userStorage.userId) }
            pay(it)
        }
        viewModel.paymentInfo.observe(this) {
            viewModel.setPbVisible(false)
            val googlePay = viewModel.googlePayLauncher.value
            when {
                // Card payment needs the Stripe launcher; the sheet is shown only when it exists.
                payMethod == PayMethod.CardPay && viewModel.cardPayLauncher.value != null ->
                    CheckOutSheet().show(supportFragmentManager, "CheckOutSheet")
                payMethod == PayMethod.GooglePay && googlePay != null && viewModel.googlePayIsReady.value == true ->
                    googlePay.presentForPaymentIntent(it.clientSecret)
                // No way to take this payment here: the error sends the unpaid order to the order list.
                else -> viewModel.setError(Error(getString(R.string.prime_pay_failed)))
            }
        }
        // Only a true result leaves; a false result keeps the screen open.
        viewModel.payResult.observe(this) { if (it) navToOrderList(2) }
    }

    private fun selectCoupon(c: AmazonUserCoupon?, reduce: Int) {
        coupon = c
        reduceCount = reduce
        if (c == null) binding.itemCoupon.setRightValue(R.string.shop_coupons_no)
        else binding.itemCoupon.setRightValue("-" + money(reduce))
        // Totals are recomputed only for a new order; for an existing order the coupon row is
        // hidden and the amounts are fixed.
        if (items.isNotEmpty()) computeTotal()
    }

    private fun createOrder() {
        val address = viewModel.addressData.value?.firstOrNull()
        if (address == null) {
            Toast.makeText(this, R.string.verification_no_adrress, Toast.LENGTH_SHORT).show()
            return
        }
        if (payMethod == PayMethod.UNKNOWN) {
            binding.itemPayMethod.performClick()
            return
        }
        val orderInfo = OrderInfo()
        orderInfo.userId = userStorage.userId
        // Returns silently when no total has been computed yet.
        orderInfo.totalPrice = viewModel.totalPrice.value ?: return
        orderInfo.type = ExpressAddress.Type.WEB_MALL.value
        orderInfo.expressAddress = GsonUtil.getGson().toJson(address)
        orderInfo.redeemMethod = 3
        orderInfo.priceUnitStr = currency
        orderInfo.pricePayUnit = items[0].itemData.priceUnit
        coupon?.let { orderInfo.amazoncouponId = it.amazonCouponId }
        orderInfo.originalPrice = viewModel.originalPrice.value ?: 0
        orderInfo.freight = viewModel.realFreight.value ?: 0
        // The discount holds the coupon's reduction, and points add their money value, matching
        // the discount line on screen.
        orderInfo.discount = reduceCount
        if (isUsePoint) {
            orderInfo.points = viewModel.consumedPoints.value ?: 0
            orderInfo.discount += viewModel.pointsPriceReduce.value ?: 0
        }
        val orderRequest = OrderRequest()
        orderRequest.orderInfo = orderInfo
        // Each cart entry becomes one goods line with its quantity.
        orderRequest.orderGoodsInfos = items.map {
            OrderGoodsInfo().apply {
                goodsInfoId = it.itemData.itemId
                amount = it.sameItemCount
            }
        }
        viewModel.setPbVisible(true)
        viewModel.createOrder(this, orderRequest)
    }

    private fun pay(order: OrderRequest) {
        if (payMethod == PayMethod.UNKNOWN) {
            binding.itemPayMethod.performClick()
            return
        }
        viewModel.setPbVisible(true)
        val info = order.orderInfo
        // Asks for an intent for the order's total in its pay unit, keyed by the order number; the
        // answer arrives through paymentInfo.
        viewModel.getPaymentIntent(info.totalPrice, info.pricePayUnit, info.orderNo, BelvatixNetwork.getInstance().isTestEnv)
    }

    private fun navToOrderList(tabPos: Int) {
        ARouter.getInstance().build("/amazon/myOrders").withInt("position", tabPos).navigation(this)
        // finish keeps back navigation from returning to the checkout of an order already placed.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results keep the current address, coupon and pay method.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            100, 101 -> data.getStringExtra("address_info")?.let {
                // The marker "no address" clears the address instead of parsing it.
                viewModel.putAddressData(if (it == "no address") null else GsonUtil.getGson().fromJson(it, ExpressAddress::class.java))
            }
            102 -> {
                val wrapper = data.getStringExtra("coupon_info")?.let { GsonUtil.getGson().fromJson(it, AmazonUserCouponWrapper::class.java) }
                // When coupon_info is missing, the wrapper is null, which clears the coupon and
                // sets the reduction to 0.
                selectCoupon(wrapper?.coupon, wrapper?.reduceCount ?: 0)
            }
            103 -> {
                // The returned ordinal indexes PayMethod.values(); a missing extra falls back to
                // UNKNOWN.
                payMethod = PayMethod.values()[data.getIntExtra("data", PayMethod.UNKNOWN.ordinal)]
                binding.itemPayMethod.setRightValue(when (payMethod) {
                    PayMethod.CardPay -> R.string.shop_order_card
                    PayMethod.PayPal -> R.string.shop_order_paypal
                    PayMethod.GooglePay -> R.string.shop_order_Googlepay
                    PayMethod.UNKNOWN -> R.string.shop_cheakout_Payment
                })
                binding.itemPayMethod.setValueVisible(true)
            }
        }
    }
}
