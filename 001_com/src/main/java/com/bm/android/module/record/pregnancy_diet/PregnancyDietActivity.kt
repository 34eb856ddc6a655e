/*
 * Shows the pregnancy diet screen: a four-column grid of food categories and a vertical food list
 * that is filled one category at a time through paged requests to PregnancyDietViewModel. onCreate
 * sets up the views, listeners and LiveData observers, then asks for the category list. When
 * categories arrive, the first page of the category at currentCategoryPosition is requested. Each
 * load-more either fetches the next page of that category or, once its loaded count reaches its
 * total, resets paging and moves on to the next category. Load-more is switched off after the last
 * category. The paging fields are shared by the observers and onLoadmore.
 */
package com.bm.android.module.record.pregnancy_diet

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.belvatix.be.model.pregancy.PregnancyFoodCategory

import com.basic.DarkThemeManager
import com.basic.ui.ActivityTool
import com.basic.util.ToastManager
import com.bm.android.module.record.databinding.ActivityPregnancyDietBinding
import com.bm.android.module.record.pregnancy_diet.adapter.FoodCategoryAdapter
import com.bm.android.module.record.pregnancy_diet.adapter.PregnancyFoodInfoAdapter
import com.bm.android.module.record.pregnancy_diet.category_detail.FoodCategoryDetailActivity
import com.bm.android.module.record.pregnancy_diet.food_search.FoodSearchActivity
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.widgets.itemdecoration.DividerDecoration
import com.bm.android.thermometer.widgets.itemdecoration.GridItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvatix.android.tool.ToolView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PregnancyDietActivity : Hilt_PregnancyDietActivity(), OnLoadmoreListener {

    /**
     * Inflated lazily on first access, which happens in setContentView during onCreate.
     */
    private val binding by lazy { ActivityPregnancyDietBinding.inflate(layoutInflater) }
    private val viewModel: PregnancyDietViewModel by viewModels()
    private val fruitCategoryAdapter by lazy { FoodCategoryAdapter() }
    private val pregnancyFoodInfoAdapter by lazy { PregnancyFoodInfoAdapter() }
    /**
     * Zero-based page of the category at currentCategoryPosition. It is raised before a request
     * and lowered again when the request fails.
     */
    private var pageNum = 0
    /**
     * Total food count reported for the current category. Together with currentTotalCount it
     * decides in onLoadmore whether another page exists.
     */
    private var totalCount = 0L
    /**
     * Size of the foodList held by the current category's entry in the latest emitted list.
     */
    private var currentTotalCount = 0L
    private var categoryList: List<PregnancyFoodCategory>? = ArrayList()

    //    **获取食物数据时，依次获取每类食物的第一页食物**
//    **当点击该类食物的选项后，展示的是当前该类食物的第一页数据**
//    **下拉加载的时候，当前该类食物已加载完全部数据，就获取下一类食物的第一页数据**
//    **若完成全部，则不再显示上拉加载**
    private var currentCategoryPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ActivityTool.setStatusBarColor(window, DarkThemeManager.isNightMode(), true)
        initView()
        initListener()
        // Observers are registered before requestNetwork so that the category response is handled
        // when it arrives.
        initLivedata()
//        初始化接口
        requestNetwork()
    }

    private fun initListener() {
        binding.toolbarPregnancyDiet.setNavigationOnClickListener {
            finish()
        }
//        滚动监听，实现状态栏颜色渐变
        binding.nscPregnancy.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val dp300 = binding.tvPregnancyDietSearch.height + binding.rvFruitCategory.height / 2
            // The fade distance is the search box height plus half the category grid height. With
            // 200 px, scrollY 100 gives the toolbar background alpha 0.5 and the header picture
            // 0.5. At scrollY 200 the background is fully opaque and the picture fully
            // transparent.
            binding.vBgToolBar.alpha = scrollY / dp300.toFloat()
            binding.ivPregnancyTopPic.alpha = (dp300 - scrollY) / dp300.toFloat()
        }
        )

