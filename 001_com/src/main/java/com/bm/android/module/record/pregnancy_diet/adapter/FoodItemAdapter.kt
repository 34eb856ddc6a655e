/*
 * Binds each PregnancyFood into a row that shows an eat-status icon and the food name, and opens
 * FoodDetailActivity when the row is tapped.
 */
package com.bm.android.module.record.pregnancy_diet.adapter

import android.content.Intent

import cn.belvatix.be.model.pregancy.PregnancyFood

import com.basic.util.GsonUtil
import com.bm.android.module.record.R
import com.bm.android.module.record.pregnancy_diet.food_detail.FoodDetailActivity
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FoodItemAdapter : BaseQuickAdapter<PregnancyFood, BaseViewHolder>(
    R.layout.item_recycler_view_item_food
) {
    override fun convert(holder: BaseViewHolder, item: PregnancyFood) {
        holder.setImageResource(R.id.iv_food_eat_state,processState(item.eatStatus))
        // The listener is set again on every bind, so a recycled row opens the item it currently
        // shows.
        holder.itemView.setOnClickListener {
            val intent = Intent(context,FoodDetailActivity::class.java)
            // The detail screen gets the whole food as a Gson JSON string under the "foodInfo" key
            // and must parse it back with a matching model.
            intent.putExtra("foodInfo",GsonUtil.getGson().toJson(item))
            context.startActivity(intent)
        }
        showFoodTitle(holder,item)
    }

    private fun showFoodTitle(holder: BaseViewHolder, item: PregnancyFood) {
        // A non-null highlightTitle takes precedence over the plain title and is turned into a
        // spannable by RichTextManager.
        if (item.highlightTitle != null){
            holder.setText(R.id.tv_item_food_name, RichTextManager.getInstance().getSpannableString(context,item.highlightTitle))
        }else{
            holder.setText(R.id.tv_item_food_name,item.title)
        }
    }

    private fun processState(eatStatus: Int): Int {
        return when(eatStatus){
            PregnancyFood.EatStatus.DO_NOT_EAT.value ->  R.drawable.ic_pregnancy_diet_donot_eat
            PregnancyFood.EatStatus.EAT_WITH_CAUTION.value -> R.drawable.ic_pregnancy_diet_caution
            PregnancyFood.EatStatus.OK_TO_EAT.value -> R.drawable.ic_pregnancy_diet_can_eat
            else -> {
                R.drawable.ic_pregnancy_diet_can_eat
            }
        }
    }
}
