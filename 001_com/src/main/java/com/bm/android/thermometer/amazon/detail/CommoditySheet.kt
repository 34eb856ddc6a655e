/*
 * Shows a checkout bottom sheet for a single goods item and creates its order. convert takes the
 * shared view model, goods snapshot and user data from the hosting LolliDetailActivity, and
 * onViewCreated registers observers before asking for first-order status, addresses and coupons.
 * Quantity changes, coupon picks, the points checkbox and first-order status all call
 * computedSubTotal, and the totalPrice it produces is shown as the total. Checkout builds an
 * OrderRequest; orderResult then opens PaySelectSheet, and the chosen payMethod decides whether
 * paymentInfo starts Google Pay. Money values are whole hundredths, divided by 100 for display.
 */
package com.bm.android.thermometer.amazon.detail

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import cn.belvatix.be.model.AmazonCoupon
import cn.belvatix.be.model.AmazonUserCoupon
import cn.belvatix.be.model.mall.ExpressAddress
import cn.belvatix.be.model.mall.OrderGoodsInfo
import cn.belvatix.be.model.mall.OrderInfo
import cn.belvatix.be.model.mall.OrderRequest
import cn.belvatix.be.model.web.AmazonGoodsInfo
import com.basic.util.GsonUtil
import com.basic.util.click
import com.basic.util.roundDouble
import com.basic.util.roundDoubleNoDot
import com.basic.util.setMoneyTextStyle
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.address.AddNewAddressActivity
import com.bm.android.thermometer.amazon.address.AllAddressActivity
import com.bm.android.thermometer.amazon.databinding.SheetCommodityBinding
import com.bm.android.thermometer.amazon.widgets.AmazonUserCouponWrapper
import com.bm.android.thermometer.amazon.widgets.BaseBottomSheetDialogFragment
import com.bm.android.thermometer.amazon.widgets.CountChangeView
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orhanobut.logger.Logger
import kotlin.properties.Delegates

