/*
 * Shows a purchase bottom sheet for one product, taking the product, the shared view model and the
 * user store from the hosting LolliDetailActivity in convert. onViewCreated then requests the
 * user's coupons and first-order status, and the checkout button stays disabled until the
 * first-order answer or an error arrives. Each coupon that is valid now and applies to the product
 * becomes a percentage, and the largest is shown as a hint. Checkout turns the product into a
 * one-item cart list, serializes it as JSON and routes to the checkout screen with the first-order
 * flag.
 */
package com.bm.android.thermometer.amazon.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.belvatix.be.model.AmazonCoupon
import cn.belvatix.be.model.AmazonUserCoupon
import cn.belvatix.be.model.mall.OrderInfo
import cn.belvatix.be.model.web.AmazonGoodsInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.click
import com.basic.util.roundDouble
import com.basic.util.roundDoubleNoDot
import com.basic.util.setMoneyTextStyle
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.cart.ShopCartItemWrapper
import com.bm.android.thermometer.amazon.databinding.SheetNewCommodityBinding
import com.bm.android.thermometer.amazon.widgets.BaseBottomSheetDialogFragment
import com.bm.android.thermometer.amazon.widgets.CountChangeView
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.amazon.ShopCartItem
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.google.gson.Gson
import com.orhanobut.logger.Logger

class CommodityNewSheet : BaseBottomSheetDialogFragment(R.layout.sheet_new_commodity) {

    private lateinit var binding: SheetNewCommodityBinding
    private lateinit var viewModel: LolliDetailViewModel
    private lateinit var data: AmazonGoodsInfo
    /**
     * Set only by the first-order observer and sent to the checkout screen as the "boolean" extra.
     */
    private var isFirstOrder: Boolean = false
    private lateinit var userStorage: UserStorage

    private val TAG = "CommodityNewSheet"

    init {
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observerData()
        // Expects convert to have set binding, viewModel and userStorage; keeping checkout
        // disabled stops navigation from sending the default false before the first-order status
        // is known.
        binding.tvCheckout.isEnabled = false
        viewModel.getUserCoupons(userStorage.userId)
        viewModel.checkIsFirstOrder(userStorage.userId, OrderInfo.Status.INVALID.value)
    }


    private fun observerData() {
        viewModel.error.observe(viewLifecycleOwner) {
            Logger.d(it.message)
            binding.tvCheckout.isEnabled = true
        }
        viewModel.isFirstOrder.observe(this, Observer {
            isFirstOrder = it
            binding.tvCheckout.isEnabled = true
        })
        viewModel.couponsList.observe(viewLifecycleOwner) {
            val currentTime =
                System.currentTimeMillis() / 1000//单位 秒

            val calcData = arrayListOf<Int>()
            val localGoodsData = data

            //计算最大优惠
            calcData.clear()
            // A coupon counts only inside the half-open window from its start up to, but not
            // including, its end, and only if it lists this product or, with an empty list, the
            // product has discount equal to 1.
            it.forEach {
                //时间判断 符合优惠券时间
                val timeOk =
                    currentTime >= it.validStartTimestamp && currentTime < it.validEndTimestamp

                //商品判断  符合优惠券的商品id
                val goodOk = if (it.productList.isNotEmpty()) {
                    it.productList.contains(localGoodsData.id)
                } else {
                    //全场通用
                    localGoodsData.discount == 1
                }

                //最优 只往上计算
                if (timeOk && goodOk) {
                    // For example, a REDUCE coupon with subPrice 500 and minPrice 2000 gives 25,
                    // and a DISCOUNT coupon gives its own discount value.
                    val realDiscount = calcReduceCount(it, localGoodsData)
                    // A matching coupon that works out to 0 is raised to 1, so the hint still
                    // appears for it.
                    val result = if (realDiscount == 0) 1 else realDiscount
                    calcData.add(result)
                }
            }

            if (calcData.isNotEmpty()) {
                // The list is known to be non-empty here, so the non-null assertion cannot fail.
                val max = calcData.maxOrNull()!!
                binding.tvReduceHint.visibility = View.VISIBLE
                binding.tvReduceHint.text =
                    String.format(
                        getString(R.string.shop_order_max_discount),
                        max.toString() + "%"
                    )
            } else {
                // INVISIBLE keeps the hint's layout space, so the sheet does not shift when no
                // coupon applies.
                binding.tvReduceHint.visibility = View.INVISIBLE
            }
        }
    }


