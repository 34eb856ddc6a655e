/*
 * Binds each search history string into the text view of one item_recycler_view_search_history
 * row, using BaseQuickAdapter's single-layout binding.
 */
package com.bm.android.module.record.pregnancy_diet.food_search.adapter

import com.bm.android.module.record.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_recycler_view_search_history
) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_item_search_history, item)
    }
}
