/*
 * Shows a two-column grid of goods in one of two modes: the goods of a shop category, loaded page
 * by page, or a fixed set of product IDs passed in as JSON. Either way it also shows a banner
 * carousel and a cart button with an item-count badge. initData picks the mode from the intent
 * extras and asks ShopListViewModel to load the data. initObserve then renders goodsList,
 * bannerList, categoryName and recommendList as they arrive. The cart contents, read from the
 * local database, drive a request for recommended goods, which the cart button passes on to the
 * cart screen.
 */
package com.bm.android.thermometer.amazon.shopList

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.ShopBanner
import cn.belvatix.be.model.web.AmazonGoodsInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.BMLinkManager
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.click
import com.bm.android.thermometer.amazon.comments.BMLoadMoreView
import com.bm.android.thermometer.amazon.databinding.ActivityShopListBinding
import com.bm.android.thermometer.amazon.home.NewProductAdapter
import com.bm.android.thermometer.amazon.home.SpecialEventBannerAdapter
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.glideOptimize
import com.bm.android.thermometer.exceptionhandler.registerProgressErrorHandler
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.amazon.ShopCartItem
import com.bm.android.thermometer.sys.widgets.lollypoprequest.registerDialogProgress
import com.google.gson.Gson
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint
class ActiveGoodsListActivity : Hilt_ActiveGoodsListActivity() {

    /**
     * Set after each goodsList result and read by the load-more listener to decide between
     * fetching the next page and ending paging.
     */
    private var hasNext = false

    /**
     * 商品分类ID
     */
    private var categoryId: String? = null
    private val binding by lazy { ActivityShopListBinding.inflate(layoutInflater) }
    val viewModel by viewModels<ShopListViewModel>()

    /**
     * Assigned only inside the goodsList observer, so it must not be read before the first result
     * arrives.
     */
    private lateinit var productDatas: List<AmazonGoodsInfo>

    /**
     * Stays null until a non-empty recommendation list arrives, and is reset to null when the cart
     * is empty; the cart button forwards it only when it is non-empty.
     */
    private var recommendGoods: List<AmazonGoodsInfo>? = null
    lateinit var mAdapter: NewProductAdapter

    /**
     * Replaced on every non-empty bannerList result, and indexed by position in the banner click
     * handler to find the tapped banner's url.
     */
    private var mBannerList: List<ShopBanner> = mutableListOf()
    private val specialEventBannerAdapter: SpecialEventBannerAdapter by lazy {
        SpecialEventBannerAdapter(mBannerList)
    }

    /**
     * Every assignment, including the one in the database observer, runs filterCartRecommendGoods
     * with the new list, so cart changes re-request recommendations.
     */
    private var cartItems: MutableList<ShopCartItem> by Delegates.observable(mutableListOf()) { _, _, newValue ->
        filterCartRecommendGoods(newValue)
    }

    // BaseActivity.onCreate sets binding.root as the content view, then runs initData and initView.
    override fun beforeSetContentView() {
        enableViewBinding = true
    }

    override fun getPageLayoutView(): View = binding.root

    override fun getPageLayoutID() = 0

