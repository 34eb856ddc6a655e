/*
 * Shows the new-user coupon page. It reads the coupon-id tag and a source from the intent, sets up
 * the list and then drives everything from view-model LiveData. The server load fills couponData.
 * A non-empty result updates the adapter and asks for the stored coupons of this user. When
 * dbCoupons arrives, coupons that are not stored or are still WAITING are reported through
 * AmazonUtil.sensorGetCoupon. All server coupons are then passed to insertCoupons. The close
 * signal finishes the page, and showLoading toggles the loading dialog.
 */
package com.bm.android.thermometer.amazon.coupon

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.belvatix.be.model.AmazonUserCoupon

import com.basic.ui.ActivityTool
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.ActivityNewUserCouponBinding
import com.bm.android.thermometer.amazon.widgets.AmazonUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.storage.amazon.UserCoupon
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class NewUserCouponActivity : Hilt_NewUserCouponActivity() {

    @Inject
    lateinit var userStorage: UserStorage

    lateinit var binding: ActivityNewUserCouponBinding

    private lateinit var adapter: NewUserCouponAdapter

    private val viewModel: NewUserCouponViewModel by viewModels()


    private var tag: String = ""

    private var source: String = ""

    override fun getPageName(): String {
        return "新人优惠券活动页"
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        ActivityTool.setStatusBarColor(this.window, false, true)

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_user_coupon)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // A missing extra becomes an empty string. The tag is sent as-is to loadCouponFromServer.
        tag = intent.getStringExtra("amazonCouponIds") ?: ""
        source = intent.getStringExtra("extra_source") ?: ""

        init()
    }

    fun init() {
        adapter = NewUserCouponAdapter()

        // pd must exist before observerData registers the showLoading observer, which calls show
        // and dismiss on it.
        pd = BelvatixLoadingDialog(this)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

        observerData()
    }

    private fun observerData() {
        //控制活动页面结束
        viewModel.close.observe(this, Observer {
            if (it) {
                finish()
            }
        })
        //加载优惠券数据
        viewModel.loadCouponFromServer(userStorage.userId, tag)

        viewModel.couponData.observe(this, Observer {
            // An empty result leaves the list unchanged and skips the database query, so nothing
            // is reported or inserted.
            if (it.isNotEmpty()) {
                adapter.addData(it)

                viewModel.getPendingStatusCouponsFromDB(userStorage.userId)
            }
        })
        //显示loading框
        viewModel.showLoading.observe(this, Observer {
            if (it) {
                pd.show()
            } else {
                pd.dismiss()
            }
        })
        //查询数据库优惠券最终态
        viewModel.dbCoupons.observe(this, Observer<List<UserCoupon>> { list ->
            if (viewModel.couponData.value.isNullOrEmpty()) {
                return@Observer
            }
            val couponFromServer = viewModel.couponData.value!!
            val couponIdFromDB = list.map { it.amazonCouponId }
            val sensorData = mutableListOf<Int>()
            // Example: server ids 1, 2, 3; stored 2 as WAITING and 3 with another status. The
            // reported ids are 1 and 2.
            couponFromServer.asSequence().forEach {
                if (!couponIdFromDB.contains(it.amazonCouponId)) {
                    sensorData.add(it.amazonCouponId)
                } else {
                    val bean = list.find { saved -> saved.amazonCouponId == it.amazonCouponId }

                    if (bean != null && bean.status == AmazonUserCoupon.Status.WAITING.value) {
                        sensorData.add(bean.amazonCouponId)
                    }

                }
            }

            if (sensorData.isNotEmpty()) {
                AmazonUtil.sensorGetCoupon(
                    sensorData,
                    source.ifEmpty {
                        "HomePageBanner"
                    }
                )
            }
            // Every server coupon is handed to insertCoupons each time dbCoupons emits, after the
            // report.
            viewModel.couponData.value!!.let { coupons -> viewModel.insertCoupons(coupons, userStorage.userId) }
        })
    }

}
