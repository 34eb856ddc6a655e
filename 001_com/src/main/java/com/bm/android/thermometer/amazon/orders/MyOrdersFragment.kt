/*
 * Shows the user's shop orders for one status code passed in the fragment arguments, with
 * pull-to-refresh and load-more backed by MyOrdersViewModel. onViewCreated reads the status, sets
 * up the list, observers and click handlers in initList, then starts loading and registers for
 * EventBus events, which onDestroy unregisters. Results flow from the view model's LiveData into
 * MyOrdersAdapter: a refresh replaces the list and load-more appends to it. Depending on the
 * order's status, a click opens checkout, shows a details dialog, confirms receipt through the
 * view model, or opens the review page. Order and goods change events query the server again.
 */
package com.bm.android.thermometer.amazon.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.mall.ExpressAddress
import cn.belvatix.be.model.mall.OrderInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.ExpressOrderInfoLayoutBinding
import com.bm.android.thermometer.amazon.databinding.FragmentAmazonOrderListBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.bm.android.thermometer.sys.widgets.dialog.SlotDialog
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

@AndroidEntryPoint
class MyOrdersFragment : Hilt_MyOrdersFragment() {

    private val TAG = MyOrdersFragment::class.java.simpleName
    private val viewModel: MyOrdersViewModel by viewModels()

    companion object {
        // The bundle may be null, and onViewCreated then falls back to status 0.
        fun newInstance(bundle: Bundle? = null) = MyOrdersFragment().apply {
            arguments = bundle
        }
    }

    lateinit var binding: FragmentAmazonOrderListBinding
    lateinit var adapter: MyOrdersAdapter
    /**
     * The status code sent with every list request, taken from the "STATUS_TYPE" argument and 0 by
     * default.
     */
    private var status = 0
    /**
     * Assigned by casting the host activity, so the fragment throws in onViewCreated if it is
     * hosted by any other activity.
     */
    lateinit var activity: MyOrdersActivity

    @Inject
    lateinit var userStorage: UserStorage

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAmazonOrderListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null bundle and a missing key both give 0.
        status = arguments?.getInt("STATUS_TYPE", 0) ?: 0

        // 获取宿主 Activity
        activity = requireActivity() as MyOrdersActivity

        initList()
        binding.swipeRefreshLayout.autoRefresh()

