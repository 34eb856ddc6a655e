/*
 * Shows the shop home screen: a tab bar and a ViewPager2 hosting the For You and Categories pages,
 * plus Deals when the stored flag allows it, with buttons for the shop center, cart and search. In
 * onViewCreated it builds the tabs, then starts observing the view model for special-event alerts,
 * the gift trigger, cart count, cart contents and recommendations. Each new cart list is reduced
 * to its item ids and sent back to the view model, whose recommendation list is kept for the cart
 * button to pass on. The gift popup is shown from several paths, and needShowGift and stored mark
 * flags keep it from repeating. initView must run before onResume, because checkJumpSubPage reads
 * the adapter it creates.
 */
package com.bm.android.thermometer.amazon.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import cn.belvatix.be.model.ShopBanner
import cn.belvatix.be.model.sa.ClientSaNames
import cn.belvatix.be.model.web.AmazonGoodsInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.base.strings.femometer.R
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.TimeUtil
import com.basic.util.TrackHelper
import com.basic.util.click
import com.bm.android.prime.common.KPrimeManager
import com.bm.android.thermometer.amazon.databinding.AmazonCustomTabBinding
import com.bm.android.thermometer.amazon.databinding.AmazonUnselectedTabBinding
import com.bm.android.thermometer.amazon.databinding.FragmentAmazonNewHomeBinding
import com.bm.android.thermometer.amazon.widgets.AmazonUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.amazon.ShopCartItem
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.dialog.GiftDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.belvatix.android.tool.ToolView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint
class AmazonNewHomeFragment : Hilt_AmazonNewHomeFragment() {

    private val viewModel: AmazonHomeViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView; any binding access outside that window
     * throws.
     */
    private var _binding: FragmentAmazonNewHomeBinding? = null

    @VisibleForTesting
    internal val binding get() = _binding!!
    /**
     * Created in initView and read later by checkJumpSubPage in onResume.
     */
    private lateinit var adapter: AmazonTabAdapter

    @Inject
    lateinit var markManager: MarkManager

    /**
     * Set when the special-event dialog is opened, so the gift popup appears once the user
     * returns; cleared only by the gift dialog's button or cancel handlers.
     */
    private var needShowGift = false

