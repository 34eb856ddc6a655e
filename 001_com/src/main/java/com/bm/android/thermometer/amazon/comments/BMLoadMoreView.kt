/*
 * Supplies the adapter library's load-more footer. It inflates that library's own load-more layout
 * and returns one child view for each load state: loading, complete, end and fail.
 */
package com.bm.android.thermometer.amazon.comments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Load-more footer of the shop lists (comments, "for you", active goods), on the adapter library's
 * load-more layout.
 */
class BMLoadMoreView : BaseLoadMoreView() {

    /**
     * attachToRoot is false because the list adds the footer view itself, and attaching it here as
     * well would give the view two parents.
     */
    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.brvah_quick_view_load_more, parent, false)

    /**
     * Each getter finds its view in the holder by one of this layout's ids, so the layout must
     * keep all four ids.
     */
    override fun getLoadingView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_fail_view)
}
