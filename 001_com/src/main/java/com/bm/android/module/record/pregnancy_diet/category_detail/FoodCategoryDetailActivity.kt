/*
 * Shows one category's foods as a list that loads more pages on demand, with the category id and
 * title taken from intent extras. onCreate sets up the view, then requests page 0 through the
 * ViewModel, and each load-more increments pageNum and requests again. Both LiveData observers
 * read the same pageNum: results replace the list on page 0 and are appended otherwise, and an
 * error steps pageNum back. Load-more stays enabled only while full pages come back.
 */
package com.bm.android.module.record.pregnancy_diet.category_detail

import android.content.res.Resources
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.basic.ui.ActivityTool
import com.basic.util.ToastManager
import com.bm.android.module.record.databinding.ActivityFoodCategoryDetailBinding
import com.bm.android.module.record.pregnancy_diet.adapter.FoodItemAdapter
import com.bm.android.thermometer.widgets.itemdecoration.DividerDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FoodCategoryDetailActivity : Hilt_FoodCategoryDetailActivity(), OnLoadmoreListener {

    private val binding by lazy { ActivityFoodCategoryDetailBinding.inflate(layoutInflater) }

    private val foodItemAdapter by lazy { FoodItemAdapter() }
    private val viewModel: CategoryDetailViewModel by viewModels()
    /**
     * Zero-based page index; its value when a response arrives decides between replacing and
     * appending the list.
     */
    private var pageNum = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ActivityTool.setStatusBarColor(window, isDark = false, isTransparent = true)
        showTitleBar()
        setupRecyclerView()
        initListener()
        initLivedata()
        requestNetwork()
    }

    private fun requestNetwork() {
        intent?.run {
            // A missing extra falls back to category 0.
            val categoryId = getIntExtra(CATEGORY_ID_KEY, 0)
            viewModel.getPregnancyFoodInfo(categoryId, pageNum)
        }
    }

    private fun setupRecyclerView() {
        binding.srlFoodList.apply {
            setEnableLoadmore(true)
            // Pull-to-refresh is off, so page 0 is requested only from onCreate.
            setEnableRefresh(false)
            setOnLoadmoreListener(this@FoodCategoryDetailActivity)
        }
        binding.rvFoodList.apply {
            adapter = foodItemAdapter
            layoutManager = LinearLayoutManager(this@FoodCategoryDetailActivity)
            addItemDecoration(
                DividerDecoration.Builder()
                    .setHeight(0.5f * Resources.getSystem().displayMetrics.density)
                    .setColor(ContextCompat.getColor(context, com.base.libs.R.color.divider))
                    .build()
            )
        }
    }

    private fun initLivedata() {
        viewModel.errorLiveData.observe(this) {
            ToastManager.showToastShort(this, it.message)
            binding.srlFoodList.finishLoadmore()
            // Step back so the failed page is requested again on the next load-more.
            if (pageNum > 0) pageNum--
        }
        viewModel.foodListLiveData.observe(this) {
            if (pageNum == 0) {
                foodItemAdapter.setList(it)
            } else {
                foodItemAdapter.addData(it)
            }
            binding.srlFoodList.finishLoadmore()
            // A short page marks the end of the list: with PAGE_SIZE 20, a page of 20 items keeps
            // load-more on and a page of 7 turns it off.
            binding.srlFoodList.setEnableLoadmore(it.size == PAGE_SIZE)
        }
    }

    private fun initListener() {
        binding.toolbarCategoryDetail.setNavigationOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun showTitleBar() {
        intent?.run {
            // Without the extra, the title view keeps its layout text.
            getStringExtra(TITLE_BAR_KEY)?.let { title ->
                binding.tvCategoryTitle.text = title
            }
        }
    }

    override fun onLoadmore(refreshlayout: RefreshLayout) {
        // Incremented before the request so the response is appended; the error observer undoes
        // this on failure.
        pageNum++
        requestNetwork()
    }

    companion object {
        private const val PAGE_SIZE = 20

        const val CATEGORY_ID_KEY = "categoryId"
        const val TITLE_BAR_KEY = "titleBar"
    }
}
