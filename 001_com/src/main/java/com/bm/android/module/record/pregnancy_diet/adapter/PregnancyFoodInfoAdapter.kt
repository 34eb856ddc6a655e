/*
 * Renders each FoodListModel as a section: the category title above a nested vertical list, whose
 * FoodItemAdapter is created afresh on every bind and filled with that section's foodList.
 */
package com.bm.android.module.record.pregnancy_diet.adapter

import android.content.res.Resources

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bm.android.module.record.R
import com.bm.android.module.record.pregnancy_diet.entity.FoodListModel
import com.bm.android.thermometer.widgets.itemdecoration.DividerDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PregnancyFoodInfoAdapter : BaseQuickAdapter<FoodListModel, BaseViewHolder>(
    R.layout.item_pregnancy_food_info
) {
    override fun convert(holder: BaseViewHolder, item: FoodListModel) {
        holder.setText(R.id.tv_item_category_title,item.categoryTitle)
        val rv = holder.getView<RecyclerView>(R.id.rv_pregnancy_diet_food)
        val adapter = FoodItemAdapter()
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(rv.context)
        // Recycled row views keep their decorations, so the count check stops another divider from
        // being added each time the row is rebound.
        if (rv.itemDecorationCount == 0) rv.addItemDecoration(
            DividerDecoration.Builder()
                .setHeight(0.5f * Resources.getSystem().displayMetrics.density)
                .setColor(ContextCompat.getColor(rv.context, com.base.libs.R.color.divider))
                .build()
        )
        adapter.setList(item.foodList)
    }
}