    /**
     * 记录上次点击的tab索引
     */
    @VisibleForTesting
    internal var lastSelectedIndex = -1
    /**
     * Recommendations for the current cart, passed to the cart page as JSON; null when the cart is
     * empty.
     */
    private var recommendGoods: List<AmazonGoodsInfo>? = null
    /**
     * Every assignment re-requests cart recommendations; the initial empty list does not, because
     * observable only fires on a later set.
     */
    private var cartItems: MutableList<ShopCartItem> by
    Delegates.observable(ArrayList()) { _, _, newList ->
        filterCartRecommendGoods(productsList = newList)
    }
    /**
     * Start of the current day in milliseconds, computed once per fragment instance and used to
     * key the special-event mark by day.
     */
    private val today: Long by lazy { TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()) } // 当前日期
    @Inject
    lateinit var userStorage: UserStorage

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAmazonNewHomeBinding.inflate(inflater, container, false)
        // Records only the first shop visit; once a non-zero timestamp is stored, later views
        // leave it unchanged.
        if (markManager.getTimestamp(MarkEnum.USER_FIRST_EXPLORE_SHOP_TIMESTAMP) == 0L) {
            markManager.setTimestamp(
                MarkEnum.USER_FIRST_EXPLORE_SHOP_TIMESTAMP,
                System.currentTimeMillis()
            )
        }
        // The status bar background is sized unless the caller passed "boolean" = true in the
        // arguments.
        if (arguments == null || arguments?.getBoolean("boolean", false) == false) {
            setStatusBarBgHeight(binding.statusBarBg)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observerData()
        // Opening the shop center clears the order red-dot flag after reporting whether it was
        // set, so showRedPoint hides the dot on the next resume.
        binding.ivShopCenter.click {
            val hasRedDot = SharePrefsBindUserUtil.getInstance().getBoolean("new_order_status", false)
            SensorsDataManager.getInstance().sendEvent(
                "ClickShoppingCenter"
            ) {
                put("hasRedDot", hasRedDot)
            }
            SharePrefsBindUserUtil.getInstance().setBoolean("new_order_status", false)
            ARouter.getInstance().build("/amazon/shop_center").navigation()
        }
        binding.fabCart.click {
            ARouter.getInstance().build("/amazon/shop_cart_new")
                .apply {
                    // The recommendation JSON is attached only when there is at least one item;
                    // otherwise the cart page opens without "data".
                    if (recommendGoods.isNullOrEmpty().not()) {
                        withString("data", Gson().toJson(recommendGoods))
                    }
                }.navigation()
        }
        binding.flSearch.click {
            ARouter.getInstance().build("/amazon/search").navigation()
            SensorsDataManager.getInstance().sendEvent("ClickShopSearchBar", null)
        }
        // Started after observers are attached.
        viewModel.fetchForYouData()
    }

    private fun observerData() {
        viewModel.shopAlert.observe(viewLifecycleOwner) {
            checkShowSpecialEventDialog(it)
        }
        // The trigger is ignored unless a special-event dialog earlier set needShowGift.
        viewModel.checkShowGiftBox.observe(viewLifecycleOwner) {
            if (needShowGift) {
                showGiftDialog()
            }
        }
        // Both database queries are keyed by the current user id, so counts and items belong to
        // the signed-in user.
        viewModel.countItemsFromDB(userStorage.getUserId())
            .asLiveData()
            .observe(viewLifecycleOwner) {
                binding.textCount.visibility = if (it != 0) View.VISIBLE else View.INVISIBLE
                // Counts above 99 are capped for display, for example 150 shows "99+", and a count
                // of 0 hides the badge.
                binding.textCount.text = if (it > 99) {
                    "99+"
                } else {
                    it.toString()
                }
            }
        viewModel.queryItemFromDB(userStorage.getUserId())
            .asLiveData()
            .observe(viewLifecycleOwner) {
                cartItems = it.toMutableList()
            }
        // An empty or null result leaves the previous recommendations in place; only an empty cart
        // clears them.
        viewModel.recommendList.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                recommendGoods = it
            }
        }
    }

    private fun filterCartRecommendGoods(productsList: List<ShopCartItem>) {
        // Grouping by itemId keeps one key per distinct item in first-seen order, for example cart
        // ids A, B, A produce "A;B".
        val groupedList = productsList.groupBy { it.itemId }
        val itemIdsList = groupedList.keys.toList()
        if (itemIdsList.isNotEmpty()) {
            viewModel.getCartRecommendProducts(
                userStorage.getUserId(),
                userStorage.getCountry(),
                itemIdsList.joinToString(";")
            )
        } else {
            // With no cart items the cart page gets no recommendations.
            recommendGoods = null
        }
    }

    override fun getFragmentLabel(): String {
        return "Shop页"
    }

    override fun show() {
        val entershopSource = TrackHelper.getInstance().optTrackProperty("entershop_source")
        // The entry source is reported once and then cleared, so later show calls do not count the
        // same entry again.
        if (entershopSource.isNotEmpty()) {
            AmazonUtil.sensorEnterShop(entershopSource)
            TrackHelper.getInstance().clearTrackProperty("entershop_source")
        }
        trackViewScreen()
    }

    override fun hide() {
    }

    /**
     * Each resume may show a pending gift, refreshes the order red dot and handles a requested
     * sub-page jump.
     */
    override fun onResume() {
        super.onResume()
        if (needShowGift) {
            showGiftDialog()
        }
        showRedPoint()
        checkJumpSubPage()
    }

    private fun checkJumpSubPage() {
        // Sub-page jumps apply only when three pages exist, that is when the Deals tab is present.
        if (adapter.itemCount < 3) {
            return
        }
        // "prime" selects the last page; unknown or missing values leave the current page.
        val subPage = arguments?.getString("shop_sub_page").orEmpty()
        when (subPage) {
            "deals" -> binding.viewPager.currentItem = 2
            "prime" -> binding.viewPager.currentItem = adapter.itemCount - 1
            "categories" -> binding.viewPager.currentItem = 1
        }
        // The key is removed so that a later resume does not jump again.
        arguments?.remove("shop_sub_page")
    }

    private fun initView() {
        val c = context
        val tablayout = binding.tablayout

        // The Deals flag decides both the tab titles and the page list, so the two lists stay the
        // same length and indexes match.
        val hasDeal = markManager.getBoolean(MarkEnum.SHOW_SHOP_DEALS_TAB)
        val tabTitles = if (hasDeal) {
            listOf(
                c.getString(R.string.shop_home),
                c.getString(R.string.shop_categories),
                c.getString(R.string.shop_deals)
            )
        } else {
            listOf(c.getString(R.string.shop_home), c.getString(R.string.shop_categories))
        }
        // More than three titles switch to scrollable auto mode; otherwise tabs share the width.
        tablayout.tabMode =
            if (tabTitles.size > 3) {
                TabLayout.MODE_AUTO
            } else {
                TabLayout.MODE_FIXED
            }
        tablayout.addOnTabSelectedListener(

            object : TabLayout.OnTabSelectedListener {

                // The custom view is cleared before a new selected layout is inflated, so the tab
                // shows only the new view.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    AmazonUtil.sensorClickShopTab(tab.position, hasDeal)

                    lastSelectedIndex = tab.position
                    tab.customView = null
                    val tabView = getTabView(
                        currentTab = tabTitles[tab.position],
                        isSelected = true,
                        tabLayout = binding.tablayout
                    )
                    tab.customView = tabView
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                // Restores the unselected layout for the tab that lost focus.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView = null
                    val tabView = getTabView(
                        currentTab = tabTitles[tab.position],
                        isSelected = false,
                        tabLayout = binding.tablayout
                    )
                    tab.customView = tabView
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    tab.customView = null
                    val tabView = getTabView(
                        currentTab = tabTitles[tab.position],
                        isSelected = true,
                        tabLayout = binding.tablayout
                    )
                    tab.customView = tabView
                }
            }
        )
        //ViewPager2
        val viewPager = binding.viewPager
        // Swiping is disabled, so pages change only through the tabs or checkJumpSubPage.
        viewPager.isUserInputEnabled = false
        adapter = AmazonTabAdapter(this)
        //0 for you
        adapter.fragments.add(AmazonForYouFragment())
        //1 categories
        adapter.fragments.add(AmazonCategoriesFragment())
        //2 deals
        if (hasDeal) {
            adapter.fragments.add(AmazonDealsFragment())
        }
        // Each child page gets this fragment's arguments, so keys such as "boolean" reach them
        // too.
        adapter.fragments.forEach {
            it.arguments = arguments
        }
        // The mediator starts every tab with the unselected layout; the selection listener swaps
        // in the selected one.
        viewPager.adapter = adapter
        // 标签栏 与 ViewPager2 绑定
        TabLayoutMediator(tablayout, viewPager, true, true) { tab, position ->
            val unselectedBinding = AmazonUnselectedTabBinding.inflate(
                LayoutInflater.from(requireContext()), tablayout, false
            ).apply {
                tabContent.text = tabTitles[position]
            }
            tab.customView = unselectedBinding.root
        }.attach()
    }


    /**
     * Inflates the selected or unselected tab layout with the given title; layout params come from
     * the tab strip, TabLayout's first child, without attaching to it.
     */
    @VisibleForTesting
    internal fun getTabView(
        currentTab: String,
        isSelected: Boolean,
        tabLayout: TabLayout
    ): View {
        return if (isSelected) {
            val childAt = tabLayout.getChildAt(0) as ViewGroup
            AmazonCustomTabBinding.inflate(layoutInflater, childAt, false).apply {
                tabContent.text = currentTab
            }.root
        } else {
            val childAt = tabLayout.getChildAt(0) as ViewGroup
            AmazonUnselectedTabBinding.inflate(layoutInflater, childAt, false).apply {
                tabContent.text = currentTab
            }.root
        }

    }

    /**
     * The order red dot follows the same preference flag that the shop center click clears.
     */
    private fun showRedPoint() {
        ToolView.setVisibility(
            SharePrefsBindUserUtil.getInstance().getBoolean("new_order_status", false),
            binding.ivShopOrderRedPoint
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun checkShowSpecialEventDialog(shopAlert: ShopBanner) {
        // The mark is checked with today plus the alert id, for example day start T and id 5 give
        // T + 5, so each alert is checked per day.
        if (!markManager.getBooleanByTimeStamp(MarkEnum.SHOP_SPECIAL_EVENT_DIALOG_HAS_SHOW, today + shopAlert.id)) {
            // The gift is deferred until the user returns, and only for non-Prime users who have
            // not yet seen it.
            needShowGift = !userStorage.isPrime && !markManager.getBoolean(MarkEnum.SHOP_GIFT_HAS_SHOW)
            ARouter.getInstance().build("/amzon/specialEventDialog")
                .withString("data", GsonUtil.getGson().toJson(shopAlert))
                .withBoolean("boolean", true)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation()
        } else {
            // If the alert was already shown today, the gift is shown at once to non-Prime users
            // who have not seen it.
            val hasShow = markManager.getBoolean(MarkEnum.SHOP_GIFT_HAS_SHOW)
            if (!userStorage.isPrime && !hasShow) {
                showGiftDialog()
            }
        }
    }

    /**
     * Marks the gift as shown before displaying it, so the special-event path will not trigger it
     * again.
     */
    private fun showGiftDialog() {
        AmazonUtil.sensorShopNewGiftPopUpExpo()
        val ctx = context
        val giftDialog = GiftDialog(ctx)
        val titleText = ctx.getString(R.string.newcomerprome_instructions)
        val contentText =
            ctx.getString(R.string.prime_shop_benefits) + "\n" +
                    ctx.getString(
                        R.string.prime_shop_prime_only
                    )

        val buttonText = ctx.getString(R.string.popup_page_button_layout)
        giftDialog.setContent(
            titleText,
            contentText,
            buttonText
        )
        // The button stores the Prime entry source and channel before opening the Prime page, then
        // clears the pending flag and closes the dialog.
        giftDialog.setOnButtonClickListener {
            needShowGift = false
            KPrimeManager.cacheGlobalPrimeArgs(
                ClientSaNames.EnterPrimeCenterSource.PrimeNewGift to ClientSaNames.EnterPrimeCenterChannel.Shop
            )
            AmazonUtil.sensorOpenShopNewGift()
            ARouter.getInstance().build("/prime/unsub")
                .navigation()
            giftDialog.dismiss()
        }
        giftDialog.setOnCancelClickListener {
            needShowGift = false
        }
        markManager.setBoolean(MarkEnum.SHOP_GIFT_HAS_SHOW, true)
        giftDialog.show()

    }

    companion object {
        /**
         * The optional bundle may carry "boolean" to skip status bar sizing and "shop_sub_page" to
         * choose the starting tab.
         */
        fun newInstance(bundle: Bundle? = null): AmazonNewHomeFragment {
            val fragment = AmazonNewHomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