    override fun process() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate, where initData and initView have already started
        // loading, so that the view model's progress and error states are shown as dialogs.
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(this, viewModel)
    }


    override fun initData() {
        // A non-empty category ID selects paged category mode; otherwise the screen expects a JSON
        // product ID array in the "data" extra.
        categoryId = intent?.getStringExtra("shop_category_id")

        val id = categoryId
        if (!id.isNullOrEmpty()) {
            // When a name comes with the intent it becomes the title directly and no category-info
            // request is made.
            val name = intent?.getStringExtra("string")
            if (name.isNullOrEmpty()) {
                viewModel.getCategoryInfo(id)
            } else {
                viewModel.categoryName.value = name
            }
            viewModel.getGoodsListByCategoryId(
                userStorage.userId,
                id,
                0,
                false,
                viewModel.pageNum,
                viewModel.pageSize
            )
        } else {
            val productStr = intent.getStringExtra("data")
            // Without a "data" extra there is nothing to show, so the activity closes and skips
            // the banner load below.
            productStr ?: let {
                finish()
                return
            }
            // Products are fetched only when the "id" extra is positive; the banner click handler
            // below opens this screen with id 1.
            intent.getIntExtra("id", 0).takeIf { it > 0 }
                ?.let {
                    // For example, "[12,34]" becomes "12;34"; if parsing returns null, an empty
                    // string is sent instead.
                    val productIds =
                        GsonUtil.fromJsonArray(productStr, Int::class.javaObjectType)?.joinToString(";") ?: ""
                    viewModel.getGoodsListById(productIds)
                }
        }

        viewModel.loadShopBanner(userStorage.userId)
    }

    override fun initView() {

        mAdapter = NewProductAdapter()
        // The "Categories" module label is set only in category mode.
        if (categoryId.isNullOrEmpty().not()) {
            mAdapter.sensorModule = "Categories"
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.glideOptimize(this)
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // 网格商品之间的间距
                val space = CommonUtil.dpToPx(4f)
                // Each item gets 4dp on every side, so neighbouring items end up 8dp apart and 4dp
                // from the list edges.
                outRect.set(space, space, space, space)
            }
        })
        initObserve()

        binding.fabCart.click {
            ARouter.getInstance()
                .build("/amazon/shop_cart_new")
                .apply {
                    if (recommendGoods.isNullOrEmpty().not()) {
                        withString("data", Gson().toJson(recommendGoods))
                    }
                }
                .navigation()
        }
        refreshCartCount()
        initLoadMore()
        configBanner()
    }


    private fun initObserve() {
        viewModel.bannerList.observe(this) {
            if (it.isNullOrEmpty()) {
                binding.banner.visibility = View.GONE
            } else {
                mBannerList = it.toMutableList()
                binding.banner.setDatas(it)
                binding.banner.visibility = View.VISIBLE
                val firstBanner = it.firstOrNull()
                sendShowCategoryEvent(firstBanner?.title)
            }
        }
        viewModel.goodsList.observe(this) {
            productDatas = it
            var title = viewModel.categoryName.value
            if (title == null) {
                title = productDatas.firstOrNull()?.systemTags
            }
            binding.titleBar.setTitle(title)
            // A full page means more may exist: with a pageSize of 20, a result of 20 items allows
            // another request, while 13 ends paging.
            hasNext = it.size >= viewModel.pageSize
            if (categoryId.isNullOrEmpty().not()) {
                // Page 0 replaces the list and scrolls to the top; later pages are appended.
                // pageNum is increased by the load-more listener before each request.
                if (viewModel.pageNum == 0) {
                    mAdapter.setList(it)
                    binding.recyclerView.scrollToPosition(0)
                } else {
                    mAdapter.addData(it)
                }
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.setList(it)
            }
        }

        viewModel.recommendList.observe(this) {
            // An empty result is ignored, so recommendations from an earlier non-empty result are
            // kept.
            if (it.isNullOrEmpty()) {
            } else {
                recommendGoods = it
            }
        }

        viewModel.categoryName.observe(this) {
            if (it.isNullOrEmpty().not()) {
                binding.titleBar.setTitle(it)
            }
        }
    }

    private fun initLoadMore() {
        // Load-more is enabled only in category mode, because product-list mode loads a single
        // fixed set.
        if (categoryId.isNullOrEmpty().not()) {
            mAdapter.loadMoreModule.loadMoreView = BMLoadMoreView()
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                if (hasNext)
                    // The pre-increment advances pageNum before the request is sent, so the
                    // goodsList observer sees the new page number and appends the results.
                    viewModel.getGoodsListByCategoryId(
                        userStorage.userId,
                        categoryId.toString(),
                        0,
                        false,
                        ++viewModel.pageNum,
                        viewModel.pageSize
                    )
                else {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                }
            }
            mAdapter.loadMoreModule.isAutoLoadMore = true
            // This lets load-more fire even when the first page does not fill the screen; the
            // short page then sets hasNext false and ends paging.
            mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        }
    }

    private fun refreshCartCount() {
        val userId = userStorage.userId
        val countData = viewModel.countItemsFromDB(userId).asLiveData()
        countData.observe(this) { count ->
            // 如果计数为0，隐藏 TextView
            binding.textCount.visibility = if (count == 0) View.INVISIBLE else View.VISIBLE
            // For example, a count of 150 is shown as "99+". INVISIBLE keeps the badge's layout
            // space when the count is 0.
            binding.textCount.text = if (count > 99) "99+" else count.toString()
        }

        val itemData = viewModel.queryItemFromDB(userId).asLiveData()
        itemData.observe(this) {
            cartItems = it.toMutableList()
        }

        // Runs right away with the current list (empty at start), which clears recommendGoods
        // until the database observer supplies the real items.
        filterCartRecommendGoods(cartItems)
    }

    fun filterCartRecommendGoods(cartItems: MutableList<ShopCartItem>) {
        // Grouping by itemId removes duplicate IDs and keeps first-seen order: items with IDs 5, 7
        // and 5 give "5;7".
        val productsMap = cartItems.groupBy { it.itemId }
        // 购物车中所有商品的ID
        val filteredProductIds = productsMap.map { entry -> entry.key }

        // 获取推荐商品
        if (filteredProductIds.isNotEmpty()) {
            viewModel.getCartRecommendProducts(
                userStorage.userId,
                userStorage.country,
                filteredProductIds.joinToString(";")
            )
        } else {
            recommendGoods = null
        }
    }

    private fun configBanner() {
        binding.banner.run {
            addBannerLifecycleObserver(this@ActiveGoodsListActivity)
            setIntercept(false)

            layoutParams.let {
                // The banner width is the screen width minus 16dp of margin on each side, and the
                // height is fixed at 160dp.
                it.width =
                    CommonUtil.getDisplayScreenWidth(this@ActiveGoodsListActivity) - CommonUtil.dpToPx(
                        16f
                    ) * 2
                it.height = CommonUtil.dpToPx(160f)
                layoutParams = it
            }
            adapter = specialEventBannerAdapter
            indicator = CircleIndicator(this@ActiveGoodsListActivity)
            setOnBannerListener { data, position ->
                data as ShopBanner
                SensorsDataManager.getInstance().sendEvent("ClickCategoriesPageBanner") {
                    it.put("title", data.title)
                }
                if (mBannerList.isNotEmpty()) {
                    // A banner that lists products reopens this activity in product-list mode with
                    // those IDs. Other banners go to their url.
                    if (data.productIds.isNullOrEmpty().not()) {
                        ARouter.getInstance().build("/amazon/activeGoodsList")
                            .withInt("id", 1)
                            .withString(
                                "data",
                                GsonUtil.gson.toJson(data.productIds)
                            )
                            .navigation()
                    } else {
                        // Only urls starting with "http" (opened in the web view route) or "bmt"
                        // (handed to BMLinkManager) are acted on; any other url is ignored.
                        val next = mBannerList[position].url!!
                        if (next.startsWith("http")) {
                            ARouter.getInstance()
                                .build("/base/feoWebView")
                                .withString("WEBVIEW_URL", next)
                                .navigation()
                        } else if (next.startsWith("bmt")) {
                            BMLinkManager.getInstance().handleLink(this@ActiveGoodsListActivity, next)
                        }
                    }
                }
            }
        }

        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A display event is sent each time a page is selected, in addition to the one sent
            // for the first banner when the banner data loads.
            override fun onPageSelected(position: Int) {
                val data = specialEventBannerAdapter.getData(position) as ShopBanner
                sendShowCategoryEvent(data.title)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun sendShowCategoryEvent(title: String?) {
        SensorsDataManager.getInstance().sendEvent("ShowCategoriesPageBanner") {
            it.put("title", title)
        }

    }
}
