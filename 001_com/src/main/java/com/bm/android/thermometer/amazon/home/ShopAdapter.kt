/*
 * Shows one row per Product category. Each row is bound by ProductListViewHolder with the category
 * name, its goods, the grid flag and this adapter. Rows write their measured height back into
 * itemHeight.
 */
package com.bm.android.thermometer.amazon.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.product.Product
import com.bm.android.thermometer.amazon.databinding.ItemShopListBinding

class ShopAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var isGrid = false
    var itemHeight = 0

    fun isGridType(): Boolean {
        return  isGrid
    }
    /**
     * getItemViewType returns this value for every position, so onCreateViewHolder always builds a
     * ProductListViewHolder.
     */
    val ITEM_PRODUCT = 2
    val data: MutableList<Product> = mutableListOf()

    fun setData(data: List<Product>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemShopListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductListViewHolder -> holder.bind(
                data[position].categoryName,
                data[position].amazonGoodsInfos,
                isGrid,
                position,
                this
            )
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            else -> ITEM_PRODUCT
        }
    }

    /**
     * The flag is only read when a row binds, so it should be set before setData for the rows to
     * be built in the chosen mode.
     */
    fun showGridType(gridType: Boolean) {
        this.isGrid = gridType
    }
}