        // onViewCreated runs again whenever the view is recreated for the same fragment instance,
        // and EventBus throws if a subscriber registers twice, so registration happens only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // The registration lasts for the whole fragment lifetime, not just the view's, and ends
        // here.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun initList() {
        adapter = MyOrdersAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are attached again on the next onViewCreated.
        observerData()

        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }

        binding.swipeRefreshLayout.setOnLoadmoreListener {
            // Uses the same user and status as refreshData, and its results arrive through
            // moreOrderData to be appended.
            viewModel.loadMoreOrdersFromServer(userStorage.userId, status)
        }

        //跳转到支付界面
        adapter.setOnPayButtonClickListener {
            // The whole clicked order is serialized to JSON and passed as "content". The false
            // flag marks the checkout as started from an existing order.
            val s = Gson().toJson(it)
            ARouter.getInstance().build("/amazon/checkout_activity")
                .withBoolean("checkout_not_from_order", false)
                .withString("content", s)
                .navigation()
        }

        //点击订单号弹出订单信息
        adapter.setOnOrderIdClickListener { request ->
            val inforRequest = request
            // The shipping address is held as a JSON string inside the order and is parsed on each
            // click, before the dialog is built.
            val address = GsonUtil.getGson().fromJson(request.orderInfo.expressAddress, ExpressAddress::class.java)
            // slotView inflates dialogBinding and bindView fills it, so slotView must run first or
            // the lateinit binding is read unset.
            object : SlotDialog(requireContext()) {
                lateinit var dialogBinding: ExpressOrderInfoLayoutBinding
                override fun slotView(inflater: LayoutInflater): View {
                    dialogBinding = ExpressOrderInfoLayoutBinding.inflate(inflater)
                    return dialogBinding.root
                }
                override fun bindView(bindView: View) {
                    dialogBinding.apply {
                        tvOrderIdValue.text = inforRequest.orderInfo.orderNo
                        tvContactValue.text = address.name+"\n"+address.phoneNoStr
                        tvAddressValue.text = address.country+"\n"+address.smallAddress+","+address.city+","+address.state +"\n"+address.zipCode
                        tvOrderTimeValue.text = TimeUtil.showYearMonthDayHourMinuteFormatCtrl(inforRequest.orderInfo.createTime)
                        // A payment time of 0 or less is treated as unpaid. INVISIBLE hides the
                        // value but keeps its space in the layout.
                        tvPaymentTimeValue.visibility = if(inforRequest.orderInfo.paymentTime > 0)View.VISIBLE else View.INVISIBLE
                        tvPaymentTimeValue.text = TimeUtil.showYearMonthDayHourMinuteFormatCtrl(inforRequest.orderInfo.paymentTime)
                        // The four listed statuses each map to a fixed label. Every other status
                        // shows the carriers with their tracking numbers instead.
                        tvDeliveryValue.text = if (inforRequest.orderInfo.status ==OrderInfo.Status.WAITING_FOR_PAYMENT.value){
                            context.getString(R.string.me_my_order_pending)
                        }else if(inforRequest.orderInfo.status ==OrderInfo.Status.WAITING_FOR_DELIVERING.value){
                            context.getString(R.string.me_my_order_processed)
                        }else if(inforRequest.orderInfo.status ==OrderInfo.Status.CANCELED.value){
                            context.getString(R.string.me_my_order_canceled)
                        }else if(inforRequest.orderInfo.status ==OrderInfo.Status.RETURN.value){
                            context.getString(R.string.me_my_order_refunded)
                        }else{
                            val builder = StringBuilder()
                            if (!inforRequest.orderInfo.express.isNullOrEmpty() && !inforRequest.orderInfo.expressId.isNullOrEmpty()){
                                // express and expressId are parallel comma-separated lists. For
                                // example "A,B" and "1,2" give "A 1,B 2": a comma follows each
                                // pair except the one at expressIdList's last index. If either
                                // field is null or empty, the text is an empty string.
                                val expresslist = inforRequest.orderInfo.express.split(",")
                                val expressIdList = inforRequest.orderInfo.expressId.split(",")
                                expresslist.forEachIndexed { index, s ->
                                    if (index == expressIdList.lastIndex){
                                        builder.append("${expresslist[index]} ${expressIdList[index]}")
                                    }else{
                                        builder.append("${expresslist[index]} ${expressIdList[index]},")
                                    }
                                }
                            }
                            builder.toString()
                        }

                    }
                }
            }.show()
        }

        //点击物流按钮的点击事件
        adapter.setOnStatusClickListener {
            // This local shadows the fragment's status field and holds the clicked order's own
            // status.
            val status = it.status
            if (status == OrderInfo.Status.DELIVERING.value) {
                val dialog = FeoMessageDialog(requireContext())
                dialog.showCancelIcon(false)
                dialog.setMessage(getString(R.string.shop_review_toast))
                // Confirming receipt asks the view model to move the order to
                // WAITING_FOR_COMMENTS, then closes the dialog.
                dialog.setPositiveButton(getString(R.string.shop_order_received)) { _, _ ->
                    //点击确认进行数据上传
                    viewModel.updateCommodityState(
                        userStorage.userId,
                        it.id,
                        OrderInfo.Status.WAITING_FOR_COMMENTS.value
                    )
                    dialog.dismiss()
                }
                dialog.setNegativeButton(R.string.common_button_cancel) { _, _ ->
                }
                dialog.create()
                dialog.show()
            } else if (status == OrderInfo.Status.WAITING_FOR_COMMENTS.value) {
                // The two review branches send the same order JSON and differ only in the
                // extra_source value. A click on an order with any other status does nothing.
                val s = GsonUtil.getGson().toJson(it)
                ARouter.getInstance().build("/amazon/ReviewPage")
                    .withString("content", s)
                    .withString("extra_source", "WAITING_FOR_COMMENTS")
                    .navigation()
            } else if(status == OrderInfo.Status.CHANGE_COMMENT.value){
                val s = GsonUtil.getGson().toJson(it)
                ARouter.getInstance().build("/amazon/ReviewPage")
                    .withString("content", s)
                    .withString("extra_source", "CHANGE_COMMENT")
                    .navigation()
            }
        }

        refreshData()
    }

    /**
     * Results arrive through orderData, and the empty LiveData switches between the list and the
     * empty view.
     */
    fun refreshData() {
        viewModel.loadOrdersFromServer(userStorage.userId, status)
    }

    private fun observerData() {
        // A false value is ignored, so only true stops the refresh indicator.
        viewModel.finishLoad.observe(viewLifecycleOwner) {
            if (it) {
                binding.swipeRefreshLayout.finishRefresh()
            }
        }

        viewModel.finishLoadMore.observe(viewLifecycleOwner) {
            if (it) {
                binding.swipeRefreshLayout.finishLoadmore()
            }
        }

        viewModel.orderData.observe(viewLifecycleOwner) {
            // An empty result leaves the adapter's previous contents in place, and only the empty
            // LiveData changes what is visible.
            if (it.isNotEmpty()) {
                binding.swipeRefreshLayout.finishRefresh()
                adapter.setOrdersData(it)
                binding.recyclerView.notifyDataSetChanged()
            }
        }

        viewModel.moreOrderData.observe(viewLifecycleOwner){
            // Appends a non-empty page to the adapter and stops the load-more indicator. An empty
            // page leaves the indicator to finishLoadMore.
            if(it.isNotEmpty()){
                binding.swipeRefreshLayout.finishLoadmore()
                adapter.addOrdersData(it)
                binding.recyclerView.notifyDataSetChanged()
            }
        }

        viewModel.empty.observe(viewLifecycleOwner) {
            // Exactly one of the empty view and the list is visible at any time.
            binding.emptyView.isVisible = it
            binding.recyclerView.isVisible = !it
        }
    }

    //当收到商品状态变更的时候刷新当前页
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoodsStateChanged(event: GoodsStateChangeEvent) {
        // Events whose result is false are ignored.
        if (event.result) {
            refreshData()
        }
    }

    //收到订单状态变更的时候，判断当前界面是否需要刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderStateChanged(event: OrderStateChangeEvent) {
        if (event.result) {
                // refreshStatus lists the status codes whose pages are affected. For example, a
                // set of {0, 2} reloads only the fragments created with status 0 or 2.
                if (event.refreshStatus.contains(status)) {
                    refreshData()
                }
        }
    }
}
