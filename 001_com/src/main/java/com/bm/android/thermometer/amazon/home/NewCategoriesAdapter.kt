/*
 * Grid adapter that shows AmazonGoodsCategory entries with an image, a title and an optional
 * subtitle. onItemViewHolderCreated creates the view binding once per holder and stores it on the
 * holder, so convert can fetch it on every bind. Tapping a cell opens the goods list route,
 * passing the category id as a string and the category name. It then sends a click event tagged
 * "Categories".
 */
package com.bm.android.thermometer.amazon.home

import cn.belvatix.be.model.web.AmazonGoodsCategory
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.ui.BaseVBindingViewHolder
import com.basic.util.click
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.ItemCategoriesForGridBinding
import com.bm.android.thermometer.amazon.widgets.AmazonUtil
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvatix.android.tool.ToolView

class NewCategoriesAdapter(id: Int = R.layout.item_categories_for_grid) :
    BaseQuickAdapter<AmazonGoodsCategory, BaseVBindingViewHolder<ItemCategoriesForGridBinding>>(id) {

    override fun onItemViewHolderCreated(
        viewHolder: BaseVBindingViewHolder<ItemCategoriesForGridBinding>,
        viewType: Int
    ) {
        val binding = ItemCategoriesForGridBinding.bind(viewHolder.itemView)
        viewHolder.setViewBinding(binding)
    }

    override fun convert(
        holder: BaseVBindingViewHolder<ItemCategoriesForGridBinding>,
        item: AmazonGoodsCategory
    ) {

        val binding = holder.getViewBinding()
        BelvatixImageUtils.load(binding.ivCategory.context, item.categoryImage, binding.ivCategory)

        binding.tvTitle.text=item.categoryName
        binding.tvSubTitle.text=item.subTitle

        // The subtitle view is hidden when the subtitle is null or empty, so the title stands
        // alone.
        ToolView.setVisibility(!item.subTitle.isNullOrEmpty(), binding.tvSubTitle)

        binding.root.click {

            ARouter.getInstance()
                .build("/amazon/activeGoodsList")
                .withString("shop_category_id",item.id.toString())
                .withString("string",item.categoryName)
                .navigation()
            AmazonUtil.sendClickCategoryEvent(item.id,"Categories")
        }
    }
}
