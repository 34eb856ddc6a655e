/*
 * Binds each ShareAppInfoModel to one row of the share app list by showing the app's icon and
 * label. The component name is carried in the item but is not shown here.
 */
package com.bm.android.thermometer.module.me.pregnancyshare.adapter

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.me.pregnancyshare.entity.ShareAppInfoModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShareAppAdapter :
    BaseQuickAdapter<ShareAppInfoModel, BaseViewHolder>(R.layout.item_recycler_share_app_info) {

    override fun convert(holder: BaseViewHolder, item: ShareAppInfoModel) {
        holder.setImageDrawable(R.id.iv_item_app_logo, item.logo)
        holder.setText(R.id.iv_item_app_name, item.label)
    }
}
