/*
 * Screen where the user picks a delivery address and submits an order for a list of gift goods.
 * The view model's pageInfo LiveData drives the layout: on failure it shows a reload area, and on
 * completion it fills in the address and the goods list. The address field comes either from that
 * load or from the address picker result, and submit needs it before calling subscribeOrder with
 * the adapter's items. When generateOrder emits, the screen opens an orders page and, once that
 * returns, goes to the main page and finishes.
 */
package com.bm.android.thermometer.amazon.prime

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.mall.ExpressAddress
import cn.belvatix.be.model.subscription.SubscriptionGiftRecord
import com.basic.arouter.getARouterPage
import com.basic.arouter.go
import com.basic.ui.ActivityTool
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.ToastManager
import com.basic.util.click
import com.basic.util.startActivityWithResult
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.ActivityAmazonPrimePresentBinding
import com.bm.android.thermometer.amazon.databinding.AmazonItemListPrimePresentBinding
import com.bm.android.thermometer.amazon.prime.PrimePresentViewModel.LoadState
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.exceptionhandler.registerProgressErrorHandler
import com.bm.android.thermometer.sys.widgets.lollypoprequest.registerDialogProgress
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PrimePresentActivity : Hilt_PrimePresentActivity<ActivityAmazonPrimePresentBinding>() {

    @Inject
    lateinit var userStorage: UserStorage
    private val viewModel: PrimePresentViewModel by viewModels()
    /**
     * Stays null until a load or a picker result supplies an address; submit refuses to continue
     * while it is null.
     */
    private var address: ExpressAddress? = null

    override fun bindView() = ActivityAmazonPrimePresentBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTool.setStatusBarColor(window, false, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        (binding.animView.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            CommonUtil.getStatusBarHeight(this) + CommonUtil.dpToPx(10f)

        binding.recylerGoods.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recylerGoods.adapter = GoodsAdapter(this)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        binding.layoutGoodsReload.click {
            viewModel.loadPageInfo()
        }

        binding.clAddress.click {
            // The picker returns the address as JSON in the "address_info" extra; if parsing
            // fails, the stack trace is printed and the previously chosen address stays in place.
            startActivityWithResult(getARouterPage("/amazon/myAddress").withString("content", "need_address_link")) { _, data ->
                data?.getStringExtra("address_info")?.let {
                    try {
                        val address = GsonUtil.getGson().fromJson(it, ExpressAddress::class.java)
                        showAddress(address)
                        this.address = address
                    } catch (t: Exception) {
                        t.printStackTrace()
                    }
                }
            }
        }

        binding.btnSubmit.click {
            val address = this.address
            if (address == null) {
                ToastManager.showToastLong(this, com.base.strings.femometer.R.string.event_subtoproduct_copy_09)
                showAddressToast()
                return@click
            }
            // Goods are read back from the adapter's current data, so submit does nothing until
            // showGoodsInfo has filled the list; a null or empty list skips the order silently.
            val goods = (binding.recylerGoods.adapter as? GoodsAdapter)?.data
            if (!goods.isNullOrEmpty()) {
                viewModel.subscribeOrder(address, goods)
            }
        }
    }

    private fun showAddressToast() {
        // Returns early while the hint is visible, so repeated taps during the 800 ms animation do
        // not restart it.
        if (binding.viewAddressToast.visibility != View.GONE){
            return
        }
        binding.viewAddressToast.visibility = View.VISIBLE
        // Alpha runs 0 to 1 to 0 over 800 ms, roughly 400 ms in each direction; onAnimationEnd
        // hides the view again so the guard above allows the next run.
        ObjectAnimator.ofFloat(binding.viewAddressToast, "alpha", 0f, 1f, 0f).apply {
            duration = 800
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    binding.viewAddressToast.visibility = View.GONE
                }
            })
        }.start()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The reload area calls the same method, so a failed load can be retried without
        // recreating the screen.
        viewModel.loadPageInfo()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        super.registerObserver(savedInstanceState)
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)

        viewModel.pageInfo.observe(this) {
            // Failed is matched by equality and Complete by type; any other state leaves the
            // current layout unchanged.
            if (it == LoadState.Failed) {
                binding.layoutGoodsReload.visibility = View.VISIBLE
                binding.clAddress.visibility = View.GONE
            } else if (it is LoadState.Complete) {
                binding.layoutGoodsReload.visibility = View.GONE
                binding.clAddress.visibility = View.VISIBLE
                it.addressList?.let {
                    if (it.isNotEmpty()) {
                        // The default address wins, otherwise the first one is used: for [A,
                        // B(default)] it picks B, and for [A, B] it picks A. A later successful
                        // load replaces any address the user picked.
                        this.address = it.firstOrNull { it.isDefaultAddress } ?: it[0]
                        showAddress(this.address!!)
                    }
                }
                showGoodsInfo(it.goodsList)
            }
        }

        viewModel.generateOrder.observe(this) {
            // Whatever result the orders page returns, the callback opens the main page with
            // is_go_to_shop set to true and then closes this screen.
            startActivityWithResult(getARouterPage("/amazon/myOrders")) { _, _ ->
                go("/app/main") {
                    putBoolean("is_go_to_shop", true)
                }
                finish()
            }
        }
    }

    // Back navigation is disabled on this page
    override fun onBackPressed() {
    }

    private fun showGoodsInfo(listData: List<SubscriptionGiftRecord>) {
        (binding.recylerGoods.adapter as? GoodsAdapter)?.setList(listData)
    }

    fun showAddress(address: ExpressAddress) {
        binding.tvAddress1.text = address.fullName
        binding.tvAddress2.text = address.smallAddress + " " + address.city + " " + address.country
        binding.tvAddress2.visibility = View.VISIBLE
        binding.tvAddress3.text = address.zipCode
        binding.tvAddress3.visibility = View.VISIBLE
        binding.tvAddress4.text = address.phoneNoStr
        binding.tvAddress4.visibility = View.VISIBLE
    }

    class GoodsAdapter(context: Context): BaseQuickAdapter<SubscriptionGiftRecord, ViewHolder>(R.layout.amazon_item_list_prime_present) {

        /**
         * The inflater is built once from the constructor's context and reused for every view
         * holder.
         */
        private val layoutInflater = LayoutInflater.from(context)

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(AmazonItemListPrimePresentBinding.inflate(layoutInflater, parent, false)).apply {
                // The price is shown struck through
                binding.tvGoodsPrice.paint.flags = binding.tvGoodsPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

        override fun convert(holder: ViewHolder, item: SubscriptionGiftRecord) {
            val binding = holder.binding
            item.goodsInfo.run {
                Glide.with(context)
                    .load(productUrl)
                    .into(binding.ivGoods)
                binding.tvGoodsName.text = title
                // The price is divided by 100f before display; for example, a price of 1999 with
                // currency "$" shows "$19.99".
                binding.tvGoodsPrice.text = "${currency}${price / 100f}"
            }

        }
    }

    /**
     * The holder keeps the item binding so convert can reach the views directly.
     */
    class ViewHolder(val binding: AmazonItemListPrimePresentBinding) : BaseViewHolder(binding.root)
}
