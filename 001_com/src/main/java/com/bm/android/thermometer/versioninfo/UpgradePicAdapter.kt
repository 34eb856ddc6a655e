package com.bm.android.thermometer.versioninfo

import android.widget.ImageView
import com.bm.android.thermometer.R
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * upgradePicAdapter
 */
class UpgradePicAdapter(val contents: List<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_upgrade_pic) {

    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(context).load(item).into(holder.getView<ImageView>(R.id.iv_upgrade_pic))
        contents?.apply {
            // Page i shows contents[i]; pages beyond the end of contents have their text cleared,
            // and with null contents no text is set.
            if (isNotEmpty() && holder.layoutPosition < size) {
                holder.setText(
                    R.id.tv_version_info_content, RichTextManager.getInstance().getSpannableString(
                        context, contents[holder.layoutPosition]
                    )
                )
            } else {
                holder.setText(R.id.tv_version_info_content, "")
            }
        }
    }
}
