/*
 * Shows a shop page built from a banner carousel, a featured two-column product grid, a horizontal
 * row of category chips and a paged two-column product grid with a sort choice. onViewCreated
 * builds the views, binds skeleton placeholders, subscribes to view model LiveData and starts the
 * first load, and the view model's emissions then fill the adapters and hide the skeletons. The
 * current sort lives in the isSelected flags of sortTypeList and the current category in
 * filterTypeList, and both are read back whenever another page is requested. viewModel.pageNum is
 * shared state: callers set it before each fetch, and the goodsList observer uses it to choose
 * between replacing and appending. Time on the page is measured from resume or show to pause or
 * hide, and is sent as an analytics event.
 */
package com.bm.android.thermometer.amazon.home

import android.os.Bundle
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.ShopBanner
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.BMLinkManager
import com.basic.util.click
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.comments.BMLoadMoreView
import com.bm.android.thermometer.amazon.databinding.FragmentAmazonForYouBinding
import com.bm.android.thermometer.amazon.widgets.AmazonUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.glideOptimize
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.belvatix.android.tool.ToolView
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects userStorage here, and its userId goes with every product list request.
 */
@AndroidEntryPoint
class AmazonForYouFragment : Hilt_AmazonForYouFragment() {
    private var _binding: FragmentAmazonForYouBinding? = null
    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView; reading it
     * after the view is destroyed throws.
     */
    private val binding get() = _binding!!
    @Inject
    lateinit var userStorage: UserStorage
    private val viewModel: AmazonHomeViewModel by viewModels()
    private lateinit var skeletonBanner: SkeletonScreen
    /**
     * Replaced by a fresh copy on each non-empty banner emission; the banner click handler reads a
     * url from it by page position.
     */
    private var mBannerList: MutableList<ShopBanner> = mutableListOf()
    /**
     * Built lazily on first access in configBanner, wrapping the list mBannerList holds at that
     * moment.
     */
    private val specialEventBannerAdapter: SpecialEventBannerAdapter by lazy {
        SpecialEventBannerAdapter(mBannerList)
    }

    /**
     * Epoch milliseconds at which the current visible stretch began; reset on resume or show, and
     * read on pause or hide.
     */
    private var intoPageTime = System.currentTimeMillis()
    private lateinit var filterAdapter: NewFilterAdapter
    private lateinit var skeletonProduct: RecyclerViewSkeletonScreen
    private lateinit var mAdapter: NewProductAdapter
    private lateinit var mallOperationAdapter: NewProductAdapter
    /**
     * The isSelected flags hold the current sort, and the id is sent as commoditySearchType. The
     * list is lazy because requireContext needs an attached fragment; the first read happens in
     * doRefresh.
     */
    private val sortTypeList by lazy { listOf(
        FilterItem(0, 0, requireContext().getString(com.base.strings.femometer.R.string.shop_recommend), true),
        FilterItem(1, 1, requireContext().getString(com.base.strings.femometer.R.string.shop_most_popular)),
        FilterItem(2, 2, requireContext().getString(com.base.strings.femometer.R.string.shop_price_high)),
        FilterItem(3, 3, requireContext().getString(com.base.strings.femometer.R.string.shop_price_low)),
    ) }
    /**
     * The chip at index -1 is "All", and the rest come from categoryList with their position as
     * index and the category id as id; isSelected marks the active filter.
     */
    private val filterTypeList = mutableListOf<FilterItem>()
    /**
     * True when the last page came back full, so another page may exist; for example, pageSize 20
     * with 20 items gives true, while 7 items gives false.
     */
    private var hasNext: Boolean = false

