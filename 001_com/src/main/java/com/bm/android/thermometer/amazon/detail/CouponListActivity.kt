/*
 * Shows the coupons a user can apply to a set of cart items passed in as JSON, lets them pick at
 * most one, and hands that pick back as the activity result. onCreate parses the items and the
 * preselected id. initView wires the list and initData starts the fetch. The coupons observer then
 * filters, ranks and binds the answer. The parsed items must exist before that observer runs,
 * which is why onCreate finishes early without them, and onBackPressed returns whatever is checked
 * at that moment.
 */
package com.bm.android.thermometer.amazon.detail

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.AmazonUserCoupon
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.cart.ShopCartItemWrapper
import com.bm.android.thermometer.amazon.databinding.ActivityCouponListBinding
import com.bm.android.thermometer.amazon.widgets.AmazonUserCouponWrapper
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import javax.inject.Inject

@AndroidEntryPoint
class CouponListActivity:Hilt_CouponListActivity() {

    private val mAdapter = CouponListAdapter()
    private val viewModel by viewModels<CouponListViewModel>()
    /**
     * Each coupon is paired with its saving from calcReduceCount; the list is cleared and refilled
     * on every coupons emission.
     */
    private val bindList = mutableListOf<Pair<AmazonUserCoupon,Int>>()
    /**
     * Coupon id to check first, matched against amazonCouponId; it is 0 when the caller passes no
     * id.
     */
    private var defaultSelected = 0
    private lateinit var mValidateItemList:List<ShopCartItemWrapper>
    /**
     * The single checked wrapper, or null when nothing is checked; onBackPressed reads it.
     */
    private var checkedCoupon : AmazonUserCouponWrapper?= null
    @Inject
    lateinit var userStorage: UserStorage
    private val loadingView by lazy { BelvatixProgressDialog(this) }
    override val TAG = "CouponListActivity"
    private lateinit var binding: ActivityCouponListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding  = ActivityCouponListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val data = intent.getStringExtra("data")
        Log.d(TAG, "onCreate: $data")
        // A missing extra or malformed JSON ends the screen before any fetch starts, so the
        // observer never reads mValidateItemList uninitialised.
        data?.also {
            try {
                val type = object : TypeToken<List<ShopCartItemWrapper>>() {}.type
                val list = Gson().fromJson<List<ShopCartItemWrapper>>(it, type)
                mValidateItemList = list
            } catch (e: JsonSyntaxException) {
                Logger.e(e.message ?: "")
                return finish()
            }
        } ?: return finish()
        defaultSelected = intent.getIntExtra("id",0)
        initView()
        initData()
        observerData()
    }


    private fun initView() {
        binding.toolbar.setOnBackClickListener {
            onBackPressed()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

        // The adapter shows this view when the observer binds no coupons.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.coupon_empty_view,binding.recyclerView,false))
    }

    private fun initData() {
        loadingView.show()
        viewModel.getUserCoupons(userStorage.userId)
    }

    private fun observerData() {
        viewModel.error.observe(this, Observer {
            // Both observers dismiss the dialog that initData shows, so either outcome ends the
            // loading state.
            loadingView.dismiss()
            Toast.makeText(this,it.message,Toast.LENGTH_SHORT).show()
        })

        viewModel.couponsList.observe(this, Observer {
            loadingView.dismiss()
            bindList.clear()
            if (it.isNotEmpty()){
                val pids = mValidateItemList.map { it.itemData.itemId }
                val discountIds = mValidateItemList.filter { it.itemData.discount == 1 }.map { it.itemData.itemId }
                // Seconds, to match the coupon validity timestamps; the start is inclusive and the
                // end exclusive.
                val now = System.currentTimeMillis() / 1000
                // Keep coupons that are currently valid and apply to at least one cart item
                val useableCoupons =
                    it.filter { sourceCoupon: AmazonUserCoupon ->
                        val isValid =
                            now >= sourceCoupon.validStartTimestamp && now < sourceCoupon.validEndTimestamp
                        // A coupon with a product list needs at least one of those ids in the
                        // cart; a coupon without one needs at least one cart item flagged discount
                        // == 1.
                        val isUseable =
                            if(sourceCoupon.productList.isNotEmpty()){ !Collections.disjoint(pids, sourceCoupon.productList)   }
                            else discountIds.isNotEmpty()
                        isValid && isUseable
                    }
                useableCoupons.forEach { aCoupon ->
                    val count = calcReduceCount(aCoupon,mValidateItemList)
                    bindList.add(Pair(aCoupon, count))
                }
                // The list is sorted ascending, then reversed, so the biggest saving comes first
                // and ties end up in reverse of fetch order; for example, savings 5a, 10, 5b
                // become 10, 5b, 5a.
                val wrapperList = bindList
                    .sortedBy { (_, value) -> value }
                    .reversed()
                    .map { AmazonUserCouponWrapper(it.first, it.second, canUse = canUseThisCoupon(it.first,mValidateItemList)) }
                // The listener is registered again on every emission. Only usable coupons react: a
                // tap clears all checks and toggles the tapped coupon, so at most one is checked
                // and tapping it again unchecks it.
                mAdapter.setOnItemClickListener { _, _, position ->
                    val data = mAdapter.data
                    val wrapper = data[position]
                    if (wrapper.canUse) {
                        val isChecked = wrapper.isChecked
                        data.forEach { other -> other.isChecked = false }
                        wrapper.isChecked = !isChecked
                        checkedCoupon = if (wrapper.isChecked) { wrapper }else null
                        mAdapter.notifyDataSetChanged()
                    }
                }
                if (wrapperList.isNotEmpty()) {
                    // Preselection ignores canUse, so an unusable coupon still comes back checked
                    // if its id was passed in.
                    val indexOfFirst =  wrapperList.indexOfFirst { it.coupon.amazonCouponId == defaultSelected }
                    if (indexOfFirst != -1) {
                        wrapperList[indexOfFirst].isChecked = true
                        checkedCoupon = wrapperList[indexOfFirst]
                    }
                }
                mAdapter.setList(wrapperList)
            }else{
                mAdapter.setList(null)
            }
        })
    }

    override fun onBackPressed() {
        val intent = Intent()
        checkedCoupon?.let { data ->
            val json = Gson().toJson(data)
            intent.putExtra("coupon_info",json)
        }
        // The result is always RESULT_OK; coupon_info, the checked wrapper as JSON, is set only
        // when a coupon is checked.
        setResult(RESULT_OK,intent)
        super.onBackPressed()
    }

    override fun getPageName() = "优惠券列表页"
}