@Deprecated("已弃用, CommodityNewSheet有部分逻辑可能需要当前页对照 5.8.0后会进行删除")
class CommoditySheet() : BaseBottomSheetDialogFragment(R.layout.sheet_commodity) {
    /**
     * Assigned from the activity in convert, so the sheet and the activity share one set of
     * LiveData; every observer below depends on it being set first.
     */
    lateinit var viewModel: LolliDetailViewModel
    val TAG = "CommoditySheet"
    /**
     * Snapshot of commodityDetail taken in convert; price, freight, stock and point limits are
     * read from this object rather than re-read from LiveData.
     */
    lateinit var data: AmazonGoodsInfo
    /**
     * Mirrors the isFirstOrder LiveData; while true, both the shipping shortfall tip and the
     * shipping fee hint are suppressed so the first-order banner text stays.
     */
    @Volatile
    private var isFirstOrder: Boolean = false
    lateinit var binding: SheetCommodityBinding
    init {
        // Lets back press or an outside touch dismiss the sheet.
        isCancelable = true
    }
    /**
     * Holds the order returned by orderResult after the server has created it.
     */
    lateinit var serviceOrderRequest: OrderRequest
    private var paySelectSheet: PaySelectSheet? = null
    /**
     * Any assignment other than UNKNOWN shows the progress bar; the current value is also checked
     * when paymentInfo arrives to decide whether to launch Google Pay.
     */
    private var payMethod: PayMethod by Delegates.observable(PayMethod.UNKNOWN) { _, _, newValue ->
        if (newValue != PayMethod.UNKNOWN) {
            viewModel.setPbVisible(true)
        }
    }
    private lateinit var userStorage: UserStorage
    //用户积分
    var myPoints: Int = 0
    /**
     * Each eligible coupon paired with its reduction in hundredths; cleared and rebuilt on every
     * couponsList emission.
     */
    private val bindList = arrayListOf<Pair<AmazonUserCoupon, Int>>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class creates a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // On show, finds the Material sheet container and forces it expanded so the whole form is
        // visible instead of the peek height.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the requests below so their responses are not missed.
        observerData()
        // Checkout stays disabled with progress shown until the address list arrives; the address
        // observer re-enables it only when stock is non-zero.
        viewModel.setButtonEnable(false)
        viewModel.setPbVisible(true)
        // Passes the INVALID status value along with the user id; the answer arrives through the
        // isFirstOrder observer.
        viewModel.checkIsFirstOrder(userStorage.userId, OrderInfo.Status.INVALID.value)
        viewModel.loadAddressFromServer(userStorage.userId)
        viewModel.getUserCoupons(userStorage.userId)
    }

    /**
     * Set from the hasCreatedOrder event; once true, any later error closes the sheet and opens
     * the order list, because the order already exists.
     */
    private var hasCreatedOrder = false

    private fun observerData() {
        viewModel.error.observe(viewLifecycleOwner) {
            Logger.d(it.message)
            viewModel.setPbVisible(false)
            // Before an order exists, an error only hides the progress bar.
            if (hasCreatedOrder) {
                dismiss()
                (requireActivity() as? LolliDetailActivity)?.navToOrderList(1)
            }
        }
        viewModel.isShowPb().observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
        viewModel.enableButton.observe(viewLifecycleOwner) {
            binding.tvCheckout.isEnabled = it
        }
        // Only the first address of the list is used, for display, for the address picker payload
        // and for the order.
        viewModel.addressData.observe(viewLifecycleOwner) {
            viewModel.setPbVisible(false)
            if (it.isEmpty()) {
                Toast.makeText(
                    requireContext(), R.string.verification_no_adrress, Toast.LENGTH_SHORT
                ).show()
                setEmptyAddress()
            } else {
                binding.tvAddAddress.visibility = View.INVISIBLE
                binding.llAddressDetail.visibility = View.VISIBLE
                binding.ivRight.visibility = View.VISIBLE
                binding.rlAddress.background = AppCompatResources.getDrawable(
                    requireContext(), R.drawable.one_address_border
                )
                // With zero stock checkout stays disabled; otherwise the quantity control is
                // capped at the stock count.
                if (data.stockNum == 0) {
                    viewModel.setButtonEnable(false)
                } else {
                    binding.countChangeView.setInventory(data.stockNum)
                    viewModel.setButtonEnable(true)
                }
                it[0].let {
                    binding.tvUserName.text = it.name
                    binding.tvUserStreetCity.text = it.smallAddress + ", " + it.city
                    binding.tvUserStateZip.text = it.state + ", " + it.zipCode
                    binding.tvUserTel.text = it.phoneNoStr
                }
                // Request code 101 marks a return from AllAddressActivity in onActivityResult,
                // where a "no address" answer switches to the empty state.
                binding.rlAddress.click {
                    //下发一个address给它
                    val address = viewModel.addressData.value?.get(0)
                    val intent = Intent(requireContext(), AllAddressActivity::class.java).also {
                        if (address != null) {
                            it.putExtra(AllAddressActivity.PARAM_PAYLOAD, GsonUtil.getGson().toJson(address))
                            it.putExtra(AllAddressActivity.PARAM_ORDER_TYPE, OrderInfo.Type.SHOP_MALL.value)
                        }
                    }
                    startActivityForResult(intent, 101)
                }
                // Replaced on each address emission; the first tap disables the button, and only
                // the catch below turns it back on, which blocks duplicate orders while one is in
                // flight.
                binding.tvCheckout.setOnClickListener {
                    viewModel.setButtonEnable(false)
                    viewModel.setPbVisible(true)
                    //创建订单, 地址规定必有 且所有信息都有，否则就是数据该有问题;商品有任意一个没，数据有问题
                    try {
                        val orderRequest = OrderRequest()
                        // Each missing required value throws IllegalArgumentException, which the
                        // catch turns into a restored button and hidden progress bar.
                        val expressAddress =
                            viewModel.addressData.value?.get(0) ?: throw IllegalArgumentException("no addressData")

                        val addressJson =
                            GsonUtil.getGson().toJson(expressAddress)

                        val goods = viewModel.commodityDetail.value
                            ?: throw IllegalArgumentException("no goodsDetail")

                        val orderInfo = OrderInfo()
                        orderInfo.userId = userStorage.userId
                        orderInfo.totalPrice =
                            viewModel.totalPrice.value ?: throw IllegalArgumentException("no totalPrice")
                        orderInfo.type = ExpressAddress.Type.WEB_MALL.value
                        orderInfo.expressAddress = addressJson
                        orderInfo.redeemMethod = 3
                        orderInfo.priceUnitStr = goods.currency
                        orderInfo.pricePayUnit =
                            goods.priceUnit ?: throw IllegalArgumentException("no priceUnit")
                        // mCouponId 0 means no coupon was chosen, so the field is left unset.
                        if (mCouponId > 0) {
                            orderInfo.amazoncouponId = mCouponId
                        }
                        orderInfo.originalPrice = viewModel.originalPrice.value!!.toInt()
                        orderInfo.freight = viewModel.realFreight.value!!.toInt()
                        // With points on, the discount is the coupon reduction plus the points
                        // reduction, e.g. 500 + 200 = 700 hundredths; with points off, only the
                        // coupon reduction.
                        if (viewModel.checkPoint) {
                            orderInfo.points = viewModel.consumedPoints.value!!.toInt()
                            orderInfo.discount =
                                mReduceCount + viewModel.pointsPriceReduce.value!!.toInt()
                        } else {
                            orderInfo.discount = mReduceCount
                        }
                        orderRequest.orderInfo = orderInfo

                        val goodsInfos = arrayListOf<OrderGoodsInfo>()
                        // The order carries one goods entry whose amount is the current quantity
                        // from the count control.
                        val goodsInfo = OrderGoodsInfo()
                        goodsInfo.goodsInfoId = goods.id
                        goodsInfo.amount = binding.countChangeView.getNumber()
                        goodsInfos.add(goodsInfo)

                        orderRequest.orderGoodsInfos = goodsInfos

                        viewModel.createOrder(
                            requireContext(), orderRequest
                        )
                    } catch (e: IllegalArgumentException) {
                        Logger.e(e.message ?: "")
                        viewModel.setPbVisible(false)
                        viewModel.setButtonEnable(true)
                    }
                }
                // The points row needs at least 2000 user points and a goods item with point > 0;
                // toggling stores checkPoint in the view model and recomputes the subtotal with
                // it.
                if (myPoints >= 2000) {
                    binding.integrationItem.apply {
                        if (data.point > 0) {
                            root.visibility = View.VISIBLE
                            checkbox.setOnCheckedChangeListener { _, b ->
                                viewModel.checkPoint = b
                                viewModel.computedSubTotal(
                                    binding.countChangeView.number,
                                    data.startingPrice,
                                    data.freight,
                                    data.price,
                                    mReduceCount, myPoints,
                                    data.maxPoint, data.basePoint
                                )
                            }
                        } else {
                            root.visibility = View.GONE
                        }
                    }
                } else {
                    binding.integrationItem.root.visibility = View.GONE
                }
            }
        }
        // Label shows the points used and their money value; a pointsPriceReduce of 150 is divided
        // to 1.5 before roundDouble formats it.
        viewModel.consumedPoints.observe(viewLifecycleOwner) {
            binding.integrationItem.tvItemName.text = String.format(
                getString(R.string.shop_points_deduct),
                it, data.priceUnit + " " + roundDouble(viewModel.pointsPriceReduce.value!!.toDouble().div(100.0))
            )
        }
        //首单时显示首单提示并重新计算小计
        viewModel.isFirstOrder().observe(viewLifecycleOwner) {
            // Cached for the lackShipAmount and isShowHint observers, which check it before
            // touching the shipping views.
            isFirstOrder = it
            if (isFirstOrder) {
                binding.tvShipping.visibility = View.VISIBLE
                binding.tvShipping.text = getString(R.string.shop_banner_first_title)
                // Recomputes with the current quantity, coupon reduction and points so the total
                // reflects first-order status.
                viewModel.computedSubTotal(
                    binding.countChangeView.number,
                    data.startingPrice,
                    data.freight,
                    data.price,
                    mReduceCount, myPoints, data.maxPoint, data.basePoint
                )
            }
        }
        // The payload is read through contentIfNotHandled and a null skips the update; a shortfall
        // of 350 shows as currency plus 3.5 in the tip.
        viewModel.lackShipAmount.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                if (it > 0 && !isFirstOrder) {
                    binding.llShipTips.visibility = View.VISIBLE
                    val string = String.format(
                        requireContext().getString(R.string.shop_cart_add_shipping), data.currency
                                + (it.toFloat() / 100)
                    )
                    RichTextManager.getInstance().setSpanText(binding.tvShipTips, string)
                } else binding.llShipTips.visibility = View.GONE
            }
        }
        // Returns early for a first order so the banner text set above is kept; otherwise a
        // freight of 599 is shown as currency plus roundDouble(5.99) inside parentheses.
        viewModel.isShowHint().observe(viewLifecycleOwner) {
            if (isFirstOrder)
                return@observe
            if (it) {
                binding.tvShipping.text =
                    "(" + String.format(
                        requireContext().getString(R.string.content_shop_shipping_fee),
                        data.currency + roundDouble((data.freight.toDouble().div(100)))
                    ) + ")"
                binding.tvShipping.visibility = View.VISIBLE
            } else {
                binding.tvShipping.visibility = View.INVISIBLE
                binding.llShipTips.visibility = View.GONE
            }
        }

        viewModel.couponsList.observe(viewLifecycleOwner) { it ->//商品优惠券
            bindList.clear()
            if (it.isNotEmpty()) {
                binding.couponsFlexbox.visibility = View.VISIBLE
                //可用券
                val now = System.currentTimeMillis() / 1000
                // A coupon is eligible when now, in seconds, lies in [validStartTimestamp,
                // validEndTimestamp) and either its product list contains this goods id, or the
                // list is empty and the goods has discount == 1.
                it.filter {
                    now >= it.validStartTimestamp &&
                            now < it.validEndTimestamp &&
                            (if (it.productList.isNotEmpty()) it.productList.contains(data.id)
                            else data.discount == 1)
                }.forEach {
                    bindList.add(it to calcReduceCount(it, data))
                }
                // Sorted by reduction and reversed so index 0 is the largest saving, which is the
                // coupon setDefaultSelected(0) picks.
                val sortedList = bindList.sortedBy { it.second }.reversed()

                // Each wrapper also carries canUseThisCoupon, computed for the current quantity.
                val couponsList = sortedList.map {
                    AmazonUserCouponWrapper(
                        it.first,
                        it.second,
                        false,
                        canUseThisCoupon(it.first, data)
                    )
                }
                // With no eligible coupons, the divider and chooser are hidden and
                // hasValidateCoupon is cleared, so quantity changes recompute the subtotal
                // directly.
                if (couponsList.isEmpty()) {
                    binding.integrationItem.divider.visibility = View.GONE
                    binding.couponsFlexbox.visibility = View.GONE
                    viewModel.hasValidateCoupon = false
                } else {
                    binding.integrationItem.divider.visibility = View.VISIBLE
                    binding.couponsFlexbox.visibility = View.VISIBLE
                    viewModel.hasValidateCoupon = true
                    binding.couponsFlexbox.setCouponsList(couponsList.toMutableList())
                    // The position indexes couponsList, the same sorted list handed to the
                    // chooser, so reduction and id match the tapped item.
                    binding.couponsFlexbox.setOnCouponsSelectedListener { position ->
                        val model = couponsList[position]
                        val couponInfo = model.data
                        mCouponId = couponInfo.id
                        mReduceCount = model.reduceCount
                        binding.tvReduceCount.text = "-" + data.currency + roundDouble(
                            mReduceCount.toDouble().div(100)
                        )
                        viewModel.computedSubTotal(
                            binding.countChangeView.number,
                            data.startingPrice,
                            data.freight,
                            data.price,
                            mReduceCount, myPoints,data.maxPoint, data.basePoint
                        )
                    }
                    //设置默认
                    binding.couponsFlexbox.setDefaultSelected(0)
                }
            } else {
                binding.couponsFlexbox.visibility = View.GONE
            }
        }

        // totalPrice is in hundredths, e.g. 1299 is shown as 12.99 with the currency applied by
        // setMoneyTextStyle.
        viewModel.totalPrice.observe(viewLifecycleOwner) {
            binding.tvTotalValue.text = roundDouble(it.toDouble().div(100))
            binding.tvTotalValue.setMoneyTextStyle(0, data.currency)
        }

        // Stores the created order and opens PaySelectSheet on the parent fragment manager; the
        // selection callback only stores payMethod, whose setter shows progress.
        viewModel.orderResult.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                serviceOrderRequest = it
                //这里返回已经创建好后的订单
                paySelectSheet = PaySelectSheet()
                paySelectSheet?.setOnPayMethodSelectorCallBack { payMethod ->
                    this.payMethod = payMethod
                }
                paySelectSheet?.setOnCloseClickListener {
                    //点击了关闭按钮
                    Logger.d("crossClick调用处")
                }
                paySelectSheet?.show(parentFragmentManager, "PaySelectSheet")
            }
        }

        // Only the Google Pay path is handled here: the payment intent's client secret is passed
        // to the launcher held by the view model.
        viewModel.paymentInfo.observe(viewLifecycleOwner) {
            if (payMethod == PayMethod.GooglePay)
                it.contentIfNotHandled?.let { paymentInfo ->
                    viewModel.setPbVisible(false)
                    (viewModel.googlePayLauncher.value)?.presentForPaymentIntent(paymentInfo.clientSecret)
                }
        }
        // After the order is created with a coupon, removeCouponInDB is called with that coupon id
        // and the user id.
        viewModel.hasCreatedOrder.observe(viewLifecycleOwner) {
            val hasCreated = it.contentIfNotHandled
            if (hasCreated != null) {
                this.hasCreatedOrder = hasCreated
                if (hasCreatedOrder && mCouponId != 0) {
                    viewModel.removeCouponInDB(mCouponId, userStorage.userId)
                }
            }
        }
    }

    /**
     * Empty-address state: shows the add prompt, disables checkout, hides the points row, and
     * routes a tap to AddNewAddressActivity under request code 100.
     */
    private fun setEmptyAddress() {
        binding.tvAddAddress.visibility = View.VISIBLE
        binding.llAddressDetail.visibility = View.INVISIBLE
        binding.ivRight.visibility = View.INVISIBLE
        binding.rlAddress.background = AppCompatResources.getDrawable(
            requireContext(), R.drawable.empty_address_border
        )
        viewModel.setButtonEnable(false)
        binding.rlAddress.click {
            startActivityForResult(
                Intent(
                    requireContext(), AddNewAddressActivity::class.java
                ), 100
            )
        }
        binding.integrationItem.root.visibility = View.GONE
    }

    /**
     * Must have run before onViewCreated, since the observers read viewModel, data and userStorage
     * assigned here.
     */
    override fun convert(view: View) {
        requireActivity().let {
            if (it is LolliDetailActivity) {
                this.viewModel = it.viewModel
                // Reads the goods detail with !!, so the activity must have loaded it before the
                // sheet is shown.
                this.data = viewModel.commodityDetail.value!!
                userStorage = it.userStorage
                myPoints = userStorage.informationUserModel?.availablePoints ?: 0
            } else {
                Logger.e("CommoditySheet只能依附在LolliDetailActivity")
                dismiss()
            }
        }
        binding = SheetCommodityBinding.bind(view)
        // Price is stored in hundredths, e.g. 2599 is shown as 25.99.
        binding.tvPrice.text = roundDouble(data.price.toDouble().div(100))
        binding.tvPrice.setMoneyTextStyle(0, data.currency)
        BelvatixImageUtils.load(
            requireContext(),
            data.productUrl,
            binding.image as ImageView
        )
        binding.tvDesc.text = data.title
        // With valid coupons, a quantity change goes through refreshCouponsList, because each
        // coupon's reduction and usability depend on quantity; without coupons the subtotal is
        // recomputed directly.
        binding.countChangeView.setOnChangeValueListener(object :
            CountChangeView.OnChangeValueListener {
            override fun onChangeValue(value: Int) {
                if (viewModel.hasValidateCoupon) {
                    viewModel.refreshCouponsList()
                } else {
                    viewModel.computedSubTotal(
                        binding.countChangeView.number,
                        data.startingPrice,
                        data.freight,
                        data.price,
                        mReduceCount, myPoints,data.maxPoint, data.basePoint
                    )
                }
            }
        })
        // Quantity starts at 1.
        binding.countChangeView.setCurrentNumber(1)
    }


    /**
     * 选择的优惠券所减掉的钱
     */
    var mReduceCount = 0
    /**
     * Id of the selected coupon, 0 when none; set only by the chooser's selection listener.
     */
    var mCouponId = 0
    //计算优惠券减免的金额
    private fun calcReduceCount(coupon: AmazonUserCoupon, goodsInfo: AmazonGoodsInfo): Int {
        // DISCOUNT takes coupon.discount percent of quantity times price, e.g. 2 × 1000 × 10 / 100
        // = 200, rounded with roundDoubleNoDot. REDUCE gives subPrice once the covered subtotal
        // reaches minPrice, e.g. 3 × 1000 = 3000 ≥ 2500. Goods not covered by the coupon yield 0,
        // as do other types.
        return when (coupon.type) {
            AmazonCoupon.Type.DISCOUNT.value -> {
                if (coupon.productList.isNotEmpty()) {
                    if (!coupon.productList.contains(goodsInfo.id)) return 0
                    return (binding.countChangeView.number * goodsInfo.price *
                            coupon.discount / 100.0).roundDoubleNoDot().toInt()
                } else {
                    if (goodsInfo.discount != 1) return 0
                    return (binding.countChangeView.number * goodsInfo.price *
                            coupon.discount / 100.0).roundDoubleNoDot().toInt()
                }
            }
            AmazonCoupon.Type.REDUCE.value -> {
                if (coupon.productList.isNotEmpty()) {//这是包含商品,商品包含在这折扣包内,包含了才能加
                    val price = if (
                        coupon.productList.contains(goodsInfo.id)
                    )
                        0 + binding.countChangeView.number * goodsInfo.price else 0
                    // The covered subtotal is 0 when the goods is not in the product list, so any
                    // positive minPrice yields no reduction.
                    if (price >= coupon.minPrice) coupon.subPrice else 0
                } else {//所有商品
                    val price = if (
                        goodsInfo.discount == 1
                    )
                        0 + binding.countChangeView.number * goodsInfo.price else 0
                    if (price >= coupon.minPrice) coupon.subPrice else 0
                }
            }
            else -> 0
        }
    }

    /**
     * DISCOUNT and unknown types are always marked usable; REDUCE is usable only when the covered
     * subtotal, computed as in calcReduceCount, reaches minPrice.
     */
    private fun canUseThisCoupon(coupon: AmazonUserCoupon, goodsInfo: AmazonGoodsInfo): Boolean {
        when (coupon.type) {
            AmazonCoupon.Type.DISCOUNT.value -> {
                return true
            }
            AmazonCoupon.Type.REDUCE.value -> {
                val price = if (coupon.productList.isNotEmpty()) {
                    if (
                        coupon.productList.contains(goodsInfo.id)
                    )
                        0 + binding.countChangeView.number * goodsInfo.price else 0
                } else {//所有商品
                    if (
                        goodsInfo.discount == 1
                    )
                        0 + binding.countChangeView.number * goodsInfo.price else 0
                }
                return price >= coupon.minPrice
            }
            else -> return true
        }
    }

    /**
     * Only RESULT_OK is handled; both request codes read the "address_info" JSON extra and pass
     * the parsed address to putAddressData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    data?.getStringExtra("address_info")?.let {
                        val address =
                            GsonUtil.getGson().fromJson(it, ExpressAddress::class.java)
                        viewModel.putAddressData(address)
                    }
                }
                101 -> {
                    data?.getStringExtra("address_info")?.let {
                        // The address list can report "no address", which switches the sheet back
                        // to the empty-address state instead of parsing JSON.
                        if (it == "no address") setEmptyAddress()
                        else {
                            val address =
                                GsonUtil.getGson().fromJson(it, ExpressAddress::class.java)
                            viewModel.putAddressData(address)
                        }
                    }
                }
            }
        }
    }

}
