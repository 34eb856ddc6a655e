/*
 * Binds one category row: a title header above a nested RecyclerView of products, shown as a
 * two-column grid or a horizontal strip. Every bind creates a new ProductAdapter, sets its mode,
 * picks the matching layout manager and then hands over the items. The header is wired to open the
 * shop list route. Finally the row is measured and its height is reported to the owning
 * ShopAdapter.
 */
package com.bm.android.thermometer.amazon.home

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.web.AmazonGoodsInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.GsonUtil
import com.bm.android.thermometer.amazon.databinding.ItemShopListBinding

class ProductListViewHolder(val binding: ItemShopListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    lateinit var itemAdapter: ProductAdapter

    fun bind(
        categoryName: String,
        item: List<AmazonGoodsInfo>,
        showGridType: Boolean = false,
        position: Int,
        shopAdapter: ShopAdapter
    ) {
        binding.categoryProduct.setTitle(categoryName)
        itemAdapter = ProductAdapter().apply {
            showGridType(showGridType)
        }
        // GridLayoutManager extends LinearLayoutManager, so both branches fit the declared type.
        val layoutManager: LinearLayoutManager = if (showGridType) {
            binding.categoryProduct.hideAll()
            // In grid mode, hideAll is called on the header, and the header is removed entirely
            // only for the first row.
            binding.categoryProduct.visibility = if (position == 0) View.GONE else View.VISIBLE
            GridLayoutManager(binding.root.context, 2)
        } else {
            binding.categoryProduct.showAll()
            LinearLayoutManager(binding.root.context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = itemAdapter
        itemAdapter.setData(item)
        binding.categoryProduct.setOnClickListener {
            ARouter.getInstance()
                .build("/amazon/shopList")
                .withString("shop_page_name", categoryName)
                .withInt("id", 1)
                .withString("data", GsonUtil.getGson().toJson(item))
                .navigation()
        }
        // UNSPECIFIED specs give the content's unconstrained size. In grid mode only row 0 stores
        // its height, while in strip mode every bind overwrites it.
        binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        if (showGridType) {
            if (position == 0)
                (shopAdapter).itemHeight = binding.root.measuredHeight
        } else {
            (shopAdapter).itemHeight = binding.root.measuredHeight
        }
    }
}
