/*
 * Shows the signed-in user's coupons in a list and lets them claim or use each one. Data setup
 * shows a progress dialog and requests the coupons for the stored user id. The dialog closes when
 * either a coupon list or an error comes back from the view model. Claiming hands off to the view
 * model, while tapping a claimed coupon navigates elsewhere through ARouter.
 */
package com.bm.android.thermometer.amazon.shopcenter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.GsonUtil
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.ActivityCouponListBinding
import com.bm.android.thermometer.amazon.detail.CouponListViewModel
import com.bm.android.thermometer.basic.ui.activity.BaseActivity
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShopCenterCouponsActivity :
    Hilt_ShopCenterCouponsActivity<ActivityCouponListBinding>() {

    @Inject
    lateinit var userStorage: UserStorage

    // 这样初始化，使用“委托”设计模式
    private val viewModel by viewModels<CouponListViewModel>()

    private val mAdapter = ShopCenterCouponsAdapter("CouponsCenter")

    /**
     * Lazy, so the dialog is built only on first use, with this activity as its context.
     */
    private val loadingView by lazy { BelvatixProgressDialog(this) }

    override fun bindView(): ActivityCouponListBinding {
        return ActivityCouponListBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.toolbar.setOnBackClickListener {
            onBackPressed()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

        // Inflated against the RecyclerView with attachToRoot false, so it gets matching layout
        // params without being added to the view. The adapter holds it instead.
        val mEmptyView = LayoutInflater.from(this)
            .inflate(
                R.layout.coupon_empty_view,
                binding.recyclerView,
                false
            )
        mAdapter.setEmptyView(mEmptyView)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // The loading dialog must be shown before the request so that either observer below can
        // dismiss it.
        loadingView.show()
        viewModel.getAllUserCoupons(userStorage.userId)

        // Both observers dismiss the dialog, so it closes whether the load succeeds or fails.
        viewModel.error.observe(this) {
            loadingView.dismiss()
            toast(it.message)
        }
        viewModel.couponsList.observe(this) {
            loadingView.dismiss()
            mAdapter.setList(it)
        }

        // The clicked value is passed to the view model as a string together with the current user
        // id.
        mAdapter.clickClaimCouponListener = {
            viewModel.redeemCoupon(userStorage.userId, it.toString())
        }

        // A coupon with products opens the product list, passing id 1 and the products as JSON. A
        // null or empty list instead returns to the main screen, clearing the activities above it
        // and asking it to show the shop.
        mAdapter.clickClaimedCouponListener = {
            val productList = it.productList
            if (!productList.isNullOrEmpty()) {
                //跳转至商品展示界面
                ARouter.getInstance().build("/amazon/activeGoodsList")
                    .withInt("id", 1)
                    .withString("data", GsonUtil.getGson().toJson(it.productList))
                    .navigation()
            } else {
                //跳转至商城主页
                ARouter.getInstance().build("/app/main")
                    .withBoolean("is_go_to_shop", true)
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
            }
        }
    }
}
