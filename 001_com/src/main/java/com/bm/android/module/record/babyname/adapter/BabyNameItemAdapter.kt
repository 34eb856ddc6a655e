/*
 * Binds each Babyname to a list row. Its name fills the text view, and the heart icon uses the
 * selected drawable only when the item's status equals the favorite status value.
 */
package com.bm.android.module.record.babyname.adapter

import cn.belvatix.be.model.pregancy.Babyname
import com.bm.android.module.record.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BabyNameItemAdapter : BaseQuickAdapter<Babyname, BaseViewHolder>(R.layout.item_recycler_view_baby_name) {

    override fun convert(holder: BaseViewHolder, item: Babyname) {
        holder.setText(R.id.tv_item_baby_name, item.name)
        // Both branches set an image, so a recycled row never keeps the previous item's favorite
        // icon.
        holder.setImageResource(
            R.id.iv_item_baby_favorite, if (item.status == Babyname.Status.FAVORITE.value) {
                R.drawable.ic_baby_name_favorite_selected
            } else {
                R.drawable.ic_baby_name_favorite_default
            }
        )
    }
}
