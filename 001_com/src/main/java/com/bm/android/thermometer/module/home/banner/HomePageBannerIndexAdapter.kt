/*
 * Renders the banner's page indicator as a row of items, one per page, with the current page's
 * item marked selected. Setting count or selectIndex rebinds every item, and each bind compares
 * the item's position with selectIndex.
 */
package com.bm.android.thermometer.module.home.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.R

/**
 *首页 banner 页码指示器
 */
class HomePageBannerIndexAdapter :
    RecyclerView.Adapter<HomePageBannerIndexAdapter.ViewHolder>() {


    class ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        val indexView: View = view.findViewById(R.id.index_view)
    }

    var count = 0
        set(value) {
            field = value
            // Each change redraws all items, so count and selectIndex can be set in either order.
            notifyDataSetChanged()
        }

    var selectIndex = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ui_banner_index_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = count

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If selectIndex falls outside 0 until count, no item is selected.
        holder.indexView.isSelected = position == selectIndex
    }
}
