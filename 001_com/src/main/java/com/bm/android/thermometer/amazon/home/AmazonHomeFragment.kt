/*
 * Shop tab screen that shows a banner of recruiting activities, product categories with two tab
 * bars kept in sync, a cart button with a count badge, and coupon labels on goods.
 * AmazonHomeViewModel.loadData fetches data and calls back into loadRecruiting, loadProductList,
 * setShopTabList, setAileTabList and finishLoading. Database flows for the cart count, cart items
 * and user coupons drive the badge, the cart recommendations and the coupon labels. Tabs and
 * scrolling drive each other: selecting a tab scrolls to its category, and scrolling selects the
 * matching tab. To stop these loops, listeners are detached during programmatic selection and
 * switchTabMode is set during programmatic scrolls. productDatas holds the loaded list, while
 * clonedProducts holds a labelled copy that the adapter shows whenever the user has coupons.
 */
package com.bm.android.thermometer.amazon.home

import cn.belvatix.be.model.AmazonCoupon
import cn.belvatix.be.model.product.Product
import cn.belvatix.be.model.web.AmazonGoodsInfo
import com.basic.util.GsonUtil
import com.basic.util.roundDoubleNoDot
import com.bm.android.thermometer.storage.amazon.UserCoupon
import com.google.android.material.tabs.TabLayout
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.AmazonUserCoupon
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.device.DeviceRecruitingActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.BMLinkManager
import com.basic.controller.NetworkManager
import com.bm.android.signup.singup3.helper.MainThreadHandler
import com.basic.util.CommonUtil
import com.basic.util.click
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.FragmentAmazonHomeBinding
import com.bm.android.thermometer.amazon.detail.ShopNpsExtra
import com.bm.android.thermometer.amazon.widgets.AmazonUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.statistics.nps.NpsCheckEvent
import com.bm.android.thermometer.storage.amazon.ShopCartItem
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.AppTabLayout
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serializes the list to JSON with Gson and parses it back through GsonUtil.fromJsonArray,
 * returning the parsed Product list; coupon labelling writes into this result rather than into the
 * list it was called on.
 */
fun List<Product>.copy(): List<Product> {
    return GsonUtil.fromJsonArray(GsonUtil.getGson().toJson(this),
        Product::class.java)
}

/**
 * Runs action with listener detached so that a programmatic select() inside it does not fire
 * onTabSelected, which would scroll the page and mirror the selection back; the listener is added
 * again once action returns.
 */
fun TabLayout.removeListenerAndAddBack(listener: TabLayout.OnTabSelectedListener,
    action: () -> Unit) {
    removeOnTabSelectedListener(listener)
    action()
    addOnTabSelectedListener(listener)
}

/**
 * 计算优惠比例
 */
internal fun calcReduceCount(coupon: UserCoupon, goodsInfo: AmazonGoodsInfo): Int {
    // Returns 0 when the coupon does not apply. A coupon applies to goods whose id text appears in
    // its comma-separated productList, or, when productList is empty, to goods with discount == 1.
    // DISCOUNT coupons return coupon.discount unchanged. REDUCE coupons return subPrice as a
    // percentage of minPrice: subPrice 10 and minPrice 50 give 20.0, which roundDoubleNoDot turns
    // into an Int. Any other type returns 0.
    return when (coupon.type) {
        AmazonCoupon.Type.DISCOUNT.value -> {
            if (coupon.productList.isNotEmpty()) {
                if (coupon.productList.trim().split(",").contains(goodsInfo.id.toString())) coupon.discount else 0
            } else {
                if (goodsInfo.discount == 1) coupon.discount else 0
            }
        }
        AmazonCoupon.Type.REDUCE.value -> {
            if (coupon.productList.isNotEmpty()) {
                // minPrice > 0 is checked before dividing, so a zero or negative threshold yields
                // 0 rather than an infinite or negative ratio.
                if (coupon.productList.trim().split(",").contains(goodsInfo.id.toString()) && coupon.minPrice > 0) (coupon.subPrice.toDouble() / coupon.minPrice * 100).roundDoubleNoDot().toInt() else 0
            } else {
                if (goodsInfo.discount == 1 && coupon.minPrice > 0) (coupon.subPrice.toDouble() / coupon.minPrice * 100).roundDoubleNoDot().toInt() else 0
            }
        }
        else -> {
            0
        }
    }
}

/**
 * Shop tab fragment
 */
@AndroidEntryPoint
class AmazonHomeFragment : Hilt_AmazonHomeFragment() {

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var markManager: MarkManager