    override fun convert(view: View) {
        val activity = requireActivity()
        if (activity is LolliDetailActivity) {
            viewModel = activity.viewModel
            // The detail activity's commodityDetail must already hold a product, otherwise this
            // assertion throws.
            data = viewModel.commodityDetail.value!!
            userStorage = activity.userStorage
        } else {
            Logger.e("CommodityNewSheet只能依附在LolliDetailActivity")
            dismiss()
        }

        binding = SheetNewCommodityBinding.bind(view)
        //画面
        with(binding) {
            // Price is stored in hundredths of the currency unit, so 1999 becomes 19.99 before
            // roundDouble formats it.
            tvPrice.text = (data.price.toDouble() / 100).roundDouble()
            tvPrice.setMoneyTextStyle(unit = data.currency)
            BelvatixImageUtils.load(requireContext(), data.productUrl, image)
            tvDesc.text = data.title
            countChangeView.setOnChangeValueListener(object :
                CountChangeView.OnChangeValueListener {
                override fun onChangeValue(value: Int) {
                    itemCount = value
                }
            })
            // The quantity starts at 1 each time the sheet is built.
            countChangeView.currentNumber = 1
            tvCheckout.click {
                //统计
                SensorsDataManager.getInstance().track("CheckoutShopOrder", null)
                // The quantity sent to checkout is read from countChangeView.number when the
                // button is tapped.
                val dataJson = Gson().toJson(
                    listOf(
                        ShopCartItemWrapper(
                            data.map(),
                            countChangeView.number
                        )
                    )
                )

                // The checkout screen gets the cart JSON under "data" and the first-order flag
                // under "boolean".
                ARouter.getInstance().build("/amazon/checkout_activity")
                    .withString("data", dataJson)
                    .withBoolean("boolean", isFirstOrder)
                    .navigation()
            }
        }
    }

    private var itemCount = 1

    /**
     * Null text fields become empty strings, and addedTime is always 0.
     */
    private fun AmazonGoodsInfo.map(): ShopCartItem {
        // Reads userStorage, so it must run after convert has assigned it.
        return ShopCartItem(
            userId = userStorage.userId,
            itemId = this.id,
            categoryId = this.categoryId,
            title = this.title ?: "",
            subTitle = this.subTitle ?: "",
            status = this.status,
            productModel = this.productModel ?: "",
            url = this.url ?: "",
            price = this.price,
            preferentialPrice = this.preferentialPrice,
            freight = this.freight,
            startingPrice = this.startingPrice,
            currency = this.currency ?: "",
            productUrl = this.productUrl ?: "",
            priority = this.priority,
            stockNum = this.stockNum,
            priceUnit = this.priceUnit ?: "",
            showUrl = this.showUrl ?: "",
            saleChanel = this.saleChanel ?: "",
            discount = this.discount,
            point = this.point,
            pointDiscount = this.pointDiscount,
            addedTime = 0L,
            basePoint = this.basePoint,
            maxPoint = this.maxPoint,
            minPay = this.minPay
        )

    }


    /**
     * 计算优惠券的比例
     */
    private fun calcReduceCount(
        userCoupon: AmazonUserCoupon,
        localGoodsData: AmazonGoodsInfo
    ): Int {
        // Repeats the product match done by the caller, so it returns 0 only for an unmatched
        // product or a coupon type other than DISCOUNT or REDUCE.
        return if (userCoupon.type == AmazonCoupon.Type.DISCOUNT.value) {
            if (userCoupon.productList.isNotEmpty()) {
                if (userCoupon.productList.contains(localGoodsData.id)) userCoupon.discount else 0
            } else {
                //只要是当前商品 全场通用
                if (localGoodsData.discount == 1) userCoupon.discount else 0
            }
        } else if (userCoupon.type == AmazonCoupon.Type.REDUCE.value) {
            if (userCoupon.productList.isNotEmpty()) {
                // The minPrice > 0 guard prevents dividing by zero; otherwise the reduction is
                // subPrice over minPrice as a percentage, rounded with no decimals.
                if (userCoupon.productList.contains(localGoodsData.id) && userCoupon.minPrice > 0) {
                    ((userCoupon.subPrice.toDouble() / userCoupon.minPrice) * 100).roundDoubleNoDot()
                        .toInt()
                } else 0
            } else {
                //全场通用
                if (localGoodsData.discount == 1 && userCoupon.minPrice > 0) {
                    ((userCoupon.subPrice.toDouble() / userCoupon.minPrice) * 100).roundDoubleNoDot()
                        .toInt()
                } else 0
            }
        } else 0
    }


}
