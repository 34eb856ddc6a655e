/*
 * Loads the user's point-based redemption history from BonusRepository once in onCreate and shows
 * it in a list. showOnly keeps exactly one of three views visible: the list, the empty state or
 * the no-network view. A BelvatixResponseException shows its message as a toast and changes no
 * view. Any other failure switches to the no-network view.
 */
package com.bm.android.thermometer.bonus.redeemed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.RedeemGiftCardRequest
import com.basic.util.ToastManager
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.bonus.BonusRepository
import com.bm.android.thermometer.bonus.databinding.ActivityBonusRedeemedRecordBinding
import com.bm.android.thermometer.network.exceptions.BelvatixResponseException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The user's redeemed gift cards and codes, opened from BonusCenterActivity's toolbar.
 */
@AndroidEntryPoint
class BonusRedeemedRecordActivity : Hilt_BonusRedeemedRecordActivity() {
    /**
     * Lazy, so inflation waits until onCreate first reads it, when layoutInflater is usable.
     */
    private val binding by lazy { ActivityBonusRedeemedRecordBinding.inflate(layoutInflater) }

    @Inject
    lateinit var repository: BonusRepository
    /**
     * Built with this activity and filled only after a non-empty fetch.
     */
    private val adapter by lazy { BonusRedeemedRecordAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        getData()
    }

    private fun getData() {
        lifecycleScope.launchWithCatch(onError = {
            if (it is BelvatixResponseException) {
                ToastManager.showToastLong(this@BonusRedeemedRecordActivity, it.message)
            } else {
                showOnly(binding.noNetwork)
            }
        }) {
            // Only point-based redemptions, as the older redeemed tab asked for.
            val list = repository.getGiftCardHistory(RedeemGiftCardRequest.Type.POINT.value)
            if (list.isEmpty()) {
                showOnly(binding.llEmptyData)
                return@launchWithCatch
            }
            showOnly(binding.recyclerView)
            // Replaces the whole data list and redraws every row, since the list is fetched only
            // once.
            adapter.datas = list
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Compares against the three state views; a view that is none of them would hide all three.
     */
    private fun showOnly(view: View) {
        binding.apply {
            listOf(noNetwork, llEmptyData, recyclerView).forEach { it.visibility = if (it == view) View.VISIBLE else View.GONE }
        }
    }
}
