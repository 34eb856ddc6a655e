/*
 * Binds each PregnancyFoodCategory into an item_recycler_view_fruit_category row: its imageUrl
 * goes to BelvatixImageUtils for the food image view along with a loading-background drawable, and
 * its title fills the name text.
 */
package com.bm.android.module.record.pregnancy_diet.adapter

import android.widget.ImageView

import cn.belvatix.be.model.pregancy.PregnancyFoodCategory

import com.bm.android.module.record.R
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FoodCategoryAdapter : BaseQuickAdapter<PregnancyFoodCategory, BaseViewHolder>(
    R.layout.item_recycler_view_fruit_category
) {
    override fun convert(holder: BaseViewHolder, item: PregnancyFoodCategory) {
        BelvatixImageUtils.load(context,item.imageUrl,holder.getView<ImageView>(R.id.iv_item_food_img), R.drawable.pregnancy_diet_pic_loading_bg)
        holder.setText(R.id.tv_item_category_name,item.title)
    }
}