    /**
     * Assigned only in onCreateView, so every method that touches it needs the view to exist
     * first.
     */
    lateinit var binding: FragmentAmazonHomeBinding

    private val viewModel: AmazonHomeViewModel by viewModels()

    /**
     * Rebuilt by setShopTabList with one entry per tab name.
     */
    private val tabList: ArrayList<AppTabLayout.Tab> = ArrayList()

    /**
     * Names sent with tab-click analytics. setAileTabList fills it after the tabs are built, so
     * the tab listeners check the index against its size.
     */
    private val ailsTabList: ArrayList<String> = ArrayList()

    lateinit var shopAdapter: ShopAdapter

    private lateinit var skeletonBanner: SkeletonScreen
    private lateinit var skeletonProduct: RecyclerViewSkeletonScreen
    private lateinit var skeletonTab: SkeletonScreen

    /**
     * Both lists are lateinit and are read only behind isInitialized checks. productDatas is the
     * list from loadProductList; coupon labels are written into clonedProducts instead.
     */
    lateinit var productDatas: List<Product>
    lateinit var clonedProducts: List<Product>

    /**
     * Tab index last synced from scrolling; onResume restores it, and the scroll listener uses it
     * to skip reselecting the same tab on every scroll event.
     */
    var lastPosition = 0
    /**
     * Pixel heights read on each scroll event and in scroll2List. headHeight is the popular header
     * above the list (0 when there are no banners), tabLayoutHeight is the in-content tab bar, and
     * productHeight is one product row.
     */
    var headHeight = 0
    var tabLayoutHeight = 0
    var productHeight = 0

    private val networkManager = NetworkManager()
    private val handler = MainThreadHandler()

    /**
     * Up to 10 goods from filterCartRecommendGoods, passed as JSON to the cart screen when
     * non-empty.
     */
    private var recommendGoods: List<AmazonGoodsInfo>? = null
    /**
     * True while the user's coupon table has rows; it decides whether the adapter and banner links
     * use clonedProducts or productDatas.
     */
    private var hasCoupon: Boolean = false

    /**
     * Every assignment recomputes recommendGoods; the initial empty list does not trigger the
     * callback.
     */
    private var cartItems: List<ShopCartItem> by Delegates.observable(arrayListOf()) { _, _, new ->
        filterCartRecommendGoods(new)
    }

    /**
     * Backs the banner click handler. It stays empty until loadRecruiting, and while empty the
     * scroll listener treats headHeight as 0.
     */
    private var mBannerList:List<DeviceRecruitingActivity> = mutableListOf()

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the two registrations made in onCreateView.
        networkManager.unregisterNetworkStatusListener(requireContext())
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAmazonHomeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.fragment = this

        // Guarded because onCreateView runs again whenever the view is recreated, and EventBus
        // throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            headHeight = binding.llPopular.measuredHeight
            if(mBannerList.isEmpty()){
                headHeight = 0
            }
            // The second visible row's height stands in for every product row; it is 0 when fewer
            // than two rows are laid out.
            val childAt: View? =
                (binding.shopListRecyclerView.layoutManager as LinearLayoutManager).getChildAt(1)
            if (null != childAt) {
                productHeight = childAt.measuredHeight
            } else {
                productHeight = 0
            }
            // showTop is written only when scrollY crosses headHeight, not on every scroll event.
            // With headHeight 400, scrollY 401 sets it to true and 399 sets it to false.
            if (viewModel._showTop.value != (scrollY > headHeight)) {
                viewModel._showTop.value = !viewModel.showTop.value!!
            }

