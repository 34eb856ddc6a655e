/*
 * Fills one row of the item_fragment_tool layout for each ToolModel, taking its background, image,
 * title and the visibility of the recording view from that model's fields.
 */
package com.bm.android.thermometer.module.analyze

import android.widget.ImageView
import com.bm.android.thermometer.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ToolAdapter :
    BaseQuickAdapter<ToolModel, BaseViewHolder>(R.layout.item_fragment_tool) {
    override fun convert(holder: BaseViewHolder, item: ToolModel) {
        holder.setBackgroundResource(R.id.root,item.bg)
        holder.getView<ImageView>(R.id.iv).setImageResource(item.pic)
        holder.setText(R.id.title,item.title)
        // setVisible hides with INVISIBLE, so the recording view keeps its space when recordShow
        // is false.
        holder.setVisible(R.id.view_recording,item.recordShow)
    }

}
