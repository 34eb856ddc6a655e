/*
 * Shows the user's orders as five tabs, each a MyOrdersFragment filtered by one OrderInfo status
 * and titled through TabLayoutMediator. The routed position argument picks the starting tab and is
 * also needed to decide whether a shop NPS check runs. EventBus delivery is active from onCreate
 * until onDestroy. Incoming events change the review badge on tab 4, jump to tab 2, or start an
 * NPS check. MyOrdersViewModel supplies the initial review count, and its showNps flag opens the
 * NPS route.
 */
package com.bm.android.thermometer.amazon.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.reduceDragSensitivity
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.ActivityMyOrdersBinding
import com.bm.android.thermometer.amazon.databinding.ExpressDescriptionLayoutBinding
import com.bm.android.thermometer.amazon.detail.LolliDetailViewModel
import com.bm.android.thermometer.amazon.detail.ShopNpsExtra
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.nps.NpsCheckEvent
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.dialog.SlotDialog
import com.google.android.material.tabs.TabLayoutMediator
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.mall.OrderInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MyOrdersActivity : Hilt_MyOrdersActivity() {

    override val TAG = "MyOrdersActivity"

    lateinit var binding: ActivityMyOrdersBinding

    val viewModel: LolliDetailViewModel by viewModels()

    val orderViewModel: MyOrdersViewModel by viewModels()

    private var adapter: OrderFragmentPagerAdapter? = null

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var markManager: MarkManager

    /**
     * Filled by ARouter.inject from the route extras, so it stays 0, the all-orders tab, when the
     * caller passes nothing.
     */
    @JvmField
    @Autowired
    var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // Registering can deliver a sticky NpsCheckEvent right away. That handler reads position,
        // so the ARouter injection above must run first.
        EventBus.getDefault().register(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_orders)
        binding.lifecycleOwner = this
        init()
        // Set only after init() so that the pager already has its adapter and fragments.
        binding.viewPager.currentItem = position

        binding.titleBar.setOnBackClickListener { onBackPressed() }
        // The right title icon opens a SlotDialog whose body is the inflated express-description
        // layout.
        binding.titleBar.setOnRightIconClickListener {
            object : SlotDialog(this) {
                override fun slotView(inflater: LayoutInflater): View =
                    ExpressDescriptionLayoutBinding.inflate(inflater).root
            }.show()
        }
    }

    fun init() {
        setOrderTab()
        setOrderList()
        initData()
        observerData()
    }

    private fun observerData() {
        viewModel.error.observe(this) { Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show() }
        // Index 4 is the waiting-for-comments tab, so the fetched review count becomes that tab's
        // badge.
        orderViewModel.reviewCount.observe(this) { setBadge(4, it) }
        // A false value is ignored, and a true one opens the NPS screen with the shop type as its
        // from value.
        orderViewModel.showNps.observe(this) {
            if (it) {
                ARouter.getInstance()
                    .build("/app/moduleNps")
                    .withInt("from", Nps.Type.SHOP.value)
                    .navigation()
            }
        }
    }

    private fun initData() {
        orderViewModel.getReviewCount(userStorage.userId)
    }

    /**
     * The titles and fragments are matched by index, so their order must stay the same. setBadge
     * callers and the event handlers hard-code index 2 (waiting for delivery) and index 4 (waiting
     * for comments).
     */
    private fun setOrderTab() {
        val tablayout = binding.tablayout
        val title = listOf(
            getString(R.string.entrance_all),
            getString(R.string.me_my_order_pending),
            getString(R.string.me_my_order_processed),
            getString(R.string.me_my_order_shipped),
            getString(R.string.shop_order_review),
        )
        val viewPager = binding.viewPager
        adapter = OrderFragmentPagerAdapter(this)

        // The all-orders tab passes the INVALID status as its filter value.
        adapter?.fragments?.add(MyOrdersFragment.newInstance(Bundle().apply {
            putInt("STATUS_TYPE", OrderInfo.Status.INVALID.value)
        }))
        adapter?.fragments?.add(MyOrdersFragment.newInstance(Bundle().apply {
            putInt("STATUS_TYPE", OrderInfo.Status.WAITING_FOR_PAYMENT.value)
        }))
        adapter?.fragments?.add(MyOrdersFragment.newInstance(Bundle().apply {
            putInt("STATUS_TYPE", OrderInfo.Status.WAITING_FOR_DELIVERING.value)
        }))
        adapter?.fragments?.add(MyOrdersFragment.newInstance(Bundle().apply {
            putInt("STATUS_TYPE", OrderInfo.Status.DELIVERING.value)
        }))
        adapter?.fragments?.add(MyOrdersFragment.newInstance(Bundle().apply {
            putInt("STATUS_TYPE", OrderInfo.Status.WAITING_FOR_COMMENTS.value)
        }))
        viewPager.adapter = adapter
        TabLayoutMediator(tablayout, viewPager, true, true) { tab, position ->
            tab.text = title[position]
        }.attach()
    }


    fun setOrderList() {
        val viewPager = binding.viewPager
        viewPager.reduceDragSensitivity()
    }

    /**
     * getTabAt returns null for an out-of-range index, and then nothing happens. The number is
     * always stored, but the badge is shown only for counts above zero, so a count of 0 or less
     * hides it.
     */
    fun setBadge(tabPos: Int, count: Int) {
        val tabAt = binding.tablayout.getTabAt(tabPos)
        tabAt?.orCreateBadge?.apply {
            number = count
            backgroundColor = getColor(R.color.order_review_badge_bg)
            badgeTextColor = getColor(R.color.white_force)
            isVisible = count > 0
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReviewCountChangeEvent(event: ReviewCountChangeEvent) {
        // The adjustment is relative to the badge's current number. For example, 3 with isAdd
        // false and stepSize 1 becomes 2, and reaching 0 hides the badge.
        val tabAt = binding.tablayout.getTabAt(4)
        val currentNum = tabAt?.orCreateBadge?.number ?: 0
        setBadge(4, if (event.isAdd) currentNum + event.stepSize else currentNum - event.stepSize)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onNpsCheckEvent(event: NpsCheckEvent) {
        // The check runs only when the page was opened on tab 2 and the event asks for a check of
        // the shop type. Its extra must also equal the ordinal of ShopNpsExtra.OCCURBUY.
        if (position == 2 && event.needCheck
            && event.type == Nps.Type.SHOP.value && event.extra == ShopNpsExtra.OCCURBUY.ordinal
        ) {
            orderViewModel.checkNpsHit(this, userStorage.userId, Nps.Type.SHOP.value,markManager)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderStateChanged(event: OrderStateChangeEvent) {
        // When the event reports success and its refreshStatus contains 2, the pager switches to
        // index 2, the waiting-for-delivery tab.
        if (event.result && event.refreshStatus.contains(2)) {
            binding.viewPager.currentItem = 2
        }
    }

    override fun getPageName(): String {
        return "订单列表页"
    }
}