            // scroll2List sets switchTabMode for 300 ms, so its smooth scroll does not reselect
            // tabs while it runs.
            if (viewModel.switchTabMode) return@setOnScrollChangeListener
            // Above the list, the first tab is selected once on both bars, with their listeners
            // detached so nothing scrolls.
            if (scrollY < headHeight) {
                if (lastPosition == 0) return@setOnScrollChangeListener

                binding.tabViewTop.removeListenerAndAddBack(topViewTabListener) {
                    binding.tabViewTop.getTabAt(0)?.select()
                }

                binding.tabLayout.removeListenerAndAddBack(tabLayoutListener) {
                    binding.tabLayout.getTabAt(0)?.select()
                }
                lastPosition = 0
            }
            val childCount = binding.shopListRecyclerView.childCount
            if (childCount > 1) {

                // Each visible child from index 1 maps to the tab with the same index, and its top
                // in scroll coordinates is child.y + headHeight. With headHeight 400, child y 600
                // and productHeight 500, a scrollY of 1200 falls between 1000 and 1500 and selects
                // that tab, unless it is already lastPosition.
                for (index in 1 until childCount) {
                    val child = (binding.shopListRecyclerView.layoutManager as LinearLayoutManager).getChildAt(index)
                    val currentHeight = child!!.y + headHeight
                    // 判断是否为整个的position
                    if (scrollY > currentHeight && scrollY < currentHeight + productHeight) {
                        if (lastPosition == index) return@setOnScrollChangeListener
                        binding.tabViewTop.removeListenerAndAddBack(topViewTabListener) {
                            binding.tabViewTop.getTabAt(index)?.select()
                        }

                        binding.tabLayout.removeListenerAndAddBack(tabLayoutListener) {
                            binding.tabLayout.getTabAt(index)?.select()
                        }
                        lastPosition = index
                    }
                }
            }
        }
        // Only message 1 acts, and only while the no-network view is visible, so a network change
        // while content is already shown does not reload.
        handler.setHandleMessageHook {
            if (it == null) return@setHandleMessageHook
            if (it.what == 1) {
                if (binding.noNetwork.visibility == View.VISIBLE) {
                    viewModel.loadData(this)
                }
            }
        }
        networkManager.registerNetworkStatusListener(requireContext(),
            object : NetworkManager.OnNetworkListener {
                override fun doNetwork() {
                    // Reconnection goes through the handler rather than reloading directly; losing
                    // the network does nothing here.
                    handler.sendEmptyMessage(1)
                }

                override fun doNoNetwork() {

                }
            })

        with(binding.banner) {
            addBannerLifecycleObserver(this@AmazonHomeFragment)
            val layoutParams: ViewGroup.LayoutParams = this.layoutParams
            val screenWidth = CommonUtil.getDisplayScreenWidth(requireContext())
            // The banner is square: width and height both equal the screen width minus 16 dp on
            // each side. At 1080 px and 3x density this gives 1080 - 48 * 2 = 984 px.
            layoutParams.width = screenWidth - CommonUtil.dpToPx(16F) * 2
            layoutParams.height = screenWidth - CommonUtil.dpToPx(16F) * 2
            this.layoutParams = layoutParams

            // The adapter starts with null data; loadRecruiting supplies the items later through
            // setDatas.
            setAdapter(object : BannerImageAdapter<DeviceRecruitingActivity>(null) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: DeviceRecruitingActivity,
                    position: Int,
                    size: Int
                ) {
                    holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                    BelvatixImageUtils.load(
                        holder.imageView.context,
                        data.banner,
                        holder.imageView
                    )
                }
            })
            setIndicator(CircleIndicator(requireContext()))
            // Clicks do nothing until mBannerList holds data. activityId and activityUrl are
            // dereferenced with !!, so each banner item needs both. URLs starting with http open
            // the web view route.
            setOnBannerListener { _, position ->
                if (mBannerList.isNotEmpty()) {
                    AmazonUtil.clickRecruit(mBannerList[position].activityId!!, mBannerList[position].name?:"")
                    val url = mBannerList[position].activityUrl!!
                    // Web links open in the web view, app links open the linked goods
                    if (url.startsWith("http")) {
                        ARouter.getInstance()
                            .build("/base/feoWebView")
                            .withString("WEBVIEW_URL", url)
                            .navigation()
                    } else if (url.startsWith("bmt")) {
                        // URLs starting with bmt carry the goods id as the id parameter. It is
                        // looked up in the labelled copy when coupons exist, otherwise in
                        // productDatas, and nothing happens if that list is not loaded yet or the
                        // URL has neither prefix.
                        val productId = BMLinkManager.getInstance().getParam(url, "id")
                        if (hasCoupon) {
                            if (this@AmazonHomeFragment::clonedProducts.isInitialized) findLinkAndRoute(clonedProducts, productId)
                        } else if (this@AmazonHomeFragment::productDatas.isInitialized) {
                            findLinkAndRoute(productDatas, productId)
                        }
                    }
                }
            }
        }

        shopAdapter = ShopAdapter()
        binding.shopListRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = shopAdapter
        }
        initSkeleton()
        binding.refreshView.setOnRefreshListener {
            showSkeleton()
            viewModel.loadData(this)
        }
        viewModel.loadData(this)
        return binding.root
    }

    /**
     * Finds the first goods entry, across all products, whose id text equals linkId, breaking out
     * of both loops on the first hit. It then opens the commodity detail route with that goods
     * serialized to JSON under content; with no match there is no navigation.
     */
    private fun findLinkAndRoute(list: List<Product>, linkId: String) {
        var goods: AmazonGoodsInfo? = null
        for (product in list) {
            for (amazonGoodsInfo in product.amazonGoodsInfos) {
                if (amazonGoodsInfo.id.toString() == linkId) {
                    goods = amazonGoodsInfo
                    break
                }
            }
            if (goods != null) break
        }
        if (goods != null) {
            ARouter.getInstance()
                .build("/amazon/commodity_detail")
                .withString("content", GsonUtil.getGson().toJson(goods))
                .navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reselects lastPosition on both bars with their listeners detached, so coming back to the
        // screen restores the tab without scrolling.
        binding.tabViewTop.removeListenerAndAddBack(topViewTabListener) {
            binding.tabViewTop.getTabAt(lastPosition)?.select()
        }

        binding.tabLayout.removeListenerAndAddBack(tabLayoutListener) {
            binding.tabLayout.getTabAt(lastPosition)?.select()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is true when the device is offline; initNetWorkState stores it as
        // noNetwork.
        viewModel.initNetWorkState(!CommonUtil.isNetworkConnect(requireContext()))

        binding.fabCart.click {
            val postcard = ARouter.getInstance().build("/amazon/shop_cart_new")
            // Recommendations are attached only when there are some, so otherwise the cart screen
            // gets no data extra.
            if (recommendGoods?.isNotEmpty() == true) {
                postcard.withString("data", Gson().toJson(recommendGoods))
            }
            postcard.navigation()
        }

        viewModel.countItemsFromDB(userStorage.userId).asLiveData().observe(viewLifecycleOwner) { count ->
            binding.textCount.visibility = if (count != 0) View.VISIBLE else View.INVISIBLE
            binding.textCount.text = if (count > 99) "99+" else count.toString()
        }

        viewModel.getUserCouponsFromDB(userStorage.userId).asLiveData().observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                hasCoupon = true
                if (this::productDatas.isInitialized) {
                    clonedProducts = productDatas.copy()
                    transProductData(list, clonedProducts)
                }
            } else {
                hasCoupon = false
                if (this::productDatas.isInitialized) shopAdapter.setData(productDatas)
            }
        }
        viewModel.queryItemFromDB(userStorage.userId).asLiveData().observe(viewLifecycleOwner) { items ->
            cartItems = items.toMutableList()
        }
        viewModel.showNps.observe(viewLifecycleOwner) {
            // A true value opens the Nps module, passing the shop type as from.
            if (it) ARouter.getInstance().build("/app/moduleNps").withInt("from", Nps.Type.SHOP.getValue()).navigation()
        }

        viewModel.goodsEmpty.observe(viewLifecycleOwner) {
            // The cart button hides only when there are no goods and the badge shows no items; a
            // cart with items keeps it visible.
            if (it && binding.textCount.visibility == View.INVISIBLE) {
                binding.fabCart.visibility = View.INVISIBLE
            } else {
                binding.fabCart.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Marks each goods entry in clonedProducts that has at least one usable coupon, then hands the
     * list to the adapter.
     */
    private fun transProductData(couponList: List<UserCoupon>, clonedProducts: List<Product>) {
        // In case that the product list has not finish loading.
        if (this::productDatas.isInitialized) {
            // Coupon timestamps are compared in seconds; a coupon is valid from
            // validStartTimestamp inclusive up to validEndTimestamp exclusive.
            val nowTime = System.currentTimeMillis() / 1000
            val labelList = mutableListOf<Int>()
            val ids = mutableListOf<String>()
            for (product in clonedProducts) {
                for (redDotInfo in product.amazonGoodsInfos) {
                    labelList.clear()
                    ids.clear()
                    // Only coupons in PENDING or WAITING status count.
                    val filteredCouponList = couponList.filter {
                        it.status == AmazonUserCoupon.Status.PENDING.getValue() || it.status == AmazonUserCoupon.Status.WAITING.getValue()
                    }
                    for (filteredCoupon in filteredCouponList) {
                        val timeRange = nowTime >= filteredCoupon.validStartTimestamp && nowTime < filteredCoupon.validEndTimestamp
                        val specifyProduct: Boolean
                        // Same applicability rule as calcReduceCount: a listed id, or discount ==
                        // 1 when the coupon lists no products.
                        if (filteredCoupon.productList.isNotEmpty()) {
                            specifyProduct = filteredCoupon.productList.trim().split(",").contains(redDotInfo.id.toString())
                        } else {
                            specifyProduct = redDotInfo.discount == 1
                        }
                        if (timeRange && specifyProduct) {
                            val couponReduceValue = calcReduceCount(filteredCoupon, redDotInfo)
                            // A usable coupon whose calcReduceCount is 0 still records 1, so the
                            // label appears even without a computed value.
                            labelList.add(if (couponReduceValue != 0) couponReduceValue else 1)
                            ids.add(filteredCoupon.amazonCouponId.toString())
                        }
                    }
                    // Only the largest value is shown: coupons worth 15 and 20 give saveExtra
                    // "20", while amazonCoupon keeps every usable coupon id. Goods without usable
                    // coupons keep whatever label fields they already had.
                    if (labelList.isNotEmpty()) {
                        redDotInfo.amazonCoupon = ids.toMutableList()
                        val maxReduce = labelList.maxOrNull()!!
                        redDotInfo.showLabel = true
                        redDotInfo.saveExtra = maxReduce.toString()
                    }
                }
            }
            shopAdapter.setData(clonedProducts)
        }
    }

    /**
     * Replaces the analytics names; the view model calls it after setShopTabList with one name per
     * product.
     */
    fun setAileTabList(list: List<String>) {
        this.ailsTabList.clear()
        this.ailsTabList.addAll(list)
    }

    fun setShopTabList(list: List<String>) {
        this.tabList.clear()
        // Two or fewer tabs fill the width in fixed mode and put the adapter in grid type. More
        // tabs use auto mode aligned to the start, with the list type.
        if (list.size <= 2) {
            binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
            binding.tabLayout.tabMode = TabLayout.MODE_FIXED
            binding.tabViewTop.tabGravity = TabLayout.GRAVITY_FILL
            binding.tabViewTop.tabMode = TabLayout.MODE_FIXED
            shopAdapter.showGridType(true)
        } else {
            binding.tabLayout.tabGravity = TabLayout.GRAVITY_START
            binding.tabLayout.tabMode = TabLayout.MODE_AUTO
            binding.tabViewTop.tabGravity = TabLayout.GRAVITY_START
            binding.tabViewTop.tabMode = TabLayout.MODE_AUTO
            shopAdapter.showGridType(false)
        }
        // Both bars are rebuilt with identical tabs added unselected, then tab 0 is selected with
        // listeners detached so loading data does not scroll. With an empty list both bars stay
        // empty and nothing is selected.
        binding.tabLayout.removeAllTabs()
        binding.tabViewTop.removeAllTabs()
        for (tab in list) {
            this.tabList.add(AppTabLayout.Tab(tab))
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tab), false)
            binding.tabViewTop.addTab(binding.tabViewTop.newTab().setText(tab), false)
        }

        binding.tabViewTop.removeListenerAndAddBack(topViewTabListener) {
            binding.tabViewTop.getTabAt(0)?.select()
        }

        binding.tabLayout.removeListenerAndAddBack(tabLayoutListener) {
            binding.tabLayout.getTabAt(0)?.select()
        }
    }

    fun scroll2List(position: Int) {
        // Heights are read at call time. The target is the list top minus the tab bar height, plus
        // productHeight for each preceding row. For example, top 800, row height 300, tab bar 120
        // and position 2 give 800 + 600 - 120 = 1280.
        headHeight = binding.llPopular.measuredHeight
        tabLayoutHeight = binding.tabLayout.measuredHeight
        val gridType = shopAdapter.isGridType()
        productHeight = shopAdapter.itemHeight
        viewModel.switchTabMode = true
        // The scroll listener skips tab syncing until this clears switchTabMode 300 ms later.
        binding.root.postDelayed({
            viewModel.switchTabMode = false
        }, 300)
        if (position == 0) {
            binding.scrollView.smoothScrollTo(
                0,
                binding.shopListRecyclerView.top - tabLayoutHeight
            )
        } else if (gridType) {
            binding.scrollView.smoothScrollTo(
                0,
                binding.shopListRecyclerView.top + productHeight * position - tabLayoutHeight
            )
        } else {
            binding.scrollView.smoothScrollTo(
                0,
                binding.shopListRecyclerView.top + productHeight * position - tabLayoutHeight
            )
        }
    }


    fun initSkeleton() {
        // Shimmer placeholders are bound over the banner, tab bar and product list and shown at
        // once; they stay until finishLoading hides them.
        skeletonBanner = Skeleton.bind(binding.banner)
            .color(R.color.colorSkeletonShimmer)
            .load(R.layout.item_amazon_popular_skeleton)
            .show()
        skeletonTab =
            Skeleton.bind(binding.tabLayout).color(R.color.colorSkeletonShimmer)
                .load(R.layout.item_amazon_tab_skeleton).show()
        skeletonProduct = Skeleton.bind(binding.shopListRecyclerView).adapter(shopAdapter)
            .color(R.color.colorSkeletonShimmer)
            .load(R.layout.item_amazon_deal_skeleton).show()
    }

    fun showSkeleton() {
        // Used on pull-to-refresh before reloading.
        skeletonBanner.show()
        skeletonProduct.show()
        skeletonTab.show()
    }

    fun hideSkeleton() {
        skeletonBanner.hide()
        skeletonProduct.hide()
        skeletonTab.hide()
    }

    fun loadRecruiting(datas: List<DeviceRecruitingActivity>) {
        // Called only with a non-empty list; the copy serves the click handler and the
        // header-height check.
        mBannerList = datas.toMutableList()
        binding.banner.setDatas(datas)
    }

    fun loadProductList(datas: List<Product>) {
        // With coupons present the adapter is left alone, because the coupon observer shows the
        // labelled copy. The server coupon fetch stores coupons in the database, whose flow then
        // relabels the goods. Recommendations are recomputed because they depend on productDatas.
        productDatas = datas
        if (!hasCoupon) shopAdapter.setData(datas)
        viewModel.getUserCanUseCouponsFromServer(userStorage.userId)
        filterCartRecommendGoods(cartItems)
    }

    // Recommends at most 10 in-stock goods from the cart's categories that are not in the cart yet
    fun filterCartRecommendGoods(cartItems: List<ShopCartItem>) {
        // Categories and ids are deduplicated first. Results require stockNum of at least 10 and
        // priority > 0, ordered by descending priority, so of 14 matches the 10 highest are kept.
        // recommendGoods is unchanged while products are not loaded.
        val categoryList = cartItems.map { it.categoryId }.toSet().toList()
        val amazonGoodsIdList = cartItems.map { it.itemId }.toSet().toList()
        if (this::productDatas.isInitialized) {
            productDatas.asSequence()
                .flatMap { it.amazonGoodsInfos.asSequence() }
                .filter {
                    categoryList.contains(it.categoryId) &&
                            !amazonGoodsIdList.contains(it.id) &&
                            it.stockNum >= 10 &&
                            it.priority > 0
                }
                .sortedByDescending { it.priority }
                .toList()
                .apply {
                    val bestRecommend = if (this.size > 10) subList(0, 10) else this
                    recommendGoods = bestRecommend
                }
        }
    }

    fun finishLoading() {
        // The view model calls this once both loads have settled; it also ends the pull-to-refresh
        // indicator.
        hideSkeleton()
        binding.refreshView.finishRefresh()
    }

    val tabLayoutListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // On a user selection in the in-content bar, the same index is mirrored on the top bar
            // with that bar's listener detached. The page then scrolls to the category, and the
            // click is logged with the ailsTabList name when one exists at that index.
            val position = tab.position
            binding.tabViewTop.removeListenerAndAddBack(topViewTabListener) {
                binding.tabViewTop.getTabAt(position)?.select()
            }
            scroll2List(position)
            if (position < ailsTabList.size) SensorsDataManager.getInstance().clickAmazonTab(view, ailsTabList[position])
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    val topViewTabListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Same flow as tabLayoutListener, with the two bars swapped.
            val position = tab.position
            binding.tabLayout.removeListenerAndAddBack(tabLayoutListener) {
                binding.tabLayout.getTabAt(position)?.select()
            }
            scroll2List(position)
            if (position < ailsTabList.size) SensorsDataManager.getInstance().clickAmazonTab(view, ailsTabList[position])
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNpsCheckEvent(event: NpsCheckEvent) {
        // Reacts only to events that ask for a check, of the shop Nps type, with the VISIT extra;
        // the result comes back through showNps.
        if (!event.needCheck || event.type != Nps.Type.SHOP.getValue() || event.extra != ShopNpsExtra.VISIT.ordinal) return
        viewModel.checkNpsHit(requireContext(), userStorage.userId, Nps.Type.SHOP.getValue(), markManager)
    }
}