    companion object {
        /**
         * Index and id of the synthetic "All" chip, which is sent as a null categoryIds rather
         * than as a number.
         */
        const val DEFAULT_FILTER_ALL_INDEX = -1

        fun newInstance(bundle: Bundle? = null): AmazonForYouFragment {
            val fragment = AmazonForYouFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getScreenUrl(): String = "Shop_ForYou页"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAmazonForYouBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: initView creates mAdapter, which initSkeleton wraps, and both the
        // skeletons and the adapters must exist before observers fire and before doRefresh calls
        // showSkeleton.
        initView()
        initSkeleton()
        observerData()
        doRefresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding ends a visible stretch the way onPause does, and showing starts a new one.
        if(hidden){
            sendDurationEvent()
        }else{
            intoPageTime = System.currentTimeMillis()
        }
    }

    override fun onResume() {
        super.onResume()
        intoPageTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        sendDurationEvent()
    }

    /**
     * Sends the time since intoPageTime in whole seconds, with the operation position id or 0 when
     * none has loaded; for example, 65,800 ms becomes 65 through integer division.
     */
    private fun sendDurationEvent(){
        val stayDuration = System.currentTimeMillis() - intoPageTime
        SensorsDataManager.getInstance().sendEvent("GetShopHomePageStayDuration") {
            it.put("stayDuration", stayDuration / 1000)
                .put("operationPositionId", viewModel.sellerPageLiveData.value?.id ?:0)
        }
    }

    private fun observerData() {
        viewModel.bannerList.observe(viewLifecycleOwner){
            // A null or empty list hides the banner and keeps the previous mBannerList.
            if(!it.isNullOrEmpty()){
                mBannerList = it.toMutableList()
                binding.banner.setDatas(it)
                binding.banner.visibility = View.VISIBLE
            }else{
                binding.banner.visibility = View.GONE
            }
        }

        // Fires when the view model's load ends, and closes both the skeletons shown by doRefresh
        // and the pull-to-refresh spinner.
        viewModel.loadFinish.observe(viewLifecycleOwner){
            hideSkeleton()
            binding.refreshView.finishRefresh()
        }

        viewModel.sellerPageLiveData.observe(viewLifecycleOwner){
            if(it == null) return@observe
            // The section is hidden when its product list is null or empty, and a null or empty
            // title keeps the text already shown.
            mallOperationAdapter.setList(it.amazonGoodsInfos)
            ToolView.setVisibility(!it.amazonGoodsInfos.isNullOrEmpty(), binding.clBestSeller)
            if(!it.title.isNullOrEmpty()){
                binding.tvMallOperationTitle.text = it.title
            }
        }

        viewModel.goodsList.observe(viewLifecycleOwner){
            // pageNum 0 means a fresh query from a refresh, sort or filter change, so the list is
            // replaced and scrolled to the top; higher pages are appended.
            hasNext = it.size >= viewModel.pageSize
            if(viewModel.pageNum == 0){
                mAdapter.setList(it)
                binding.shopListRecyclerView.scrollToPosition(0)
            }else{
                mAdapter.addData(it)
            }
            // Runs after every page so the load-more footer can trigger again; the footer is only
            // ended in loadMore, when hasNext is false.
            mAdapter.loadMoreModule.loadMoreComplete()
        }

        viewModel.categoryList.observe(viewLifecycleOwner){
            val categoryList = it.mapIndexed { index, category ->
                FilterItem(index, category.id, category.categoryName)
            }.toMutableList()

            // Rebuilt from scratch each time, so "All" comes first and is selected, and any
            // earlier category choice is dropped.
            filterTypeList.clear()
            filterTypeList.add(FilterItem(DEFAULT_FILTER_ALL_INDEX, DEFAULT_FILTER_ALL_INDEX, getString(com.base.strings.femometer.R.string.entrance_all), true))
            filterTypeList.addAll(categoryList)
            filterAdapter.setList(filterTypeList)
            filterAdapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        binding.tvShopAll.text = "- " + getString(com.base.strings.femometer.R.string.shop_all) +" -"

        mAdapter = NewProductAdapter().apply {
            setSensorModule("ShopAll")
        }
        binding.shopListRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.shopListRecyclerView.adapter = mAdapter
        glideOptimize(binding.shopListRecyclerView, requireContext())
        mAdapter.setEmptyView(R.layout.fragment_amazon_for_you_empty)

        mallOperationAdapter = NewProductAdapter().apply {
            setSensorModule("OperationPosition")
        }
        binding.bestSellerRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.bestSellerRecycler.adapter = mallOperationAdapter
        glideOptimize(binding.bestSellerRecycler, requireContext())

        filterAdapter = NewFilterAdapter()
        binding.filterRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.filterRecyclerView.adapter = filterAdapter

        // Spacing is 10 dp converted with the system density; for example, density 3.0 gives 30 px
        // between the columns, with no spacing at the outer edges.
        binding.shopListRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(2, (10 * Resources.getSystem().displayMetrics.density).toInt(), false)
        )
        binding.bestSellerRecycler.addItemDecoration(
            GridSpacingItemDecoration(2, (10 * Resources.getSystem().displayMetrics.density).toInt(), false)
        )

        configBanner()

        binding.refreshView.setOnRefreshListener {
            doRefresh()
        }
        initLoadMore()
        // When the sheet is dismissed, paging restarts at 0, the category filter falls back to
        // "All" and the list is fetched with the selected sort across all categories. If no sort
        // is selected, nothing is fetched and the label stays unchanged.
        binding.tvSortType.click {
            val sheet = SortAndFilterSheet(false, sortTypeList)
            sheet.show(parentFragmentManager, "SortAndFilterSheet")
            sheet.onDismissListener = {
                viewModel.pageNum = 0
                val sortFilterRequest = sortTypeList.find { it.isSelected }
                //reset to all
                filterTypeList.forEach {
                    it.isSelected = it.index == DEFAULT_FILTER_ALL_INDEX
                }
                filterAdapter.setList(filterTypeList)
                filterAdapter.notifyDataSetChanged()

                sortFilterRequest?.let { sortFilterRequest ->
                    AmazonUtil.sensorClickSortList(sortFilterRequest.id)
                    viewModel.fetchMallGoodsList(
                        userStorage.userId,
                        categoryIds = null,
                        commoditySearchType = sortFilterRequest.id,
                        isFilter = false,
                        pageNum = viewModel.pageNum,
                        pageSize = viewModel.pageSize
                    )
                    binding.tvSortType.text = sortFilterRequest.name
                }
            }
        }
        // Single selection: only the chip whose id matches is flagged. "All" (-1) sends a null
        // categoryIds and any other chip sends its id as a string, together with the current sort,
        // or 0 if none is selected.
        filterAdapter.setOnSelectedListener { selectedId ->
            filterTypeList.forEach {
                it.isSelected = it.id == selectedId
            }
            filterAdapter.setList(filterTypeList)
            filterAdapter.notifyDataSetChanged()

            viewModel.pageNum = 0
            viewModel.fetchMallGoodsList(
                userStorage.userId,
                categoryIds = if (selectedId == DEFAULT_FILTER_ALL_INDEX) null else selectedId.toString(),
                commoditySearchType = sortTypeList.find { it.isSelected }?.id ?: 0,
                isFilter = false,
                pageNum = viewModel.pageNum,
                pageSize = viewModel.pageSize
            )
        }
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.loadMoreView = BMLoadMoreView()
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Allows load-more to run even when the first page does not fill the screen; loadMore
        // itself decides whether a request is made.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    /**
     * Requests the next page with the current category and sort, incrementing pageNum before the
     * call so the observer appends; for example, with chip id 12 selected categoryIds is "12".
     * When hasNext is false the footer is ended instead of fetching.
     */
    private fun loadMore() {
        if(hasNext){
            // Selected category ids as a comma-separated string, or null when "All" is selected.
            val categoryIds = filterTypeList.filter { it.isSelected && it.id != DEFAULT_FILTER_ALL_INDEX }.map { it.id }.joinToString(",").ifEmpty { null }
            val sortFilterRequest = sortTypeList.find { it.isSelected }
            viewModel.pageNum++
            viewModel.fetchMallGoodsList(
                userStorage.userId,
                categoryIds = categoryIds,
                commoditySearchType = sortFilterRequest?.id ?: 0,
                isFilter = false,
                pageNum = viewModel.pageNum,
                pageSize = viewModel.pageSize
            )
        }else{
            mAdapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    /**
     * Restarts the page: the sort goes back to the first option, paging and hasNext are reset,
     * both product lists are emptied and the skeletons are shown, then one combined load runs, and
     * loadFinish later hides the skeletons.
     */
    private fun doRefresh() {
        //reset sort to the first option
        sortTypeList.forEach { it.isSelected = false }
        sortTypeList[0].isSelected = true
        binding.tvSortType.text = sortTypeList[0].name

        viewModel.pageNum = 0
        hasNext = false
        mAdapter.data.clear()
        mallOperationAdapter.data.clear()

        showSkeleton()
        viewModel.fetchForYouData()
    }


    private fun configBanner() {
        binding.banner.addBannerLifecycleObserver(this)
        binding.banner.setIntercept(false)
        binding.banner.layoutParams.also {
            // Width is the screen width minus 16 dp on each side, and height is the screen width
            // minus 8 dp on each side; for example, a 1080 px screen where 16 dp is 48 px and 8 dp
            // is 24 px gives 984 by 1032.
            it.width = CommonUtil.getDisplayScreenWidth(requireContext()) - (CommonUtil.dpToPx(16f) * 2)
            it.height = CommonUtil.getDisplayScreenWidth(requireContext()) - (CommonUtil.dpToPx(8f) * 2)

            binding.banner.layoutParams = it
        }

        binding.banner.setAdapter(specialEventBannerAdapter)
        binding.banner.setIndicator(CircleIndicator(requireContext()))
        binding.banner.setOnBannerListener { data, position ->
            val bannerData = data as ShopBanner
            // The click event is sent before the empty-list check, so it is recorded even when no
            // navigation follows.
            SensorsDataManager.getInstance().sendEvent("ClickRecruit") {
                it.put("activityId", bannerData.activityId)
                    .put("recruitName", bannerData.title)
            }
            if(mBannerList.isEmpty())
                return@setOnBannerListener
            // A banner with product ids opens a goods list page carrying those ids as JSON.
            // Otherwise its url decides: an "http" prefix, which also matches https, opens the web
            // view, a "bmt" prefix goes to the link manager, and any other url is ignored.
            if(!bannerData.productIds.isNullOrEmpty()){
                ARouter.getInstance().build("/amazon/activeGoodsList")
                    .withInt("id", 1)
                    .withString("data", GsonUtil.getGson().toJson(bannerData.productIds))
                    .navigation()
            } else {
                val url = mBannerList[position].url!!
                when {
                    url.startsWith("http") -> {
                        ARouter.getInstance().build("/base/feoWebView")
                            .withString("WEBVIEW_URL", url)
                            .navigation()
                    }

                    url.startsWith("bmt") -> {
                        BMLinkManager.getInstance().handleLink(requireContext(), url)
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
            override fun onPageSelected(position: Int) {
                // Reports the title of each banner page that becomes selected.
                val bannerData = specialEventBannerAdapter.getData(position)
                SensorsDataManager.getInstance().sendEvent("ShowShopHomePageBanner") {
                    it.put("title", bannerData.title)
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun initSkeleton() {
        skeletonBanner = Skeleton.bind(binding.banner)
            .color(com.base.libs.R.color.colorSkeletonShimmer)
            .load(R.layout.item_amazon_popular_skeleton)
            .show()
        // show swaps a placeholder adapter into shopListRecyclerView and hide puts mAdapter back,
        // which is why mAdapter must exist before this runs.
        skeletonProduct = Skeleton.bind(binding.shopListRecyclerView)
            .adapter(mAdapter)
            .color(com.base.libs.R.color.colorSkeletonShimmer)
            .load(R.layout.item_amazon_deal_skeleton)
            .show()
    }

    private fun showSkeleton() {
        skeletonBanner.show()
        skeletonProduct.show()
    }

    private fun hideSkeleton() {
        skeletonBanner.hide()
        skeletonProduct.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held, since the fragment instance can
        // outlive its view.
        _binding = null
    }

}
