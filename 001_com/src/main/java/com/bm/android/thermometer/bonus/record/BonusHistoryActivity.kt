/*
 * Shows the user's point transaction history as a paged list with pull-to-refresh and load-more. A
 * refresh resets the page index and clears the list, then fetches page 0. Scrolling to the end
 * fetches the next page of 10 while no load is in flight. Each fetch captures the current
 * `requestGeneration`, and results or errors from an older generation are dropped.
 */
package com.bm.android.thermometer.bonus.record

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.point.PointTransactionInfo
import com.basic.util.ToastManager
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.bonus.BonusRepository
import com.bm.android.thermometer.bonus.BonusTransactionDetailAdapter
import com.bm.android.thermometer.bonus.databinding.ActivityBonusHistoryBinding
import com.bm.android.thermometer.network.exceptions.BelvatixResponseException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BonusHistoryActivity : Hilt_BonusHistoryActivity() {
    private val binding by lazy { ActivityBonusHistoryBinding.inflate(layoutInflater) }

    @Inject
    lateinit var repository: BonusRepository
    /**
     * Index of the next page to request; it advances only after a non-empty page arrives.
     */
    private var pageNo = 0
    private var isLoading = false
    private var hasLoadOver = false
    /**
     * Bumped on every refresh so a slow earlier request cannot append its page to the newly
     * cleared list.
     */
    private var requestGeneration = 0
    private val adapter by lazy { BonusTransactionDetailAdapter(this) }
    private val modelList = mutableListOf<PointTransactionInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        binding.swipeRefreshLayout.setOnRefreshListener { pullToRefresh() }

        binding.recyclerView.setOnLoadMoreListener {
            if (!isLoading && !hasLoadOver) {
                loadMore()
            }
        }

        // 自动下拉刷新
        binding.swipeRefreshLayout.autoRefresh()
    }

    private fun pullToRefresh() {
        pageNo = 0
        // Incremented before clearing, so any request still running sees a changed generation and
        // discards its result.
        requestGeneration++
        modelList.clear()
        loadMore()
    }

    private fun loadMore() {
        isLoading = true
        getData()
    }

    /**
     * Clearing `isLoading` lets the next load-more callback start a fetch.
     */
    private fun stopRefreshOrLoad() {
        binding.swipeRefreshLayout.finishRefresh(false)
        isLoading = false
    }

    private fun getData() {
        val generation = requestGeneration
        lifecycleScope.launchWithCatch(onError = onError@{
            if (generation != requestGeneration) return@onError
            stopRefreshOrLoad()
            if (it is BelvatixResponseException) {
                ToastManager.showToastLong(this@BonusHistoryActivity, it.message)
            } else {
                // Errors other than BelvatixResponseException replace the list with the no-network
                // view, and a response error only shows a toast.
                binding.apply {
                    noNetwork.visibility = View.VISIBLE
                    llEmptyData.visibility = View.GONE
                    swipeRefreshLayout.visibility = View.GONE
                }
            }
        }) {
            val list = repository.getTransactionList(pageNo, 10)
            // Checked again after the suspending call because a refresh may have started while it
            // was waiting.
            if (generation != requestGeneration) return@launchWithCatch
            stopRefreshOrLoad()

            // An empty page shows the empty-data view only when nothing is loaded yet. For
            // example, page 0 returns 10 items and `pageNo` becomes 1; if page 1 is empty, the 10
            // items stay on screen.
            if (list.isEmpty()) {
                if (modelList.isEmpty()) {
                    binding.apply {
                        noNetwork.visibility = View.GONE
                        llEmptyData.visibility = View.VISIBLE
                        swipeRefreshLayout.visibility = View.GONE
                    }
                }
                return@launchWithCatch
            }

            modelList.addAll(list)
            pageNo++
            adapter.refresh(modelList)
            binding.recyclerView.wrapperAdapter.notifyDataSetChanged()
        }
    }
}