//        搜索功能
        binding.tvPregnancyDietSearch.setOnClickListener {
            startActivity(Intent(this, FoodSearchActivity::class.java))
        }
    }

    private fun initView() {
        setupCategoryRecyclerView()
//        上拉加载UI
        initRefreshLayout()
    }

    private fun initRefreshLayout() {
//        只开启上拉加载
        binding.srlFoodList.setEnableLoadmore(true)
        binding.srlFoodList.setEnableRefresh(false)
        binding.srlFoodList.setOnLoadmoreListener(this)
    }

    private fun setupCategoryRecyclerView() {
        binding.rvFruitCategory.apply {
            adapter = fruitCategoryAdapter
//            四排水果推荐
            layoutManager = GridLayoutManager(this@PregnancyDietActivity, 4)
            // Converts 15 dp to pixels and truncates; for example, density 2.75 gives 41.25,
            // stored as 41.
            addItemDecoration(
                GridItemDecoration.Builder().setVerticalSpace((15 * Resources.getSystem().displayMetrics.density).toInt().toFloat())
                    .build()
            )
            fruitCategoryAdapter.setOnItemClickListener(this@PregnancyDietActivity::processCategoryClick)
        }

        binding.rvFoodList.apply {
            adapter = pregnancyFoodInfoAdapter
            layoutManager= LinearLayoutManager(this@PregnancyDietActivity)
            addItemDecoration(DividerDecoration.Builder().setHeight((15 * Resources.getSystem().displayMetrics.density).toInt().toFloat()).build())
        }
    }

    private fun processCategoryClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Reads the category from the adapter's own data at the clicked position. It then logs an
        // analytics event keyed by categoryKey and opens the detail screen with the category's
        // title and id as extras.
        val category = fruitCategoryAdapter.data[position] as PregnancyFoodCategory
        SensorsDataManager.getInstance().sendEvent("ClickPregnantDietCategory"){
            it.put("dietCategory",category.categoryKey) // 点击孕期饮食的分类
        }
        val intent = Intent(this, FoodCategoryDetailActivity::class.java).apply {
            putExtra("titleBar", category.title)
            putExtra("categoryId", category.id)
        }
        startActivity(intent)
    }

    private fun initLivedata() {
        viewModel.errorLiveData.observe(this) {
            ToastManager.showToastShort(this, it.message)
            binding.srlFoodList.finishLoadmore()
            // Undoes the increment made in onLoadmore so the next load-more asks for the same page
            // again. For example, a failed page 2 drops pageNum to 1, and the retry raises it back
            // to 2. At page 0 nothing is decremented.
            if (pageNum > 0) pageNum--
        }
        viewModel.pregnancyFoodCategoryLiveData.observe(this) {
            processFoodCategory(it)
        }
        viewModel.pregnancyFoodInfoLiveData.observe(this) {

            binding.srlFoodList.finishLoadmore()//请求成功，关闭刷新
            ToolView.setVisibility(it.isNotEmpty(), binding.tvPregnancyDietFoodList)
            // The emitted list holds one entry per category, so the entry at
            // currentCategoryPosition carries the counts for the category being paged. The whole
            // list then replaces the adapter content.
            totalCount = it[currentCategoryPosition].totalCount
            currentTotalCount = it[currentCategoryPosition].foodList.size.toLong()
            pregnancyFoodInfoAdapter.setList(it)
        }
    }

    private fun processFoodCategory(list: List<PregnancyFoodCategory>?) {
        // Stored so that onLoadmore can look up the ids and titles of later categories.
        categoryList = list
        if (!list.isNullOrEmpty()) {
//            第一轮获取的是第一类食物的第一页数据
//            食物分类的id和名称
            val categoryId: Int = list[currentCategoryPosition].id
            val categoryTitle: String = list[currentCategoryPosition].title
            // The first request uses the current position and page, and both are 0 when this runs
            // from the initial category response.
            viewModel.getPregnancyFoodInfo(
                categoryId,
                categoryTitle,
                pageNum
            )
            currentCategoryPosition = 0
        }
        // The grid is updated even when the list is null or empty; in that case no food request is
        // made.
        fruitCategoryAdapter.setList(list)
    }

    private fun requestNetwork() {
        viewModel.getFoodCategory()
    }

    override fun onLoadmore(refreshlayout: RefreshLayout) {
//        当前食物分类尚未加载完当前分类食物的所有数据
        if (currentTotalCount < totalCount) {
            // For example, a totalCount of 25 with 10 foods held means another page exists, so
            // pageNum goes from 0 to 1 for the same category.
            pageNum++
            categoryList?.let {
//                当前类别的id和名称
                val currentCategoryId: Int = it[currentCategoryPosition].id
                val currentCategoryTitle: String = it[currentCategoryPosition].title
                viewModel.getPregnancyFoodInfo(
                    currentCategoryId,
                    currentCategoryTitle,
                    pageNum
                )
            }
        } else {
//                当前食物分类，下拉加载数据，不再加载数据的情况有！
//                获取当前类别中所有的数据之后，
//                已经是最后一类食物的数据的情况下
            currentTotalCount = 0L
            // The current category is exhausted, so paging restarts at page 0 for whichever
            // category comes next.
            totalCount = 0L
            pageNum = 0
            categoryList?.let {
//                    还不是最后一个类别
                if (currentCategoryPosition < it.size - 1) {
                    // Moves to the next category and requests its first page. The response
                    // observer will then read the counts from the entry at this new index.
                    currentCategoryPosition++
                    val currentCategoryId: Int = it[currentCategoryPosition].id
                    val currentCategoryTitle: String = it[currentCategoryPosition].title
                    viewModel.getPregnancyFoodInfo(
                        currentCategoryId,
                        currentCategoryTitle,
                        pageNum
                    )
                } else {
//                    当前已经是没有数据的最后一类
                    binding.srlFoodList.finishLoadmore()
                    // No category is left, so the spinner is stopped and load-more is turned off;
                    // nothing in this screen turns it back on.
                    binding.srlFoodList.setEnableLoadmore(false)
                }
            }
        }
    }
}
